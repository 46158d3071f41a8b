/*
 * Flat adapter that mixes two row kinds from one list of UserProfile items. Items with a refresh
 * token are header rows (type 0): they show a red "/ " followed by the token in white at 18sp and
 * have no click handler. All other items are type 1 rows: they show the bio and pass taps to
 * OnMixedItemClickListener. The same type test drives inflation in onCreateViewHolder and the
 * holder cast in onBindViewHolder.
 */
package app.index;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

import app.model2.UserProfile;
import app.viewholder.IndexViewHolder;
import app.viewholder.VehicleViewHolder;

import java.util.List;

public class MixedIndexAdapter extends RecyclerView.Adapter {
    private List items;
    private OnMixedItemClickListener listener;

    public MixedIndexAdapter(List items, OnMixedItemClickListener clickListener) {
        this.items = items;
        listener = clickListener;
    }


    private String wrapColor(String text, String color) {
        // Builds an HTML font tag; for example, wrapColor("/ ", "#E12929") gives <font
        // color=#E12929>/ </font>.
        return String.format("<font color=%s>%s</font>", color, text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The 0/1 result must agree with the branches in onCreateViewHolder and onBindViewHolder,
        // or the holder casts fail.
        return ((UserProfile) items.get(i)).getRefreshToken() != null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        UserProfile item = (UserProfile) items.get(i);
        if (getItemViewType(i) == 0) {
            final IndexViewHolder indexVH = (IndexViewHolder) holder;
            String startIndicator = wrapColor("/ ", "#E12929");
            String indexName = wrapColor(item.getRefreshToken(), "#FFFFFF");
            // Html.fromHtml turns the two font tags into colored spans within one piece of text.
            indexVH.indexView.setText(Html.fromHtml(String.format("%s%s", startIndicator, indexName)));
            indexVH.indexView.setTextSize(18);
        } else {
            final VehicleViewHolder VehicleVH = (VehicleViewHolder) holder;
            VehicleVH.nameView.setText(item.getBio());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the item bound at this position; the listener from the constructor
                    // must be set before a tap.
                    listener.onItemSelected(item);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, not a position
        if (i == 0) {
            return new IndexViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.index_item, viewGroup, false));
        }
        return new VehicleViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item, viewGroup, false));
    }

    public interface OnMixedItemClickListener {
        void onItemSelected(UserProfile item);
    }
}
