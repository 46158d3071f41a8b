/*
 * Shows SubclassificationItem notes as RecyclerView rows whose background and icon depend on the
 * item's type string, with a title made from that type and an HTML description rendered in a
 * WebView. onCreateViewHolder inflates the row into a SubclassificationViewHolder,
 * onBindViewHolder passes it to bindItem, and bindItem styles the row, loads the description and
 * swallows any exception raised while doing so. The item list may be null, in which case the
 * adapter reports no rows.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.digitalownersmanual.data.remote.model.SubclassificationItem;

import java.util.List;

import kotlin.text.StringsKt;

import app.core.DrawableIds;
import app.core.MiscResourceIds;
import app.core.LayoutIds;
import app.core.ViewResourceIds;

public final class SubclassificationAdapter extends RecyclerView.Adapter {
    private List items;
    private Context context;

    public SubclassificationAdapter(List items, Context requireActivity) {
        this.items = items;
        this.context = requireActivity;
    }

    public void bindItem(SubclassificationViewHolder holder, int position) {
        List list = this.items;
        // The lookup sits outside the try, so an out-of-range position still throws; the null
        // branch applies only when the list itself is null.
        SubclassificationItem item = list != null ? (SubclassificationItem) list.get(position) : null;

        // Any exception from here on ends binding at the step that threw, leaving the row partly
        // updated.
        try {
            if ((item != null ? item.getType() : null) != null) {
                String type = item.getType();
                if (type != null) {
                    // Matching is exact and case-sensitive; four of the six types share the alert
                    // icon and differ only by background, and an unknown type leaves the row's
                    // previous background and icon unchanged.
                    switch (type) {
                        case "Maintenance Tips":
                            holder.getContainerLayout().setBackground(ResourcesCompat.getDrawable(this.context.getResources(), DrawableIds.bg_maintenance_tips, null));
                            holder.getIconView().setImageResource(DrawableIds.ic_maintenance_tips);
                            break;
                        case "Caution":
                            holder.getContainerLayout().setBackground(ResourcesCompat.getDrawable(this.context.getResources(), DrawableIds.bg_caution, null));
                            holder.getIconView().setImageResource(DrawableIds.ic_alert);
                            break;
                        case "Notice":
                            holder.getContainerLayout().setBackground(ResourcesCompat.getDrawable(this.context.getResources(), DrawableIds.bg_notice, null));
                            holder.getIconView().setImageResource(DrawableIds.ic_notice);
                            break;
                        case "Important":
                            holder.getContainerLayout().setBackground(ResourcesCompat.getDrawable(this.context.getResources(), DrawableIds.bg_important, null));
                            holder.getIconView().setImageResource(DrawableIds.ic_alert);
                            break;
                        case "Danger":
                            holder.getContainerLayout().setBackground(ResourcesCompat.getDrawable(this.context.getResources(), DrawableIds.bg_danger, null));
                            holder.getIconView().setImageResource(DrawableIds.ic_alert);
                            break;
                        case "Warning":
                            holder.getContainerLayout().setBackground(ResourcesCompat.getDrawable(this.context.getResources(), DrawableIds.bg_warning, null));
                            holder.getIconView().setImageResource(DrawableIds.ic_alert);
                            break;
                        default:
                            break;
                    }
                }
            }

            if ((item != null ? item.getType() : null) != null) {
                // Example: a type of Caution shows as Caution: in the title.
                holder.getTitleView().setText(item.getType() + ":");
            }

            // Scripts and file access are turned off before any content is loaded into the
            // WebView.
            holder.getDescriptionView().requestFocus();
            holder.getDescriptionView().getSettings().setJavaScriptEnabled(false);
            holder.getDescriptionView().getSettings().setAllowFileAccess(false);

            // HTML descriptions with a body tag get white body text
            if (StringsKt.trim(String.valueOf(item != null ? item.getDescription() : null)).toString().length() > 0 &&
                    StringsKt.trim(String.valueOf(item != null ? item.getDescription() : null)).toString().length() > 0 &&
                    StringsKt.contains(String.valueOf(item != null ? item.getDescription() : null), "<body>", false)) {
                // Only the first exact <body> tag is rewritten, found case-sensitively from the
                // start; <html><body>Hi</body></html> becomes <html><body
                // style=color:white;>Hi</body></html>. A body tag carrying attributes does not
                // match and gets no color.
                StringBuilder builder = new StringBuilder(String.valueOf(item != null ? item.getDescription() : null));
                builder.replace(
                        StringsKt.indexOf(String.valueOf(item != null ? item.getDescription() : null), "<body>", 0, false),
                        StringsKt.indexOf(String.valueOf(item != null ? item.getDescription() : null), "<body>", 0, false) + "<body>".length(),
                        "<body style=color:white;>"
                );
                // The description is passed as HTML data with no base URL and no history URL.
                holder.getDescriptionView().loadDataWithBaseURL(null, builder.toString(), "text/html", "UTF-8", null);
            } else {
                // A null description reaches here as the four-character string null, since
                // String.valueOf renders null that way, and is shown as that text.
                holder.getDescriptionView().loadDataWithBaseURL(null, String.valueOf(item != null ? item.getDescription() : null), "text/html", "utf-8", null);
            }

            // Set after loading, on every bind, so the WebView shows the description_background
            // color instead of its default.
            holder.getDescriptionView().setBackgroundColor(ContextCompat.getColor(this.context, MiscResourceIds.description_background));
        } catch (Exception ex) {
            // Binding failures are ignored
        }
    }

    @Override
    public SubclassificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_subclassification, parent, false);
        return new SubclassificationViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        List list = this.items;
        // A null list yields zero rows, so RecyclerView requests no binds while it is null.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns SubclassificationViewHolder.
        bindItem((SubclassificationViewHolder) holder, position);
    }

    public static final class SubclassificationViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView iconView;
        private AppCompatTextView titleView;
        private WebView descriptionView;
        private ConstraintLayout containerLayout;

        public SubclassificationViewHolder(View itemView) {
            super(itemView);

            this.iconView = (AppCompatImageView) itemView.findViewById(ViewResourceIds.iv_symbol);

            this.titleView = (AppCompatTextView) itemView.findViewById(ViewResourceIds.tv_title);

            // The id is cast to WebView, so the row layout must place a WebView under it.
            this.descriptionView = (WebView) itemView.findViewById(ViewResourceIds.tv_description);

            this.containerLayout = (ConstraintLayout) itemView.findViewById(ViewResourceIds.cl_desc);
        }

        public final ConstraintLayout getContainerLayout() {
            return this.containerLayout;
        }

        public final AppCompatImageView getIconView() {
            return this.iconView;
        }

        public final WebView getDescriptionView() {
            return this.descriptionView;
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }
    }
}
