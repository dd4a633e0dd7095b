/*
 * Contract for a startable task that delivers a loaded FormStore to its listener.
 */
package unnamed;

/**
 * Loads all forms
 */
public interface FormsLoader extends Startable {
    void setListener(FormsListener listener);

    interface FormsListener {
        void onFormsLoaded(FormStore formStore);
    }
}
