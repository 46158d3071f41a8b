/*
 * Runs a device-integrity check in two asynchronous hops and reacts to the verdict.
 * checkRootStatus stores the activity and callback, then asks Google Play Integrity for a token.
 * On success, requestIntegrity passes the token to sendAttestationRequest, which wraps it with the
 * package name into a rooted-device request and sends it through a lazily built TokenRefresher
 * under request code 285. TokenRefresher answers through onSuccess or onError on this object. Only
 * a response marked verified reaches the callback, while failures show an alert whose OK button
 * finishes the activity.
 */
package app.ui.companion;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.UiUtilsKt;

import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetRootedDeviceDetailsRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.AndroidData;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetRootedDeviceDetailsRequest;
import com.fenlanix.apisdk.response.mahindraforyou.rootedDeviceDetails.AndroidResponse;
import com.fenlanix.apisdk.response.mahindraforyou.rootedDeviceDetails.MFURootedDeviceDetailsResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

/**
 * Acts as its own ResponseListener, so the TokenRefresher it creates reports results back to
 * onSuccess and onError here.
 */
public final class RootCheckRepo implements TokenRefresher.ResponseListener {

  /**
   * Set by checkRootStatus; until then, each method that reads it throws
   * UninitializedPropertyAccessException instead of proceeding.
   */
  private Activity activity;

  /**
   * Called only when the server reports the device as verified; set together with activity.
   */
  private ResultCallback callback;

  private final String tag = "RootCheckRepo";

  /**
   * One static generator supplies the random bytes for every nonce, shared by all instances.
   */
  private static final SecureRandom NONCE_RANDOM = new SecureRandom();

  /**
   * Yields a TokenRefresher built on the first getIntegrityClient call and reused for later
   * requests from this instance.
   */
  private final Lazy taskProvider;

  public RootCheckRepo() {
    final class TokenRefresherProvider extends Lambda implements kotlin.jvm.functions.Function0 {
      TokenRefresherProvider() {
        super(0);
      }

      @Override
      public final TokenRefresher invoke() {
        return new TokenRefresher(RootCheckRepo.this);
      }
    }
    taskProvider = LazyKt.lazy(new TokenRefresherProvider());
  }

  /**
   * Static bridge that the token handler inside checkRootStatus uses to reach the private
   * sendAttestationRequest.
   */
  public static final void requestIntegrity(

          RootCheckRepo _this,

          String token) {
    _this.sendAttestationRequest(token);
  }

  /**
   * Builds the server request from the Play Integrity token and sends it; the answer arrives later
   * through onSuccess or onError.
   */
  private final void sendAttestationRequest(String token) {
    Activity activity = this.activity;
    Activity checkedActivity = null;
    if (activity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      activity = null;
    }
    // Returns without sending anything if the activity is already closing, so no alert is attached
    // to a window that is going away.
    if (activity.isFinishing()) return;
    Context context = this.activity;
    if (context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      context = null;
    }
    String packageName = context.getPackageName();
    Intrinsics.checkNotNullExpressionValue(packageName, "activity.packageName");
    // Only the token and this app's package name are filled in; the other two fields are left
    // empty.
    AndroidData data = new AndroidData(token, packageName, "", "");
    MFUGetRootedDeviceDetailsRequest request = new MFUGetRootedDeviceDetailsRequestBuilder(data).build();
    TokenRefresher refresher = this.getIntegrityClient();
    Activity current = this.activity;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
    } else checkedActivity = current;
    // Code 285 tags this call, and onSuccess drops responses carrying any other code, so the two
    // numbers must change together.
    refresher.sendAuthenticatedRequest(checkedActivity, 285, request, false);
  }

  /**
   * Reading the lazy value creates the TokenRefresher on the first call and returns the same one
   * afterwards.
   */
  private final TokenRefresher getIntegrityClient() {
    return (TokenRefresher) this.taskProvider.getValue();
  }

  /**
   * Adapts the Play task's success listener to the function-style handler, forwarding the token
   * response unchanged.
   */
  private static final void invokeCallback( Function1 function,  Object value) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    function.invoke(value);
  }

  /**
   * Runs when Play Integrity cannot issue a token; this failure gets the same rooted-device alert,
   * shown before the exception message is logged.
   */
  private static final void handleIntegrityFailure( RootCheckRepo _this,  Activity activity,  Exception e) {
    Intrinsics.checkNotNullParameter(_this, "this$0");
    Intrinsics.checkNotNullParameter(activity, "$activity");
    Intrinsics.checkNotNullParameter(e, "e");
    String rootedMsg = activity.getString(R.string.rooted_device_msg);
    Intrinsics.checkNotNullExpressionValue(rootedMsg, "activity.getString(R.string.rooted_device_msg)");
    _this.showAlert(activity, rootedMsg);
    UiUtilsKt.logError("PlayIntegrity", "Failed: " + e.getMessage());
  }

  /**
   * OK-button action: cancels the dialog, then finishes the activity that showed it, so every
   * alert from this class ends that screen.
   */
  private static final void closeAndFinish( Activity context, DialogInterface dialog, int i) {
    Intrinsics.checkNotNullParameter(context, "$context");
    dialog.cancel();
    context.finish();
  }

  /**
   * Every error reported by TokenRefresher shows the server-timeout alert, whatever the message or
   * code; the callback is not called and isFinishing is not checked.
   */
  @Override
  public void onError( String message,  Integer errorCode, int i) {
    Activity activity = this.activity;
    Context context = null;
    if (activity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      activity = null;
    }

    context = this.activity;
    if (context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
    }

    String timeoutMsg = context.getString(R.string.server_request_time_out);
    Intrinsics.checkNotNullExpressionValue(timeoutMsg, "activity.getString(R.str….server_request_time_out)");
    this.showAlert(activity, timeoutMsg);
  }

  /**
   * Nothing happens when the activity is finishing, the code is not 285 or the response is null;
   * verified TRUE calls the callback, otherwise the Play device verdict picks the alert.
   */
  @Override
  public void onSuccess( Object result, int code) {
    Activity activity = this.activity;
    Activity it = null;
    if (activity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      activity = null;
    }
    if (!activity.isFinishing()) {
      if (code != 285) return;
      MessageHelper.showSuccess(tag + " onApiSuccess() AS_GetDeviceRootedDetails " + result);
      try {
        // A result of another type throws ClassCastException here, which the catch below turns
        // into the timeout alert.
        MFURootedDeviceDetailsResponse response = (MFURootedDeviceDetailsResponse) result;
        if (response != null) {
          // A null or false verified flag both enter the failure branch; only Boolean.TRUE counts
          // as passing.
          if (!Intrinsics.areEqual(response.getVerified(), Boolean.TRUE)) {
            AndroidResponse average = response.getAndroidResponse();
            boolean meetsIntegrity = false;
            if (average != null) {
              String deviceIntegrity = average.getDeviceIntegrity();
              if (deviceIntegrity != null && deviceIntegrity.equals("MEETS_DEVICE_INTEGRITY")) meetsIntegrity = true;
            }

            // Example: verified false with deviceIntegrity MEETS_DEVICE_INTEGRITY shows the
            // application-not-secure alert; verified false with a null androidResponse or any
            // other verdict shows the rooted-device alert.
            if (meetsIntegrity) {
              activity = this.activity;
              if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                activity = it;
              }

              it = this.activity;
              if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                it = null;
              }

              String notSecure = it.getString(R.string.application_not_secure);
              Intrinsics.checkNotNullExpressionValue(notSecure, "activity.getString(R.str…g.application_not_secure)");
              this.showAlert(activity, notSecure);
            } else {
              activity = this.activity;
              if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                activity = it;
              }

              it = this.activity;
              if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                it = null;
              }

              String rootedMsg = it.getString(R.string.rooted_device_msg);
              Intrinsics.checkNotNullExpressionValue(rootedMsg, "activity.getString(R.string.rooted_device_msg)");
              this.showAlert(activity, rootedMsg);
            }
          } else {
            ResultCallback callback = this.callback;
            if (callback == null) {
              Intrinsics.throwUninitializedPropertyAccessException("functionCallback");
              callback = null;
            }
            // This is the only path that reaches the caller's callback.
            callback.onResult("Device is not rooted");
          }
        }
      } catch (Exception e) {
        // Any exception while reading the response shows the timeout alert and prints the stack
        // trace.
        Activity current = this.activity;
        if (current == null) {
          Intrinsics.throwUninitializedPropertyAccessException("activity");
          current = it;
        }
        current = this.activity;
        if (current == null) {
          Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        String timeoutMsg = current.getString(R.string.server_request_time_out);
        Intrinsics.checkNotNullExpressionValue(timeoutMsg, "activity.getString(R.str….server_request_time_out)");
        this.showAlert(current, timeoutMsg);
        e.printStackTrace();
      }
    }
  }

  /**
   * Must be called before any other method, because it stores the activity and callback that the
   * later steps read, then starts the asynchronous token request.
   */
  public final void checkRootStatus( Activity activity,  ResultCallback callback) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.activity = activity;
    this.callback = callback;
    IntegrityManager integrityManager = IntegrityManagerFactory.create(activity);
    Intrinsics.checkNotNullExpressionValue(integrityManager, "create(activity)");
    // Each call gets a fresh nonce: the 13-character prefix plus 43 URL-safe characters from 32
    // random bytes, 56 characters in all.
    IntegrityTokenRequest request = IntegrityTokenRequest.builder().setNonce("random_nonce_" + generateNonce()).build();
    Intrinsics.checkNotNullExpressionValue(request, "builder()\n            .s…cure\n            .build()");
    Task task = integrityManager.requestIntegrityToken(request);

    // Takes the token response, reads its token string and passes it to requestIntegrity,
    // returning Unit as the function type requires.
    final class IntegrityTokenHandler extends Lambda implements Function1 {
      IntegrityTokenHandler() {
        super(1);
      }

      public final void handleResponse( IntegrityTokenResponse requestIntegrityTokenResponse) {
        String integrityToken = requestIntegrityTokenResponse.token();
        RootCheckRepo repo = RootCheckRepo.this;
        Intrinsics.checkNotNullExpressionValue(integrityToken, "integrityToken");
        RootCheckRepo.requestIntegrity(repo, integrityToken);
      }

      @Override
      public Object invoke( Object value) {
        this.handleResponse((IntegrityTokenResponse) value);
        return Unit.INSTANCE;
      }
    }

    Function1 handler = new IntegrityTokenHandler();
    RootCheckRepo _this = this;
    // Success continues to the server request; failure goes to handleIntegrityFailure with the
    // activity passed into this call.
    task.addOnSuccessListener(value -> invokeCallback(handler, value))
        .addOnFailureListener(e -> handleIntegrityFailure(_this, activity, e));
  }

  /**
   * 32 bytes Base64-encode to 43 characters: ten full 3-byte groups give 40, the 2 leftover bytes
   * give 3, and NO_PADDING drops the trailing '='.
   */
  private static String generateNonce() {
    byte[] bytes = new byte[32];
    NONCE_RANDOM.nextBytes(bytes);
    return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }

  /**
   * Shows a dark-styled dialog titled with the app name; its single OK button cancels the dialog
   * and finishes the given activity.
   */
  public final void showAlert( Activity context,  String msgStr) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(msgStr, "msgStr");
    AlertDialog.Builder alertBoxPermission = (new AppUtils())
            .buildDarkDialog(msgStr, context.getString(R.string.app_name), context);
    Intrinsics.checkNotNullExpressionValue(alertBoxPermission, "Utils().getAlertBoxPermi…tring.app_name), context)");
    alertBoxPermission.setPositiveButton(

            R.string.ok,
            new DialogInterface.OnClickListener() {
              public final void onClick( DialogInterface dialog, int which) {
                RootCheckRepo.closeAndFinish(context, dialog, which);
              }
            });
    alertBoxPermission.show();
  }

  /**
   * Receives the success message from onSuccess; failure outcomes never reach it.
   */
  public interface ResultCallback {
    void onResult( Object message);
  }
}
