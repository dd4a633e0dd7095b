/*
 * Fills InfoViewHolder's title and two divider fields from the row view by id, and clears them on
 * unbind. The constructor throws if an id is missing or the title view is not a TextView. Since
 * unbind nulls target, a second call throws IllegalStateException.
 */
package com.velmerio.vaccineconsent.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;

import butterknife.internal.Utils;

public class InfoViewHolder_ViewBinding<T extends InfoViewHolder> implements Unbinder {
  protected T target;

  public InfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'title'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.headerDivider = Utils.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.divider = null;
    target.headerDivider = null;
  }
}
