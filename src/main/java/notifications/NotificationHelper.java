/*
 * Creates the app's notification channels and posts CTA-driven notifications, either plain with
 * big text or with a downloaded big picture. showCtaNotification copies an optional cta_category
 * from the cta JSON into the category field, then takes the picture path when bigImage is
 * non-empty and the simple path otherwise. Both paths build three PendingIntents: the caller's
 * intent as the tap action, plus a navigate activity and a cancel broadcast that become View and
 * Later buttons only when category is non-empty. The picture path downloads and posts on a new
 * thread; the simple path posts on the calling thread.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.util2.MessageHelper;

import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.NavigateScreenActivityPV;
import com.fenlanix.Live.tasks.NotificationCancelReceiver;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class NotificationHelper extends ContextWrapper {
    private static final String TAG = "d";
    private NotificationManager notificationManager;
    private Context context;
    /**
     * Set in the constructor before the channels are created, because each channel takes its sound
     * from this field.
     */
    Uri soundUri;
    String  viewLabel="View";
    String  laterLabel="Later";
    /**
     * Starts empty and is assigned only in showCtaNotification, which never resets it, so a
     * category stays in effect for every later notification this helper shows, whichever show
     * method is called.
     */
    String category="";

    public NotificationHelper(Context base) {
        super(base);
        context = base;
        // Must run before createNotificationChannels, which reads soundUri; in the reverse order
        // every channel would be created without this sound.
        soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.notification_sound);
        // Runs on every construction; recreating a channel whose id already exists leaves its
        // sound, lights and vibration as first set, so changes to those settings reach only
        // devices where the channel is new.
        createNotificationChannels();
    }

    // Downloads the image; returns null when it can't be loaded.
    private Bitmap loadBitmap(String urlString) {
        URL url;
        Bitmap bmp = null;
        HttpURLConnection connection = null;
        try {
            MessageHelper.showSuccess(TAG + "Image Url " + urlString);
            // A malformed or empty urlString throws here and lands in the catch, giving null; on
            // the main thread Android raises NetworkOnMainThreadException at connect, with the
            // same result.
            url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {

                // decodeStream also returns null when the bytes are not a decodable image, so a
                // null result covers both failed downloads and bad data.
                bmp = BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bmp;
    }

    private Intent createNavigateIntent(String message) {
        Intent intent;
        Bundle bundle = new Bundle();
        // The raw cta string travels whole under custom_message; fromCTA is set only on this
        // navigate intent, not on the cancel intent.
        bundle.putString("custom_message", message);
        bundle.putBoolean("fromCTA", true);
        intent = new Intent(getApplicationContext(), NavigateScreenActivityPV.class).putExtras(bundle);

        return intent;
    }

    private Intent createCancelIntent(String message) {
        Intent intent;
        Bundle bundle = new Bundle();
        bundle.putString("custom_message", message);
        intent = new Intent(getApplicationContext(), NotificationCancelReceiver.class).putExtras(bundle);

        return intent;
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        }
        return notificationManager;
    }


    private void showNotification(String bigImage,
                                     String message,
                                     String content,
                                     String contentId,
                                     PendingIntent navigateIntent,
                                     PendingIntent cancelIntent,
                                     PendingIntent mIntent) {
        // Blocking download; showNotification is called only from the thread started in
        // showBigPictureNotification. A null bitmap still yields a notification, just without a
        // picture.
        Bitmap mBigImage = loadBitmap(bigImage);
        NotificationCompat.BigPictureStyle mStyles = new NotificationCompat.BigPictureStyle();
        mStyles.setBigContentTitle(message);
        // Html.fromHtml strips markup for the summary line, so content "<b>50%</b> off" becomes
        // "50% off", while setContentText below receives the raw string.
        mStyles.setSummaryText(Html.fromHtml(content).toString());
        mStyles.bigPicture(mBigImage);
        soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.notification_sound);
        // contentId is used as the channel id; on Android 8 and later the notification shows only
        // if it names an existing channel, such as the seven created in
        // createNotificationChannels.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, contentId);
        // The "View" / "Later" actions are only added for notifications with a CTA category.
        if (!TextUtils.isEmpty(category)) {
            mBuilder.addAction(R.drawable.ic_notification_action_view, viewLabel, navigateIntent)
                    .addAction(R.drawable.ic_close, laterLabel, cancelIntent);
        }
        Notification mNotification = mBuilder.setSmallIcon(R.drawable.app_logo)
                .setTicker(message).setWhen(0L).setAutoCancel(true).setContentIntent(mIntent).setContentTitle(message).setStyle(mStyles).setSmallIcon(R.drawable.app_logo)
                .setSound(soundUri).setContentText(content).build();


        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id, so each new big-picture notification replaces the previous one still on
        // screen; the simple path uses a different fixed id, so one of each can be shown at the
        // same time.
        notificationManager.notify(235, mNotification);

    }

    public void createNotificationChannels() {

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        // Only the Transactional channel has high importance, vibration and public lock-screen
        // visibility; the other six share default importance, green lights, the custom sound and
        // badges.
        NotificationChannel mT = new NotificationChannel("com.fenlanix.Live.Transactional", "Transactional", NotificationManager.IMPORTANCE_HIGH);
        mT.enableLights(true);
        mT.enableVibration(true);
        mT.setLightColor(Color.GREEN);
        mT.setSound(soundUri, audioAttributes);
        mT.setShowBadge(true);
        mT.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getNotificationManager().createNotificationChannel(mT);

        NotificationChannel mRm = new NotificationChannel("com.fenlanix.Live.Reminder", "Reminder", NotificationManager.IMPORTANCE_DEFAULT);
        mRm.enableLights(true);
        mRm.setLightColor(Color.GREEN);
        mRm.setSound(soundUri, audioAttributes);
        mRm.setShowBadge(true);
        getNotificationManager().createNotificationChannel(mRm);

        NotificationChannel mP = new NotificationChannel("com.fenlanix.Live.Promotional", "Promotional", NotificationManager.IMPORTANCE_DEFAULT);
        mP.enableLights(true);
        mP.setLightColor(Color.GREEN);
        mP.setSound(soundUri, audioAttributes);
        mP.setShowBadge(true);
        getNotificationManager().createNotificationChannel(mP);

        NotificationChannel mU = new NotificationChannel("com.fenlanix.Live.Updates", "Updates", NotificationManager.IMPORTANCE_DEFAULT);
        mU.enableLights(true);
        mU.setLightColor(Color.GREEN);
        mU.setSound(soundUri, audioAttributes);
        mU.setShowBadge(true);
        getNotificationManager().createNotificationChannel(mU);

        NotificationChannel mG = new NotificationChannel("com.fenlanix.Live.GeneralNew", "General", NotificationManager.IMPORTANCE_DEFAULT);
        mG.enableLights(true);
        mG.setLightColor(Color.GREEN);
        mG.setSound(soundUri, audioAttributes);
        mG.setShowBadge(true);
        getNotificationManager().createNotificationChannel(mG);

        NotificationChannel mPC = new NotificationChannel("com.fenlanix.Live.PickupNew", "Pickup", NotificationManager.IMPORTANCE_DEFAULT);
        mPC.enableLights(true);
        mPC.setLightColor(Color.GREEN);
        mPC.setSound(soundUri, audioAttributes);
        mPC.setShowBadge(true);
        getNotificationManager().createNotificationChannel(mPC);

        NotificationChannel mAL = new NotificationChannel("com.fenlanix.Live.Alert", "Alert", NotificationManager.IMPORTANCE_DEFAULT);
        mAL.enableLights(true);
        mAL.setLightColor(Color.GREEN);
        mAL.setSound(soundUri, audioAttributes);
        mAL.setShowBadge(true);
        getNotificationManager().createNotificationChannel(mAL);

    }



    public void postNotification(int notifyId, Notification ntf) {
        getNotificationManager().notify(notifyId, ntf);
    }


    public void showBigPictureNotification(String contentId,
                                           String message,
                                           String content,
                                           Intent intent,
                                           String bigImage,
                                           String cta) {

        // Each PendingIntent has its own request code, and these codes differ from those in
        // showSimpleNotification, so none of them collide; FLAG_UPDATE_CURRENT puts the newest
        // extras into an existing match.
        PendingIntent mIntent = PendingIntent.getActivity(context, 234, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent nlIntent = createNavigateIntent(cta);
        // NEW_TASK with CLEAR_TASK starts the navigate activity in a fresh task, clearing any
        // activities already in it.
        nlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent navigateIntent = PendingIntent.getActivity(context, 661, nlIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent cnlIntents = createCancelIntent(cta);
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with this code and intent before
        // creating the new one, so the Later button on an older notification of this kind stops
        // firing once a new one is posted.
        PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 6611, cnlIntents, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The pending intents are made on the calling thread; the image is downloaded and the
        // notification built and posted on a background thread.
        new Thread(() -> showNotification(bigImage, message, content, contentId, navigateIntent, cancelIntent, mIntent)).start();
    }

    public void showCtaNotification(String contentId, String message,
                                    String content, Intent intent,
                                    String bigImage, String cta) {
        try {
            // For example, cta {"cta_category":"offer"} sets category to "offer". A missing key or
            // an empty value leaves category unchanged, and non-JSON text throws, is caught and
            // also leaves it unchanged, so the notification is still shown.
            JSONObject jsonObject = new JSONObject(cta);
            if (jsonObject.has("cta_category") && !TextUtils.isEmpty(jsonObject.getString("cta_category"))) {
                category = jsonObject.getString("cta_category");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty bigImage selects the simple path; any other value takes the picture
        // path, even if the image later fails to load.
        if (!TextUtils.isEmpty(bigImage)) {
            showBigPictureNotification(contentId, message, content, intent, bigImage, cta);
        } else {
            showSimpleNotification(contentId, message, content, intent, cta);

        }

    }

    public void showSimpleNotification(String contentId, String message,
                                       String content, Intent intent, String cta) {
        PendingIntent mIntent = PendingIntent.getActivity(context, 235, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent nlIntent = createNavigateIntent(cta);
        nlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent navigateIntent = PendingIntent.getActivity(context, 660, nlIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 6600, createCancelIntent(cta), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.notification_sound);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, contentId);
        if (!TextUtils.isEmpty(category)) {
            mBuilder.addAction(R.drawable.ic_notification_action_view, viewLabel, navigateIntent)
                    .addAction(R.drawable.ic_close, laterLabel, cancelIntent);

        }
        Notification mNotification = mBuilder.setSmallIcon(R.drawable.app_logo)
                .setTicker(message).setWhen(0L).setAutoCancel(true).setContentIntent(mIntent).setContentTitle(message)
                .setSmallIcon(R.drawable.app_logo).setSound(soundUri).setContentText(content).setStyle(new NotificationCompat.BigTextStyle().bigText(content)).build();
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Posted on the calling thread under a fixed id, so a newer simple notification replaces
        // the older one.
        postNotification(234, mNotification);
    }

}
