/*
 * Lists plain strings in a RecyclerView, reusing the index row layout and IndexViewHolder.
 * onBindViewHolder delegates to bindItem, which writes the string into the row's TextView and
 * attaches a click listener. That listener receives the TextView rather than a position, so the
 * caller reads the chosen value from the view's text. The list is kept by reference and is not
 * copied.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public final class StringListAdapter extends RecyclerView.Adapter<IndexViewHolder> {
    private final OnItemSelectListener listener;
    private final List<String> items;

    public interface OnItemSelectListener {
        void onItemClick(View view);
    }

    public StringListAdapter(ArrayList<String> dataList, OnItemSelectListener listener) {
        super();
        this.items = dataList;
        this.listener = listener;
    }

    public void bindItem(IndexViewHolder holder, int position) {
        holder.getIndexView().setText(items.get(position));
        holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.getIndexView()));
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public IndexViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IndexViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.indexItem, viewGroup, false));
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return items.size();
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(IndexViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }
}
