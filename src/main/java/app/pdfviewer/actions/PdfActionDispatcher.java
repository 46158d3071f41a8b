/*
 * Acts on a PdfAction against the PDFView it was built with. A non-empty link on the action's
 * target is opened in another app; otherwise a page number moves the view to that page.
 */
package app.pdfviewer.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.fenlanix.digitalownersmanual.ui.pdfviewer.PDFView;

import app.pdfviewer.model.PdfAction;

public class PdfActionDispatcher implements PdfActionListener {
   private static final String TAG = "a";

   private PDFView pdfView;
   public PdfActionDispatcher(PDFView pdfView) {
      this.pdfView = pdfView;
   }

   private void goToPage(int page) {
      pdfView.jumpTo(page);
   }

   private void openLink(String uriString) {
      Uri uri = Uri.parse(uriString);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      Context context = pdfView.getContext();
      // Checking for a matching activity first means a URI that nothing can open only logs a
      // warning, instead of startActivity throwing ActivityNotFoundException.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
         context.startActivity(intent);
      } else {
         Log.w(TAG, "No activity found for URI: " + uriString);
      }
   }

   @Override
   public void handleAction(PdfAction action) {
      String link = action.getTarget().getLink();
      // Both values are read before the choice is made. For example, an empty link with page 3
      // jumps to page 3, and a null link with a null page does nothing.
      Integer page = action.getTarget().getPage();

      // A link takes precedence over a page target
      if (link != null && !link.isEmpty()) {
         openLink(link);
      } else if (page != null) {
         goToPage(page);
      }
   }
}
