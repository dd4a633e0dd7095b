/*
 * Shared app bar handling for the app's screens: an optional title view and toolbar filled by
 * ButterKnife, and an up button that finishes the screen. setHomeUpEnabled installs the toolbar as
 * the support action bar, so setTitleVisible affects that toolbar only after it has run.
 */
package com.velmerio.vaccineconsent.view.activity.base;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.velmerio.vaccineconsent.CustomApplication;
import com.velmerio.vaccineconsent.R;

public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.app_bar_title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private boolean homeUpEnabled;

    /**
     * Falls back to the activity's own title when the layout has no app bar title view.
     */
    public void setTitleText(String titleText){
        if(title != null)
            title.setText(titleText);
        else
            super.setTitle(titleText);
    }

    public void setHomeUpEnabled(boolean enabled){

        if(toolbar != null)
            setSupportActionBar(toolbar);

        // Stored even when false, so onOptionsItemSelected ignores the home item on screens that
        // turned up navigation off.
        homeUpEnabled = enabled;

        // Passing false never hides an up arrow that is already shown; it only stops the home item
        // from finishing the screen.
        if(enabled){
            ActionBar ab = getSupportActionBar();

            if (ab != null)
                ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setTitleVisible(boolean visible){

        ActionBar ab = getSupportActionBar();

        if(ab != null)
            ab.setDisplayShowTitleEnabled(visible);
    }

    public void disableHomeUp(){
        setHomeUpEnabled(false);
    }

    public CustomApplication getCustomApplication(){
        return (CustomApplication) getApplication();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        if (homeUpEnabled && item.getItemId() == android.R.id.home){
            finish();
            result = true;
        } else
            result = super.onOptionsItemSelected(item);

        return result;
    }
}
