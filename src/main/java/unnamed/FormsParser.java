/*
 * Turns a JSON array of states into a FormStore. Each state object supplies its name as the
 * category key and two arrays, forms and info, which parseForms converts into FormItem lists
 * marked CONSENT or INFO. JSON errors are logged, not thrown.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the forms JSON into a {@link FormStore}
 */
public class FormsParser {
    private static final String TAG = "FormsParser";

    /**
     * A JSONException on any entry, such as a missing timestamp in the third form, discards the
     * whole list and returns null instead of the two forms already parsed.
     */
    private static List<FormItem> parseForms(String category, String arrayName, JSONObject state, FormItem.FormKind kind) {
        List<FormItem> items = new ArrayList<>();
        try {
            JSONArray array = state.getJSONArray(arrayName);
            for (int formIdx = 0; formIdx <= array.length() - 1; formIdx++) {
                JSONObject f = array.getJSONObject(formIdx);
                FormItem form = new FormItem();
                form.setCategory(category);
                form.setTitle(f.getString("name"));
                form.setUrl(f.getString("url"));
                form.setTimestamp(f.getLong("timestamp"));
                form.setType(kind);
                items.add(form);
            }
        } catch (JSONException e) {
            Log.e(TAG, "parseAppMenu: Error while parsing menu", e);
            items = null;
        }
        return items;
    }

    private static List<FormItem> parseConsentForms(String code, JSONObject state) {
        return parseForms(code, "forms", state, FormItem.FormKind.CONSENT);
    }

    private static List<FormItem> parseInfoForms(String code, JSONObject state) {
        return parseForms(code, "info", state, FormItem.FormKind.INFO);
    }

    public static FormStore parseFormStore(JSONArray jsonArray) {
        FormStore formStore = new FormStore();
        try {
            // A failure inside parseForms is caught there and only stores null for that category.
            // A state without a name stops this loop but keeps the states read before it; with
            // three states where the second has no name, only the first is stored.
            for (int stateIdx = 0; stateIdx <= jsonArray.length() - 1; stateIdx++) {
                JSONObject state = jsonArray.getJSONObject(stateIdx);
                String code = state.getString("name");
                List<FormItem> consentFormList = parseConsentForms(code, state);
                formStore.putConsentForms(code, consentFormList);

                List<FormItem> infoFormList = parseInfoForms(code, state);
                formStore.putInfoForms(code, infoFormList);
            }
        } catch (JSONException e) {
            Log.e(TAG, "parseAppMenu: Error while parsing menu", e);
        }
        return formStore;
    }


}
