/*
 * Two-level index. Each row shows an IndexEntry title and a nested vertical RecyclerView of that
 * entry's children, backed by a fresh ChildIndexAdapter. Taps on any child UserProfile are routed
 * to the single OnParentItemClickListener given to the constructor. onBindViewHolder delegates to
 * bindItem, which reads the entry and calls ParentViewHolder.bind. All nested lists share one
 * RecycledViewPool owned by this adapter.
 */
package app.index;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

import app.model2.UserProfile;

import java.util.List;

public class ParentIndexAdapter extends RecyclerView.Adapter<ParentIndexAdapter.ParentViewHolder> {
    List items;
    /**
     * One pool per adapter, attached to every nested child list in bind so child rows can move
     * between parents.
     */
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    OnParentItemClickListener listener;
    Context context;

    public ParentIndexAdapter(List items, OnParentItemClickListener clickListener) {
        this.items = items;
        listener = clickListener;
    }

    public void bindItem(final ParentViewHolder ParentViewHolder, int i) {
        // Reads by adapter position rather than the index i; a null element leaves the row showing
        // whatever it had.
        IndexEntry item = (IndexEntry) items.get(ParentViewHolder.getAdapterPosition());
        if (item != null) {
            ParentViewHolder.bind(item);
        }
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_index, parent, false);
        return new ParentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int i) {
        bindItem(holder, i);
    }


    public class ParentViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView titleView;
        RecyclerView childList;


        public ParentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_index_title);
            childList = itemView.findViewById(R.id.rv_index_child);
        }

        private String wrapColor(String text, String color) {
            return String.format("<font color=%s>%s</font>", color, text);
        }

        public void bind(IndexEntry indexEntry) {
            String startIndicator = wrapColor("/", "#E12929");
            String indexName = wrapColor(indexEntry.getTitle(), "#FFFFFF");
            // For the title "Cars" this renders <font color=#E12929>/</font><font
            // color=#FFFFFF>Cars</font>, a red slash directly before white text.
            titleView.setText(Html.fromHtml(String.format("%s%s", startIndicator, indexName)));

            // When children are null or empty, the nested list's adapter is cleared.
            if (indexEntry.getChildren() != null && indexEntry.getChildren().size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(childList.getContext(), RecyclerView.VERTICAL, false);
                // Prefetches as many rows as the entry has children; an entry with 5 children asks
                // for 5 when its row nears the screen.
                linearLayoutManager.setInitialPrefetchItemCount(indexEntry.getChildren().size());
                // Built anew on every bind; child taps skip this holder and go straight to the
                // outer listener.
                ChildIndexAdapter childIndexAdapter = new ChildIndexAdapter(indexEntry.getChildren(), new ChildIndexAdapter.OnChildClickListener() {
                    @Override
                    public void onChildSelected(UserProfile profile) {
                        listener.onItemClicked(profile);
                    }
                });
                // Tells RecyclerView that adapter content changes do not resize the nested list
                // itself.
                childList.setHasFixedSize(true);
                childList.setLayoutManager(linearLayoutManager);
                childList.setAdapter(childIndexAdapter);
                childList.setRecycledViewPool(viewPool);
            } else {
                // Clearing is required because a reused row would otherwise keep showing the
                // previous entry's children.
                childList.setAdapter(null);
            }
        }
    }


    public interface OnParentItemClickListener {
        void onItemClicked(UserProfile item);
    }
}
