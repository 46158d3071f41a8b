package com.fenlanix.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.ccavenue.ShieldWarrantyPayment;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.apisdk.ApiRequestManager;
import com.fenlanix.apisdk.ApiSdk;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSendOTPRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUserSignInRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVerifyOTPRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;
import com.fenlanix.apisdk.response.mahindraforyou.verifyOtp.MFUVerifyOTPResponse;
import com.fenlanix.apisdk.utils.Request;
import com.fenlanix.apisdk.utils.Resource;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util2.PreferenceHelper;
import stubbackend.StubBackend;

/**
 * A freshly seeded stand-in backend for each test, with {@link #mobile()} signed in by OTP, the
 * preferences the app keeps after its log-in, and home opened once, which keeps the profile; the
 * owner 9876543210 then has her primary MA1TEST0000000001 on show.
 * Its static helpers serve the tests that sign nobody in.
 */
public abstract class SignedIn {
    public static final String MOBILE = "9876543210";
    public static final String CHASSIS = "MA1TEST0000000001";
    /** How long after the stand-in's last answer its reply is taken to have reached the main looper. */
    private static final long QUIET_MS = 250;

    protected PreferenceHelper prefs;

    /** Who is signed in. */
    protected String mobile() {
        return MOBILE;
    }

    @Before
    public void signIn() throws Exception {
        startProviders();
        startBackend();
        MFUUserSignInSignUpResponse session = signIn(mobile());
        prefs = MApplication.getPrefHelperInstance();
        prefs.putBoolean("CN_LOGGED_IN", true);
        prefs.putBoolean("IS_LOGIN", true);
        prefs.putString("CN_AUTH_TOKEN", session.getAuthToken());
        prefs.putString("CN_REFRESH_TOKEN", session.getRefreshToken());
        prefs.putLong("CN_TOKEN_EXPIRY_TIME", session.getExpiryTime());
        prefs.putString("CN_MOBILE_NUMBER", session.getMobileNo());
        prefs.putString("CN_USER_ID", String.valueOf(session.getUserRegId()));
        prefs.putString("CN_USER_NAME", session.getName());
        prefs.putString("USER_LATITUDE", "18.5286");
        prefs.putString("USER_LONGITUDE", "73.8740");
        openHome();
    }

    /**
     * Home, opened once as after the log-in, keeps the user's profile and the vehicle on show (the
     * primary one) as the screens read them.
     */
    private void openHome() throws InterruptedException {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitFor(() -> home.getVehicleState().getResponse().getValue() != null
                && (home.getOwnedVehiclesViewModel().getResponse().getValue().getVehicleOwnedData().getOwnedVehicleModel().isEmpty()
                || !prefs.getString("SELECTED_VEHICLE_DETAILS", "").isEmpty()));
        controller.pause().stop().destroy();
        // What home asked of the system (the notification permission) is no test's concern.
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            shadowOf(home).getNextStartedActivity();
        }
    }

    /** The preferences outlive a test in this process: sign out after each. */
    @After
    public void signOut() throws InterruptedException {
        stopBackend();
        MApplication.getPrefHelperInstance().clear();
    }

    /**
     * A device starts the manifest's content providers with the app (Picasso's among them);
     * Robolectric starts one only when it is first asked for.
     */
    public static void startProviders() {
        ContentProviderClient picasso = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.fenlanix.Live.com.squareup.picasso");
        if (picasso != null) picasso.close();
    }

    /**
     * Starts the stand-in backend and points the app at it. On a device Retrofit hands replies to the
     * main thread; it does so only when it takes the JVM for Dalvik as it first loads, so it is loaded so here.
     */
    public static void startBackend() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, SignedIn.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        System.setProperty("backend.url", "http://127.0.0.1:" + StubBackend.start(0));
    }

    /**
     * Stops the stand-in once the test's own requests have ended (a screen's other loads may still be open): waits
     * until none is open and the replies have reached the main looper, and lets the looper run them, so none lands
     * in the next test.
     */
    public static void stopBackend() throws InterruptedException {
        long since = System.nanoTime();
        for (int i = 0; i < 2000 && (backendBusy() || System.nanoTime() - since < QUIET_MS * 1_000_000
                || !shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        StubBackend.stop();
        System.clearProperty("backend.url");
    }

    /** Whether the stand-in answers a request, or answered one so lately that its reply may not have reached the main looper. */
    public static boolean backendBusy() {
        return StubBackend.busy(QUIET_MS);
    }

    /** Sends the request and waits for its result on the main looper. */
    public static Resource<?> call(Request request) throws InterruptedException {
        ApiSdk.Companion.initialize("com.fenlanix.Live", "test-secret", ApiSdk.Source.WYH_CA, "1.0", "1.40",
                ApiSdk.Platform.ANDROID, ApiSdk.Type.PV, ApiSdk.Env.PROD);
        ApiSdk.Companion.setPinningKeys(Collections.emptyMap());
        AtomicReference<Resource<?>> result = new AtomicReference<>();
        new ApiRequestManager().makeRequest(request, r -> {
            result.set((Resource<?>) r);
            return Unit.INSTANCE;
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** Signs in by the OTP the backend issued and returns the session. */
    public static MFUUserSignInSignUpResponse signIn(String mobile) throws InterruptedException {
        assertTrue(call(new MFUSendOTPRequestBuilder(mobile, false).build()) instanceof Resource.Success);
        MFUVerifyOTPResponse verified = (MFUVerifyOTPResponse) call(
                new MFUVerifyOTPRequestBuilder(mobile, StubBackend.lastOtp(mobile)).build()).getData();
        return (MFUUserSignInSignUpResponse) call(new MFUUserSignInRequestBuilder(mobile, verified.getAuthToken()).build()).getData();
    }

    /** The session's token, as the screens send it. */
    public static String token() {
        return MApplication.getPrefHelperInstance().getString("CN_AUTH_TOKEN", "");
    }

    /** Waits (the app's clock moving with it) until the condition holds; until then it may also throw. */
    public static void waitFor(Callable<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !holds(condition); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(holds(condition));
    }

    private static boolean holds(Callable<Boolean> condition) {
        try {
            return condition.call();
        } catch (Exception e) {
            return false;
        }
    }

    /** The view of the list's row at the position, the list laid out a screen wide and tall enough for all its rows. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets server replies and timers (the clock moves on 5 s) reach the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    /** The next screen the activity starts, once it starts one. */
    public static Intent waitForStart(Activity activity) throws InterruptedException {
        for (int i = 0; i < 40 && shadowOf(activity).peekNextStartedActivity() == null; i++) settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    /**
     * Pays on the checkout screen that the intent opens (its WebView loads through {@link LoopbackWebView}): the
     * gateway stand-in records the checkout and lands it on the order's cancel page, which tells the order unpaid;
     * the person leaves the checkout, which reports it not paid.
     */
    public static ShieldWarrantyPayment payAtGateway(Intent checkout) throws Exception {
        ShieldWarrantyPayment payment = Robolectric.buildActivity(
                Class.forName(checkout.getComponent().getClassName()).asSubclass(ShieldWarrantyPayment.class), checkout).setup().get();
        WebView page = payment.findViewById(R.id.webView);
        waitFor(() -> page.getUrl().contains("/payment/cancel?"));
        try (InputStream shown = new URL(page.getUrl()).openStream()) {
            String text = new String(shown.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains(" is UNPAID after 1 checkout(s)"));
        }
        payment.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
        return payment;
    }

    /** Whether a shown text view of the window holds the text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, false) != null;
    }

    /** The shown text view whose text is the text. */
    public static TextView find(View root, String text) {
        return find(root, text, true);
    }

    private static TextView find(View view, String text, boolean whole) {
        if (!view.isShown()) return null;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types the OTP into the four one-digit boxes of the OTP screens under the root. */
    public static void typeOtp(View root, String otp) {
        int[] ids = {R.id.edt_companion_otp_1, R.id.edt_companion_otp_2, R.id.edt_companion_otp_3, R.id.edt_companion_otp_4};
        for (int i = 0; i < 4; i++) {
            ((TextView) root.findViewById(ids[i])).setText(otp.substring(i, i + 1));
        }
    }

    /** Clicks the nearest clickable view holding the text (the text view, or its row or cell). */
    public static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
