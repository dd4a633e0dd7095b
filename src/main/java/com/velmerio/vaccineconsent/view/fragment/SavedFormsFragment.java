/*
 * Lists saved consent forms in a vertical RecyclerView that a SavedFormsView presenter fills.
 * onCreateView binds the views, runs injection, then sets up the list. setupRecyclerView registers
 * the fragment as listener and attaches the adapter before it asks the presenter to load, so a
 * showSavedForms callback finds the adapter already in place.
 */
package com.velmerio.vaccineconsent.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;

import java.util.List;

import unnamed.BasePresenterFragment;
import unnamed.FormItem;
import unnamed.SavedFormsAdapter;
import unnamed.SavedFormsView;

public class SavedFormsFragment extends BasePresenterFragment<SavedFormsView> implements SavedFormsView.SavedFormsListener {

  @BindView(R.id.saved_forms_recycler_view)
  RecyclerView recyclerView;

  public SavedFormsView presenter;

  private SavedFormsAdapter adapter;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_saved_forms, container, false);
    ButterKnife.bind(this, root);
    // This must run before setupRecyclerView, which calls methods on presenter at once.
    getAppComponent().injectSavedFormsFragment(this);
    setupRecyclerView(container.getContext());
    return root;
  }

  private void setupRecyclerView(Context context) {
    setPresenter(presenter);
    presenter.setListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
    // relayout of its parent.
    recyclerView.setHasFixedSize(true);
    adapter = new SavedFormsAdapter();
    recyclerView.setAdapter(adapter);
    //start loading saved forms immediately
    presenter.loadSavedForms();
  }

  @Override public void showSavedForms(List<FormItem> forms) {
    // The adapter is created in setupRecyclerView before loading starts, so it exists whenever
    // this callback arrives.
    adapter.setItems(getActivity(), forms);
  }

}
