package com.fenlanix.Live.dom.warningindicators;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.warningindicators.model.WaringIndicatorResponse;
import com.fenlanix.Live.dom.warningindicators.view.IndicatorWarningFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import io.reactivex.schedulers.Schedulers;

/**
 * The indicators screen, opened the first time through its coach mark, shows a tab per indicator
 * colour after "All" and the variant's active indicators.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class IndicatorWarningTest {

    @Before
    public void startServer() throws Exception {
        DomOwner.startServer();
    }

    @After
    public void stopServer() {
        DomOwner.stop();
    }

    @Test
    public void indicatorsAreListedByColour() throws Exception {
        DomDashboardActivity screen = DomOwner.openDashboard();
        DomOwner.pickFirstVariant();
        String variant = MApplication.getServiceRepository().getVariantCode();
        WaringIndicatorResponse content = new Gson().fromJson("{\"arList\":{"
                + "\"colorList\":[{\"ColorName\":\"Red\",\"HexaColor\":\"D32F2F\",\"ColorPK\":5,\"Status\":1,\"DisplayOrder\":1},"
                + "{\"ColorName\":\"Amber\",\"HexaColor\":\"FFA000\",\"ColorPK\":6,\"Status\":1,\"DisplayOrder\":2}],"
                + "\"dorravexSymbolList\":[{\"featureID\":11,\"featureName\":\"Brake\",\"featureDisplayTitleName\":\"Brake warning\",\"featureActiveStatus\":1,\"ColorPK\":5,\"orderID\":1},"
                + "{\"featureID\":12,\"featureName\":\"Lamp\",\"featureDisplayTitleName\":\"Lamp failure\",\"featureActiveStatus\":0,\"ColorPK\":6,\"orderID\":2}]}}",
                WaringIndicatorResponse.class);
        MApplication.getLocalRepository().saveWarningIndicators("ALMEVO", variant, content).subscribeOn(Schedulers.io()).blockingFirst();

        screen.onEvent("IndicatorWarningFragment", null);
        ViewGroup coach = screen.findViewById(R.id.fl_coach);
        coach.getChildAt(0).findViewById(R.id.cl_home_coach).performClick();

        IndicatorWarningFragment indicators = DomOwner.waitFor(() ->
                DomOwner.topFragment(screen) instanceof IndicatorWarningFragment ? (IndicatorWarningFragment) DomOwner.topFragment(screen) : null);
        RecyclerView symbols = DomOwner.waitFor(() -> {
            RecyclerView list = indicators.getView().findViewById(R.id.rvDorraVexList);
            return list.getAdapter() != null ? list : null;
        });
        assertEquals(3, ((TabLayout) indicators.getView().findViewById(R.id.tlColorItems)).getTabCount());
        assertEquals(1, symbols.getAdapter().getItemCount());
    }
}
