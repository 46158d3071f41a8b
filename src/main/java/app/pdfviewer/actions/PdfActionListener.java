/*
 * Callback contract for handling a PdfAction; PdfActionDispatcher implements it.
 */
package app.pdfviewer.actions;

import app.pdfviewer.model.PdfAction;

public interface PdfActionListener {
   void handleAction(PdfAction action);
}
