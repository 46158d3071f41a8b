package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.ccavenue.ShieldWarrantyPayment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Assistance and warranty purchase: a checkout that the gateway does not report as successful
 * comes back unpaid, so the purchase is not taken as made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchasePaymentTest {

    @Test
    public void purchaseStaysUnpaidWithoutTheGatewaysSuccess() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShieldWarrantyPayment.class)
                .putExtra("ORDER_ID", "RSA-1001")
                .putExtra("AMOUNT", "1180.0")
                .putExtra(ShieldWarrantyPayment.ENC_VAL, "enc+order/1")
                .putExtra(ShieldWarrantyPayment.ACCESS_CODE, "AC1")
                .putExtra(ShieldWarrantyPayment.URL, "http://127.0.0.1:9/gateway/transaction")
                .putExtra(ShieldWarrantyPayment.CANCEL_URL, "http://127.0.0.1:9/payment/cancel")
                .putExtra(ShieldWarrantyPayment.REDIRECT_URL, "http://127.0.0.1:9/payment/response");
        ShieldWarrantyPayment activity = Robolectric.buildActivity(ShieldWarrantyPayment.class, intent).setup().get();

        // The gateway answers the order unpaid: it lands the checkout on the merchant's cancel page.
        WebView webView = activity.findViewById(R.id.webView);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1:9/payment/cancel?order_id=RSA-1001");

        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().hasExtra("redirectToDashboard"));
        assertTrue(activity.isFinishing());
    }
}
