/*
 * Seeds the local database with one variant's indicator content, parsed by Gson from a JSON
 * literal into the response model, and then opens the home and the indicators screen through
 * dashboard events. A coach mark is passed on each screen. The test checks that only one coach
 * view is laid over the indicators screen, how many colour tabs it shows and how many symbols it
 * lists.
 */
package com.fenlanix.Live.dom.warningindicators;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.home.view.HomeFragment;
import com.fenlanix.Live.dom.warningindicators.model.WaringIndicatorResponse;
import com.fenlanix.Live.dom.warningindicators.view.IndicatorWarningFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import io.reactivex.schedulers.Schedulers;

/**
 * The indicators screen, opened the first time through its coach mark (after the home's), shows a tab per indicator
 * colour after "All" and the variant's active indicators.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IndicatorWarningTest extends DomOwner {

    @Test
    public void indicatorsAreListedByColour() throws Exception {
        DomDashboardActivity screen = openOnVariant();
        // The payload holds two colours (Red and Amber) and two symbols. Brake has
        // featureActiveStatus 1 and Lamp has 0.
        WaringIndicatorResponse content = new Gson().fromJson("{\"arList\":{"
                + "\"colorList\":[{\"ColorName\":\"Red\",\"HexaColor\":\"D32F2F\",\"ColorPK\":5,\"Status\":1,\"DisplayOrder\":1},"
                + "{\"ColorName\":\"Amber\",\"HexaColor\":\"FFA000\",\"ColorPK\":6,\"Status\":1,\"DisplayOrder\":2}],"
                + "\"dorravexSymbolList\":[{\"featureID\":11,\"featureName\":\"Brake\",\"featureDisplayTitleName\":\"Brake warning\",\"featureActiveStatus\":1,\"ColorPK\":5,\"orderID\":1},"
                + "{\"featureID\":12,\"featureName\":\"Lamp\",\"featureDisplayTitleName\":\"Lamp failure\",\"featureActiveStatus\":0,\"ColorPK\":6,\"orderID\":2}]}}",
                WaringIndicatorResponse.class);
        // blockingFirst makes the test wait until the save has finished, so the screens opened
        // next read stored rows.
        MApplication.getLocalRepository().saveWarningIndicators("ALMEVO", variant(), content).subscribeOn(Schedulers.io()).blockingFirst();

        screen.onEvent("HomeFragment", null);
        passCoach(screen);
        // Waiting for the home before the next event ensures that the home's coach mark has been
        // passed and removed.
        waitForFragment(screen, HomeFragment.class);
        screen.onEvent("IndicatorWarningFragment", null);
        // The home's coach mark, once passed, is gone: only the indicators' one is laid.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fl_coach)).getChildCount());
        passCoach(screen);

        IndicatorWarningFragment indicators = waitForFragment(screen, IndicatorWarningFragment.class);
        RecyclerView symbols = waitForList(indicators, R.id.rvDorraVexList);
        // The tab count is one "All" tab plus one tab per stored colour: 1 + 2 = 3.
        assertEquals(3, ((TabLayout) indicators.getView().findViewById(R.id.tlColorItems)).getTabCount());
        // Only Brake is active, so one row is listed. Lamp, with status 0, is left out.
        assertEquals(1, symbols.getAdapter().getItemCount());
    }
}
