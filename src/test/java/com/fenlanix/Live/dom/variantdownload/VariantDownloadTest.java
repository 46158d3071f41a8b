package com.fenlanix.Live.dom.variantdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.variantdownload.view.VariantDownloadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;


/**
 * An owner picks a variant whose content is not on the phone yet: the download screen opens and
 * lists the variant's downloadable content from the manual server's variant list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VariantDownloadTest extends DomOwner {

    @Test
    public void newVariantOpensItsDownload() throws Exception {
        DomDashboardActivity screen = openOnVariant();

        VariantDownloadFragment download = waitForFragment(screen, VariantDownloadFragment.class);
        assertEquals("ALMEVO", MApplication.getServiceRepository().getVehicleCode());
        RecyclerView rows = download.getView().findViewById(R.id.recyler_variant_list);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 ? rows : null) != null);
    }
}
