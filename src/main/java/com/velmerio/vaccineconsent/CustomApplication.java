/*
 * Builds the Dagger component once in onCreate from an AppModule that is given this application.
 * It also holds the FormStore session that the splash screen stores after loading, so other
 * screens can read it back.
 */
package com.velmerio.vaccineconsent;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.DaggerAppComponent;
import unnamed.FormStore;

public class CustomApplication extends Application {

    private AppComponent appComponent;
    /**
     * Null until setSession is called; the splash screen sets it once the forms have loaded.
     */
    private FormStore session;

    public AppComponent getAppComponent(){
        return appComponent;
    }

    public void setSession(FormStore session){
        this.session = session;
    }

    public FormStore getSession(){
        return session;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .build();
    }
}
