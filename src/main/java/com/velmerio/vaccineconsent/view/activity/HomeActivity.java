/*
 * Hosts three tab fragments under a bottom navigation bar and swaps one into the content container
 * on each tab tap. initTabs builds the fragments once, so indices 0, 1 and 2 stay fixed, and other
 * methods cast index 0 to ConsentFormsFragment to forward item clicks and open the chosen form.
 * Opening a form goes through checkStoragePermission: it opens at once when write access to
 * external storage is granted, or asks for access and carries on in onRequestPermissionsResult.
 * The app bar buttons share the app link and open an about page from the assets.
 */
package com.velmerio.vaccineconsent.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.activity.base.BaseActivity;
import com.velmerio.vaccineconsent.view.fragment.AlertsFragment;
import com.velmerio.vaccineconsent.view.fragment.ConsentFormsFragment;
import com.velmerio.vaccineconsent.view.fragment.SavedFormsFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BaseItem;
import unnamed.InfoAdapter;

public class HomeActivity extends BaseActivity implements InfoAdapter.OnInfoClickListener {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to pick
     * out this request.
     */
    private static final int PERMISSION_REQUEST = 1;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    /**
     * Filled once by initTabs in tab order; the indices in the tab listener and the casts to
     * ConsentFormsFragment rely on that order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public static Intent createIntent(Context context){

        return new Intent(context, HomeActivity.class);
    }

    /**
     * Replaces whatever fragment is in the content container; no addToBackStack is called, so back
     * does not return to the previous tab.
     */
    private void showFragment(BaseFragment fragment){

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.commit();
    }

    private void initTabs(){
        disableHomeUp();
        setTitleVisible(false);

        //build the fragments
        fragments.add(new ConsentFormsFragment());
        fragments.add(new SavedFormsFragment());
        fragments.add(new AlertsFragment());

        // Shows the consent forms fragment before any tab is tapped.
        showFragment(fragments.get(0));

        navigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        if(item.getItemId() == R.id.tab_consent_forms){
                            showFragment(fragments.get(0));
                        }else if(item.getItemId() == R.id.tab_saved_forms){
                            showFragment(fragments.get(1));
                        }else{
                            showFragment(fragments.get(2));
                        }
                        // Returning true shows the tapped item as selected.
                        return true;
                    }
                });
    }

    /**
     * Receives clicks from an InfoAdapter and hands them to the consent forms fragment, whichever
     * tab is showing.
     */
    @Override
    public void onItemClick(BaseItem item) {
        //pass to the consent forms frag
        ((ConsentFormsFragment) fragments.get(0)).onItemClick(item);
    }

    /**
     * Opens the selected form directly when write access is already granted; otherwise the form
     * opens only later, from onRequestPermissionsResult, and only if the user grants it.
     */
    public void checkStoragePermission(){

        //check storage permission
        if (ContextCompat.checkSelfPermission(HomeActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted; when a rationale is due it is shown before the request
            if (ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(HomeActivity.this, R.string.storage_rationale, Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(HomeActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
        }else{
            ((ConsentFormsFragment) fragments.get(0)).openSelectedForm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must come before initTabs, which sets a listener on the navigation view.
        ButterKnife.bind(this);

        //init the tabs
        initTabs();
    }

    @OnClick
    public void onExportClick(){
        //share the app url with users
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_url));
        sendIntent.setType("text/plain");
        // The chooser title joins the splash title and the share link with a single space.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.splash_title) + " " + getString(R.string.share_app_url)));
    }

    @OnClick
    public void onInfoClick(){
        // isUrl is false, so the about page loads the Info.html asset rather than a web address.
        startActivity(WebviewActivity.createIntent(this, getString(R.string.about), "Info.html", false));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Only the first result is checked because exactly one permission was requested; a
            // denial leaves the form unopened and does nothing else.
            case PERMISSION_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    ((ConsentFormsFragment) fragments.get(0)).openSelectedForm();

                }
                return;
            }
        }
    }
}
