/*
 * A TextView whose typeface comes from the customFont attribute. Both constructors read that
 * attribute, turn the name into a FontUtils.Font and apply it when one matches.
 */
package com.velmerio.vaccineconsent.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velmerio.vaccineconsent.R;

import unnamed.FontUtils;

public class CustomTextView extends TextView {
    public CustomTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }


    private void applyCustomFont(final Context context, final AttributeSet attrs) {
        final TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomTextView);

        // If fromName returns null, the default typeface stays.
        final FontUtils.Font font = FontUtils.Font.fromName(attributeArray
                .getString(R.styleable.CustomTextView_customFont));
        if (font != null) {
            FontUtils.applyFont(this, font);
        }
        // Recycled after the font name has been read, whether or not a font was applied.
        attributeArray.recycle();
    }
}
