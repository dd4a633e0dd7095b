/*
 * Looks up AlertsFragment.infoView by id in the inflated layout, and the constructor fails if the
 * view is missing or is not an InfoView. unbind clears both the field and the stored target, so
 * calling it a second time throws IllegalStateException.
 */
package com.velmerio.vaccineconsent.view.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.widget.InfoView;

import butterknife.internal.Utils;

public class AlertsFragment_ViewBinding<T extends AlertsFragment> implements Unbinder {
  protected T target;

  public AlertsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.infoView = Utils.findRequiredViewAsType(source, R.id.info_view, "field 'infoView'", InfoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoView = null;
  }
}
