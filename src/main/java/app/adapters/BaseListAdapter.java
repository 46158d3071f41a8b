/*
 * Base RecyclerView adapter that keeps the row list and leaves view creation and binding to
 * subclasses through createItemView and bindItem. onCreateViewHolder wraps each created view in a
 * BaseViewHolder along with the click listener set at that moment. onBindViewHolder goes through
 * bindRow, which fetches the item with getItem before calling bindItem. The holder caches child
 * views by id so repeated binds skip findViewById, and the list setters never notify RecyclerView,
 * so callers must do that themselves.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter class which handles common List operations.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list so getItemCount works before any setter runs; that list is
     * unmodifiable, so removeItem on it throws and is caught.
     */
    private List items = Collections.emptyList();
    private List originalItems = Collections.emptyList();
    private Context context;
    private OnItemClickListener listener;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Base binding method that should be overriden by the derived adapters.<br>
     * This will be used in the base method <code>bindRow</code>
     */
    protected abstract void bindItem(Object itemObject, BaseViewHolder viewHolder);

    /**
     * Base method for creating item views. Should be overridden by the derived adapters.
     * <br>This will be used in the base method <code>onCreateViewHolder</code>
     */
    protected abstract View createItemView(Context context, ViewGroup parent, int viewType);

    public interface OnItemClickListener {
        abstract void onItemClick(View view, int pos);
    }

    public Context getContext() {
        return context;
    }

    public List getItems() {
        return items;
    }

    public Object getItem(int position) {

        // A position at or past the end gives null instead of an exception, so bindItem
        // implementations must cope with a null item.
        if(items != null && position < items.size()) {

            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List getOriginalItems() {
        return originalItems;
    }

    public void bindRow(BaseViewHolder viewHolder, final int position) {

        Object item = getItem(position);

        bindItem(item, viewHolder);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The listener is read here, once per holder, so a listener set after holders exist
        // reaches only holders created later.
        return new BaseViewHolder(createItemView(context, parent, viewType), listener);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private Map views = new HashMap();
        private OnItemClickListener clickListener;

        public BaseViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            // The root view is cached under key 0, which getRootView reads back.
            this.views.put(0, itemView);
            this.clickListener = listener;
            if (listener != null) {
                this.itemView.setOnClickListener(this);
            }
        }

        public View getRootView() {
            return findChildView(0);
        }

        public <T extends View> T findChildView(int viewId) {
            if(!views.containsKey(viewId)) {
                cacheView(viewId);
            }
            return (T) views.get(viewId);
        }

        /**
         * Cache selected child view into hashmap
         */
        public void cacheView(int viewId) {

            View view = null;
            if(getRootView() != null) {
                view = getRootView().findViewById(viewId);
            }

            // Only views that were found are cached; a missing id is searched again on every call
            // and findChildView then returns null.
            if(view != null) {
                views.put(viewId, view);
            }
        }

        @Override
        public void onClick(View view) {

            if(clickListener != null) {
                // The position is read at click time so it reflects moves and removals since
                // binding; it is RecyclerView.NO_POSITION for a holder no longer in the adapter.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void removeItem(int position) {
        try {
            // If remove throws, for an out-of-range index or an unmodifiable list, the notify is
            // skipped and the exception is dropped.
            items.remove(position);
            notifyItemRemoved(position);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setOriginalItems(List items) {
        // Both fields now refer to the same list object, so removeItem also shrinks originalItems
        // until setItems swaps in another list.
        this.originalItems = items;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRow((BaseViewHolder) holder, position);
    }
}
