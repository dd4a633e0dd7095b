/*
 * Base fragment that holds one presenter and detaches it when the fragment's view is destroyed, so
 * presenter callbacks stop reaching a dead view.
 */
package unnamed;

public abstract class BasePresenterFragment<T extends BaseView> extends BaseFragment {

    private T presenter;

    public AppComponent getAppComponent() {
        return getCustomApplication().getAppComponent();
    }

    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
