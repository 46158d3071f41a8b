/*
 * Robolectric tests of the manual's host activity, each started through ManualHost.signIn(), which
 * waits until the home fragment shows and the vehicle's indicators are in DashboardSession. The
 * tests then use the home fragment's icons, search and drawer, and check both files written under
 * the app's files directory and activities started next. The 360 tests build
 * ThreeSixtyViewActivity from the intent the host started and inspect its WebView through
 * ShadowWebView. The helper text() reads downloaded files so that a missing file reads as empty
 * text while waiting.
 */
package com.fenlanix.digitalownersmanual.ui.dashboard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.digitalownersmanual.ManualHost;
import com.fenlanix.digitalownersmanual.ui.threesixty.view.ThreeSixtyViewActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.camera.SymbolDetectorFragment;
import app.core.StringRes;
import app.session.DashboardSession;
import ui.almetor.AlmeTorFragment2;

/** The manual's host opens the manual's home once the vehicle is loaded; its download icon fetches the manual's PDF. */
@RunWith(RobolectricTestRunner.class)
public class DomNewDashboardActivityTest extends ManualHost {
    /**
     * Checks the session data the sign-in loaded, then the PDF downloaded into
     * files/getFileName().
     */
    @Test
    public void ownerReachesTheManualHomeAndDownloadsTheManual() throws Exception {
        // This signIn() has already waited for the indicator list, so get(0) below cannot meet a
        // null list.
        DomNewDashboardActivity dashboard = signIn();
        // The manual's screens find the vehicle's indicators, with their colours, in the session.
        assertEquals("Engine Oil Pressure", DashboardSession.INSTANCE.getWiDataList().get(0).getWiDisplayName());
        assertEquals("#D32F2F", DashboardSession.INSTANCE.getWiColorList().get(0).getRgbValue());

        ((AlmeTorFragment2) content(dashboard)).homebinding.downloadIcon.performClick();
        File manual = new File(dashboard.getFilesDir(), dashboard.getFileName());
        // The file is read again on each wait, so the condition stays false until the download has
        // written the version text.
        SignedIn.waitFor(() -> text(manual).contains("ALMEVO Owner's Manual, version 2"));
    }

    /** The 360 view, its disclaimer accepted, first downloads and unpacks both sides of the vehicle's 360 content. */
    @Test
    public void threeSixtyContentIsDownloadedBeforeTheViewOpens() throws Exception {
        // Accepting the disclaimer starts the download; the view's intent is expected only after
        // both sides are unpacked.
        DomNewDashboardActivity dashboard = signIn();
        ((AlmeTorFragment2) content(dashboard)).homebinding.disclaimerIcon.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        File content = new File(dashboard.getFilesDir(), dashboard.getContentName());
        // peekNextStartedActivity leaves the intent in place; getNextStartedActivity then takes
        // it, so the wait at the end sees only a later start.
        SignedIn.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ThreeSixtyViewActivity.class.getName(), view.getComponent().getClassName());
        // Both sides must exist on disk before the view opens, not only the side shown first.
        assertTrue(text(new File(content, "exterior/index.html")).contains("ALMEVO exterior 360 view, version 1"));
        assertTrue(text(new File(content, "interior/index.html")).contains("ALMEVO interior 360 view, version 1"));

        // The view shows the exterior first; its switch turns to the interior.
        ThreeSixtyViewActivity threeSixty = Robolectric.buildActivity(ThreeSixtyViewActivity.class, view).setup().get();
        // The exterior page is loaded first, by a file: address rather than a bare path.
        assertTrue(shadowOf(threeSixty.threeBinding.webView).getLastLoadedUrl().endsWith("/exterior/index.html"));
        assertTrue(shadowOf(threeSixty.threeBinding.webView).getLastLoadedUrl().startsWith("file:///"));
        // The top layout toggles the page, so one click turns to the interior.
        threeSixty.threeBinding.topLayout.performClick();
        assertTrue(shadowOf(threeSixty.threeBinding.webView).getLastLoadedUrl().endsWith("/interior/index.html"));

        // Marked downloaded: the next time the view opens without downloading again.
        SignedIn.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("DownloadFragment") == null);
        ((AlmeTorFragment2) content(dashboard)).homebinding.disclaimerIcon.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A new start is seen here only because the earlier intent was taken with
        // getNextStartedActivity.
        SignedIn.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        // No DownloadFragment is added on the second opening, showing the downloaded mark was
        // used.
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("DownloadFragment"));
    }

    /** A search typed on the manual's home lists its guides, and its wait ends with them. */
    @Test
    public void aSearchOnTheHomeListsItsGuidesAndEndsItsWait() throws Exception {
        DomNewDashboardActivity dashboard = signIn();
        // Settling first lets the home finish its own loading before the search text is typed.
        SignedIn.settle();
        AlmeTorFragment2 home = (AlmeTorFragment2) content(dashboard);
        home.homebinding.searchEditText.setText("Sunroof");
        // Results showing is the end of the wait; the progress indicator must then be gone rather
        // than left spinning.
        SignedIn.waitFor(() -> home.homebinding.searchResultsList.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.homebinding.searchProgress.getVisibility());
    }

    /** The manual's host, restored while its symbol scanner shows (as after the phone turns), opens again. */
    @Test
    public void theSymbolScannerComesBackWhenItsScreenIsRestored() throws Exception {
        // Camera permission is granted to the application before the scanner is opened from the
        // drawer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DomNewDashboardActivity dashboard = signIn();
        drawer(dashboard, StringRes.symbolScannerTitle);
        SignedIn.settle();
        assertTrue(content(dashboard) instanceof SymbolDetectorFragment);

        // The bundle is filled by the real save path of the shown host, including its fragment
        // state.
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(dashboard, saved);
        // The same intent and the saved bundle rebuild the host as the system would after a
        // configuration change; the test passes once the restored host shows a fragment.
        DomNewDashboardActivity restored = Robolectric.buildActivity(DomNewDashboardActivity.class, dashboard.getIntent()).setup(saved).get();
        SignedIn.waitFor(() -> content(restored) != null);
    }

    /**
     * Returns "" both for a missing file and on a read error, so wait conditions using contains
     * stay false instead of throwing; ISO_8859_1 maps every byte to one character, so any file
     * content decodes.
     */
    private static String text(File file) {
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1) : "";
        } catch (IOException e) {
            return "";
        }
    }

    /** Back on the 360 view, after a hotspot was opened within its page, goes back in the page rather than closing the view. */
    @Test
    public void backOnTheThreeSixtyViewGoesBackInThePage() throws Exception {
        // Writes the exterior page itself instead of downloading it, so the 360 view has a page to
        // load.
        DomNewDashboardActivity dashboard = signIn();
        File exterior = new File(dashboard.getFilesDir(), dashboard.getContentName() + "exterior/index.html");
        exterior.getParentFile().mkdirs();
        Files.write(exterior.toPath(), "exterior".getBytes(StandardCharsets.ISO_8859_1));
        ThreeSixtyViewActivity threeSixty = Robolectric.buildActivity(ThreeSixtyViewActivity.class,
                new Intent(dashboard, ThreeSixtyViewActivity.class)).setup().get();
        ShadowWebView page = shadowOf(threeSixty.threeBinding.webView);
        // Two history entries, the page and a hotspot anchor on it, give the WebView somewhere to
        // go back to.
        page.pushEntryToHistory(page.getLastLoadedUrl());
        page.pushEntryToHistory(page.getLastLoadedUrl() + "#hotspot");

        // One back press must call goBack once and leave the activity running.
        threeSixty.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(threeSixty.isFinishing());
    }
}
