package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlanix.Live.LoopbackWebView;
import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NewRSADetailsActivity;
import com.fenlanix.Live.activities.NewRSAPurchasePreview;
import com.fenlanix.Live.activities.RSACertificateActivity;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;
import com.fenlanix.Live.ccavenue.ShieldWarrantyPayment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Roadside assistance for the owned vehicles of the stand-in backend: the schemes it offers are
 * listed and priced with tax, paying opens the gateway's checkout, whose unpaid answer (the
 * gateway stand-in's) leaves the purchase open, and an active cover shows its certificate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoopbackWebView.class)
public class RsaPurchaseTest extends SignedIn {

    /** The owner's details that the cover screens are opened with. */
    static CommonDataForRSA ownerData(String chassis) {
        CommonDataForRSA data = new CommonDataForRSA();
        data.setName("Asha Rao");
        data.setMobileNumber(MOBILE);
        data.setEmailId("asha.rao@example.com");
        data.setChassisNumber(chassis);
        data.setModelGroupDesc("ALMEVO");
        data.setRegistrationNumber("MH12AB1234");
        data.setVehiclePurchaseDate("03/10/2023");
        data.setFabricMapping(MOBILE + "_" + chassis);
        return data;
    }

    static Intent rsaIntent(String chassis) {
        return new Intent(Intent.ACTION_VIEW).putExtra("COMMON_DATA_FOR_RSA", ownerData(chassis))
                .putExtra("ORIGINAL_WARRANTY_START_DATE", "03/10/2023");
    }

    @Test
    public void schemesArePricedAndPayingStaysUnpaidBehindTheGateway() throws Exception {
        // Opened as the home screen opens it: the owner and vehicle come from the saved profile.
        NewRSADetailsActivity details = Robolectric.buildActivity(NewRSADetailsActivity.class).setup().get();

        // The status call answers "inactive" and the schemes sheet lists the backend's plans.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        ListView schemes = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(2, schemes.getAdapter().getCount());
        shadowOf(schemes).performItemClick(0);
        assertEquals("Roadside Assistance - 1 year", ((TextView) details.findViewById(R.id.tv_selected_scheme)).getText().toString());
        assertEquals("1180.0", ((TextView) details.findViewById(R.id.tv_rsa_amt)).getText().toString());
        // The chosen plan's row opens the sheet again, also once the sheet is closed with its X.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(details.getWindow().getDecorView(), "Roadside Assistance - 1 year");
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != sheet && again.isShowing());
        again.findViewById(R.id.iv_close).performClick();
        assertFalse(again.isShowing());
        click(details.getWindow().getDecorView(), "Roadside Assistance - 1 year");
        assertTrue(ShadowDialog.getLatestDialog() != again && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The worded check-plan control fetches the plans and lists them again; the first is chosen again.
        Dialog closed = ShadowDialog.getLatestDialog();
        click(details.getWindow().getDecorView(), "Check plans");
        waitFor(() -> ShadowDialog.getLatestDialog() != closed && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        ListView listed = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(2, listed.getAdapter().getCount());
        shadowOf(listed).performItemClick(0);
        // An inactive cover has no certificate or invoice to view.
        assertFalse(details.findViewById(R.id.tv_certificate_view).isShown() || details.findViewById(R.id.tv_invoice_view).isShown());

        // Preview, accept the disclaimer: the purchase preview opens with the priced scheme.
        details.findViewById(R.id.tv_rsa_preview).performClick();
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        ((CheckBox) disclaimer.findViewById(R.id.reg_checkBox)).setChecked(true);
        disclaimer.findViewById(R.id.tv_continue).performClick();
        Intent previewIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).getNextStartedActivity();
        assertEquals(NewRSAPurchasePreview.class.getName(), previewIntent.getComponent().getClassName());

        // Pay now: the backend opens an order and the gateway checkout starts for it.
        ActivityController<NewRSAPurchasePreview> controller = Robolectric.buildActivity(NewRSAPurchasePreview.class, previewIntent).setup();
        NewRSAPurchasePreview preview = controller.get();
        preview.findViewById(R.id.tv_rsa_paynow).performClick();
        waitFor(() -> shadowOf(preview).peekNextStartedActivityForResult() != null);
        Intent gateway = shadowOf(preview).getNextStartedActivityForResult().intent;
        shadowOf(preview).getNextStartedActivity();
        assertEquals(ShieldWarrantyPayment.class.getName(), gateway.getComponent().getClassName());
        assertEquals("1180.0", gateway.getStringExtra("AMOUNT"));
        assertTrue(gateway.getStringExtra(ShieldWarrantyPayment.URL).endsWith("/gateway/transaction"));

        // The gateway answers unpaid: the preview stays and nothing leads on to the dashboard.
        ShieldWarrantyPayment payment = payAtGateway(gateway);
        shadowOf(preview).receiveResult(gateway, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertFalse(preview.isFinishing());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void activeCoverShowsAndOpensItsCertificate() throws Exception {
        NewRSADetailsActivity details = Robolectric.buildActivity(NewRSADetailsActivity.class,
                rsaIntent("MA1TEST0000000002").setClass(RuntimeEnvironment.getApplication(), NewRSADetailsActivity.class)).setup().get();
        waitFor(() -> details.findViewById(R.id.lytRSAActive).getVisibility() == View.VISIBLE);
        assertEquals("RSA0002", ((TextView) details.findViewById(R.id.tv_certificate_no)).getText().toString());
        // The worded call control hands the active cover's support line to the dialer.
        shadowOf(details.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Network");
        click(details.getWindow().getDecorView(), "Call");
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18001230001", dial.getDataString());

        click(details.getWindow().getDecorView(), "View certificate");
        Intent opened = shadowOf(details).getNextStartedActivity();
        RSACertificateActivity certificate = Robolectric.buildActivity(RSACertificateActivity.class, opened).setup().get();
        WebView page = certificate.findViewById(R.id.webView_shield_details);
        assertEquals(System.getProperty("backend.url") + "/RSA-app-certificate.aspx?cno=RSA0002&mno=" + MOBILE
                + "&chassisnumber=MA1TEST0000000002", shadowOf(page).getLastLoadedUrl());
    }
}
