/*
 * Contract for a startable task that resolves one form against a form store and reports the result
 * to a listener.
 */
package unnamed;

/**
 * Saves / downloads a single form
 */
public interface FormSaver extends Startable {
    void setListener(FormSavedListener listener);

    void setForm(FormItem formItem);

    void setFormStore(FormStore formStore);

    interface FormSavedListener {
        void onFormSaved(FormItem form);
    }
}
