/*
 * Presenter contract for the splash screen and the callbacks for progress and loaded forms.
 */
package unnamed;

public interface SplashView extends BaseView {
    void startLoading();
    void setListener(SplashListener listener);

    interface SplashListener {
        void showProgress();
        void hideProgress();
        void onFormsLoaded(FormStore forms);
    }
}
