/*
 * Drives My documents and the screens it leads to. Documents are uploaded for the selected vehicle
 * directly through the upload API, always with issue date 10/03/2023 and expiry date 09/03/2038.
 * The screens are then expected to list, open, edit or import those documents. A move from one
 * screen to the next is followed by reading the intent the current activity started and building
 * the next activity from it; calendars and the picker are answered with results. Several tests
 * hide the documents fragment, or pause and resume the screen, while the list arrives; the list
 * must still show after the next return. One test deletes a document and leaves before the reply
 * comes; a fresh visit must no longer list it.
 */
package com.fenlanix.Live.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.ContainerActivity;
import com.fenlanix.Live.activities.DigilockerFragmentContainerActivity;
import com.fenlanix.Live.activities.DocumentsWebViewActivityDark;
import com.fenlanix.Live.activities.ImportFromDeviceActivity;
import com.fenlanix.Live.activities.MyDocumentsActivity;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUploadOwnedVehicleDocumentRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubbackend.StubBackend;

/** My documents: upload with dates, view, edit the dates, import from the document locker. */
@RunWith(RobolectricTestRunner.class)
public class MyDocumentsTest extends SignedIn {

    @Test
    public void listsTheVehiclesUploadedDocument() throws Exception {
        // The RC's tile shows the expiry date that upload gave it.
        upload("RC", "registration.jpg", new byte[]{1, 2, 3});
        MyDocumentsActivity activity = Robolectric.buildActivity(MyDocumentsActivity.class).setup().get();
        waitFor(() -> shows(activity, "Expiry Date : 09/03/2038"));
    }

    @Test
    public void pucPickedFromTheGalleryUploadsWithItsDates() throws Exception {
        // Tapping the PUC tile opens the import screen, built here from the intent that tap
        // started.
        ImportFromDeviceActivity upload = Robolectric.buildActivity(ImportFromDeviceActivity.class, openTile("PUC")).setup().get();
        // iv_3 starts a picker, which gets the photo back as the result's data URI.
        upload.findViewById(R.id.iv_3).performClick();
        File photo = File.createTempFile("puc", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity shadow = shadowOf(upload);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Issue 10/03/2025 and expiry 09/03/2026 are set before upload; the expiry must then show
        // on the My documents tile.
        pickDate(upload, R.id.issue_date, "10/03/2025");
        pickDate(upload, R.id.expiry_date, "09/03/2026");
        pucSaved(upload, "09/03/2026");
    }

    @Test
    public void uploadedPdfOpensInTheDocumentViewer() throws Exception {
        // A minimal one-page PDF, so the viewer must end up showing exactly one page.
        upload("RC", "registration.pdf", "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF\n".getBytes());
        DocumentsWebViewActivityDark viewer = Robolectric.buildActivity(DocumentsWebViewActivityDark.class, openTile("RC")).setup().get();
        // The viewer passes the PDF on to ContainerActivity, built from the intent the viewer
        // started.
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, waitForStart(viewer)).setup().get();
        RecyclerView pages = container.findViewById(R.id.pdfy_view1).findViewById(R.id.recycler_view);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 1);
    }

    @Test
    public void documentDatesAreEditedInTheViewer() throws Exception {
        upload("PUC", "puc.jpg", new byte[]{1, 2, 3});
        DocumentsWebViewActivityDark viewer = Robolectric.buildActivity(DocumentsWebViewActivityDark.class, openTile("PUC")).setup().get();
        // The viewer shows the dates the PUC was uploaded with, and the calendars start from them.
        waitFor(() -> ((TextView) viewer.findViewById(R.id.issue_date)).getText().toString().equals("10/03/2023")
                && ((TextView) viewer.findViewById(R.id.expiry_date)).getText().toString().equals("09/03/2038"));
        viewer.findViewById(R.id.tv_edit_doc).performClick();
        // The calendars start at the stored dates as year-month-day, with the month counted from
        // zero and no padding. So 10/03/2023 becomes "2023-2-10" and 09/03/2038 becomes
        // "2038-2-9".
        assertEquals("2023-2-10", pickDate(viewer, R.id.issue_date, "01/04/2026"));
        assertEquals("2038-2-9", pickDate(viewer, R.id.expiry_date, "31/03/2027"));
        pucSaved(viewer, "31/03/2027");
    }

    @Test
    public void documentLockerImportsItsAadhaarByTheLockersOtp() throws Exception {
        ImportFromDeviceActivity upload = Robolectric.buildActivity(ImportFromDeviceActivity.class).setup().get();
        // iv_1 starts the DigiLocker flow as its own activity.
        upload.findViewById(R.id.iv_1).performClick();
        DigilockerFragmentContainerActivity locker = Robolectric.buildActivity(DigilockerFragmentContainerActivity.class, waitForStart(upload)).setup().get();
        settle();
        click(locker.getWindow().getDecorView(), "Get documents from DigiLocker");
        Dialog mobile = ShadowDialog.getLatestDialog();
        ((EditText) mobile.findViewById(R.id.edt_mobile_no)).setText(MOBILE);
        mobile.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pv_digi_locker_otp) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.pv_digi_locker_otp)).setText(StubBackend.lastOtp("digilocker:" + MOBILE));
        otp.findViewById(R.id.btn_get_access_token).performClick();

        // Once the access token is fetched, the locker starts a second locker activity that lists
        // the imported documents.
        DigilockerFragmentContainerActivity imported = Robolectric.buildActivity(DigilockerFragmentContainerActivity.class, waitForStart(locker)).setup().get();
        waitFor(() -> shows(imported, "Aadhaar Card"));
        // Only the documents the identity authority issued are listed here.
        assertFalse(shows(imported, "Driving Licence"));
    }

    @Test
    public void documentsWhoseListCameWhileHiddenAreListedOnTheNextReturn() throws Exception {
        upload("RC", "registration.jpg", new byte[]{1, 2, 3});
        ActivityController<MyDocumentsActivity> screen = Robolectric.buildActivity(MyDocumentsActivity.class).setup();
        // The list is fetched while the fragment is hidden, so it can only show after the later
        // pause and resume.
        listedWhileHidden(screen);
        screen.pause().resume();
        waitFor(() -> shows(screen.get(), "Expiry Date : 09/03/2038"));
    }

    @Test
    public void otherDocumentsWhoseListCameWhileHiddenShowANewUploadOnTheNextReturn() throws Exception {
        ActivityController<MyDocumentsActivity> screen = Robolectric.buildActivity(MyDocumentsActivity.class).setup();
        RecyclerView tiles = screen.get().findViewById(R.id.rv_uploaded_documents_list);
        // Once five tiles are listed, the fifth (index 4) is opened before the fragment is hidden.
        waitFor(() -> tiles.isShown() && tiles.getAdapter().getItemCount() == 5);
        row(tiles, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        listedWhileHidden(screen);
        // The warranty card is uploaded after the hidden list arrived, so only a fetch on return
        // can show it.
        upload("Warranty card", "warranty.jpg", new byte[]{1, 2, 3});
        screen.pause().resume();
        waitFor(() -> shows(screen.get(), "Warranty card"));
    }

    @Test
    public void documentDeletedAsTheUserLeavesIsGoneOnTheNextVisit() throws Exception {
        upload("RC", "registration.jpg", new byte[]{1, 2, 3});
        ActivityController<MyDocumentsActivity> screen = Robolectric.buildActivity(MyDocumentsActivity.class).setup();
        waitFor(() -> shows(screen.get(), "Expiry Date : 09/03/2038"));
        RecyclerView tiles = screen.get().findViewById(R.id.rv_uploaded_documents_list);
        row(tiles, 0).findViewById(R.id.iv_delete_document).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The tap reaches the screen, whose loader shows as the delete goes out; the user leaves before its reply comes.
        while (!(ShadowDialog.getLatestDialog() instanceof ProgressDialog)) {
            // Runs main-looper tasks one at a time and stops once the progress dialog is the
            // latest, so the delete has been sent but its reply not yet handled.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The screen is finished and torn down while the delete is still in flight, so its reply
        // arrives with no screen to receive it.
        screen.get().finish();
        screen.pause().stop().destroy();
        settle();
        // A fresh screen must list five tiles without the deleted RC's expiry date.
        MyDocumentsActivity again = Robolectric.buildActivity(MyDocumentsActivity.class).setup().get();
        RecyclerView listed = again.findViewById(R.id.rv_uploaded_documents_list);
        waitFor(() -> listed.isShown() && listed.getAdapter().getItemCount() == 5);
        assertFalse(shows(again, "Expiry Date : 09/03/2038"));
    }

    /** Hides the screen's documents while the user leaves and comes back (their list fetched, or still coming), lets the list come, and shows them again. */
    private static void listedWhileHidden(ActivityController<MyDocumentsActivity> screen) throws InterruptedException {
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        Fragment documents = fragments.findFragmentById(R.id.containerView);
        // commitNow applies the hide at once, so the pause and resume happen with the fragment
        // already hidden.
        fragments.beginTransaction().hide(documents).commitNow();
        screen.pause().resume();
        settle();
        // The fragment is shown again only after settling, so the list arrived while it was
        // hidden.
        fragments.beginTransaction().show(documents).commitNow();
    }

    /** Upload on the screen: its dialog names the PUC, whose tile of My documents then shows the expiry date. */
    private static void pucSaved(Activity screen, String expiry) throws Exception {
        // Uploads from the given screen; the success dialog must name the PUC, and a fresh My
        // documents must show the expiry.
        screen.findViewById(R.id.btn_upload).performClick();
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your PUC was successfully uploaded.") != null);
        MyDocumentsActivity documents = Robolectric.buildActivity(MyDocumentsActivity.class).setup().get();
        waitFor(() -> shows(documents, "Expiry Date : " + expiry));
    }

    /** Uploads a document for the selected vehicle as the import screen sends it. */
    private void upload(String type, String name, byte[] bytes) throws Exception {
        // A new temp directory lets the file carry exactly the given name.
        File file = new File(Files.createTempDirectory("upload").toFile(), name);
        Files.write(file.toPath(), bytes);
        // Every upload carries issue 10/03/2023 and expiry 09/03/2038, the dates the tests look
        // for later.
        call(new MFUUploadOwnedVehicleDocumentRequestBuilder(file, type, CHASSIS, type)
                .setStartDate("10/03/2023").setEndDate("09/03/2038").setAuthToken(token()).build());
    }

    /** The screen that a tap on the document's tile of My documents opens. */
    private static Intent openTile(String name) throws Exception {
        MyDocumentsActivity documents = Robolectric.buildActivity(MyDocumentsActivity.class).setup().get();
        // The tile is found and tapped by its text once the list shows it. The intent it starts is
        // returned so the caller can build the next screen.
        waitFor(() -> shows(documents, name));
        click(documents.getWindow().getDecorView(), name);
        return waitForStart(documents);
    }

    /** Taps the date field and picks the date (dd/MM/yyyy) in the calendar it opens; answers the date the calendar started at. */
    private static String pickDate(Activity activity, int field, String date) {
        activity.findViewById(field).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent calendar = shadow.getNextStartedActivity();
        shadow.receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("date", date));
        // The date extra of the started calendar intent is the date the field handed the calendar
        // to start from.
        return calendar.getStringExtra("date");
    }
}
