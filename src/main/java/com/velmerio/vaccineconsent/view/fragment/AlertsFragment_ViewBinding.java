package com.velmerio.vaccineconsent.view.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.widget.InfoView;

import unnamed.ViewBindingUtils;

/**
 * Binds the alerts panel. The fragment layout must contain info_view.
 */
public class AlertsFragment_ViewBinding<T extends AlertsFragment> implements Unbinder {
  protected T target;

  public AlertsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.infoView = ViewBindingUtils.findRequiredViewAsType(source, R.id.info_view, "field 'infoView'", InfoView.class);
  }

}
