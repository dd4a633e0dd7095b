/*
 * Binds the splash layout's progress spinner onto the activity, after the base binding finds the
 * optional toolbar and title; binding fails if the spinner is missing.
 */
package com.velmerio.vaccineconsent.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.activity.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding<T extends SplashActivity> extends BaseActivity_ViewBinding<T> {

    public SplashActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ProgressBar.class);
    }
}
