package com.fenlanix.Live.dom.index;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.model2.UserProfile;
import io.reactivex.schedulers.Schedulers;

/**
 * The visual-guide index lists the variant's guides alphabetically under a letter heading each,
 * with one side entry a letter.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VGIndexTest {

    @Before
    public void startServer() throws Exception {
        DomOwner.startServer();
    }

    @After
    public void stopServer() {
        DomOwner.stop();
    }

    private static UserProfile guide(String variant, int subCategory, String name) {
        UserProfile guide = new UserProfile();
        guide.setNickname("ALMEVO");
        guide.setFirstName(variant);
        guide.setScore(1);
        guide.setLoginCount(subCategory);
        guide.setBio(name);
        return guide;
    }

    @Test
    public void guidesAreIndexedByLetter() throws Exception {
        DomDashboardActivity screen = DomOwner.openDashboard();
        DomOwner.pickFirstVariant();
        String variant = MApplication.getServiceRepository().getVariantCode();
        MApplication.getLocalRepository().saveAlmeTor(Arrays.asList(guide(variant, 1, "Wipers"),
                guide(variant, 2, "Airbags"), guide(variant, 3, "Windows"))).subscribeOn(Schedulers.io()).blockingFirst();

        screen.onEvent("VGIndexFragment", null);

        VGIndexFragment index = DomOwner.waitFor(() ->
                DomOwner.topFragment(screen) instanceof VGIndexFragment ? (VGIndexFragment) DomOwner.topFragment(screen) : null);
        RecyclerView rows = DomOwner.waitFor(() -> {
            RecyclerView list = index.getView().findViewById(R.id.rv_index);
            return list.getAdapter() != null ? list : null;
        });
        // A, Airbags, W, Windows, Wipers
        assertEquals(5, rows.getAdapter().getItemCount());
        RecyclerView letters = index.getView().findViewById(R.id.rvIndexOrder);
        assertEquals(2, letters.getAdapter().getItemCount());
    }
}
