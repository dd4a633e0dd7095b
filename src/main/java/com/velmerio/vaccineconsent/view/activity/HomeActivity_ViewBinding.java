/*
 * Connects HomeActivity to its layout. The base binding finds the optional toolbar and title, then
 * this constructor requires the bottom navigation view and wires the app bar's info and export
 * buttons to onInfoClick and onExportClick. Each lookup here fails if its view is missing from the
 * layout.
 */
package com.velmerio.vaccineconsent.view.activity;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.activity.base.BaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T> {

    private View infoButton;
    private View exportButton;

    public HomeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);

        this.infoButton = Utils.findRequiredView(source, R.id.app_bar_info_button, "method 'onInfoClick'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession after the
        // first, so a double tap does not start two screens.
        this.infoButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onInfoClick();
            }
        });

        this.exportButton = Utils.findRequiredView(source, R.id.app_bar_export_button, "method 'onExportClick'");
        this.exportButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onExportClick();
            }
        });
    }
}
