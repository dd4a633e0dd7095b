/*
 * Support-library fragment parent that reaches the app's CustomApplication through its host
 * activity, so the getter works only while the fragment is attached.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.velmerio.vaccineconsent.CustomApplication;

public abstract class BaseFragment extends Fragment {

    public CustomApplication getCustomApplication() {
        return (CustomApplication) getActivity().getApplication();
    }
}
