package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewResourceIds;

public final class IndexViewHolder extends RecyclerView.ViewHolder {
    private TextView indexView;

    public IndexViewHolder(View inflate) {
        super(inflate);
        // Found once at creation. If the tvIndex view is not a TextView, the cast throws here.
        View findViewById = inflate.findViewById(ViewResourceIds.tvIndex);
        this.indexView = (TextView) findViewById;
    }

    public final TextView getIndexView() {
        return this.indexView;
    }
}
