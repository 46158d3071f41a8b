/*
 * Flattens a map of label to bookmark list into one row list, each key's string form followed by
 * that entry's items, in the map's own iteration order. All rows use the same index item layout.
 * When a row is bound, its type decides what it shows. A BookInfo row shows its format, or its
 * description when the format is null, and reports taps to the listener. Any other row is shown as
 * label text and gets no click handling.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutIds;
import app.model2.BookInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Bookmarks grouped by label (as OfflineDataRepository.getBookMarkMap gives them): a label row, then its bookmarks. */
public final class BookMarkAdapter extends RecyclerView.Adapter<IndexViewHolder> {
    private final OnBookmarkItemListener listener;
    private final List<Object> rows = new ArrayList<>();

    public interface OnBookmarkItemListener {
        void onItemClick(BookInfo bookInfo);
    }

    public BookMarkAdapter(Map map, OnBookmarkItemListener listener) {
        this.listener = listener;
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            rows.add(String.valueOf(e.getKey()));
            // Each value must be a List, or the cast throws. Its elements must be BookInfo or
            // String, because any other type fails the String cast at bind time.
            rows.addAll((List) e.getValue());
        }
    }

    @Override
    public IndexViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IndexViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.indexItem, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(IndexViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof BookInfo) {
            BookInfo bookInfo = (BookInfo) row;
            holder.getIndexView().setText(bookInfo.getFormat() != null ? bookInfo.getFormat() : bookInfo.getDescription());
            holder.itemView.setOnClickListener(view -> listener.onItemClick(bookInfo));
        } else {
            holder.getIndexView().setText((String) row);
            // Holders are recycled, so a label row could otherwise keep the listener of the
            // bookmark it showed before.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
