/*
 * Holds the TextView found under ViewResourceIds.tvIndex in an inflated row. The lookup runs once,
 * at construction, so each later bind reuses the view and does not search the tree again.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewResourceIds;

public final class IndexViewHolder extends RecyclerView.ViewHolder {
    private TextView indexView;

    public IndexViewHolder(View itemView) {
        super(itemView);
        this.indexView = (TextView) itemView.findViewById(ViewResourceIds.tvIndex);
    }

    public final TextView getIndexView() {
        return this.indexView;
    }
}
