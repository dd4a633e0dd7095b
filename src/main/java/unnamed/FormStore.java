/*
 * Keeps consent and info forms in two maps keyed by category, with each category mapped to its
 * list. The get methods return null for a category that was never put, and a put replaces the
 * earlier list.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormStore {
  private Map<String, List<FormItem>> consentForms = new HashMap<>();
  private Map<String, List<FormItem>> infoForms = new HashMap<>();

  public List<FormItem> getConsentForms(String category) {
    return consentForms.get(category);
  }

  /**
   * Scans only consent forms: it finds the entry whose key equals the form's category, then
   * returns the first item with an equal URL, or null when there is none.
   */
  public FormItem findForm(FormItem form) {
    for (Map.Entry<String, List<FormItem>> entry : consentForms.entrySet()) {
      if (entry.getKey().equals(form.getCategory())) {
        for (FormItem item : entry.getValue()) {
          if (item.getUrl().equals(form.getUrl())) {
            return item;
          }
        }
      }
    }
    return null;
  }

  public void putConsentForms(String category, List<FormItem> formList) {
    consentForms.put(category, formList);
  }

  public List<FormItem> getInfoForms(String category) {
    return infoForms.get(category);
  }

  public void putInfoForms(String category, List<FormItem> formList) {
    infoForms.put(category, formList);
  }
}
