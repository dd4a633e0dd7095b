/*
 * RecyclerView adapter that shows BaseItem entries with one row layout and passes its click
 * listener into each view holder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.adapter.InfoViewHolder;

import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter {

    private OnInfoClickListener listener;
    private List<? extends BaseItem> infos;

    public InfoAdapter(OnInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Before setInfos is called, the list is null and no rows are shown.
        return infos != null ? infos.size() : 0;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_info, parent, false);
        return new InfoViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
        // The first flag is true only for the last row of a list with more than one item. The
        // second is true for every row but the first, or for a lone row. With three items,
        // positions 0, 1 and 2 get (false,false), (false,true) and (true,true).
        infoViewHolder.bind(infos.get(position), position == infos.size() - 1 && infos.size() > 1, position > 0 || infos.size() == 1);
    }

    public void setInfos(List<? extends BaseItem> infos) {
        this.infos = infos;
        notifyDataSetChanged();
    }

    public interface OnInfoClickListener {
        void onItemClick(BaseItem info);
    }
}
