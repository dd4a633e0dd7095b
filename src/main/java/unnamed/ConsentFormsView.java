/*
 * Presenter contract for the consent forms screen, plus the callbacks its screen implements for
 * progress, info items, the form store and saved forms.
 */
package unnamed;

import java.util.List;

public interface ConsentFormsView extends BaseView {
    void setListener(ConsentFormsListener listener);

    void openForm(FormItem form, FormStore forms);

    interface ConsentFormsListener {
        void hideProgress();
        void showInfoItems(List<InfoItem> infoItems);
        void onFormStoreReady(FormStore forms);
        void onFormSaved(FormItem form);
        void showProgress();
    }
}
