/*
 * RecyclerView adapter that lays saved forms out in two sections, consent forms and info forms,
 * each under a header row. setItems rebuilds the flat item list. getItemViewType reads each item's
 * own view type, and onCreateViewHolder uses it to pick the header or form layout.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.adapter.SavedFormsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SavedFormsAdapter extends RecyclerView.Adapter {

    /**
     * View type 0 selects the header layout; any other value selects the form row layout.
     */
    public static int TYPE_TITLE = 0;
    public static int TYPE_FORM = 1;

    private List<BaseItem> items = new ArrayList<>();

    private List<FormItem> filterConsent(List<FormItem> forms) {
        return filterByType(forms, FormItem.FormKind.CONSENT);
    }

    /**
     * Keeps the input order and returns a new list, leaving the argument unchanged.
     */
    private List<FormItem> filterByType(List<FormItem> forms, FormItem.FormKind formType) {
        List<FormItem> filtered = new ArrayList<>();
        for (FormItem item : forms) {
            if (item.getType() == formType) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    private List<FormItem> filterInfo(List<FormItem> forms) {
        return filterByType(forms, FormItem.FormKind.INFO);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SavedFormsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_saved_form_title, parent, false);
            return new SavedFormsViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_saved_form, parent, false);
            return new SavedFormsViewHolder(view);
        }
    }

    public void setItems(Context context, List<FormItem> forms) {
        // Both headers are always added, even when their section is empty, and forms of any other
        // kind are left out. For INFO a, CONSENT b and CONSENT c, the list becomes consent header,
        // b, c, info header, a: five rows.
        items.clear();
        HeaderItem consentHeaderItem = new HeaderItem(context.getString(R.string.tab_consent_forms));
        items.add(consentHeaderItem);
        items.addAll(filterConsent(forms));
        HeaderItem infoHeaderItem = new HeaderItem(context.getString(R.string.info_pdf));
        items.add(infoHeaderItem);
        items.addAll(filterInfo(forms));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedFormsViewHolder savedFormsViewHolder = (SavedFormsViewHolder) holder;
        savedFormsViewHolder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }
}
