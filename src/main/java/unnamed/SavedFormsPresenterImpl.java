/*
 * Presenter for the saved forms screen: it registers with a form list loader, starts it on
 * loadSavedForms and passes the loaded forms to the attached listener. After detach, results are
 * dropped.
 */
package unnamed;

import java.util.List;

public class SavedFormsPresenterImpl implements FormListLoader.FormListListener, SavedFormsView {

    private final FormListLoader formListLoader;
    private SavedFormsListener listener;

    public SavedFormsPresenterImpl(FormListLoader formListLoader) {
        formListLoader.setListener(this);
        this.formListLoader = formListLoader;
    }

    @Override
    public void setListener(SavedFormsListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadSavedForms() {
        formListLoader.start();
    }

    @Override
    public void onFormListLoaded(List<FormItem> items) {
        if (listener != null) listener.showSavedForms(items);
    }

    @Override
    public void detach() {
        listener = null;
    }
}
