package unnamed;

import java.util.List;

/**
 * Loads the data for a list of the downloaded forms
 */
public interface FormListLoader extends Startable {
    /**
     * The listener is called on the main thread with the saved form list.
     */
    void setListener(FormListListener listener);

    interface FormListListener {
        /**
         * The list comes from the repository as is, which may be null.
         */
        void onFormListLoaded(List<FormItem> formList);
    }

}
