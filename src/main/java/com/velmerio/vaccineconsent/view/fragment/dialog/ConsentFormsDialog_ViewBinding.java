/*
 * Connects ConsentFormsDialog's consentFormsView field to the InfoView with id consent_forms_view
 * in a view tree, and sets the field back to null on unbind.
 */
package com.velmerio.vaccineconsent.view.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.widget.InfoView;

import butterknife.internal.Utils;

public class ConsentFormsDialog_ViewBinding<T extends ConsentFormsDialog> implements Unbinder {
  protected T target;

  public ConsentFormsDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.consentFormsView = Utils.findRequiredViewAsType(source, R.id.consent_forms_view, "field 'consentFormsView'", InfoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consentFormsView = null;
  }
}
