/*
 * Contract for reading saved forms, resolving one form's local copy, and fetching forms.
 */
package unnamed;

import java.util.List;

public interface FormRepository {

    List<FormItem> getSavedForms();

    FormItem findForm(FormItem form, FormStore forms);

    FormStore getForms();
}
