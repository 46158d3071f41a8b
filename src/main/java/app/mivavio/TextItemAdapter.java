/*
 * Lists breadcrumb items as a row of titles. The last item is drawn in its own text colour without
 * an icon, and every earlier item shows the icon in the normal breadcrumb colour.
 * onCreateViewHolder saves the parent's context, which bindItem needs to read colours, so a holder
 * has to be created before it is bound, the order RecyclerView follows. Taps report the item and
 * the holder's adapter position to the click listener.
 */
package app.mivavio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.breadcrumb.BreadcrumbItem;

import app.core.LayoutIds;
import app.core.MiscResourceIds;
import app.core.ViewResourceIds;

import java.util.List;

public class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.ItemViewHolder> {

    Context context;
    List<BreadcrumbItem> items;
    OnItemClickListener clickListener;

    public TextItemAdapter (List<BreadcrumbItem> mDataList, OnItemClickListener clickListener){
        this.items = mDataList;
        this.clickListener = clickListener;
    }

    /**
     * The item is read at the holder's adapter position, while the last-row test uses the position
     * argument. A null item leaves the row without text, colour or click listener.
     */
    public void bindItem(final ItemViewHolder holder, int position){
        final BreadcrumbItem item = items.get(holder.getAdapterPosition());
        if (item != null) {
            // Set data to all views
            holder.title.setText(item.getTitle());

            // With four items, only position 3 takes this branch.
            if (position == (getItemCount()-1)){
                holder.icon.setVisibility(View.GONE);
                holder.title.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), MiscResourceIds.lastBreadcrumbText, null));
            } else {
                holder.title.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), MiscResourceIds.breadcrumbText, null));
                holder.icon.setVisibility(View.VISIBLE);
            }

            // Set click listener to call back the item click listener
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is read at tap time, so the reported index follows
                    // later changes to the list.
                    clickListener.onItemClick(item, holder.getAdapterPosition());
                }
            });
        }
    }

    // Interface to call back on item click
    public interface OnItemClickListener {
        abstract void onItemClick(BreadcrumbItem item, int position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(LayoutIds.breadcrumbItem, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, since its size is read directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;
        AppCompatImageView icon;;

        public ItemViewHolder(final View view) {
            super(view);
            title = view.findViewById(ViewResourceIds.tv_item_title);
            icon = view.findViewById(ViewResourceIds.iv_item_icon);
            // Holders are kept out of RecyclerView's reuse pool, so a row that scrolls away is not
            // rebound to another position.
            setIsRecyclable(false);
        }
    }
}
