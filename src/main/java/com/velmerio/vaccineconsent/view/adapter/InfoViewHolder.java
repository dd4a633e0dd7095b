/*
 * Holds one row of an info list: ButterKnife binds its title and two dividers, and a tap on the
 * row passes the item stored by bind to the listener given at construction. bind must run before
 * the row can be tapped, since the click handler reads the item field it sets.
 */
package com.velmerio.vaccineconsent.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;

import unnamed.BaseItem;
import unnamed.InfoAdapter;

public class InfoViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.info_title)
  TextView title;

  @BindView(R.id.divider)
  View      divider;

  @BindView(R.id.header_divider)
  View        headerDivider;

  private InfoAdapter.OnInfoClickListener listener;
  private BaseItem item;

  public InfoViewHolder(View itemView, InfoAdapter.OnInfoClickListener listener) {
    super(itemView);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          // The item comes from the latest bind, so a recycled row reports the item it now shows,
          // not the one it held when the click handler was attached.
          InfoViewHolder.this.listener.onItemClick(InfoViewHolder.this.item);
        }
      }
    );
  }

  /**
   * Each flag maps true to GONE and false to VISIBLE; for example, bind(item, true, false) hides
   * the row divider and shows the header divider.
   */
  public void bind(BaseItem item, boolean hideDivider, boolean hideHeaderDivider) {
    this.item = item;
    // Every bind sets the text and both dividers, so a recycled row keeps nothing of an earlier
    // item, even when the title is empty.
    title.setText(item.getTitle());
    if (hideDivider) {
      divider.setVisibility(View.GONE);
    } else {
      divider.setVisibility(View.VISIBLE);
    }
    if (hideHeaderDivider) {
      headerDivider.setVisibility(View.GONE);
    } else {
      headerDivider.setVisibility(View.VISIBLE);
    }
  }

}
