/*
 * Shows a horizontal trail of breadcrumb names in a RecyclerView and reports a tap on any crumb to
 * the listener given to the constructor. onCreateViewHolder inflates each row and keeps the
 * parent's Context, which bindBreadCrumb later needs to resolve colours. bindBreadCrumb gives the
 * last crumb a white title and hides its divider, while every other crumb gets the bread_crumbs
 * colour and a visible divider. Holders are made non-recyclable, so each one binds only once.
 */
package app.manual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.dashboard.bean.breadcrumb.BreadCrumbs;

import java.util.List;

public class BreadCrumbAdapter extends RecyclerView.Adapter {
    /**
     * This field is set only in onCreateViewHolder, so it must be called before any bind.
     */
    Context context;
    /**
     * The list is held as given, not copied, so changes made to it by the caller show up in
     * getItemCount and in binding.
     */
    List items;
    BreadCrumbAdapter.OnBreadCrumbClickListener listener;

    public BreadCrumbAdapter(List items, OnBreadCrumbClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void bindBreadCrumb(final BreadCrumbViewHolder holder, int pos) {
        // The crumb is read at the holder's adapter position, while the last-item test below uses
        // the pos argument.
        final BreadCrumbs crumb = (BreadCrumbs) items.get(holder.getAdapterPosition());

        // A null entry leaves the row's text, colour and click handler unset.
        if (crumb != null) {
            holder.title.setText(crumb.getName());
            // The last crumb is highlighted and has no divider after it
            if (pos == getItemCount() - 1) {
                holder.divider.setVisibility(View.GONE);
                holder.title.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
            } else {
                holder.title.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.bread_crumbs, null));
                holder.divider.setVisibility(View.VISIBLE);
            }
            // The position is read when the tap happens, so if crumbs were inserted or removed
            // after binding, the listener gets the row's current index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(crumb, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public BreadCrumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept so that bindBreadCrumb can resolve colours through it.
        context = parent.getContext();
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.adapter_bread_crumb, parent, false);

        return new BreadCrumbViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBreadCrumb((BreadCrumbViewHolder) holder, position);
    }

    public static class BreadCrumbViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;
        AppCompatImageView divider;

        public BreadCrumbViewHolder(View itemView) {
            super(itemView);
            title = (AppCompatTextView) itemView.findViewById(R.ViewIds.tv_bread_crumb);
            divider = (AppCompatImageView) itemView.findViewById(R.ViewIds.view);

            // Making the holder non-recyclable means RecyclerView creates a fresh row instead of
            // rebinding an old one, so no colour or divider state carries over from one crumb to
            // another.
            setIsRecyclable(false);
        }
    }

    /**
     * The callback receives the tapped crumb and its position at the moment of the tap.
     */
    public interface OnBreadCrumbClickListener {
        void onItemClick(BreadCrumbs crumb, int position);
    }
}
