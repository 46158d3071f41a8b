/*
 * Keeps the full notification list in allItems, while the base adapter shows either all of it or a
 * filtered subset. The view type comes from isRead and picks the unread or read layout. A tap
 * opens NotificationDetailActivity with the tapped item, a copy of the currently shown list and
 * its position. After a filter, the detail screen therefore steps only through the filtered rows.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.NotificationDetailActivity;
import com.fenlanix.apisdk.response.mahindraforyou.notificationList.NotificationList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util2.DateUtils2;

/**
 * Lists the user's notifications, unread ones ("isRead" 0) in the unread row style. A tap opens the
 * notification's detail with the whole list, so the detail screen can step through it. filter
 * narrows the rows to those whose title or message holds the query.
 */
public class NotificationAdapter extends BaseListAdapter {

    private final Activity activity;
    /**
     * Starts empty, so calling filter before setItems shows no rows.
     */
    private List allItems = new ArrayList();

    public NotificationAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void setItems(List items) {
        // The reference is stored, not copied, and filter later reads from it.
        allItems = items;
        super.setItems(items);
    }

    public void filter(String query) {
        // Matching ignores case. The query "Service" becomes "service" and matches a title
        // "Service due".
        String text = query.toLowerCase(Locale.ROOT);
        List filtered = new ArrayList();
        for (Object item : allItems) {
            NotificationList notification = (NotificationList) item;
            if (contains(notification.getTitle(), text) || contains(notification.getMessage(), text)) {
                filtered.add(item);
            }
        }
        // An empty query brings back the full list instead of the filtered one.
        super.setItems(text.isEmpty() ? allItems : filtered);
        notifyDataSetChanged();
    }

    private static boolean contains(String value, String text) {
        // A null title or message never matches.
        return value != null && value.toLowerCase(Locale.ROOT).contains(text);
    }

    @Override
    public int getItemViewType(int position) {
        NotificationList notification = (NotificationList) getItem(position);
        // Type 0 is used only when isRead is exactly "0". A null item or any other value gets the
        // read layout.
        return notification != null && "0".equals(notification.isRead()) ? 0 : 1;
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(viewType == 0 ? R.layout.row_notification_dark_unread : R.layout.row_notification_dark_read, parent, false);
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        // The date is reparsed from "MM/dd/yyyy HH:mm:ss" and shown as day, short month and year,
        // without the time.
        NotificationList notification = (NotificationList) item;
        ((TextView) holder.findChildView(R.id.tv_title)).setText(notification.getTitle());
        ((TextView) holder.findChildView(R.id.tv_msg)).setText(notification.getMessage());
        ((TextView) holder.findChildView(R.id.tv_date)).setText(DateUtils2.formatDisplayDate(notification.getDate(), "MM/dd/yyyy HH:mm:ss", "dd MMM yyyy"));
        // The position is read at tap time, so it reflects the current rows.
        holder.getRootView().setOnClickListener(view -> openDetail(holder.getAdapterPosition()));
    }

    private void openDetail(int position) {
        Intent intent = new Intent(activity, NotificationDetailActivity.class);
        intent.putExtra("item", (NotificationList) getItem(position));
        // The list is copied into an ArrayList because the extra takes that type. The copy holds
        // only the shown rows, so the position extra indexes this list.
        intent.putParcelableArrayListExtra("list", new ArrayList<>(getItems()));
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
