package com.velmerio.vaccineconsent.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.activity.HomeActivity;
import com.velmerio.vaccineconsent.view.fragment.dialog.ConsentFormsDialog;
import com.velmerio.vaccineconsent.view.widget.AustraliaInteractiveMapView;
import com.velmerio.vaccineconsent.view.widget.CustomProgressView;
import com.velmerio.vaccineconsent.view.widget.InfoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AustralianState;
import unnamed.BaseItem;
import unnamed.BasePresenterFragment;
import unnamed.ConsentFormsView;
import unnamed.FormItem;
import unnamed.FormStore;
import unnamed.InfoAdapter;
import unnamed.InfoItem;
import unnamed.PdfUtils;

/*
  Handles all consent forms and panels display logic
 */
public class ConsentFormsFragment extends BasePresenterFragment<ConsentFormsView> implements AustraliaInteractiveMapView.OnMapClickListener,
                                                                                             ConsentFormsView.ConsentFormsListener,
                                                                                             InfoAdapter.OnInfoClickListener {

  @BindView(R.id.map)
  AustraliaInteractiveMapView map;

  @BindView(R.id.info_view)
  InfoView infoView;

  @BindView(R.id.progress_view)
  CustomProgressView progressView;

  public ConsentFormsView presenter;

  private int       panelHeight;
  public FormStore formStore;
  private BaseItem selectedItem;

  public ConsentFormsFragment() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_consent_forms, container, false);
    ButterKnife.bind(this, root);
    // Injection comes after binding and before setupViews, because setupViews uses the injected
    // presenter.
    getAppComponent().injectConsentFormsFragment(this);
    setupViews();
    return root;
  }

  private void setupViews() {
    setPresenter(presenter);
    presenter.setListener(this);
    map.setOnMapClickListener(this);
    formStore = getCustomApplication().getSession();
    // Records the measured panel height on every layout pass. showFormsDialog uses it to size the
    // forms dialog.
    infoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(
          View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
          int oldBottom
      ) {
        // Panel height in pixels: for top 100 and bottom 700 this gives 600.
        panelHeight = bottom - top;
        Log.d("ConsentFormsFragment", "onLayoutChange: panelHeight " + panelHeight);
      }
    });
  }

  @Override public void showProgress() {
    // Shows the progress view while a chosen form is opened. hideProgress clears it again once the
    // form is saved.
    progressView.setVisibility(View.VISIBLE);
  }

  @Override public void showInfoItems(List<InfoItem> items) {
    infoView.setItems(new ArrayList<BaseItem>(items), this);
  }

  @Override public void onRegionClick(AustralianState region) {
    // Nothing happens until the form store has been fetched in setupViews and a state has actually
    // been chosen.
    if (formStore != null && region != null) {
      // The title is the state code in upper case followed by the forms title, for example "NSW "
      // plus that string.
      infoView.setTitle(
        region.getCode()
            .toUpperCase() + " " +
        getString(R.string.info_forms_title));
      infoView.setItems(new ArrayList<>(formStore.getInfoForms(region.getCode())), this);
      /*show interactive dialog at the bottom of the screen with list of forms*/
      showFormsDialog(formStore.getConsentForms(region.getCode()));
    }
  }

  /**
   * The height handed to the dialog is the stored panel height plus one bottom bar height.
   */
  private void showFormsDialog(List<FormItem> forms) {
    //add bottom bar height
    int dialogHeight = panelHeight + getActivity().getResources().getDimensionPixelSize(R.dimen.bottombar_height);
    ConsentFormsDialog consentFormsDialog = ConsentFormsDialog.newInstance(forms, dialogHeight);
    consentFormsDialog.show(getFragmentManager(), "ConsentFormsDialog");
  }

  @Override public void onFormStoreReady(FormStore store) {
  }

  @Override public void onItemClick(BaseItem item) {
    // The item is kept here because the download only starts later, after the permission check,
    // through openSelectedForm.
    selectedItem = item;
    //check storage permission before the selected form is downloaded
    ((HomeActivity) getActivity()).checkStoragePermission();
    Log.d("ConsentFormsFragment", "clicked form item with title: " + item.getTitle());
  }

  /**
   * Callback from {@link ConsentFormsView#openForm(FormItem, FormStore)} after form download completes.
   * @param form saved {@link FormItem}
   */
  @Override public void onFormSaved(FormItem form) {
    // Logs the form's row id and its detail field as the local file path.
    Log.d("ConsentFormsFragment", "Saved form with id: " + form.getId() + " localPath: " + form.getDetail());
    hideProgress();
    PdfUtils.openPdf(getActivity(), form);
  }

  @Override public void hideProgress() {
    progressView.setVisibility(View.GONE);
  }

  public void openSelectedForm() {
    // Assumes the last clicked item was a FormItem. If nothing has been clicked yet, a null is
    // passed on.
    presenter.openForm((FormItem) selectedItem, formStore);
  }
}
