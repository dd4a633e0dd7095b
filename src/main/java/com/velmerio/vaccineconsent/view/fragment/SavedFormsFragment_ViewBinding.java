/*
 * Finds the saved-forms RecyclerView by id, stores it in SavedFormsFragment.recyclerView, and
 * clears it on unbind. The constructor throws if the view is missing or is not a RecyclerView.
 * unbind works once and then throws IllegalStateException, because target is null.
 */
package com.velmerio.vaccineconsent.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;

import butterknife.internal.Utils;

public class SavedFormsFragment_ViewBinding<T extends SavedFormsFragment> implements Unbinder {
  protected T target;

  public SavedFormsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.saved_forms_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
