/*
 * Exercises the digital certificate screen for the vehicle chosen through the CN_CHASSIS_NUMBER
 * preference. It covers the default vehicle's summary, a second vehicle's summary, a chassis
 * number the user no longer owns, generating and downloading a certificate, and deleting one. The
 * generate test goes from the summary through the confirm dialog to the PDF kept in the app's
 * files. From there it goes to the download manager, whose request must point at the link stored
 * under the chassis-keyed preference. The delete test creates a certificate through the API and
 * stores its link in that preference. After the screen's delete, it expects the preference to be
 * empty and a second delete on the server to be refused.
 */
package com.fenlanix.Live.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.companion.screens.digitalcertificate.view.DigitalCertificateActivity;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGenerateDigitalCertificateRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.CreateDigitalCertificateRequestDto;
import com.fenlanix.apisdk.response.mahindraforyou.generateDigitalCertificate.MFUGenerateDigitalCertificateResponse;
import com.fenlanix.apisdk.utils.Resource;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Digital certificate: the summary of the selected vehicle; a certificate generated, downloaded, deleted. */
@RunWith(RobolectricTestRunner.class)
public class DigitalCertificateTest extends SignedIn {

    @Test
    public void summaryShowsTheSelectedVehicle() throws Exception {
        DigitalCertificateActivity activity = Robolectric.buildActivity(DigitalCertificateActivity.class).setup().get();
        // The chassis number appearing on screen marks the summary as loaded; only then is the
        // model field read.
        waitFor(() -> shows(activity, CHASSIS));
        assertEquals("ALMEVO", ((TextView) activity.findViewById(R.id.tv_model)).getText().toString());
    }

    @Test
    public void summaryOfTheSecondVehicleIsItsOwnWithTabsAndGenerateOnScreen() throws Exception {
        // Setting the preference before the activity starts switches the screen to the second
        // vehicle.
        prefs.putString("CN_CHASSIS_NUMBER", "MA1TEST0000000002");
        DigitalCertificateActivity activity = Robolectric.buildActivity(DigitalCertificateActivity.class).setup().get();
        waitFor(() -> shows(activity, "MA1TEST0000000002"));
        assertEquals("RENVO", ((TextView) activity.findViewById(R.id.tv_model)).getText().toString());
        View screen = activity.getWindow().getDecorView();
        // Each tab and the generate control must be visible and end within the window's height, so
        // none is pushed off the bottom.
        for (int id : new int[]{R.id.rb_veh_summary, R.id.rb_certi, R.id.tv_generate_cert}) {
            int[] at = new int[2];
            activity.findViewById(id).getLocationInWindow(at);
            // at[1] is the view's top edge in window coordinates; adding its height gives its
            // bottom edge.
            assertTrue(activity.findViewById(id).isShown() && at[1] + activity.findViewById(id).getHeight() <= screen.getHeight());
        }
    }

    @Test
    public void summaryOfAVehicleNoLongerOwnedEndsItsWait() throws Exception {
        // With a chassis number the user no longer owns, the screen must still close its loading
        // dialog once it is done.
        prefs.putString("CN_CHASSIS_NUMBER", "MA1TEST0000000099");
        Robolectric.buildActivity(DigitalCertificateActivity.class).setup();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void certificateGeneratedFromTheSummaryIsFetchedAndDownloaded() throws Exception {
        DigitalCertificateActivity activity = Robolectric.buildActivity(DigitalCertificateActivity.class).setup().get();
        waitFor(() -> shows(activity, CHASSIS));
        activity.findViewById(R.id.tv_generate_cert).performClick();
        // Taps yes in the dialog that the generate control opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yes_button).performClick();
        // Kept on the phone, where viewing and sharing find it.
        File kept = new File(activity.getFilesDir(), "M4UDigitalCertificate/M4U_Digital_Certificate_" + CHASSIS + ".pdf");
        // The file must have content and the option menu must be on screen before the menu can be
        // opened.
        waitFor(() -> kept.length() > 0 && activity.findViewById(R.id.iv_digital_cert_option_menu) != null);

        activity.findViewById(R.id.iv_digital_cert_option_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_download_certificate).performClick();
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        // Exactly one download is requested, and its URI must equal the stored certificate link.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(prefs.getString(CHASSIS + "__PREF_KEY_DIGITAL_CERT_URL", ""),
                shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void generatedCertificateIsShownAndDeletedFromTheServer() throws Exception {
        // One three-byte temp file serves as both image inputs the generate builder takes.
        File graph = File.createTempFile("graph", ".jpeg");
        Files.write(graph.toPath(), new byte[]{1, 2, 3});
        CreateDigitalCertificateRequestDto dto = new CreateDigitalCertificateRequestDto();
        dto.setChassisNumber(CHASSIS);
        dto.setMobileNumber(MOBILE);
        MFUGenerateDigitalCertificateResponse generated = (MFUGenerateDigitalCertificateResponse) call(
                new MFUGenerateDigitalCertificateRequestBuilder(dto, graph, graph).setAuthToken(token()).build()).getData();
        // The generated link is stored under the chassis-keyed preference before the screen is
        // opened.
        prefs.putString(CHASSIS + "__PREF_KEY_DIGITAL_CERT_URL", generated.getCertificateData().getFileLink());

        DigitalCertificateActivity activity = Robolectric.buildActivity(DigitalCertificateActivity.class).setup().get();
        // Opens the certificate tab, and the test then waits for the certificate's option menu
        // there.
        activity.findViewById(R.id.rb_certi).performClick();
        waitFor(() -> activity.findViewById(R.id.iv_digital_cert_option_menu) != null);
        activity.findViewById(R.id.iv_digital_cert_option_menu).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_delete_certificate).performClick();
        // The stored link becomes empty once the screen's delete has gone through.
        waitFor(() -> prefs.getString(CHASSIS + "__PREF_KEY_DIGITAL_CERT_URL", "").isEmpty());
        // Runs the main looper's remaining tasks, so the delete's follow-up work ends before the
        // direct call below.
        shadowOf(Looper.getMainLooper()).idle();

        // The server no longer holds it: a second delete is refused.
        Resource<?> again = call(new com.fenlanix.apisdk.builder.mahindraforyou.MFUDeleteDigitalCertificateRequestBuilder(CHASSIS)
                .setAuthToken(token()).build());
        assertTrue(again instanceof Resource.Error);
    }
}
