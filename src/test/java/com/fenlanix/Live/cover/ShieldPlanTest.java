package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlanix.Live.LoopbackWebView;
import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.CampaignTermsConditions;
import com.fenlanix.Live.activities.NewShieldDetailsActivity;
import com.fenlanix.Live.activities.ShieldCertificateActivity;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Choosing an extended warranty: the plans the backend offers for the entered odometer reading are
 * listed in a sheet that its X closes, and the chosen one is priced with tax; an active warranty shows and
 * opens its certificate.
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

    @Test
    @Config(shadows = LoopbackWebView.class)
    public void activeWarrantyOpensItsCertificatePage() throws Exception {
        // Opened as home's warranty tile opens it: the owner's primary vehicle, whose warranty runs to 2028.
        NewShieldDetailsActivity shield = Robolectric.buildActivity(NewShieldDetailsActivity.class).setup().get();
        waitFor(() -> shows(shield, "View certificate"));
        assertEquals("Active", ((TextView) shield.findViewById(R.id.tv_shield_status)).getText().toString());
        // The worded know-more control opens the warranty's terms page.
        click(shield.getWindow().getDecorView(), "Read More");
        assertEquals(CampaignTermsConditions.class.getName(), waitForStart(shield).getComponent().getClassName());
        assertEquals("SHD0001", ((TextView) shield.findViewById(R.id.tv_certificate_no)).getText().toString());

        click(shield.getWindow().getDecorView(), "View certificate");
        ShieldCertificateActivity certificate = Robolectric.buildActivity(ShieldCertificateActivity.class, waitForStart(shield)).setup().get();
        // The page loads from the stand-in and its end closes the progress dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        String url = shadowOf((WebView) certificate.findViewById(R.id.webView_shield_details)).getLastLoadedUrl();
        assertEquals(System.getProperty("backend.url") + "/shield-app-certificate.aspx?cno=SHD0001&mno=" + MOBILE + "&chassisnumber=" + CHASSIS, url);
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Extended warranty certificate SHD0001") && page.contains("03/10/2026 to 03/09/2028 or 100000 km"));
    }
}
