/*
 * A titled vertical list. The constructor inflates view_info, binds the RecyclerView and the
 * title, and gives the list a vertical LinearLayoutManager. setItems then supplies the rows
 * through an InfoAdapter, and setTitle or hideTitle controls the heading.
 */
package com.velmerio.vaccineconsent.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;

import java.util.List;

import unnamed.BaseItem;
import unnamed.InfoAdapter;

public class InfoView extends LinearLayout {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.list_title)
    CustomTextView title;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        inflate(getContext(), R.layout.view_info, this);
        ButterKnife.bind(this);
        final LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
    }


    public void setItems(final List<? extends BaseItem> items, final InfoAdapter.OnInfoClickListener listener) {
        // Each call builds a new adapter and replaces the old one, so earlier items and the
        // earlier listener are dropped, not merged.
        final InfoAdapter infoAdapter = new InfoAdapter(listener);
        infoAdapter.setInfos(items);
        recyclerView.setAdapter(infoAdapter);
    }

    public void setTitle(final String text) {
        title.setText(text);
        // Also brings the title back after hideTitle.
        title.setVisibility(VISIBLE);
    }

    public void hideTitle() {
        title.setVisibility(GONE);
    }
}
