package com.fenlanix.Live.dom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.variantdownload.view.VariantDownloadFragment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.BaseListAdapter;
import app.lanvotra.LanvoTraPresenter;
import app.lanvotra.ResultView;
import app.model2.ClientConfig;
import app.model2.UserProfile;
import data.repository.OfflineDataRepository;
import io.reactivex.schedulers.Schedulers;

/**
 * The seeded owner (9876543210, an ALMEVO with the digital manual) opening the manual as the
 * dashboard menu does, against a stand-in server started for each test, and picking a variant in
 * the vehicle sheet.
 */
public abstract class DomOwner {
    @Before
    public void startServer() throws Exception {
        SignedIn.startBackend();
    }

    /**
     * Stops the server; the preferences and the manual's database (a variant downloaded, indicators loaded)
     * outlive a test in this process, so they are cleared.
     */
    @After
    public void stop() throws Exception {
        SignedIn.stopBackend();
        MApplication.getPrefHelperInstance().clear();
        clearManual();
    }

    /** The signed-in owner (SignedIn), the manual's database emptied after each test. */
    public abstract static class Signed extends SignedIn {
        @After
        public void clearManualAfter() throws Exception {
            // the replies still open land first
            stopBackend();
            clearManual();
        }
    }

    /** Empties the manual's database. */
    public static void clearManual() throws Exception {
        Field database = OfflineDataRepository.class.getDeclaredField("database");
        database.setAccessible(true);
        Thread clear = new Thread(((RoomDatabase) database.get(MApplication.getLocalRepository()))::clearAllTables);
        clear.start();
        clear.join();
    }

    /** The manual opened on the first variant that the server lists in the vehicle sheet. */
    public static DomDashboardActivity openOnVariant() throws InterruptedException {
        MApplication.getPreferences().putBoolean("IS_LOGIN", true);
        MApplication.getPreferences().putString("WYH_USER_PROFILE_JSON",
                "{\"ownedVehicleModel\":[{\"model\":\"ALMEVO\",\"digitalOrHtmlOm\":true}]}");
        return openOnVariant(new Intent(RuntimeEnvironment.getApplication(), DomDashboardActivity.class)
                .putExtra("MobileNumber", "9876543210").putExtra("GuestUserName", "Asha"));
    }

    /** The signed-in owner's manual opened from home's Owner's manual tile, on the first variant of the vehicle sheet. */
    public static DomDashboardActivity openFromHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> SignedIn.shows(home, "Owner's manual") ? home : null);
        SignedIn.click(home.getWindow().getDecorView(), "Owner's manual");
        return openOnVariant(shadowOf(home).getNextStartedActivity());
    }

    /** The manual that the intent opens, on the first variant that the server lists in the vehicle sheet. */
    private static DomDashboardActivity openOnVariant(Intent intent) throws InterruptedException {
        DomDashboardActivity screen = Robolectric.buildActivity(DomDashboardActivity.class, intent).setup().get();
        RecyclerView variants = waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView list = sheet == null ? null : sheet.findViewById(R.id.recyler_Variant);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
        SignedIn.row(variants, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Downloads the picked variant's content from the download screen, as a tap on its row does; its rows once it is ready. */
    public static RecyclerView download(DomDashboardActivity screen) throws InterruptedException {
        VariantDownloadFragment download = waitForFragment(screen, VariantDownloadFragment.class);
        RecyclerView rows = download.getView().findViewById(R.id.recyler_variant_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 ? rows : null);
        // A row ignores taps within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SignedIn.row(rows, 0).findViewById(R.id.clDownload).performClick();
        BaseListAdapter variants = (BaseListAdapter) rows.getAdapter();
        return waitFor(() -> ((ClientConfig) variants.getItem(0)).isReady() ? rows : null);
    }

    /** The picked variant. */
    public static String variant() {
        return MApplication.getAppPreferences().getVariantCode();
    }

    /**
     * Stores visual guides of the picked variant as the content download does: one for each name, in
     * the category, their sub-categories counted on from the one given, each with the text.
     */
    public static void saveGuides(int category, int subCategory, String text, String... names) {
        List<UserProfile> guides = new ArrayList<>();
        for (String name : names) {
            UserProfile guide = new UserProfile();
            guide.setNickname("ALMEVO");
            guide.setFirstName(variant());
            guide.setScore(category);
            guide.setLoginCount(subCategory++);
            guide.setBio(name);
            guide.setCity(text);
            guides.add(guide);
        }
        MApplication.getLocalRepository().saveAlmeTor(guides).subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** The manual's presenter as the guide screens of the host use it. */
    public static LanvoTraPresenter presenter(Activity host) {
        return new LanvoTraPresenter(new ResultView() {
            public Activity getHostActivity() { return host; }
            public void showMessage(String message) { }
            public void showCategories(String text, List categories, List subCategory) { }
            public void showList(List list) { }
            public void showItem(Object item) { }
            public void showResults(Object result) { }
            public void showSuggestions(List suggestions, String query) { }
            public void showStatus(boolean isInsert) { }
        });
    }

    /** Waits until the manual server's frequent searches of the variant hold the text. */
    public static void waitForFrequentSearch(String text) throws Exception {
        URL frequent = new URL(System.getProperty("backend.url") + "/dom/frequent-search/ALMEVO/" + variant());
        waitFor(() -> {
            try (InputStream in = frequent.openStream()) {
                return new String(in.readAllBytes()).contains(text) ? in : null;
            } catch (IOException e) {
                return null;
            }
        });
    }

    /** Passes the coach screen that the host lays over a section the first time it opens (the last one laid, on top). */
    public static void passCoach(DomDashboardActivity screen) {
        ViewGroup coach = screen.findViewById(R.id.fl_coach);
        coach.getChildAt(coach.getChildCount() - 1).findViewById(R.id.cl_home_coach).performClick();
    }

    /** Waits until the host shows a fragment of the type on top. */
    public static <T extends Fragment> T waitForFragment(DomDashboardActivity screen, Class<T> type) throws InterruptedException {
        return waitFor(() -> {
            List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
            Fragment top = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
            return type.isInstance(top) ? type.cast(top) : null;
        });
    }

    /** Waits until the fragment's list has its adapter. */
    public static RecyclerView waitForList(Fragment fragment, int id) throws InterruptedException {
        return waitFor(() -> {
            RecyclerView list = fragment.getView().findViewById(id);
            return list.getAdapter() != null ? list : null;
        });
    }

    /** Runs the main looper until the value is there (the server and database answer on other threads). */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        T result = null;
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        if (result == null) throw new AssertionError("timed out");
        return result;
    }
}
