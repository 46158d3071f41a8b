package com.fenlanix.Live.dom.visualguidelist;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.index.VGIndexFragment;
import com.fenlanix.Live.dom.visualguidelist.view.VGDetailsFragment;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.model2.UserProfile;
import io.reactivex.schedulers.Schedulers;

/**
 * A guide picked in the index opens its details, and the visit is sent to the manual server as a
 * frequent search of the variant.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VGDetailsTest {

    @Before
    public void startServer() throws Exception {
        DomOwner.startServer();
    }

    @After
    public void stopServer() {
        DomOwner.stop();
    }

    @Test
    public void guideFromIndexShowsDetailsAndIsCounted() throws Exception {
        DomDashboardActivity screen = DomOwner.openDashboard();
        DomOwner.pickFirstVariant();
        String variant = MApplication.getServiceRepository().getVariantCode();
        UserProfile wipers = new UserProfile();
        wipers.setNickname("ALMEVO");
        wipers.setFirstName(variant);
        wipers.setScore(4);
        wipers.setLoginCount(9);
        wipers.setBio("Wipers");
        wipers.setCity("Lift the stalk once for a single wipe.");
        MApplication.getLocalRepository().saveAlmeTor(Collections.singletonList(wipers)).subscribeOn(Schedulers.io()).blockingFirst();
        screen.onEvent("VGIndexFragment", null);
        VGIndexFragment index = DomOwner.waitFor(() ->
                DomOwner.topFragment(screen) instanceof VGIndexFragment ? (VGIndexFragment) DomOwner.topFragment(screen) : null);
        RecyclerView rows = DomOwner.waitFor(() -> {
            RecyclerView list = index.getView().findViewById(R.id.rv_index);
            return list.getAdapter() != null ? list : null;
        });
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);

        rows.findViewHolderForAdapterPosition(1).itemView.performClick(); // 0 is the heading "W"

        VGDetailsFragment details = DomOwner.waitFor(() ->
                DomOwner.topFragment(screen) instanceof VGDetailsFragment ? (VGDetailsFragment) DomOwner.topFragment(screen) : null);
        RecyclerView entries = DomOwner.waitFor(() -> {
            RecyclerView list = details.getView().findViewById(R.id.visual_guide_details);
            return list.getAdapter() != null ? list : null;
        });
        assertEquals(1, entries.getAdapter().getItemCount());
        URL frequent = new URL(System.getProperty("backend.url") + "/dom/frequent-search/ALMEVO/" + variant);
        DomOwner.waitFor(() -> {
            try (InputStream in = frequent.openStream()) {
                return new String(in.readAllBytes()).contains("\"CategoryID\":4,\"SubCategoryID\":9") ? in : null;
            } catch (java.io.IOException e) {
                return null;
            }
        });
    }
}
