/*
 * Binds NavItem titles and icons into drawer rows. A tap reports the item's mPosition code rather
 * than its row index, and only if a listener has been set.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.NavItem;

import java.util.List;

/**
 * Rows of the side drawer (icon and title). A tap reports the item's own menu code (mPosition),
 * not its row, so the drawer's cases keep their meaning whichever entries are shown.
 */
public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<NavItem> items;
    /**
     * Optional, and taps do nothing until it is set.
     */
    private OnItemClickListener listener;

    public NavDrawerAdapter(Context context, List<NavItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_nav_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click lambda captures this row's item.
        final NavItem item = items.get(position);
        holder.title.setText(item.mTitle);
        holder.icon.setImageResource(item.mIcon);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // If an item with mPosition 5 sits in the second row, the tap reports 5, not 1.
                listener.onItemClick(view, item.mPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_nav_icon);
            title = itemView.findViewById(R.id.tv_nav_title);
        }
    }
}
