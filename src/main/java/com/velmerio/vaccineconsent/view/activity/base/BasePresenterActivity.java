/*
 * Adds a presenter slot to BaseActivity and detaches that presenter after the activity is
 * destroyed. Subclasses must call setPresenter for the detach to happen, and they reach Dagger
 * through getAppComponent.
 */
package com.velmerio.vaccineconsent.view.activity.base;

import unnamed.AppComponent;
import unnamed.BaseView;

public abstract class BasePresenterActivity<T extends BaseView> extends BaseActivity {

    private T presenter;

    public void setPresenter(T presenter){
        this.presenter = presenter;
    }

    public AppComponent getAppComponent(){
        return getCustomApplication().getAppComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(presenter != null)
            presenter.detach();
    }
}
