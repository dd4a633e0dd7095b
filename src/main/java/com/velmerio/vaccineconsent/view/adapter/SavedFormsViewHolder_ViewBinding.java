/*
 * Puts the saved-form title TextView, found by id, into SavedFormsViewHolder.title and nulls it on
 * unbind. A missing or wrongly typed view makes the constructor throw, and a repeated unbind
 * throws IllegalStateException.
 */
package com.velmerio.vaccineconsent.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;

import butterknife.internal.Utils;

public class SavedFormsViewHolder_ViewBinding<T extends SavedFormsViewHolder> implements Unbinder {
  protected T target;

  public SavedFormsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.saved_form_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
