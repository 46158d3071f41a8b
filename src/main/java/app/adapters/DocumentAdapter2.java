/*
 * Binds vehicle document rows to a tiled dark layout. Each row shows a title, either an upload
 * button or a delete icon depending on whether an added-on date exists, a preview, and an optional
 * expiry line. The preview depends on the file URL: documents named "Other" load into a separate
 * image, PDF URLs go through a thumbnail helper, other URLs load as uncached images, and a missing
 * URL shows a plain document icon. Tapping delete hands the document to the registered listener.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.UiUtilsKt;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.Document;

public class DocumentAdapter2 extends BaseListAdapter {
  private Context context;
  private OnDocumentDeleteListener listener;

  public DocumentAdapter2(Context context) {
    super(context);
    this.context = context;
  }

  /**
   * Forwards the row's document to the listener set through setDeleteListener.
   */
  private void onDeleteClick(Document document, View view) {
    listener.onDocumentDelete(document);
  }

  @Override
  protected void bindItem(Object item, BaseViewHolder holder) {
    bindDocument((Document) item, holder);
  }

  @Override
  protected View createItemView(Context context, ViewGroup parent, int viewType) {
    // Inflates with the context stored at construction rather than the one passed in.
    return LayoutInflater.from(this.context).inflate(R.layout.row_uploaded_documents_dark_tiled, parent, false);
  }

  protected void bindDocument(final Document document, BaseViewHolder holder) {
    // Keeps this holder out of reuse, so every document gets its own row views.
    holder.setIsRecyclable(false);
    TextView documentName = (TextView) holder.findChildView(R.id.tv_document_name);
    TextView documentDescription = (TextView) holder.findChildView(R.id.tv_document_description_two);
    TextView tv_upload_buttonView = (TextView) holder.findChildView(R.id.tv_upload_button);
    ImageView documentType = (ImageView) holder.findChildView(R.id.iv_document_type);
    ImageView iv_document_other = (ImageView) holder.findChildView(R.id.iv_document_other);
    ImageView deleteDocumentView = (ImageView) holder.findChildView(R.id.iv_delete_document);

    // The name "Other", in any case, is shown as the localized other-documents label. Any other
    // name is shown as it is.
    documentName.setText(document.getOwnedVehicleDocuments().getFileName().equalsIgnoreCase("Other") ? context.getString(R.string.other_documents) : "" + document.getOwnedVehicleDocuments().getFileName());
    // An empty added-on date means nothing has been uploaded yet, so the upload button is shown
    // and delete is hidden.
    if (TextUtils.isEmpty(document.getOwnedVehicleDocuments().getAddedOn())) {
      deleteDocumentView.setVisibility(View.GONE);
      tv_upload_buttonView.setVisibility(View.VISIBLE);
    } else {
      deleteDocumentView.setVisibility(View.VISIBLE);
      tv_upload_buttonView.setVisibility(View.GONE);
    }

    // Resets to the default preview state before one of the branches below picks a view and image.
    documentType.setVisibility(View.VISIBLE);
    iv_document_other.setVisibility(View.GONE);
    documentType.setImageDrawable(null);
    if (!TextUtils.isEmpty(document.getOwnedVehicleDocuments().getFileUrl())) {
      String filePath = document.getOwnedVehicleDocuments().getFileUrl();
      // "Other" documents show their image in the second view, and the type icon is hidden.
      if (document.getOwnedVehicleDocuments().getFileName().equalsIgnoreCase("Other")) {
        documentType.setVisibility(View.GONE);
        iv_document_other.setVisibility(View.VISIBLE);
        Glide.with(context)
            .load(filePath)
            .thumbnail(.5f)
            .placeholder(R.drawable.ic_no_image_available)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.drawable.ic_no_image_available)
            .into(iv_document_other);
      } else if (filePath.contains(".pdf")) {
        // display pdf thumbnail
        UiUtilsKt.loadPdfThumbnail(documentType, context, filePath);
      } else {
        // Skips both Glide's disk cache and memory cache, so every bind fetches the URL again. The
        // same drawable is shown while loading and on error.
        Glide.with(context)
            .load(filePath)
            .thumbnail(.5f)
            .placeholder(R.drawable.ic_no_image_available)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.drawable.ic_no_image_available)
            .into(documentType);
      }
    } else {
      // With no file URL, the white document icon stands in for the preview.
      documentType.setImageDrawable(getContext().getDrawable(R.drawable.ic_document_white));
    }

    // With no expiry date, the description keeps the text given by the layout.
    if (!TextUtils.isEmpty(document.getOwnedVehicleDocuments().getExpiryDate())) {
      documentDescription.setText("Expiry Date : " + document.getOwnedVehicleDocuments().getExpiryDate());
      // The one-argument setTextSize uses scaled pixels, so this is 10sp.
      documentDescription.setTextSize(10);
    }

    deleteDocumentView.setOnClickListener(v -> onDeleteClick(document, v));
  }

  public void setDeleteListener(OnDocumentDeleteListener listener) {
    this.listener = listener;
  }

  public static interface OnDocumentDeleteListener {
    void onDocumentDelete(Document document);
  }
}
