/*
 * A FrameLayout that fills itself with the view_custom_progress layout when it is built with
 * attributes. It keeps no state of its own.
 */
package com.velmerio.vaccineconsent.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;

public class CustomProgressView extends FrameLayout {

    public CustomProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    private void inflateView(final Context context) {
        inflate(context, R.layout.view_custom_progress, this);
        ButterKnife.bind(this);
    }

}
