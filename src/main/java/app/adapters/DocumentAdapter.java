/*
 * Shows a vehicle's uploaded documents as rows with the date each was added, its description, a
 * preview of the file loaded by Glide and a delete button. The base class hooks inflate the dark
 * document row and pass each item to bindDocument. Delete taps go straight to the listener given
 * to setListener.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.Document;

import app.util2.DateUtils2;

public class DocumentAdapter extends BaseListAdapter {

    /**
     * Kept from the constructor and used both to inflate rows and as the Glide context, in place
     * of the context passed to createItemView.
     */
    private Context adapterContext;
    private OnDocumentDeleteListener listener;

    public DocumentAdapter(Context context) {
        super(context);
        this.adapterContext = context;
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(adapterContext);
        View view = mInflater.
                inflate(R.layout.row_uploaded_documents_dark, parent, false);
        return view;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        // Every item must be a Document; any other type fails the cast.
        bindDocument((Document) item, holder);
    }

    protected void bindDocument(Document item, BaseViewHolder holder) {

        TextView tvDocumentAddedDate = (TextView) holder.findChildView(R.id.tv_document_added_date);
        TextView tvDocumentName = (TextView) holder.findChildView(R.id.tv_document_name);
        TextView tvDocumentDescription = (TextView) holder.findChildView(R.id.tv_document_description);
        ImageView mImageView = (ImageView) holder.findChildView(R.id.iv_document_type);

        tvDocumentAddedDate.setText(DateUtils2.reformatDate(item.getOwnedVehicleDocuments().getAddedOn(), "dd-MMM-yyyy", "dd/MM/yyyy"));


        // Concatenating with "" shows a null description as the text null. The name view and the
        // description view get the same text.
        tvDocumentName.setText(item.getOwnedVehicleDocuments().getDescription() + "");
        tvDocumentDescription.setText(item.getOwnedVehicleDocuments().getDescription() + "");

        // With an empty URL the no-image drawable is shown.
        if (!TextUtils.isEmpty(item.getOwnedVehicleDocuments().getFileUrl())) {
            String fileUrl = item.getOwnedVehicleDocuments().getFileUrl();

            // A half-size thumbnail is requested first. The no-image drawable shows while the file
            // loads and also when the load fails.
            Glide.with(adapterContext).load(fileUrl).thumbnail(0.5f)
                    .placeholder(R.drawable.ic_no_image_available).error(R.drawable.ic_no_image_available)
                    .into(mImageView);
        } else {
            // Loading null still calls into, which replaces any request left on this reused image
            // view.
            Glide.with(adapterContext).load((String) null)
                    .placeholder(R.drawable.ic_no_image_available).error(R.drawable.ic_no_image_available)
                    .into(mImageView);
        }

        ImageView ivDelete = (ImageView) holder.findChildView(R.id.iv_delete_document);
        // The listener is set again for each row, so the tap deletes the document that the row
        // shows now.
        ivDelete.setOnClickListener(v -> onDeleteClicked(item, v));
    }

    private void onDeleteClicked(Document item, View v) {
        // setListener must have been called with a non-null listener before any delete tap, or
        // this line throws NullPointerException.
        listener.onDelete(item);
    }


    public void setListener(OnDocumentDeleteListener listener) {
        this.listener = listener;
    }


    public interface OnDocumentDeleteListener {
        void onDelete(Document item);
    }
}
