package unnamed;

import java.util.List;

public class ConsentFormsPresenterImpl implements FormsLoader.FormsListener, InfoLoader.InfoListener,
        FormSaver.FormSavedListener, ConsentFormsView {

    private ConsentFormsListener listener;

    private final FormsLoader infoRepository;

    private final InfoLoader pdfRepository;
    private final FormSaver saveRepository;

    public ConsentFormsPresenterImpl(InfoLoader pdfRepository, FormsLoader infoRepository, FormSaver saveRepository) {
        this.pdfRepository = pdfRepository;
        this.pdfRepository.setListener(this);
        this.infoRepository = infoRepository;
        this.infoRepository.setListener(this);
        this.saveRepository = saveRepository;
        this.saveRepository.setListener(this);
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
        listener.onMapClick();
        saveRepository.setForm(item);
        saveRepository.setFormStore(forms);
        saveRepository.start();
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
