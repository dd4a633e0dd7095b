/*
 * Presenter for the splash screen: startLoading shows progress and starts a forms loader, whose
 * result goes to the listener before progress is hidden.
 */
package unnamed;

public class SplashPresenterImpl implements FormsLoader.FormsListener, SplashView {

    private final FormsLoader formsLoader;
    private SplashListener listener;

    public SplashPresenterImpl(FormsLoader formsLoader) {
        this.formsLoader = formsLoader;
        this.formsLoader.setListener(this);
    }

    @Override
    public void startLoading() {
        // setListener must come first, because the listener is used here without a null check.
        listener.showProgress();
        formsLoader.start();
    }

    @Override
    public void onFormsLoaded(FormStore formStore) {
        if (listener == null) return;
        listener.onFormsLoaded(formStore);
        listener.hideProgress();
    }

    @Override
    public void setListener(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void detach() {
        listener = null;
    }
}
