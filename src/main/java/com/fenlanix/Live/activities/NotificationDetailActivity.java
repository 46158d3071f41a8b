/*
 * Shows one notification from a list handed over by the launching screen: its title, its message
 * with links removed, a formatted date, an optional image or video, and one action button. The
 * user can also step to neighbouring notifications, follow the action, or delete the item.
 * onCreate builds the helpers and views before loadIntentExtras, because populateViews writes into
 * those views and may at once call markAsRead, which needs the progress dialog, the preferences
 * and the request sender. populateViews fills the fields links and redirect, which handleRedirect
 * reads on a button press to pick the screen or URL to open. Read and delete requests go through a
 * TokenRefresher under request codes 223 and 234, and onSuccess and onError close the progress
 * dialog opened when each request started.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDeleteNotificationRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUpdateNotificationAsReadRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteNotificationRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateNotificationAsReadRequest;
import com.fenlanix.apisdk.response.mahindraforyou.notificationList.NotificationList;

import java.util.ArrayList;

import app.util2.AppUtils;
import app.util2.DateUtils2;
import app.util2.DialogHelper;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

/**
 * Notification Detail Page which shows the Full detail of notification. Fields displayed in this page are : -
 * Title, Message which may contain links also, Date and time and redirect button if redirect value is present.
 */

public class NotificationDetailActivity extends AppCompatActivity
        implements View.OnClickListener, TokenRefresher.ResponseListener {

    private ImageView imageView;
    private ImageView playView;
    private TextView titleView, messageView, dateView;
    private ImageView prevView;
    private ImageView nextView;
    private Button redirectButton;
    /**
     * Sends the authenticated read-update and delete requests and reports back to this activity as
     * its listener; created in initHelpers.
     */
    private TokenRefresher apiTask;
    private ProgressHelper progressDialog;
    /**
     * Set to this activity in onCreate; used to start other screens, load images and check the
     * network.
     */
    private Context context;
    private ImageView deleteView;

    /**
     * The notification on screen; prev/next replace it, so the button, delete and video handlers
     * always act on the item currently shown.
     */
    private NotificationList notification;
    /**
     * List passed under the "list" extra; it is a raw list, so items are cast to NotificationList
     * when position selects one.
     */
    private ArrayList notifications = new ArrayList();

    /**
     * Index of the shown item in notifications, -1 until the intent supplies one; with -1 and a
     * non-empty list, next moves to index 0 and prev shows the no-more-data toast.
     */
    private int position = -1;
    private PreferenceHelper prefs;
    private AppUtils utils;

    /**
     * Written by populateViews for the current item: links holds the URLs found in the message,
     * one per line, and redirect holds the notification's redirect code; handleRedirect reads
     * both.
     */
    String links = "", redirect = "";


    /**
     * Linkify marks web URLs, then the URL of each span is appended followed by a newline, so a
     * message with two links gives "url1\nurl2\n" and a message with none gives an empty string,
     * which callers treat as having no link.
     */
    private String extractLinks(String text) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        // Apply Linkify
        Linkify.addLinks(spannableString, Linkify.WEB_URLS);

        // Retrieve links and store them in the list
        StringBuilder concatenatedUrls = new StringBuilder();
        URLSpan[] urlSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            concatenatedUrls.append(span.getURL()).append("\n");
        }

        return concatenatedUrls.toString();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_msg);
        dateView = findViewById(R.id.tv_date);
        imageView = findViewById(R.id.iv_image);
        playView = findViewById(R.id.iv_play);
        prevView = findViewById(R.id.iv_prev);
        nextView = findViewById(R.id.iv_next);
        redirectButton = findViewById(R.id.btn_redirect);
        deleteView = findViewById(R.id.btn_delete);
    }

    /**
     * Without an "item" extra the views stay blank and no read update is sent; the list and
     * position are read with it so prev/next can move through the same list.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        if (!intent.hasExtra("item"))
            return;

        notification = intent.getParcelableExtra("item");
        notifications = intent.getParcelableArrayListExtra("list");
        position = intent.getIntExtra("position", -1);
        populateViews();
    }

    /**
     * The link is trimmed before parsing so surrounding spaces do not end up in the Uri; the only
     * caller checks that the link is non-empty first.
     */
    private void openRedirectLink() {
        Intent openLinkIntent = new Intent(Intent.ACTION_VIEW);
        openLinkIntent.setData(Uri.parse(notification.getRedirectLink().trim()));

        context.startActivity(openLinkIntent);
    }

    /**
     * Must run before loadIntentExtras, since populateViews can call markAsRead, which uses
     * progressDialog, prefs and apiTask.
     */
    private void initHelpers() {
        progressDialog = new ProgressHelper(this);
        apiTask = new TokenRefresher(this);
        utils = new AppUtils();
        prefs = MApplication.getPreferences();
    }

    /**
     * The toolbar back arrow behaves like the system back button.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Picks what the action button opens. Each switch case either builds an intent and breaks to
     * the shared startActivity at the end, or returns early after showing a message or when
     * required data is missing.
     */
    private void handleRedirect(NotificationList notification) {
        String chassisNo = notification.getChassisNumber();
        String recipientIdentity = notification.getRONo();
        String questionario_iD = notification.getSurveyID();

        Intent intent = null;
        // The redirect code is used only when the survey flag is not "1": redirect "RSA" with flag
        // "0" opens the RSA screen, while "RSA" with flag "1" falls to the survey path, as the
        // button label in populateViews also shows.
        if (!TextUtils.isEmpty(redirect) && !"1".equalsIgnoreCase(notification.getISSurvey())) {

            switch (redirect) {
                case "SHIELD_WARRANTY":
                    // These three screens need a connection; when offline a snackbar is shown on
                    // the content view and nothing opens.
                    if (utils.isNetworkConnected(context))
                    {
                        intent = new Intent(context, NewShieldDetailsActivity.class);
                    }
                    else
                    {
                        UiUtils uiUtils = new UiUtils();
                        uiUtils.makeSnackbar(findViewById(android.R.id.content),
                                getResources().getDimension(R.dimen.text_size_medium),
                                context.getString(R.string.NoInternetConnectionMsg)).show();
                        return;
                    }
                    break;
                case "RSA":
                    if (utils.isNetworkConnected(context))
                    {
                        intent = new Intent(context, NewRSADetailsActivity.class);
                    }
                    else
                    {
                        UiUtils uiUtils = new UiUtils();
                        uiUtils.makeSnackbar(findViewById(android.R.id.content),
                                getResources().getDimension(R.dimen.text_size_medium),
                                context.getString(R.string.NoInternetConnectionMsg)).show();
                        return;
                    }
                    break;
                case "SERVICE_BOOKING":
                    if (utils.isNetworkConnected(context))
                    {
                        intent = new Intent(context, RealtimeServiceAppointmentActivity.class);
                    }
                    else
                    {
                        UiUtils uiUtils = new UiUtils();
                        uiUtils.makeSnackbar(findViewById(android.R.id.content),
                                getResources().getDimension(R.dimen.text_size_medium),
                                context.getString(R.string.NoInternetConnectionMsg)).show();
                        return;
                    }
                    break;
                case "SURVEY":
                    // The survey screen gets the survey id as an extra; with no id the press does
                    // nothing.
                    if (!TextUtils.isEmpty(questionario_iD))
                    {
                        intent = new Intent(context, SurveyDetailActivity.class);
                        intent.putExtra("NOTIFICATION_SURVEY_ID", questionario_iD);
                    } else
                    {
                        return;
                    }
                    break;
                case "PREINVOICE":
                    // Opens the track-and-pay screen only when both the RO number and the chassis
                    // number are present, and the RO number either matches the one HomeActivity
                    // holds or HomeActivity holds none; any other RO number shows a mismatch
                    // alert.
                    if (!TextUtils.isEmpty(recipientIdentity) && !TextUtils.isEmpty(chassisNo))
                    {
                        if (HomeActivity.Companion.getRoNumber().equals(recipientIdentity)) {
                            intent = new Intent(context, NewTrackAndPayActivity.class);
                        } else if (HomeActivity.Companion.getRoNumber().isEmpty())
                        {
                            intent = new Intent(context, NewTrackAndPayActivity.class);
                        }
                        else
                        {
                            utils.showAlertDialog(getString(R.string.ro_number_mismatch), getString(R.string.app_name), this);
                            return;
                        }
                        // Chassis number, RO number and a flag marking the launch as coming from a
                        // notification are passed under keys defined on PreInvoiceDetailsActivity.
                        intent.putExtra(PreInvoiceDetailsActivity.notificationChassisNoKey, chassisNo);
                        intent.putExtra(PreInvoiceDetailsActivity.notificationRoNoKey, recipientIdentity);
                        intent.putExtra(PreInvoiceDetailsActivity.fromNotificationAdapterKey, true);
                    } else {
                        return;
                    }
                    break;
                case "EXTERNAL_LINK":
                    // Opens the redirect link itself instead of using the shared startActivity,
                    // and marks the item read first; the case always returns, whether the link was
                    // empty, opened, or the device was offline.
                    if (utils.isNetworkConnected(context))
                    {
                        if (!TextUtils.isEmpty(notification.getRedirectLink()))
                        {
                            markAsRead();
                            openRedirectLink();
                        }
                    }
                    else
                    {
                        UiUtils uiUtils = new UiUtils();
                        uiUtils.makeSnackbar(findViewById(android.R.id.content),
                                getResources().getDimension(R.dimen.text_size_medium),
                                context.getString(R.string.NoInternetConnectionMsg)).show();
                    }
                    return;

                // Same checks, mismatch alert and extras as PREINVOICE.
                case "ROOPEN":
                    if (!TextUtils.isEmpty(recipientIdentity) && !TextUtils.isEmpty(chassisNo))
                    {
                        if (HomeActivity.Companion.getRoNumber().equals(recipientIdentity)) {
                            intent = new Intent(context, NewTrackAndPayActivity.class);
                        } else if (HomeActivity.Companion.getRoNumber().isEmpty())
                        {
                            intent = new Intent(context, NewTrackAndPayActivity.class);
                        }
                        else
                        {
                            utils.showAlertDialog(getString(R.string.ro_number_mismatch), getString(R.string.app_name), this);
                            return;
                        }
                        intent.putExtra(PreInvoiceDetailsActivity.notificationChassisNoKey, chassisNo);
                        intent.putExtra(PreInvoiceDetailsActivity.notificationRoNoKey, recipientIdentity);
                        intent.putExtra(PreInvoiceDetailsActivity.fromNotificationAdapterKey, true);
                    } else {
                        return;
                    }
                    break;
                // Unknown codes do nothing here; populateViews hides the button for them unless
                // the survey flag shows it again.
                default:
                    return;
            }
        } else {
            // The fallback used when redirect is empty or the survey flag is "1": the survey flag
            // takes priority, then the
            // extracted links. This mirrors the button label logic at the end of populateViews.
            if (!TextUtils.isEmpty(notification.getISSurvey())
                    && notification.getISSurvey().equalsIgnoreCase("1")) {
                if (!TextUtils.isEmpty(questionario_iD)) {
                    intent = new Intent(context, SurveyDetailActivity.class);
                    intent.putExtra("NOTIFICATION_SURVEY_ID", questionario_iD);
                } else {
                    return;
                }
            } else {
                // Only the first extracted link is opened: for links "a\nb\n" the split gives
                // ["a", "b"] and "a" is used.
                if (!TextUtils.isEmpty(links)) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(links.split("\n")[0].trim()));
                } else {
                    return;
                }
            }
        }
        // Every path that reaches this line has built an intent; all other paths returned earlier.
        context.startActivity(intent);

    }

    private String stripLinks(String text) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        // Apply Linkify
        Linkify.addLinks(spannableString, Linkify.WEB_URLS);

        // Retrieve links and remove them from the text
        URLSpan[] urlSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            int start = spannableString.getSpanStart(span);
            int end = spannableString.getSpanEnd(span);
            spannableString.replace(start, end, "");
        }

        return spannableString.toString();
    }

    /**
     * Rebuilds every view from notification, so prev/next can call it again; absent fields are
     * cleared or hidden rather than left over from the previous item. It also sets links and
     * redirect, and sends a read update for an unread item.
     */
    private void populateViews() {
        if (notification != null) {

            if (!TextUtils.isEmpty(notification.getTitle())) {
                titleView.setText(notification.getTitle());
            } else {
                titleView.setText("");
            }

            if (!TextUtils.isEmpty(notification.getMessage())) {

                // Links are taken from the original message before stripping, so the button can
                // still open them after they are removed from the text.
                links = extractLinks(notification.getMessage());

                messageView.setText(stripLinks(notification.getMessage()));

            } else {
                links = "";
                messageView.setText("");
            }

            // The whole string goes to formatDisplayDate with pattern MM/dd/yyyy, and the piece
            // after the first space goes to reformatDate as hh:mm:ss; the two results are joined
            // with a colon, and the time is shown as hh.mm.
            if (!TextUtils.isEmpty(notification.getDate())) {
                String date = notification.getDate();

                String notiTime = notification.getDate();
                String[] Splittime = notiTime.split(" ");

                String notiDate = DateUtils2.formatDisplayDate(date, "MM/dd/yyyy", "dd MMM yyyy");
                String notitime = DateUtils2.reformatDate(Splittime[1], "hh:mm:ss", "hh.mm");

                String dateText = notiDate + ":" + notitime;

                dateView.setText(dateText);
                dateView.setVisibility(View.VISIBLE);
            } else {
                dateView.setVisibility(View.GONE);
            }


            // Glide first loads a thumbnail at half the target size and shows the error drawable
            // if loading fails; both listener callbacks return false, so Glide keeps its default
            // handling.
            if (!TextUtils.isEmpty(notification.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);

                try {
                    Glide.with(context).load(notification.getImageUrl())
                            .thumbnail(0.5f).error(R.drawable.icn_pc_error_rectangle)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }

                            }).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                imageView.setVisibility(View.GONE);
            }

            // The play icon is hidden first and shown only for type "video" with a video URL;
            // onClick also checks its visibility to decide whether tapping the image opens the
            // video.
            playView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(notification.getImageVideoType())
                    && notification.getImageVideoType().equalsIgnoreCase("video")) {
                if (!TextUtils.isEmpty(notification.getVideoUrl())) {
                    playView.setVisibility(View.VISIBLE);
                }
            }

            // The button label follows the redirect code, one label for each case handleRedirect
            // handles; with no code the button appears only when the message contained links.
            redirect = notification.getRedirect();
            if (!TextUtils.isEmpty(redirect)) {
                redirectButton.setVisibility(View.VISIBLE);

                switch (redirect) {
                    case "SHIELD_WARRANTY":
                        redirectButton.setText(getString(R.string.buy_shield));
                        break;
                    case "RSA":
                        redirectButton.setText(getString(R.string.buy_rsa));
                        break;
                    case "SERVICE_BOOKING":
                        redirectButton.setText(getString(R.string.menu_service_booking));
                        break;
                    case "SURVEY":
                        redirectButton.setText(getString(R.string.str_go_to_survey));
                        break;
                    case "PREINVOICE":
                        redirectButton.setText("View PreInvoice");
                        break;
                    case "EXTERNAL_LINK":
                        redirectButton.setText(getString(R.string.str_go_to_link));
                        break;
                    case "ROOPEN":
                        redirectButton.setText("View RO");
                        break;
                    default:
                        redirectButton.setVisibility(View.GONE);
                        break;
                }

            } else {
                redirectButton.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(links)) {
                    redirectButton.setText(getString(R.string.str_go_to_link));
                    redirectButton.setVisibility(View.VISIBLE);
                }
            }
            // Survey flag "1" overrides any label set above, because handleRedirect also takes the
            // survey path first in that case.
            if(!TextUtils.isEmpty(notification.getISSurvey()) && notification.getISSurvey().equalsIgnoreCase("1")){
                redirectButton.setVisibility(View.VISIBLE);
                redirectButton.setText(getString(R.string.str_go_to_survey));
            }

            // Only an explicit "0" sends a read update; an empty value or any other value sends
            // nothing.
            if (!TextUtils.isEmpty(notification.isRead())) {
                if (notification.isRead().equalsIgnoreCase("0")) {
                    markAsRead();
                }
            }
        }
    }

    /**
     * All six clickable views route to onClick on this activity.
     */
    private void setClickListeners() {
        redirectButton.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        imageView.setOnClickListener(this);
        playView.setOnClickListener(this);
        prevView.setOnClickListener(this);
        nextView.setOnClickListener(this);
    }

    private void setupToolbar(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        ((ImageView) findViewById(R.id.btn_toolbar_back)).setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Sends the read update with the stored mobile number, the notification id and the auth token
     * under request code 223; the progress dialog opened here is closed in onSuccess or onError.
     */
    public void markAsRead() {
        progressDialog.show("Please Wait...");
        MFUUpdateNotificationAsReadRequest request = new MFUUpdateNotificationAsReadRequestBuilder(prefs.getString("CN_MOBILE_NUMBER", ""), notification.getId())
                .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                .build();
        apiTask.sendAuthenticatedRequest(this, 223, request, false);
    }

    /**
     * The id is parsed as an int, so a non-numeric id throws NumberFormatException before any
     * request is sent; chassis number, mobile number, user id and token come from preferences, and
     * the request uses code 234.
     */
    public void deleteNotification() {
        progressDialog.show("Please Wait...");
        MFUDeleteNotificationRequest request = new MFUDeleteNotificationRequestBuilder(prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                prefs.getString("WYH_USER_MOBILE_NO", ""), Integer.parseInt(notification.getId()),
                notification.getDeletedType())
                .setUserId(prefs.getString("WYH_USER_ID", ""))
                .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                .build();
        apiTask.sendAuthenticatedRequest(this, 234, request, false);
    }

    /**
     * Both request codes close the progress dialog; only a failed delete shows an error alert,
     * while a failed read update produces no message.
     */
    @Override
    public void onError(String error, Integer errorCode, int requestCode) {
        if (!isFinishing()) {
            if (requestCode == 223) {
                if (!isFinishing())
                    progressDialog.dismiss();
            } else if (requestCode == 234) {
                if (!isFinishing())
                    progressDialog.dismiss();
                utils.showDarkAlertDialog(error, getString(R.string.error), context, R.drawable.error);
            }
        }
    }

    /**
     * A successful delete shows a toast and leaves this screen through onBackPressed; a successful
     * read update only logs and closes the dialog.
     */
    @Override
    public void onSuccess(Object result, int requestCode) {
        if (!isFinishing())
            if (requestCode == 223) {
                if (!isFinishing()) {
                    MessageHelper.showSuccess(" onApiSuccess TaskConstants.AS_UpdateNotificationAsRead : " + result);
                    progressDialog.dismiss();
                }
            } else if (requestCode == 234) {
                MessageHelper.showSuccess(" onApiSuccess TaskConstants.AS_DeleteNotification : " + result);
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.txt_delete_success), Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
    }

    /**
     * Dispatches by view id; the video, next and prev handlers catch and print any exception so a
     * bad URL or list entry does not close the screen.
     */
    @Override
    public void onClick(View view) {

        Intent videoIntent;
        switch (view.getId()) {
            // Tapping the image opens the video only when the play icon is visible, that is, when
            // the item is a video with a URL.
            case R.id.iv_image: {
                try {
                    if (playView.getVisibility() == View.VISIBLE) {
                        videoIntent = new Intent(Intent.ACTION_VIEW);
                        videoIntent.setData(Uri.parse(notification.getVideoUrl()));
                        context.startActivity(videoIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.btn_delete:
                // Deleting needs a connection and a confirmation; only the positive button sends
                // the request, and when offline a snackbar is shown on the toolbar.
                if (utils.isNetworkConnected(context)) {
                    new DialogHelper().showDialog(context,
                            "",
                            getString(R.string.are_you_sure_you_want_to_delete_notification),
                            true,
                            new DialogHelper.DialogClickListener() {
                                @Override
                                public void onNegative(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }


                                @Override
                                public void onPositive(DialogInterface dialog, int which) {
                                    deleteNotification();
                                    dialog.dismiss();
                                }

                            }, 9);
                } else {
                    new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                            getResources().getDimension(R.dimen.text_size_medium),
                            getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.btn_redirect:
                handleRedirect(notification);
                break;
            case R.id.iv_play:
                try {
                    videoIntent = new Intent(Intent.ACTION_VIEW);
                    videoIntent.setData(Uri.parse(notification.getVideoUrl()));
                    context.startActivity(videoIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Moves forward only when an item exists at position + 1; position is advanced before
            // the item is read, so the index and the shown item stay in step.
            case R.id.iv_next: {
                try {
                    if (notifications.size() > (position + 1)) {
                        position = position + 1;
                        notification = (NotificationList) notifications.get(position);
                        populateViews();
                    } else {
                        new UiUtils().makeToast(this,
                                getResources().getDimension(R.dimen.text_size_medium),
                                String.format(getString(R.string.str_no_more_data_found_msg),
                                        "Notification")).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            break;
            case R.id.iv_prev: {

                try {
                    // At index 0 or -1 there is no previous item, so the no-more-data toast is
                    // shown and position is unchanged.
                    if (position > 0) {
                        position = position - 1;
                        notification = (NotificationList) notifications.get(position);
                        populateViews();
                    } else {
                        new UiUtils().makeToast(this,
                                getResources().getDimension(R.dimen.text_size_medium),
                                String.format(getString(R.string.str_no_more_data_found_msg),
                                        "Notification")).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            break;

        }
    }

    /**
     * context must be set before anything starts activities or loads images, and the views must be
     * found and their listeners set before loadIntentExtras fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_notifications_detail_dark);
        context = this;
        setupToolbar("Notifications");
        initHelpers();
        initViews();
        setClickListeners();
        loadIntentExtras();
    }
}
