/*
 * Assigns the map view's image and imageColored fields from the ids image and image_areas in a
 * view tree, and sets both back to null on unbind.
 */
package com.velmerio.vaccineconsent.view.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velmerio.vaccineconsent.R;

import butterknife.internal.Utils;

public class AustraliaInteractiveMapView_ViewBinding<T extends AustraliaInteractiveMapView> implements Unbinder {
  protected T target;

  public AustraliaInteractiveMapView_ViewBinding(T target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imageColored = Utils.findRequiredViewAsType(source, R.id.image_areas, "field 'imageColored'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imageColored = null;
  }
}
