/*
 * Presenter for the consent forms screen: it registers itself as listener of an info loader, a
 * forms loader and a form saver, and forwards their results to the screen listener. The screen
 * sets its listener, asks for a form through openForm, and receives info items, the form store and
 * the saved form through callbacks. Once detach clears the listener, results that arrive later are
 * dropped.
 */
package unnamed;

import java.util.List;

public class ConsentFormsPresenterImpl implements FormsLoader.FormsListener, InfoLoader.InfoListener,
        FormSaver.FormSavedListener, ConsentFormsView {

    private ConsentFormsListener listener;

    private final FormsLoader formsLoader;

    private final InfoLoader infoLoader;
    private final FormSaver formSaver;

    public ConsentFormsPresenterImpl(InfoLoader infoLoader, FormsLoader formsLoader, FormSaver formSaver) {
        this.infoLoader = infoLoader;
        this.infoLoader.setListener(this);
        this.formsLoader = formsLoader;
        this.formsLoader.setListener(this);
        this.formSaver = formSaver;
        this.formSaver.setListener(this);
    }

    @Override
    public void onInfoLoaded(List<InfoItem> infoItems) {
        if (listener == null) return;
        listener.showInfoItems(infoItems);
        listener.hideProgress();
    }

    @Override
    public void onFormSaved(FormItem form) {
        if (listener != null) listener.onFormSaved(form);
    }

    @Override
    public void openForm(FormItem item, FormStore forms) {
        // The form and store must be set on the saver before start; its result comes back through
        // onFormSaved.
        listener.showProgress();
        formSaver.setForm(item);
        formSaver.setFormStore(forms);
        formSaver.start();
    }

    @Override
    public void onFormsLoaded(FormStore formStore) {
        if (listener == null) return;
        listener.onFormStoreReady(formStore);
        listener.hideProgress();
    }

    @Override
    public void setListener(ConsentFormsListener listener) {
        this.listener = listener;
    }

    @Override
    public void detach() {
        this.listener = null;
    }
}
