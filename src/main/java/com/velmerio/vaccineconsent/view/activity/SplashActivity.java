/*
 * Shows a white spinner while an injected SplashView presenter loads the forms, then stores the
 * resulting FormStore on the application and moves to the home screen. The steps in onCreate must
 * run in order: views are bound, Dagger fills the presenter field, and only then is the presenter
 * registered, given this activity as listener and started.
 */
package com.velmerio.vaccineconsent.view.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.activity.base.BasePresenterActivity;

import unnamed.FormStore;
import unnamed.SplashView;

public class SplashActivity extends BasePresenterActivity<SplashView> implements SplashView.SplashListener {

    @BindView(R.id.progress_view)
    ProgressBar progressView;

    @Inject
    public SplashView presenter;

    /**
     * setPresenter lets BasePresenterActivity detach the presenter when this activity is
     * destroyed.
     */
    private void initPresenter(){
        setPresenter(presenter);
        presenter.setListener(this);
        presenter.startLoading();
    }

    /**
     * Called by the presenter with the loaded forms. Finishing the splash removes it from the back
     * stack, so pressing back on the home screen does not return here.
     */
    @Override
    public void onFormsLoaded(FormStore session) {
        //store the session
        getCustomApplication().setSession(session);

        //start the next acitivty
        finish();
        startActivity(HomeActivity.createIntent(this));
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        //inject
        getAppComponent().injectSplashActivity(this);
        //start it
        initPresenter();
        // Tints the spinner white; SRC_IN keeps the drawable's alpha.
        progressView.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }
}
