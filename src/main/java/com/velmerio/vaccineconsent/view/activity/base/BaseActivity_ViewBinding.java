/*
 * Base ButterKnife binding that fills BaseActivity's toolbar and title fields from a layout and
 * clears them on unbind. Both lookups are optional, so layouts without an app bar bind with those
 * fields left null, and BaseActivity checks for null before using them.
 */
package com.velmerio.vaccineconsent.view.activity.base;

import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;

import butterknife.internal.Utils;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
    protected T target;

    public BaseActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findOptionalViewAsType(source, R.id.app_bar_title, "field 'title'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.title = null;

        this.target = null;
    }
}
