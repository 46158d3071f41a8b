/*
 * Signs in to the manual host under Robolectric, waits until its view model's getRentaNixPdf value
 * is non-empty, then opens the PDF screen through a host click and checks what the screen shows.
 * Each test reaches the fragment through screen() and counts pages through the RecyclerView inside
 * the PDF view. The saved-file test writes its own three-page PDF under getFileName before
 * clicking. The download tests look for the file under getAlternateFileName.
 */
package ui.rentanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.StringRes;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.digitalownersmanual.ManualHost;
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The owner's manual PDF screen in the manual's host: the saved manual, the current one downloaded, a failed download. */
@RunWith(RobolectricTestRunner.class)
public class RentaNixFragmentTest extends ManualHost {
    private DomNewDashboardActivity host;

    @Before
    public void openHost() throws Exception {
        host = signIn();
        SignedIn.waitFor(() -> !host.getViewModel().getRentaNixPdf().isEmpty());
    }

    private RentaNixFragment screen() {
        Fragment shown = content(host);
        // Null while another fragment is shown or this one has no view yet, which lets the
        // failed-download test poll for the screen leaving.
        return shown instanceof RentaNixFragment && shown.getView() != null ? (RentaNixFragment) shown : null;
    }

    private RecyclerView pages() {
        // screen() must not be null here, so call this only while the PDF screen is shown.
        return screen().getDownBinding().pdfView.findViewById(pdf.R.id.recycler_view);
    }

    /** Waits until the manual shows its pages, the first one drawn, and gives their number. */
    private int shownPages() throws InterruptedException {
        // Checking the first row's drawable as well as the count means a page was actually drawn,
        // not only counted.
        SignedIn.waitFor(() -> pages().getAdapter().getItemCount() > 0
                && ((ImageView) SignedIn.row(pages(), 0)).getDrawable() != null);
        return pages().getAdapter().getItemCount();
    }

    @Test
    public void savedManualOpensWithAllItsPages() throws Exception {
        File manual = new File(host.getFilesDir(), host.getFileName());
        manual.getParentFile().mkdirs();
        // The file must exist before the click so that the host opens it instead of downloading.
        Files.write(manual.toPath(), threePagePdf());

        host.onDownloadManualClick();

        assertEquals(3, shownPages());
        assertEquals(View.VISIBLE, screen().getDownBinding().actionButton.getVisibility());
    }

    @Test
    public void currentManualIsDownloadedAndShown() throws Exception {
        host.onRentaNixClick();

        assertEquals(1, shownPages());
        assertTrue(new File(host.getFilesDir(), host.getAlternateFileName()).isFile());
        assertEquals(View.GONE, screen().getDownBinding().actionButton.getVisibility());
    }

    @Test
    public void failedDownloadTellsAndGoesBack() throws Exception {
        SignedIn.stopBackend();

        host.onRentaNixClick();

        SignedIn.waitFor(() -> host.getString(StringRes.g).equals(ShadowToast.getTextOfLatestToast()));
        SignedIn.waitFor(() -> screen() == null);
        // The failed download leaves no file under the alternate name.
        assertFalse(new File(host.getFilesDir(), host.getAlternateFileName()).exists());
    }

    /** A PDF of three empty A4 pages. */
    private static byte[] threePagePdf() {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each xref entry is its object's byte offset, which is pdf.length() just before the
            // object is appended; ISO-8859-1 keeps one byte per character. Object 1 starts at 9,
            // right after the 9-character header, which gives 0000000009.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must give the offset of the xref keyword, so that offset is taken before the
        // table is appended.
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
