/*
 * Opens a PDF off the main thread and hands the resulting PdfFile to a PDFView. doInBackground
 * opens the document through the DocumentOpener with the password and builds a PdfFile from the
 * view's current size and layout settings. Any Throwable becomes the task result instead of being
 * thrown. onPostExecute passes that result to finishLoad, which reports the error, or the loaded
 * file if the task was not cancelled.
 */
package com.fenlanix.digitalownersmanual.ui.pdfviewer;

import android.os.AsyncTask;

import com.fenlanix.digitalownersmanual.ui.pdfviewer.pdfium.PdfDocument;
import com.fenlanix.digitalownersmanual.ui.pdfviewer.pdfium.PdfiumCore;
import com.fenlanix.digitalownersmanual.ui.pdfviewer.pdfium.util.Size;

import java.lang.ref.WeakReference;

import source.DocumentOpener;

class PdfLoadTask extends AsyncTask<Void, Object, Object> {
    private PdfiumCore pdfiumCore;
    private DocumentOpener documentOpener;
    /**
     * Weak so that a running task does not keep the view alive; each use checks again for null.
     */
    private WeakReference<PDFView> viewRef;
    private boolean cancelled;
    private String password;
    private PdfFile pdfFile;
    private int[] pageIndices;

    PdfLoadTask(DocumentOpener documentOpener, String password, int[] pageIndices, PDFView pdfView, PdfiumCore pdfiumCore) {
        this.documentOpener = documentOpener;
        this.pageIndices = pageIndices;
        cancelled = false;
        viewRef = new WeakReference<>(pdfView);
        this.password = password;
        this.pdfiumCore = pdfiumCore;
    }

    private Size viewSize(PDFView pdfView) {
        return new Size(pdfView.getWidth(), pdfView.getHeight());
    }

    /**
     * Returns null on success and the failure otherwise, so onPostExecute only ever receives a
     * Throwable or null.
     */
    protected Throwable loadDocument(Void... params) {
        try {
            PDFView pdfView = viewRef.get();
            if (pdfView != null) {
                PdfDocument pdfDocument = documentOpener.createDocument(pdfView.getContext(), pdfiumCore, password);
                // Uses the view's width and height as they are when loading starts; a view that is
                // not laid out yet gives 0 by 0.
                pdfFile = new PdfFile(pdfiumCore, pdfDocument, pdfView.getPageFitPolicy(), viewSize(pdfView),
                        pageIndices, pdfView.isVertical(), pdfView.getSpacingPx(), pdfView.isAutoSpacing(), pdfView.isFitEachPage(), pdfView.getSpacingTopPx(), pdfView.getSpacingBottomPx());
                return null;
            } else {
                return new NullPointerException("pdfView == null");
            }
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    protected Object doInBackground(Void[] objects) {
        return loadDocument(objects);
    }

    protected void finishLoad(Throwable t) {
        PDFView pdfView = viewRef.get();
        if (pdfView != null) {
            // Errors are reported even when cancelled is set, while success is reported only when
            // it is not.
            if (t != null) {
                pdfView.onLoadError(t);
                return;
            }
            if (!cancelled) {
                pdfView.onLoadComplete(pdfFile);
            }
        }
    }

    @Override
    protected void onPostExecute(Object object) {
        finishLoad((Throwable) object);
    }

    @Override
    protected void onCancelled() {
        cancelled = true;
    }
}
