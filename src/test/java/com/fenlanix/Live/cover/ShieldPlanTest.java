package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NewShieldDetailsActivity;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing an extended warranty: the plans the backend offers for the entered odometer reading are
 * listed in a sheet that its X closes, and the chosen one is priced with tax.
 */
@RunWith(RobolectricTestRunner.class)
public class ShieldPlanTest extends SignedIn {

    @Test
    public void plansForTheReadingArePricedWithTax() throws Exception {
        CommonDataForRSA data = RsaPurchaseTest.ownerData(CHASSIS);
        NewShieldDetailsActivity shield = Robolectric.buildActivity(NewShieldDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewShieldDetailsActivity.class).putExtra("COMMON_DATA_FOR_SHIELD", data)).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // At 85,000 km only the plan that runs to 100,000 km is offered.
        ((EditText) shield.findViewById(R.id.extnd_odometer)).setText("85000");
        shield.findViewById(R.id.extnd_or_go).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        // The sheet's close X closes it; the plans are asked for again.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shield.findViewById(R.id.extnd_or_go).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        ListView plans = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(1, plans.getAdapter().getCount());
        shadowOf(plans).performItemClick(0);
        assertEquals("17700.0", ((TextView) shield.findViewById(R.id.shield_amt)).getText().toString());
    }
}
