/*
 * Receives Firebase Cloud Messaging messages and token refreshes for the app. Marketing Cloud
 * pushes go to that SDK's push module: those with "_od" equal to RSA become a local notification
 * that opens the feedback screen, and the SDK's push message manager takes the rest. Other
 * messages may carry a "custom_message" JSON, shown as a notification whose tap target depends on
 * the login flags, and a "silent_notification" JSON, handed on the main thread to
 * SilentNotificationHandler with the current activity. showNotification parses the JSON into the
 * instance fields and picks a channel by type. onNewToken stores the token and, for a CN_LOGGED_IN
 * user, sends it through a ViewModel of the current activity.
 */
package com.fenlanix.Live.fcm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.activities.NavigateScreenActivityPV;
import com.fenlanix.Live.activities.NewFeedbackActivity;
import com.fenlanix.Live.activities.NewSplashScreenActivity;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

import app.vehicle2.UpdateFirebaseTokenViewModel;

import notifications.NotificationHelper;

import app.util2.AnalyticsTracker;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;

import app.silentnotification.SilentNotificationHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInstanceIDListenerService extends FirebaseMessagingService {


	/**
	 * Assigned only when a custom_message payload has a non-empty userType, so it keeps the last
	 * such value across later messages handled by this instance.
	 */
	private String userType = "";
	private String type;
	private String redirect;
	private String key;

	/**
	 * title, message and imageUrl are overwritten on every showNotification call; the message
	 * field is separate from the method parameters named message.
	 */
	private String title;
	private String message;
	private String imageUrl;

	/**
	 * Wraps the raw notification JSON string, unparsed, under the "custom_message" extra for
	 * NavigateScreenActivityPV.
	 */
	private Intent createNavigationIntent(String message) {
		Bundle bundle = new Bundle();
		bundle.putString("custom_message", message);
		return new Intent(this.getApplicationContext(), NavigateScreenActivityPV.class).putExtras(bundle);
	}
	private void handlePushMessage(RemoteMessage remoteMessage,
								   PushModuleInterface module) {
		// Logs the whole data map before branching.
		MessageHelper.showSuccess("++ remoteMessage ++ : " + remoteMessage.getData().toString());

		if (remoteMessage.getData().containsKey("_od") && remoteMessage.getData().get("_od").equalsIgnoreCase("RSA")){
			Intent intent = new Intent(getApplicationContext(), NewFeedbackActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("NOTIFICATION_INTENT_DATA_KEY", "NOTIFICATION_CLICK");

			// Renames payload keys to the ones showNotification reads: "alert" becomes "msg" and
			// "_mediaUrl" becomes "imageUrl". No "type" is added, so type defaults to " ", trims
			// to empty, and the general channel is used.
			JSONObject dataObject = new JSONObject();
			try {
				if (remoteMessage.getData().containsKey("title"))
					dataObject.put("title",remoteMessage.getData().get("title"));

				if (remoteMessage.getData().containsKey("alert"))
					dataObject.put("msg",remoteMessage.getData().get("alert"));

				if (remoteMessage.getData().containsKey("_mediaUrl"))
					dataObject.put("imageUrl",  remoteMessage.getData().get("_mediaUrl"));

				showNotification(dataObject.toString(),intent);
			} catch (JSONException e) {
				// A JSONException is rethrown unchecked instead of being swallowed.
				throw new RuntimeException(e);
			}

		}else {
			// Every Marketing Cloud push without "_od" equal to RSA is left to the SDK's push
			// message manager.
			module.getPushMessageManager().handleMessage(remoteMessage);
		}
	}

	private void forwardToSdk(RemoteMessage remoteMessage, SFMCSdk sdk) {
		// The lambda passed to sdk.mp calls handlePushMessage with the push module it receives.
		sdk.mp(pushModule -> handlePushMessage(remoteMessage, pushModule));
	}

	/**
	 * Missing or empty fields fall back: title to a fixed default, msg to a single space, type to
	 * " ", key and imageUrl to null. The full JSON string is also passed to NotificationHelper as
	 * its last argument. Any exception, such as malformed JSON, is printed and no notification is
	 * shown.
	 */
	private void showNotification(String message, Intent intent){
		try {
			JSONObject jsonObject = new JSONObject(message);

			if (jsonObject.has("title") &&  !TextUtils.isEmpty(jsonObject.getString("title")))
				title = jsonObject.getString("title");
			else
				title = "Vehicle Companion";

			if(jsonObject.has("msg") && !TextUtils.isEmpty(jsonObject.getString("msg")))
				this.message = jsonObject.getString("msg");
			else
				this.message = " ";

			if(jsonObject.has("type") && !TextUtils.isEmpty(jsonObject.getString("type")))
				type = jsonObject.getString("type");
			else
				type = " ";

			if(jsonObject.has("key") && !TextUtils.isEmpty(jsonObject.getString("key")))
				key = jsonObject.getString("key");
			else
				key = null;

			if(jsonObject.has("imageUrl") && !TextUtils.isEmpty(jsonObject.getString("imageUrl")))
				imageUrl = jsonObject.getString("imageUrl");
			else
				imageUrl = null;


			// The " " default trims to empty and goes to the general channel. Known types match
			// case-insensitively to their own channel, so "reminder" uses the Reminder channel;
			// any unrecognised type also uses the general channel.
			if (!TextUtils.isEmpty(type.trim())) {
				if (type.equalsIgnoreCase("Promotional"))
					new NotificationHelper(MyInstanceIDListenerService.this).showCtaNotification("com.fenlanix.Live.Promotional", title, this.message, intent,imageUrl,message);

				else if (type.equalsIgnoreCase("Transactional"))
					new NotificationHelper(MyInstanceIDListenerService.this).showCtaNotification("com.fenlanix.Live.Transactional", title, this.message, intent,imageUrl,message);

				else if (type.equalsIgnoreCase("Reminder"))
					new NotificationHelper(MyInstanceIDListenerService.this).showCtaNotification("com.fenlanix.Live.Reminder", title, this.message, intent,imageUrl,message);

				else if (type.equalsIgnoreCase("Updates"))
					new NotificationHelper(MyInstanceIDListenerService.this).showCtaNotification("com.fenlanix.Live.Updates", title, this.message, intent,imageUrl,message);

				else if (type.equalsIgnoreCase("Alert"))
					new NotificationHelper(MyInstanceIDListenerService.this).showCtaNotification("com.fenlanix.Live.Alert", title, this.message, intent,imageUrl,message);

				else if (type.equalsIgnoreCase("General")) {
					new NotificationHelper(MyInstanceIDListenerService.this).showCtaNotification("com.fenlanix.Live.GeneralNew", title, this.message, intent,imageUrl,message);
					return;
				} else
					new NotificationHelper(MyInstanceIDListenerService.this).showCtaNotification("com.fenlanix.Live.GeneralNew", title, this.message, intent,imageUrl, message);
			}else {
				new NotificationHelper(MyInstanceIDListenerService.this).showCtaNotification("com.fenlanix.Live.GeneralNew", title, this.message, intent,imageUrl, message);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}




	/**
	 * Called when message is received.
	 *
	 * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
	 */
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {

		try {
			// Marketing Cloud pushes are handled asynchronously once the SDK instance is
			// available; everything below runs only for other messages.
			if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
				SFMCSdk.requestSdk(sdk -> forwardToSdk(remoteMessage, sdk));
			} else {
				// Not a Marketing Cloud push.

				final MApplication app = ((MApplication) getApplicationContext());
				PreferenceHelper preferenceHelper = MApplication.getPreferences();


				// The custom_message and silent_notification branches are independent, so a
				// message carrying both keys gets both handled.
				if (remoteMessage.getData().containsKey("custom_message")) {
					String notificationJson = remoteMessage.getData().get("custom_message");

					MessageHelper.showSuccess( "++ NotificationJson ++ : " + notificationJson);
					// The analytics event is tagged with the stored FABRIC_MAPPING value, or an
					// empty string if none is saved.
					AnalyticsTracker.trackEvent(getApplicationContext(),"NEW_NOTIFICATION_RECEIVED", MApplication.getPreferences().getString("FABRIC_MAPPING", ""));

					Intent intent = null;
					// Either login flag counts as logged in; otherwise tapping the notification
					// opens the splash screen.
					if (preferenceHelper.getBoolean("IS_LOGIN",false) ||
							preferenceHelper.getBoolean("CN_LOGGED_IN",false)) {
						// The JSON is parsed here only for logged-in users; malformed JSON throws
						// to the outer catch and no notification is shown. For logged-out users,
						// bad JSON is caught only inside showNotification.
						JSONObject notificationJsonObject = new JSONObject(notificationJson);

						// redirect and userType are stored in fields; the intent built below does
						// not depend on them.
						if (notificationJsonObject.has("redirect") && !TextUtils.isEmpty(notificationJsonObject.getString("redirect"))) {
							redirect = notificationJsonObject.getString("redirect");

							if (notificationJsonObject.has("userType") && !TextUtils.isEmpty(notificationJsonObject.getString("userType")))
								userType = notificationJsonObject.getString("userType");

							if (redirect.equalsIgnoreCase("RSA") || redirect.equalsIgnoreCase("SHIELD_WARRANTY")) {

							} else if (redirect.equalsIgnoreCase("SERVICE_BOOKING")) {

							} else if (redirect.equalsIgnoreCase("VAN_TRACKING")) {

							} else if (redirect.equalsIgnoreCase("CUSTOMERLIVE")) {

							} else if (redirect.equalsIgnoreCase("PREINVOICE")) {

							} else if (redirect.equalsIgnoreCase("ROOPEN")) {

							} else if (redirect.equalsIgnoreCase("CAMPAIGNS")) {

							} else if (redirect.equalsIgnoreCase("EXTERNAL_LINK")) {

							} else if (redirect.equalsIgnoreCase("SURVEY")) {

							} else if (redirect.equalsIgnoreCase("TIPOFDAY")) {

							} else if (redirect.equalsIgnoreCase("DOYOUKNOW")) {

							} else if (redirect.equalsIgnoreCase("APP_ACTIVATION_DOCUMENT_UPLOAD")) {

							} else if (redirect.equalsIgnoreCase("DOCUMENT_UPLOAD_BY_DEALER")) {

							} else if (redirect.equalsIgnoreCase("DOCUMENT_STATUS_APPROVED")) {

							} else if (redirect.equalsIgnoreCase("DOCUMENT_STATUS_REJECTED")) {

							} else {

							}
						}

						// CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target
						// activity on the stack, and NOTIFICATION_INTENT_DATA_KEY marks the launch
						// as a notification click.
						intent = createNavigationIntent(notificationJson);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						intent.putExtra("NOTIFICATION_INTENT_DATA_KEY", "NOTIFICATION_CLICK");
					} else {
						intent = new Intent(getApplicationContext(), NewSplashScreenActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
						intent.putExtra("NOTIFICATION_INTENT_DATA_KEY", "NOTIFICATION_CLICK");
					}

					showNotification(notificationJson,intent);

				}

				if (remoteMessage.getData().containsKey("silent_notification")) {

					String silentJson = remoteMessage.getData().get("silent_notification");

					if (!TextUtils.isEmpty(silentJson)) {
						MessageHelper.showSuccess("++ SilentNotificationJson ++ : " + silentJson);
						// Parsed before the handler is posted, so malformed JSON throws to the
						// outer catch and nothing is dispatched.
						JSONObject silentJsonObject = new JSONObject(silentJson);

						FirebaseCrashlytics.getInstance().setCustomKey("SilentNotificationJson", silentJson);
						// If there is no current activity, toString throws here, the outer catch
						// takes it, and the handler is never posted.
						FirebaseCrashlytics.getInstance().setCustomKey("CurrentActivity", app.getCurrentActivity().toString());

						// Only payloads with a "type" key are dispatched. The work is posted to
						// the main looper because this callback runs off the main thread, and the
						// current activity is read again when the runnable runs.
						if (silentJsonObject.has("type")) {
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									SilentNotificationHandler.INSTANCE.handleSilentNotification(app.getCurrentActivity(), silentJson);
								}
							});
						}
					}
				}
			}

		} catch (Exception e){
			// Any failure in either branch is printed and the message is dropped.
			e.printStackTrace();
		}
	}

	/**
	 * Called when the FCM token is updated. Stores the new token and, for a CN_LOGGED_IN user,
	 * passes it to UpdateFirebaseTokenViewModel.
	 */
	@Override
	public void onNewToken(String refreshedToken) {
		super.onNewToken(refreshedToken);
		PreferenceHelper preferenceHelper = MApplication.getPreferences();

		final MApplication app = ((MApplication) getApplicationContext());
		try {
			// The token is stored whether or not anyone is logged in.
			preferenceHelper.putString("FCM_TOKEN", refreshedToken);



			// Only the CN_LOGGED_IN flag triggers a server update; IS_LOGIN alone does not.
			if (preferenceHelper.getBoolean("CN_LOGGED_IN",false)) {

				// Needs a current activity that is a ViewModelStoreOwner, so the ViewModel is
				// scoped to it. A null activity throws to the catch below, but exceptions inside
				// run() happen later on the UI thread, outside this try.
				app.getCurrentActivity().runOnUiThread( new Runnable() {
					@Override
					public void run() {
						UpdateFirebaseTokenViewModel firebaseTokenViewModel =
								new ViewModelProvider((ViewModelStoreOwner) app.getCurrentActivity()).get(UpdateFirebaseTokenViewModel.class);
						// Sends the stored user and session ids, or empty strings if they are
						// absent.
						firebaseTokenViewModel.updateFirebaseToken(app.getCurrentActivity(),preferenceHelper.getString("CN_USER_ID", ""), preferenceHelper.getString("CN_SESSION_ID", ""), refreshedToken);
					}
				});
			}

		} catch (Exception e){
			e.printStackTrace();
		}

	}

}
