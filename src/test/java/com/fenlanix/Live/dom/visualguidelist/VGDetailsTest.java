package com.fenlanix.Live.dom.visualguidelist;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.index.VGIndexFragment;
import com.fenlanix.Live.dom.visualguidelist.view.VGDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * A guide picked in the index opens its details, and the visit is sent to the manual server as a
 * frequent search of the variant.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VGDetailsTest extends DomOwner {

    @Test
    public void guideFromIndexShowsDetailsAndIsCounted() throws Exception {
        DomDashboardActivity screen = openOnVariant();
        saveGuides(4, 9, "Lift the stalk once for a single wipe.", "Wipers");
        screen.onEvent("VGIndexFragment", null);
        RecyclerView rows = waitForList(waitForFragment(screen, VGIndexFragment.class), R.id.rv_index);

        SignedIn.row(rows, 1).performClick(); // 0 is the heading "W"

        RecyclerView entries = waitForList(waitForFragment(screen, VGDetailsFragment.class), R.id.visual_guide_details);
        assertEquals(1, entries.getAdapter().getItemCount());
        waitForFrequentSearch("\"CategoryID\":4,\"SubCategoryID\":9");
    }
}
