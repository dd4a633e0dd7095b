/*
 * Declares one injection method for each screen whose members the app-wide graph fills: the splash
 * activity, and the consent-forms and saved-forms fragments.
 */
package unnamed;

import com.velmerio.vaccineconsent.view.activity.SplashActivity;
import com.velmerio.vaccineconsent.view.fragment.ConsentFormsFragment;
import com.velmerio.vaccineconsent.view.fragment.SavedFormsFragment;

/**
 * The app-wide dependency graph; DaggerAppComponent is its implementation.
 */
public interface AppComponent {
    void injectSplashActivity(SplashActivity activity);

    void injectConsentFormsFragment(ConsentFormsFragment fragment);

    void injectSavedFormsFragment(SavedFormsFragment fragment);
}
