/*
 * The notification screens are checked against the backend itself. call and token from SignedIn
 * send API requests directly, so the unread count and the remaining list are read from the server,
 * not from the screen. The first test goes from list to detail to delete. The second builds the
 * detail screen from extras (item, list and position) made from the server list, and checks its
 * redirect button and the next-item arrow.
 */
package com.fenlanix.Live.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NewNotificationsActivity;
import com.fenlanix.Live.activities.NotificationDetailActivity;
import com.fenlanix.Live.activities.RealtimeServiceAppointmentActivity;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetNotificationListRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetUnreadNotificationCountRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.notificationCount.MFUGetUnreadNotificationCountResponse;
import com.fenlanix.apisdk.response.mahindraforyou.notificationList.MFUGetNotificationListResponse;
import com.fenlanix.apisdk.response.mahindraforyou.notificationList.NotificationList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Notifications: the list from the backend, a row opens its detail, which marks it read; delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends SignedIn {

    /**
     * Sends the unread-count request with the signed-in token and reads the count from the
     * response data.
     */
    private static int unread() throws Exception {
        return ((MFUGetUnreadNotificationCountResponse) call(
                new MFUGetUnreadNotificationCountRequestBuilder().setAuthToken(token()).build()).getData()).getUnreadNotificationCount();
    }

    @Test
    public void listOpensDetailThatMarksReadAndDeletes() throws Exception {
        NewNotificationsActivity list = Robolectric.buildActivity(NewNotificationsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_notification_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        View first = row(rows, 0);
        assertEquals("Service due", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("10 Jan, 2025", ((TextView) first.findViewById(R.id.tv_date)).getText().toString());
        // Before anything is opened, exactly one notification is unread.
        assertEquals(1, unread());

        first.performClick();
        // The intent recorded by the row tap carries that row's data to the detail screen.
        Intent open = shadowOf(list).getNextStartedActivity();
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, open).setup().get();
        assertEquals("Your ALMEVO is due for its 20,000 km service.", ((TextView) detail.findViewById(R.id.tv_msg)).getText().toString());
        // The detail marks the notification read on the server after it opens, so the test polls
        // until the count reaches 0.
        waitFor(() -> unread() == 0);

        // Delete asks for confirmation. The dialog's positive button confirms it, and the detail
        // then finishes.
        detail.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        MFUGetNotificationListResponse left = (MFUGetNotificationListResponse) call(
                new MFUGetNotificationListRequestBuilder().setAuthToken(token()).build()).getData();
        // Three minus the deleted one leaves two. Insurance renewal is now first, so the deleted
        // row was Service due.
        assertEquals(2, left.getNotificationList().size());
        assertEquals("Insurance renewal", left.getNotificationList().get(0).getTitle());
    }

    /** The redirect value names the button and its screen; without one, a link in the message becomes the button. */
    @Test
    public void redirectButtonFollowsTheNotification() throws Exception {
        // The server list supplies the detail's extras: the first item, the whole list and
        // position 0.
        MFUGetNotificationListResponse all = (MFUGetNotificationListResponse) call(
                new MFUGetNotificationListRequestBuilder().setAuthToken(token()).build()).getData();
        NotificationList serviceDue = all.getNotificationList().get(0);
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class,
                new Intent().putExtra("item", serviceDue).putParcelableArrayListExtra("list", new java.util.ArrayList<>(all.getNotificationList()))
                        .putExtra("position", 0)).setup().get();
        Button redirect = detail.findViewById(R.id.btn_redirect);
        // Service due carries a redirect value, which sets the button's label and the screen it
        // opens.
        assertEquals("Book a Service", redirect.getText().toString());
        redirect.performClick();
        assertEquals(RealtimeServiceAppointmentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The next arrow moves to position 1. That notification's title is shown, and the redirect
        // button is hidden for it.
        detail.findViewById(R.id.iv_next).performClick();
        assertEquals("Insurance renewal", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, redirect.getVisibility());
    }
}
