package unnamed;

import com.velmerio.vaccineconsent.CustomApplication;

public abstract class BaseFragment2 extends BaseFragment {

    public CustomApplication getCustomApplication() {
        return (CustomApplication) getActivity().getApplication();
    }
}
