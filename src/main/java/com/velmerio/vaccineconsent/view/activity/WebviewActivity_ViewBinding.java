/*
 * Binds the WebView and the custom progress view onto WebviewActivity, after the base binding has
 * looked up the optional toolbar and title. Both lookups are required, so a layout that lacks
 * either view fails during binding rather than later.
 */
package com.velmerio.vaccineconsent.view.activity;

import android.view.View;
import android.webkit.WebView;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.activity.base.BaseActivity_ViewBinding;
import com.velmerio.vaccineconsent.view.widget.CustomProgressView;

import butterknife.internal.Utils;

public class WebviewActivity_ViewBinding<T extends WebviewActivity> extends BaseActivity_ViewBinding<T> {

    public WebviewActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", CustomProgressView.class);
    }
}
