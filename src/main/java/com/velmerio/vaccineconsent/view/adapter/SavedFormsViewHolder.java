/*
 * Shows one saved-form row and opens its PDF when the row is tapped. The click handler reads the
 * item stored by bind, so bind must run first. Only items of view type SavedFormsAdapter.TYPE_FORM
 * respond to taps, and when PdfUtils.openPdf returns false a short toast asks the user to install
 * a PDF viewer.
 */
package com.velmerio.vaccineconsent.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;

import unnamed.BaseItem;
import unnamed.FormItem;
import unnamed.PdfUtils;
import unnamed.SavedFormsAdapter;

public class SavedFormsViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.saved_form_title)
  TextView title;

  private BaseItem item;

  private final String tag = SavedFormsViewHolder.class.getSimpleName();

  public SavedFormsViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Rows of other view types ignore taps, so the FormItem cast below is reached only for
        // TYPE_FORM items.
        if (item.getViewType() == SavedFormsAdapter.TYPE_FORM) {
          FormItem form = (FormItem) item;
          if (!PdfUtils.openPdf(view.getContext(), form)) {
            // pdf app to load pdf is not installed
            Toast.makeText(view.getContext(), "App to load pdf not found, please, try installing one", Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }

  public void bind(BaseItem item) {
    this.item = item;
    title.setText(item.getTitle());
  }

}
