/*
 * Binds ConsentFormsFragment's map, info panel and progress view from the fragment layout by id,
 * and clears all three on unbind. Each lookup goes through Utils.findRequiredViewAsType, so a
 * missing id or a wrong view type stops the constructor with an exception naming the field. unbind
 * nulls target before the fields, and a repeated unbind throws IllegalStateException.
 */
package com.velmerio.vaccineconsent.view.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.widget.AustraliaInteractiveMapView;
import com.velmerio.vaccineconsent.view.widget.CustomProgressView;
import com.velmerio.vaccineconsent.view.widget.InfoView;

import butterknife.internal.Utils;

public class ConsentFormsFragment_ViewBinding<T extends ConsentFormsFragment> implements Unbinder {
  protected T target;

  public ConsentFormsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", AustraliaInteractiveMapView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info_view, "field 'infoView'", InfoView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", CustomProgressView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.infoView = null;
    target.progressView = null;
  }
}
