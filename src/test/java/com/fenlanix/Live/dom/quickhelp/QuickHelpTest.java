package com.fenlanix.Live.dom.quickhelp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.quickhelp.view.QuickHelpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Quick help lists the visual guides most looked at in the variant: a guide opened once (its
 * frequent search sent to the manual server) comes back from the server into the quick-help list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuickHelpTest extends DomOwner {

    @Test
    public void openedGuideIsListedInQuickHelp() throws Exception {
        DomDashboardActivity screen = openOnVariant();
        saveGuides(3, 7, null, "Wipers and washers");
        presenter(screen).sendLanvoTra("9876543210", "ALMEVO", variant(), 3, 7, 0);

        // The search is sent on a background thread; quick help is opened once the server holds it.
        waitForFrequentSearch("\"CategoryID\":3");
        screen.onEvent("QuickHelpFragment", null);

        QuickHelpFragment quickHelp = waitForFragment(screen, QuickHelpFragment.class);
        RecyclerView guides = quickHelp.getView().findViewById(R.id.recycler_visual_guide);
        waitFor(() -> guides.getAdapter().getItemCount() > 0 ? guides : null);
        TextView row = (TextView) SignedIn.row(guides, 0);
        assertEquals("Wipers and washers", row.getText().toString());
        assertEquals(View.GONE, quickHelp.getView().findViewById(R.id.tvNoData).getVisibility());
    }
}
