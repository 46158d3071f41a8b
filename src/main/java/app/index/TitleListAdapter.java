/*
 * Adapter that shows a list of titles in index_item rows and reports each tap with the tapped
 * row's text view. Every element is cast to CharSequence when bound, so the list must hold strings
 * or other CharSequence values. It binds by the index it is given rather than by the holder's
 * adapter position.
 */
package app.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

import app.viewholder.IndexViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TitleListAdapter extends RecyclerView.Adapter<IndexViewHolder> {
    private List items;
    private OnTitleClickListener listener;

    public TitleListAdapter(ArrayList list, OnTitleClickListener clickListener) {
        items = list;
        listener = clickListener;
    }

    public void bindItem(final IndexViewHolder holder, final int i) {
        // Throws ClassCastException if an element is not a CharSequence.
        holder.indexView.setText((CharSequence) items.get(i));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the text view rather than the item or position, so the listener reads the
                // title from the view.
                listener.onTitleClicked(holder.indexView);
            }
        });
    }


    @Override
    public IndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.index_item, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(IndexViewHolder holder, int i) {
        bindItem(holder, i);
    }

    public interface OnTitleClickListener {
        void onTitleClicked(View view);
    }
}
