// Stand-in for the PDF renderer module behind PdfyView: a loaded document's page count and, per page,
// the image file its rendering is written to (the file exists once the page is rendered).
package pdf;

import java.util.List;

public final class PdfState {
    private final int pageCount;
    private final List<String> pages;

    public PdfState(int pageCount, List<String> pages) {
        this.pageCount = pageCount;
        this.pages = pages;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<String> getPages() {
        return pages;
    }
}
