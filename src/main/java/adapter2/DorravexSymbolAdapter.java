/*
 * Displays a list of WiDataItem entries as RecyclerView rows, each showing a name and a thumbnail
 * loaded through Glide. onCreateViewHolder inflates the row layout into an IndicatorViewHolder,
 * onBindViewHolder hands it to bindItem, and bindItem fills the views and wires a click that
 * forwards the row's item to the OnItemClickListener given at construction.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem;

import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.core.DrawableIds;
import app.core.ViewResourceIds;
import app.core.LayoutIds;

public final class DorravexSymbolAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; every element must be a WiDataItem or the cast in bindItem
     * fails.
     */
    private final List items;
    private final OnItemClickListener listener;
    private final Context context;

    public DorravexSymbolAdapter(List dorravexSymbolList, OnItemClickListener onItemClick, Context requireActivity) {
        this.items = dorravexSymbolList;
        this.listener = onItemClick;
        this.context = requireActivity;
    }

    private static final void handleItemClick(DorravexSymbolAdapter adapter, WiDataItem dorravexSymbol, View view) {
        adapter.listener.onItemClick(dorravexSymbol);
    }

    public void bindItem(IndicatorViewHolder holder, int position) {
        WiDataItem item = (WiDataItem) items.get(position);

        CharSequence name = item.getWiDisplayName();
        // Only a non-null empty name skips setText, leaving the view's earlier text in place; a
        // null name is still passed to setText.
        boolean isNameEmpty = name != null && name.length() == 0;
        if (!isNameEmpty) {
            holder.getNameView().setText(item.getWiDisplayName());
        }

        // Placeholder and error both use the same no-image drawable, so a failed load looks the
        // same as one still in progress.
        BaseRequestOptions options = new RequestOptions();
        BaseRequestOptions configured = ((RequestOptions) options.placeholder(DrawableIds.ic_no_image_available))
                .error(DrawableIds.ic_no_image_available);
        RequestOptions requestOptions = (RequestOptions) configured;

        CharSequence thumb = item.getWiThumbImage();
        // Null or empty thumbnails skip the Glide call, so the icon keeps whatever image the view
        // already had.
        boolean isThumbEmpty = thumb == null || thumb.length() == 0;
        if (!isThumbEmpty) {
            AppCompatImageView icon = holder.getIconView();
            Glide.with(context)
                    .load(item.getWiThumbImage())
                    .apply(requestOptions)
                    .into(icon);
        }

        final DorravexSymbolAdapter adapter = this;
        // The lambda captures this bind's item and each bind replaces the listener, so a click
        // reports the item from the latest bind.
        holder.itemView.setOnClickListener(view ->
                handleItemClick(adapter, item, view)
        );
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so its layout params apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_dorravex, parent, false);
        return new IndicatorViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns IndicatorViewHolder.
        bindItem((IndicatorViewHolder) holder, position);
    }

    public static final class IndicatorViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView iconView;
        private AppCompatTextView nameView;

        public IndicatorViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused across binds.
            this.nameView = (AppCompatTextView) itemView.findViewById(ViewResourceIds.tv_indicator_name);

            this.iconView = (AppCompatImageView) itemView.findViewById(ViewResourceIds.iv_indicator);
        }

        public final AppCompatImageView getIconView() {
            return this.iconView;
        }

        public final AppCompatTextView getNameView() {
            return this.nameView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(WiDataItem dorravexSymbol);
    }
}
