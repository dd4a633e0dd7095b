/*
 * Presenter contract for the saved forms screen and the callback that receives loaded forms.
 */
package unnamed;

import java.util.List;

public interface SavedFormsView extends BaseView {
    void setListener(SavedFormsListener listener);
    void loadSavedForms();

    interface SavedFormsListener {
        void showSavedForms(List<FormItem> formItems);
    }
}
