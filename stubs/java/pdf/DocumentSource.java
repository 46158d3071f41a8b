// Stand-in for the PDF renderer module behind io.github.garmemex.pdfy.ui.PdfyView (not served by a
// registry): where the document named by a path comes from.
package pdf;

public enum DocumentSource {
    FROM_INTERNET,
    FROM_LOCAL_FILE
}
