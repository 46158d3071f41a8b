/*
 * Holds the name TextView for a sub-category row, found once under ViewResourceIds.tvName. The
 * field is public, and AlmeTorAdapter writes to it directly when binding.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewResourceIds;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView name;

    public SubCategoryViewHolder(View itemView) {
        super(itemView);
        this.name = (TextView) itemView.findViewById(ViewResourceIds.tvName);
    }
}
