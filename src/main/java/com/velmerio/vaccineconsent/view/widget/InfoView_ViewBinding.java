/*
 * Fills InfoView's recyclerView and title from the ids recycler_view and list_title, each cast to
 * its field's type, and sets both back to null on unbind.
 */
package com.velmerio.vaccineconsent.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;

import butterknife.internal.Utils;

public class InfoView_ViewBinding<T extends InfoView> implements Unbinder {
  protected T target;

  public InfoView_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'title'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
  }
}
