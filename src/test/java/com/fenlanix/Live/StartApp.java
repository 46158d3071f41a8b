package com.fenlanix.Live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import com.fenlanix.Live.fcm.MyInstanceIDListenerService;
import com.google.firebase.messaging.RemoteMessage;

import stubbackend.StubBackend;

/**
 * Starts the program as a person would: MApplication and the launcher activity under Robolectric,
 * with the stand-in backend running and the app pointed at it (-Dbackend.url). Optional steps,
 * separated by ';', act on the screen reached: "type:TEXT" fills the first empty field,
 * "otp:MOBILE" fills it with the OTP that the stand-in issued to MOBILE, "photo:" answers the last
 * camera or gallery request with a photo, "click:LABEL" taps the
 * view showing LABEL, "wait:SECONDS" lets that time pass, "clear:TEXT" empties the field showing TEXT, "pick:LABEL" opens the drop-down that offers LABEL and chooses it, "search:TEXT" types TEXT in the search box and presses the keyboard's search key, "id:NAME" taps the view of that resource id name, "whatsapp:MOBILE" sends the
 * WhatsApp message linked for MOBILE (its silent push reaches the app), "push:KEY=VALUE|KEY=VALUE" hands
 * that data message to the app's messaging service, "notification:N" taps the N-th notification
 * posted, "back" presses the back key; the top-most dialog or popup over the screen is searched
 * first. A tap reaches only a view a person can tap: shown, sized and on the screen once its
 * scrolling parents are scrolled to it. The phone has a back camera, is on a mobile network and answers the app's permission
 * requests "Allow"; its WebView loads loopback pages ({@link LoopbackWebView}). Replies reach the
 * app on the main thread, as on a phone. Prints the visible text of each screen reached and saves a
 * PNG of the last.
 * Run: mvn -q test -Dtest=StartApp [-Dsteps=...] [-Dpng=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h840dp-xhdpi", shadows = LoopbackWebView.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SignedIn.startProviders();
        SignedIn.startBackend();
        try {
            // the person answers "allow" to the permission requests of the first start
            // the phone has free storage for downloads (Robolectric reports none)
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
            // the phone has a back camera
            CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
            shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", back);
            // the phone is on a mobile network (the screens that call ask for its operator)
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkOperatorName("Network");
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
            activity = settle(activity, 250);
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (step.isEmpty()) continue;
                String arg = step.substring(step.indexOf(':') + 1);
                List<View> roots = windows(activity);
                if (step.startsWith("type:") || step.startsWith("otp:")) {
                    // the person taps the field, then types (a drop-down field then offers its matches)
                    String text = step.startsWith("otp:") ? StubBackend.lastOtp(arg) : arg;
                    EditText field = firstEmptyField(roots);
                    field.requestFocus();
                    field.setText(text);
                    // OTP boxes of one digit each: a digit a box.
                    for (int i = field.length(); i > 0 && i < text.length(); i++) {
                        firstEmptyField(roots).setText(text.substring(i, i + 1));
                    }
                } else if (step.startsWith("clear:")) {
                    // the person empties the field that shows TEXT (a type: step then fills it)
                    View field = null;
                    for (View root : roots) {
                        if (field == null) field = find(root, v -> v instanceof EditText && arg.contentEquals(((EditText) v).getText()));
                    }
                    if (field == null) throw new AssertionError("no field shows \"" + arg + "\"");
                    field.requestFocus();
                    ((EditText) field).setText("");
                } else if (step.startsWith("wait:")) {
                    // the person waits SECONDS while the app goes on (a download, a timer)
                    for (int i = 0; i < Integer.parseInt(arg) * 10; i++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        Thread.sleep(100);
                    }
                } else if (step.startsWith("whatsapp:") || step.startsWith("push:")) {
                    // the push service hands a data message to the app's messaging service, as Firebase does
                    RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
                    if (step.startsWith("whatsapp:")) message.addData("silent_notification", StubBackend.whatsappReply(arg));
                    for (String pair : step.startsWith("push:") ? arg.split("\\|") : new String[0]) {
                        message.addData(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                    }
                    Robolectric.setupService(MyInstanceIDListenerService.class).onMessageReceived(message.build());
                } else if (step.startsWith("notification:")) {
                    // the person opens the notification shade and taps the N-th notification posted
                    List<StatusBarNotification> shade = shade(activity);
                    int n = Integer.parseInt(arg);
                    if (n < 1 || n > shade.size()) throw new AssertionError("no notification " + n + " (" + shade.size() + " posted)");
                    Notification tapped = shade.get(n - 1).getNotification();
                    tapped.contentIntent.send();
                    if ((tapped.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                        activity.getSystemService(NotificationManager.class).cancel(shade.get(n - 1).getTag(), shade.get(n - 1).getId());
                    }
                } else if (step.equals("back")) {
                    // the person presses the back key: the top-most dialog or popup takes it, else the screen
                    roots.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    roots.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else if (step.startsWith("photo:")) {
                    // the person takes (or picks from the gallery) a photo for the last camera or gallery request
                    File photo = new File(activity.getCacheDir(), "photo.jpg");
                    Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
                    new Canvas(picture).drawColor(0xFF4A90D9);
                    Uri output = askedSystem.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    try (OutputStream out = output != null ? activity.getContentResolver().openOutputStream(output) : new FileOutputStream(photo)) {
                        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    shadowOf(asker).receiveResult(askedSystem, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
                } else if (step.startsWith("pick:")) {
                    // the person opens the drop-down that offers LABEL, then taps LABEL in its list
                    View field = null;
                    for (View root : roots) {
                        if (field == null) field = find(root, v -> offers(v, arg));
                    }
                    if (field == null) throw new AssertionError("no drop-down offers \"" + arg + "\"");
                    if (field instanceof AutoCompleteTextView) {
                        field.requestFocus();
                        ((AutoCompleteTextView) field).showDropDown();
                    } else {
                        field.performClick();
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    click(windows(activity), v -> arg.equals(shows(v)), arg);
                } else if (step.startsWith("search:")) {
                    // the person types TEXT in the search box and presses the keyboard's search key
                    View box = null;
                    for (View root : roots) {
                        if (box == null) box = find(root, v -> v instanceof SearchView);
                    }
                    if (box != null) {
                        ((SearchView) box).setQuery(arg, true);
                    } else {
                        EditText field = firstEmptyField(roots);
                        field.requestFocus();
                        field.setText(arg);
                        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    }
                } else if (step.startsWith("click:") || step.startsWith("id:")) {
                    int id = activity.getResources().getIdentifier(arg, "id", activity.getPackageName());
                    click(roots, step.startsWith("id:") ? v -> v.getId() == id
                            : v -> arg.equals(shows(v)), arg);
                }
                System.out.println("== step " + step);
                activity = settle(activity, 50);
            }
            save(activity, new File(System.getProperty("png", "target/screen.png")));
        } finally {
            SignedIn.stopBackend();
        }
    }

    /** Clicks the first view that matches and that a person can tap, as a tap on it would. */
    private static void click(List<View> roots, Predicate<View> match, String arg) {
        View target = null;
        View seen = null;
        for (View root : roots) {
            if (target == null) target = find(root, v -> match.test(v) && untappable(v) == null);
            if (seen == null) seen = find(root, match);
        }
        if (seen == null) throw new AssertionError("nothing shows \"" + arg + "\"");
        if (target == null) throw new AssertionError("\"" + arg + "\" can't be tapped: " + untappable(seen));
        // The nearest view that handles the click (the text itself, a radio button or check box, its row or cell),
        // else the nearest clickable one.
        View handler = target;
        while (handler != null && !handler.hasOnClickListeners() && !(handler instanceof AdapterView)
                && !(handler instanceof CompoundButton && handler.isClickable())) {
            if (handler.getParent() instanceof RecyclerView) {
                // a list row that takes no tap itself: its own radio button or check box takes it
                View control = find(handler, v -> v instanceof CompoundButton);
                if (control != null) {
                    handler = control;
                    break;
                }
            }
            handler = handler.getParent() instanceof View ? (View) handler.getParent() : null;
        }
        if (handler != null && !(handler instanceof AdapterView)) {
            handler.performClick();
        } else {
            while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
                target = (View) target.getParent();
            }
            if (!target.isClickable() && target.getParent() instanceof AdapterView) {
                // a row of a list: the list takes the tap
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
            } else {
                target.performClick();
            }
        }
    }

    /**
     * Why a person can't tap the shown view, or null if she can: it must have a width and a height, and lie
     * on the screen once its scrolling parents (scroll views, lists) are scrolled to it, as she scrolls.
     */
    private static String untappable(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "it is " + view.getWidth() + " px wide and " + view.getHeight() + " px high";
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view.getGlobalVisibleRect(new Rect()) ? null : "it lies off the screen";
    }

    /** Whether the view is a drop-down (a field with matches, a spinner) with an entry that reads LABEL. */
    private static boolean offers(View view, String label) {
        Adapter entries = view instanceof AutoCompleteTextView ? ((AutoCompleteTextView) view).getAdapter()
                : view instanceof AbsSpinner ? ((AbsSpinner) view).getAdapter() : null;
        for (int i = 0; entries != null && i < entries.getCount(); i++) {
            if (label.equals(String.valueOf(entries.getItem(i)))) return true;
        }
        return false;
    }

    /** The last request a screen handed to the system (camera, gallery), and that screen. */
    private Intent askedSystem;
    private Activity asker;

    /** The screens under the one shown, the last opened on top. */
    private final Deque<Activity> below = new ArrayDeque<>();
    /** How each followed screen was started, to close it when it finishes. */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private Toast lastToast;
    /** The last permission request answered, and the notifications already printed. */
    private ShadowActivity.PermissionsRequest lastAsked;
    private final Set<Notification> notificationsShown = new HashSet<>();
    private long downloadsShown;

    private Activity open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Lets the screen's work run for 2 s (server replies, and timers for 40 ticks of the clock: the launch
     * waits out the splash, a step's clock goes as the time), and on while a request to the stand-in is open,
     * following each screen it starts or closes.
     */
    private Activity settle(Activity activity, long tick) throws InterruptedException {
        for (int hop = 0; hop < 10; hop++) {
            for (int i = 0; i < 40 || SignedIn.backendBusy() && i < 1200; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tick));
                // a frame: what scrolls or slides (a drawer opening, a pager) moves on, as drawing does on a phone
                for (View root : windows(activity)) frame(root);
                Thread.sleep(50);
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != lastAsked) {
                // the person answers "Allow" to the screen's permission request
                lastAsked = asked;
                shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
                System.out.println("== allowed: " + String.join(", ", asked.requestedPermissions));
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                continue;
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next == null && activity.isFinishing() && !below.isEmpty()) {
                // A screen that closes shows the one under it again, with its result if it was started for one.
                Activity under = below.pop();
                ActivityController<? extends Activity> closed = controllers.remove(activity).pause();
                controllers.get(under).restart();
                try {
                    shadowOf(under).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // nothing to hand back
                }
                controllers.get(under).resume();
                closed.stop().destroy();
                activity = under;
                continue;
            }
            if (next == null) break;
            // a permission request's own screen: answered above
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) continue;
            if (next.getComponent() == null) {
                System.out.println("== asked the system: " + next.getAction() + (next.getData() != null ? " " + next.getData() : ""));
                // the person allows the app's exact alarms in the system's settings
                if (Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM.equals(next.getAction())) ShadowAlarmManager.setCanScheduleExactAlarms(true);
                askedSystem = next;
                asker = activity;
                continue;
            }
            try {
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity opener = activity;
                activity = open(type, next);
                if (!opener.isFinishing()) {
                    below.push(opener);
                    controllers.get(opener).pause().stop();
                }
            } catch (ClassNotFoundException e) {
                System.out.println("== not in the build: " + next.getComponent().getClassName());
                break;
            }
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            // a toast with its own view shows that view's text
            System.out.println("== toast: " + (lastToast.getView() == null ? ShadowToast.getTextOfLatestToast()
                    : String.join(" ", visibleText(lastToast.getView(), new ArrayList<>()))));
        }
        List<StatusBarNotification> shade = shade(activity);
        for (int i = 0; i < shade.size(); i++) {
            Notification posted = shade.get(i).getNotification();
            if (notificationsShown.add(posted)) {
                System.out.println("== notification " + (i + 1) + ": " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " / " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        for (; downloads.getRequest(downloadsShown) != null; downloadsShown++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(downloadsShown));
            System.out.println("== download: " + request.getUri() + " -> " + request.getDestination());
        }
        System.out.println("== screen " + activity.getClass().getName());
        for (View root : windows(activity)) {
            for (String text : visibleText(root, new ArrayList<>())) {
                System.out.println("   " + text);
            }
        }
        return activity;
    }

    /** The notifications posted and not yet dismissed, in the order posted. */
    private static List<StatusBarNotification> shade(Activity activity) {
        List<StatusBarNotification> posted = new ArrayList<>(Arrays.asList(
                activity.getSystemService(NotificationManager.class).getActiveNotifications()));
        posted.sort(Comparator.comparingLong(StatusBarNotification::getPostTime));
        return posted;
    }

    /**
     * The dialogs and popups shown over the activity, top-most first, then the activity's own window. A dialog
     * that the screen shows while it starts (a sheet from onCreate) is added before the screen's own window.
     */
    private static List<View> windows(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> roots = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Context owner = all.get(i).getContext();
            while (owner instanceof ContextWrapper && owner != activity) owner = ((ContextWrapper) owner).getBaseContext();
            if (all.get(i) != decor && (i > all.indexOf(decor) || owner == activity)) roots.add(all.get(i));
        }
        roots.add(decor);
        return roots;
    }

    /** The text a view shows: its text, or its hint while empty. */
    private static String shows(View view) {
        if (!(view instanceof TextView)) return null;
        CharSequence t = ((TextView) view).getText();
        if (t == null || t.length() == 0) t = ((TextView) view).getHint();
        return t != null && t.length() > 0 ? t.toString() : null;
    }

    private static List<String> visibleText(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (shows(view) != null) out.add(shows(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visibleText(group.getChildAt(i), out);
        }
        return out;
    }

    private static void frame(View view) {
        if (!view.isShown()) return;
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) frame(group.getChildAt(i));
        }
    }

    /** The first shown view that matches. */
    private static View find(View view, Predicate<View> match) {
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText firstEmptyField(List<View> roots) {
        for (View root : roots) {
            EditText found = firstEmptyField(root);
            if (found != null) return found;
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
        Canvas canvas = new Canvas(bitmap);
        // state changes (a radio button's check) show at once, not as their animation's first frame
        root.jumpDrawablesToCurrentState();
        root.draw(canvas);
        // dialogs, sheets and popups over the screen, bottom-most first, dimming what lies below,
        // placed as their window's gravity and offset place them on a phone
        List<View> over = windows(activity);
        for (int i = over.size() - 2; i >= 0; i--) {
            View window = over.get(i);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            Rect at = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.jumpDrawablesToCurrentState();
            window.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file.getAbsolutePath());
    }
}
