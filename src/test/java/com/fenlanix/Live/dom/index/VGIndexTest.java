package com.fenlanix.Live.dom.index;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The visual-guide index lists the variant's guides alphabetically under a letter heading each,
 * with one side entry a letter.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VGIndexTest extends DomOwner {

    @Test
    public void guidesAreIndexedByLetter() throws Exception {
        DomDashboardActivity screen = openOnVariant();
        saveGuides(1, 1, null, "Wipers", "Airbags", "Windows");

        screen.onEvent("VGIndexFragment", null);

        VGIndexFragment index = waitForFragment(screen, VGIndexFragment.class);
        RecyclerView rows = waitForList(index, R.id.rv_index);
        // A, Airbags, W, Windows, Wipers
        assertEquals(5, rows.getAdapter().getItemCount());
        RecyclerView letters = index.getView().findViewById(R.id.rvIndexOrder);
        assertEquals(2, letters.getAdapter().getItemCount());
    }
}
