/*
 * Shows a single alert row in an InfoView with its title hidden, and opens that alert's web page
 * in WebviewActivity when the row is tapped. onCreateView binds the views before it hands the list
 * to infoView, and the fragment itself serves as the row click listener.
 */
package com.velmerio.vaccineconsent.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.activity.WebviewActivity;
import com.velmerio.vaccineconsent.view.widget.InfoView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BaseItem;
import unnamed.FormItem;
import unnamed.InfoAdapter;

public class AlertsFragment extends BaseFragment implements InfoAdapter.OnInfoClickListener {

  @BindView(R.id.info_view)
  InfoView infoView;

  public AlertsFragment() {
  }

  /**
   * Builds a one-element list whose FormItem carries the localized alert title as its title and a
   * fixed web address as its URL.
   */
  private List<FormItem> buildAlertList() {
    //only one alert in panel
    FormItem alert = new FormItem(getString(R.string.alert_title),
                                  "http://www.immunise.health.gov.au/internet/immunise/publishing.nsf/Content/clinical-updates-and-news",
                                  0L);
    List<FormItem> alertList = new ArrayList<>();
    alertList.add(alert);
    return alertList;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_alerts, container, false);
    ButterKnife.bind(this, root);
    // infoView is set only by the ButterKnife bind above, so this call has to come after it.
    infoView.setItems(buildAlertList(), this);
    infoView.hideTitle();
    return root;
  }

  /**
   * The cast holds because this fragment only ever gives infoView the FormItem list from
   * buildAlertList. The title and URL go to WebviewActivity with the flag true.
   */
  @Override public void onItemClick(BaseItem item) {
    FormItem formItem = (FormItem) item;
    getActivity().startActivity(WebviewActivity.createIntent(getActivity(), formItem.getTitle(), formItem.getUrl(), true));
  }
}
