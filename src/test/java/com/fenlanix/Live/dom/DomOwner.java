package com.fenlanix.Live.dom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * The seeded owner (9876543210, an ALMEVO with the digital manual) opening the manual as the
 * dashboard menu does, against the stand-in server, and picking a variant in the vehicle sheet.
 */
public final class DomOwner {
    public static void startServer() throws Exception {
        SignedIn.startBackend();
    }

    /** Stops the server; the preferences outlive a test in this process, so they are cleared. */
    public static void stop() {
        MApplication.getPrefHelperInstance().clear();
        SignedIn.stopBackend();
    }

    public static DomDashboardActivity openDashboard() {
        MApplication.getPreferences().putBoolean("IS_LOGIN", true);
        MApplication.getPreferences().putString("WYH_USER_PROFILE_JSON",
                "{\"ownedVehicleModel\":[{\"model\":\"ALMEVO\",\"digitalOrHtmlOm\":true}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DomDashboardActivity.class)
                .putExtra("MobileNumber", "9876543210").putExtra("GuestUserName", "Asha");
        return Robolectric.buildActivity(DomDashboardActivity.class, intent).setup().get();
    }

    /** Taps the first variant of the sheet once the server's variants are listed in it. */
    public static void pickFirstVariant() throws InterruptedException {
        RecyclerView variants = waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            RecyclerView list = sheet == null ? null : sheet.findViewById(R.id.recyler_Variant);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
        variants.measure(1080, 1920);
        variants.layout(0, 0, 1080, 1920);
        variants.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment topFragment(DomDashboardActivity screen) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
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
