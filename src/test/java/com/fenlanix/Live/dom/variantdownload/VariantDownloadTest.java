package com.fenlanix.Live.dom.variantdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.variantdownload.view.VariantDownloadFragment;

import java.util.List;

import app.model2.ClientConfig;
import dom.FileUtils;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;


/**
 * The signed-in owner opens the manual from home and picks a variant whose content is not on the phone yet: the download screen opens and
 * lists the variant's downloadable content from the manual server's variant list; tapping it
 * downloads and unpacks the variant's packs, and the indicator and visual-guide packs are loaded into the database.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VariantDownloadTest extends DomOwner.Signed {

    @Test
    public void newVariantDownloadsItsContent() throws Exception {
        DomDashboardActivity screen = DomOwner.openFromHome();
        assertTrue(prefs.getBoolean("IS_LOGIN", false));

        RecyclerView rows = DomOwner.download(screen);
        assertEquals("ALMEVO", MApplication.getAppPreferences().getVehicleCode());

        List<?> colours = DomOwner.waitFor(() -> {
            List<?> stored = (List<?>) MApplication.getLocalRepository().getColorListItems("ALMEVO", DomOwner.variant()).subscribeOn(Schedulers.io()).blockingFirst();
            return stored.isEmpty() ? null : stored;
        });
        assertEquals(2, colours.size());
        // The symbols are stored after the colours, on another thread.
        List<?> symbols = DomOwner.waitFor(() -> {
            List<?> stored = (List<?>) MApplication.getLocalRepository().getDorravexSymbolListItems("ALMEVO", DomOwner.variant(), 0).subscribeOn(Schedulers.io()).blockingFirst();
            return stored.isEmpty() ? null : stored;
        });
        assertEquals(3, symbols.size());
        String json = FileUtils.getFilesDirPath(screen) + "DOM/Digital_Owners_Manual/ALMEVO/" + DomOwner.variant() + "/Json/";
        assertTrue(FileUtils.readFileText(json + "AlmeTor.json").contains("Headlamps"));
        // The visual-guide pack is loaded too: the home's search finds its guides before the guide screen ever opens.
        DomOwner.waitFor(() -> MApplication.getLocalRepository().getGlobalAlmeTorSearch2("%lamp%", "ALMEVO", DomOwner.variant())
                .subscribeOn(Schedulers.io()).blockingFirst().isEmpty() ? null : rows);
    }

    /** A downloaded variant whose visual guide the server lists in a newer version than the phone's opens the download screen again, not the home. */
    @Test
    public void newerGuideOfADownloadedVariantOpensTheDownload() throws Exception {
        DomDashboardActivity screen = DomOwner.openFromHome();
        ClientConfig downloaded = new ClientConfig();
        downloaded.setUser(DomOwner.variant());
        downloaded.setReady(true);
        downloaded.setMaxRetries(1); // indicators: version 1 on the phone and on the server
        downloaded.setRetryDelay(1);
        downloaded.setPort(1); // visual guide: version 1 on the phone, 2 on the server
        downloaded.setBufferSize(2);

        screen.onVariantSelected(downloaded);
        DomOwner.waitForFragment(screen, VariantDownloadFragment.class);
        assertFalse(SignedIn.shows(screen, screen.getString(R.string.coach_home_title)));
    }
}
