package com.fenlanix.Live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.fenlanix.Live.fcm.MyInstanceIDListenerService;
import com.google.firebase.messaging.RemoteMessage;

import stubbackend.StubBackend;

/**
 * Starts the program as a person would: MApplication and the launcher activity under Robolectric,
 * with the stand-in backend running and the app pointed at it (-Dbackend.url). Optional steps,
 * separated by ';', act on the screen reached: "type:TEXT" fills the first empty field,
 * "otp:MOBILE" fills it with the OTP that the stand-in issued to MOBILE, "click:LABEL" clicks the
 * view showing LABEL, "whatsapp:MOBILE" sends the WhatsApp message linked for MOBILE (the silent push
 * that answers it reaches the app). Prints the visible text of each screen reached and saves a PNG of the last.
 * Run: mvn -q test -Dtest=StartApp [-Dsteps=...] [-Dpng=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h840dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        SignedIn.startProviders();
        int port = StubBackend.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + port);
        try {
            // the person answers "allow" to the permission requests of the first start
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            activity = settle(activity);
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (step.isEmpty()) continue;
                String arg = step.substring(step.indexOf(':') + 1);
                View root = activity.getWindow().getDecorView();
                if (step.startsWith("type:")) {
                    firstEmptyField(root).setText(arg);
                } else if (step.startsWith("otp:")) {
                    String otp = StubBackend.lastOtp(arg);
                    EditText field = firstEmptyField(root);
                    field.setText(otp);
                    // OTP boxes of one digit each: a digit a box.
                    for (int i = field.length(); i > 0 && i < otp.length(); i++) {
                        firstEmptyField(root).setText(otp.substring(i, i + 1));
                    }
                } else if (step.startsWith("whatsapp:")) {
                    Robolectric.setupService(MyInstanceIDListenerService.class).onMessageReceived(new RemoteMessage.Builder(
                            "sender@fcm.googleapis.com").addData("silent_notification", StubBackend.whatsappReply(arg)).build());
                } else if (step.startsWith("click:")) {
                    View target = find(root, arg);
                    if (target == null) throw new AssertionError("nothing shows \"" + arg + "\"");
                    while (!target.isClickable() && target.getParent() instanceof View) {
                        target = (View) target.getParent();
                    }
                    target.performClick();
                }
                System.out.println("== step " + step);
                activity = settle(activity);
            }
            save(activity, new File(System.getProperty("png", "target/screen.png")));
        } finally {
            StubBackend.stop();
        }
    }

    /** Lets the screen's work run (timers and server replies), following each screen it starts. */
    private Activity settle(Activity activity) throws InterruptedException {
        for (int hop = 0; hop < 10; hop++) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(50);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next == null) break;
            if (next.getComponent() == null) {
                System.out.println("== asked the system: " + next.getAction());
                continue;
            }
            try {
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                System.out.println("== not in the build: " + next.getComponent().getClassName());
                break;
            }
        }
        System.out.println("== screen " + activity.getClass().getName());
        for (String text : visibleText(activity.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("   " + text);
        }
        return activity;
    }

    private static List<String> visibleText(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t == null || t.length() == 0) t = ((TextView) view).getHint();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visibleText(group.getChildAt(i), out);
        }
        return out;
    }

    private static View find(View view, String label) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText firstEmptyField(View view) {
        if (view instanceof EditText && view.isShown() && ((EditText) view).length() == 0) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEmptyField(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file.getAbsolutePath());
    }
}
