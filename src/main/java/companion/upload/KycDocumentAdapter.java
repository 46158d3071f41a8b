/*
 * Binds a list of KYC documents into RecyclerView rows, each with a title, a description, a
 * required tag, a status badge and a preview of the uploaded file. onCreateViewHolder inflates one
 * card layout, and DocumentViewHolder looks up its children once. onBindViewHolder then fills
 * those children from the Document at that position, choosing status colours, icons, background
 * and button visibility from the details' display status. displayFile picks between a PDF view and
 * a Picasso image load based on the file link. Taps on the card, the delete icon and the upload
 * button go through static handlers, which pass the bound position to whichever listener the host
 * registered through the setters.
 */
package companion.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.documentInfo.Document;
import com.fenlanix.apisdk.response.mahindraforyou.documentInfo.DocumentDetails;
import com.squareup.picasso.Picasso;

import io.github.garmemex.pdfy.ui.PdfyView;

import java.util.List;

import transform.ImageSize;
import loader.ImageLoader;
import kotlin.text.StringsKt;
import pdf.DocumentSource;
import viewer.EventRegistry;

/**
 * Keeps the caller's list reference as given, so the adapter reads the same list object the caller
 * holds rather than a copy.
 */
public final class KycDocumentAdapter extends RecyclerView.Adapter<KycDocumentAdapter.DocumentViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so RecyclerView never asks
     * onBindViewHolder to bind from a null list.
     */
    private final List<Document> documents;
    /**
     * Each listener stays null until its setter is called, and every handler checks for null, so
     * taps before registration do nothing.
     */
    private OnDeleteClickListener deleteClickListener;

    private OnItemClickListener itemClickListener;
    /**
     * Reassigned by displayFile to the PDF view of the most recently bound PDF row, so it refers
     * to one row at a time, not to every PDF on screen.
     */
    public PdfyView pdfyView;
    private OnReUploadClickListener reUploadClickListener;

    /**
     * Loads through the application context, so Glide ties each request to the application's
     * lifecycle rather than to a screen; onBindViewHolder hands a new instance to EventRegistry.
     */
    public static final class GlideImageLoader extends ImageLoader {
        @Override
        public void loadImage(String path, ImageView imageView) {
            Glide.with(MApplication.getAppContext()).load(path).into(imageView);
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    /**
     * name and mScreenType are the document's name and screen type, and the callback fires only
     * when both are non-null.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String name, String mScreenType);
    }

    /**
     * screenName receives the document's name, not its screen type.
     */
    public interface OnReUploadClickListener {
        void onReUploadClick(int position, String screenName);
    }


    public KycDocumentAdapter(List<Document> list) {
        this.documents = list;
    }

    /**
     * Shows either the PDF view or the image view for fileLink and hides the other. The test is a
     * case-sensitive substring match anywhere in the link, so "a.pdf?v=2" goes to the PDF view
     * while "A.PDF" goes to Picasso.
     */
    public final void displayFile(String fileLink, PdfyView pdfView, ImageView uploadImage) {
        if (StringsKt.contains(fileLink, ".pdf", false)) {
            pdfView.setVisibility(View.VISIBLE);
            uploadImage.setVisibility(View.GONE);
            // Any exception from storing or loading the PDF is caught and the method returns,
            // leaving the PDF view visible and the image view hidden.
            try {
                // The view is stored in the adapter's field first because the load goes through
                // getPdfyView, so these two steps must stay in this order.
                setPdfyView(pdfView);
                // mask 4 leaves the third argument at its default value
                getPdfyView().loadPdf(fileLink, DocumentSource.FROM_INTERNET);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        // Passed to Picasso as a transformation, which runs after fit() has sized the request to
        // uploadImage.
        ImageSize minImageSize = new ImageSize(10, 10);
        pdfView.setVisibility(View.GONE);
        uploadImage.setVisibility(View.VISIBLE);
        // An empty link is passed as null, which Picasso treats as no request and shows the
        // placeholder, whereas an empty path string would be rejected; failed loads show the same
        // drawable as the placeholder.
        Picasso.get().load(fileLink.isEmpty() ? null : fileLink).error(R.drawable.ic_companion_banner_place_holder).fit().transform(minImageSize).placeholder(R.drawable.ic_companion_banner_place_holder).into(uploadImage);
    }

    /**
     * Forwards a card tap only when the document, its name and its screen type are all non-null
     * and an item listener is set; in every other case the tap is ignored. The listener is read at
     * tap time, so one set after binding is still used.
     */
    private static void handleDocumentClick(Document document, KycDocumentAdapter kycDocumentAdapter, int i, View view) {
        if (document != null) {
            String name = document.getName();
            if (name != null) {
                String mScreenType = document.getScreenType();
                if (mScreenType != null) {
                    OnItemClickListener onItemClickListener = kycDocumentAdapter.itemClickListener;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(i, name, mScreenType);
                    }
                }
            }
        }
    }

    /**
     * Calls the delete listener with the position captured when the row was bound, if a listener
     * is set; the document itself is not consulted.
     */
    private static void handleDeleteClick(KycDocumentAdapter kycDocumentAdapter, int i, View view) {
        OnDeleteClickListener onDeleteClickListener = kycDocumentAdapter.deleteClickListener;
        if (onDeleteClickListener != null) {
            onDeleteClickListener.onDeleteClick(i);
        }
    }

    /**
     * The document is not null-checked here. Both callers are branches of onBindViewHolder
     * where the document's details are non-null, so the document is too.
     */
    private static void handleReUploadClick(Document document, KycDocumentAdapter kycDocumentAdapter, int i, View view) {
        // A null name drops the tap even when a re-upload listener is set.
        String name = document.getName();
        if (name != null) {
            OnReUploadClickListener onReUploadClickListener = kycDocumentAdapter.reUploadClickListener;
            if (onReUploadClickListener != null) {
                onReUploadClickListener.onReUploadClick(i, name);
            }
        }
    }

    @Override
    public int getItemCount() {
        List<Document> list = this.documents;
        return list != null ? list.size() : 0;
    }

    /**
     * Returns the PDF view last stored by displayFile, or null before any PDF row has been bound.
     */
    public final PdfyView getPdfyView() {
        return this.pdfyView;
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder documentViewHolder, int i) {
        // A fresh GlideImageLoader is handed to EventRegistry on every bind.
        EventRegistry.INSTANCE.setImageLoader(new KycDocumentAdapter.GlideImageLoader());
        List<Document> list = this.documents;
        // The list is non-null whenever this runs, because getItemCount is zero otherwise; the
        // later null checks on document still cover a null element inside the list.
        final Document document = list != null ? list.get(i) : null;
        documentViewHolder.getTitle().setText(document != null ? document.getDisplayName() : null);
        // The lambda captures the document and position as of this bind.
        documentViewHolder.getDocView().setOnClickListener(view -> handleDocumentClick(document, this, i, view));
        // The required tag shows only for names exactly "aadhaar" or "pan"; any other name, a null
        // name or a different case hides it.
        if (!"aadhaar".equals(document != null ? document.getName() : null)) {
            if (!"pan".equals(document != null ? document.getName() : null)) {
                documentViewHolder.getRequiredText().setVisibility(View.GONE);
            } else {
                documentViewHolder.getRequiredText().setVisibility(View.VISIBLE);
            }
        } else {
            documentViewHolder.getRequiredText().setVisibility(View.VISIBLE);
        }
        TextView description = documentViewHolder.getDescription();
        // Defaults to empty, so a missing document, details object or description clears text left
        // over from a recycled row.
        String descriptionValue = "";
        if (document != null) {
            DocumentDetails mDocumentDetails = document.getDocumentDetails();
            if (mDocumentDetails != null) {
                String text = mDocumentDetails.getDescription();
                if (text != null) {
                    descriptionValue = text;
                }
            }
        }
        description.setText(descriptionValue);
        // The screen type "frontBack" matches ignoring case; a null screen type falls through to
        // the single-sided branch below.
        if (StringsKt.equals(document != null ? document.getScreenType() : null, "frontBack", true)) {
            // A front-and-back document shows its status only when both front and back details
            // exist; its status, file link and delete flag all come from the front details.
            if ((document != null ? document.getDocumentDetails() : null) == null || (document != null ? document.getDocumentBackDetails() : null) == null) {
                documentViewHolder.getStatusLayout().setVisibility(View.GONE);
            } else if ((document != null ? document.getDocumentDetails() : null) != null) {
                documentViewHolder.getStatusLayout().setVisibility(View.VISIBLE);
                String displayStatus = "";
                DocumentDetails statusDetails = document.getDocumentDetails();
                if (statusDetails != null) {
                    String status = statusDetails.getDisplayStatus();
                    if (status != null) {
                        displayStatus = status;
                    }
                }
                // Defaults to empty, which displayFile turns into a Picasso placeholder.
                String fileLink = "";
                DocumentDetails fileDetails = document.getDocumentDetails();
                if (fileDetails != null) {
                    String link = fileDetails.getFileLink();
                    if (link != null) {
                        fileLink = link;
                    }
                }
                // The switch compares exactly, so a status that differs in case, or any other
                // text, keeps the text colour and icon the views already had.
                switch (displayStatus) {
                    case "Verified":
                        documentViewHolder.getStatusText().setTextColor(ContextCompat.getColor(documentViewHolder.itemView.getContext(), R.color.color_rating_green));
                        documentViewHolder.getStatusIcon().setImageResource(R.drawable.ic_companion_toast_right);
                        break;
                    case "Rejected":
                        documentViewHolder.getStatusText().setTextColor(ContextCompat.getColor(documentViewHolder.itemView.getContext(), R.color.color_red));
                        documentViewHolder.getStatusIcon().setImageResource(R.drawable.ic_companion_doc_rejected);
                        break;
                    // An upload failure uses the same red colour and icon as Rejected.
                    case "Upload Failed. Try again":
                        documentViewHolder.getStatusText().setTextColor(ContextCompat.getColor(documentViewHolder.itemView.getContext(), R.color.color_red));
                        documentViewHolder.getStatusIcon().setImageResource(R.drawable.ic_companion_doc_rejected);
                        break;
                    case "Verification Pending":
                        documentViewHolder.getStatusText().setTextColor(ContextCompat.getColor(documentViewHolder.itemView.getContext(), R.color.verification_pending));
                        documentViewHolder.getStatusIcon().setImageResource(R.drawable.ic_companion_verification_pending);
                        break;
                    default:
                        break;
                }
                documentViewHolder.getStatusText().setText(displayStatus);
                // The front details are non-null in this branch, so getCanDelete is read from them
                // directly.
                if (document.getDocumentDetails().getCanDelete()) {
                    documentViewHolder.getDeleteIcon().setVisibility(View.VISIBLE);
                } else {
                    documentViewHolder.getDeleteIcon().setVisibility(View.GONE);
                }
                documentViewHolder.getUploadButton().setOnClickListener(view -> handleReUploadClick(document, this, i, view));
                // Rejected shows the rejected background, the upload button and the overlay image.
                // Any other status except Verified shows the normal background and the button
                // without the overlay. Verified shows the normal background without either.
                if (StringsKt.equals(displayStatus, "Rejected", true)) {
                    documentViewHolder.getUploadLayout().setBackground(ContextCompat.getDrawable(documentViewHolder.itemView.getContext(), R.drawable.bg_companion_document_rejected));
                    documentViewHolder.getUploadButton().setVisibility(View.VISIBLE);
                    documentViewHolder.getTransparentImage().setVisibility(View.VISIBLE);
                } else if (!StringsKt.equals(displayStatus, "Verified", true)) {
                    documentViewHolder.getUploadLayout().setBackground(ContextCompat.getDrawable(documentViewHolder.itemView.getContext(), R.drawable.bg_companion_view_vehicle_documents));
                    documentViewHolder.getUploadButton().setVisibility(View.VISIBLE);
                    documentViewHolder.getTransparentImage().setVisibility(View.GONE);
                } else {
                    documentViewHolder.getUploadLayout().setBackground(ContextCompat.getDrawable(documentViewHolder.itemView.getContext(), R.drawable.bg_companion_view_vehicle_documents));
                    documentViewHolder.getUploadButton().setVisibility(View.GONE);
                    documentViewHolder.getTransparentImage().setVisibility(View.GONE);
                }
                // The preview is drawn either into the holder's arrow ImageView or into its PDF
                // view.
                displayFile(fileLink, documentViewHolder.getPdfyView(), documentViewHolder.getArrow());
            }
        } else if ((document != null ? document.getDocumentDetails() : null) == null) {
            documentViewHolder.getStatusLayout().setVisibility(View.GONE);
        } else {
            documentViewHolder.getStatusLayout().setVisibility(View.VISIBLE);
            String displayStatus = "";
            DocumentDetails statusDetails = document.getDocumentDetails();
            if (statusDetails != null) {
                String status = statusDetails.getDisplayStatus();
                if (status != null) {
                    displayStatus = status;
                }
            }
            String fileLink = "";
            DocumentDetails fileDetails = document.getDocumentDetails();
            if (fileDetails != null) {
                String link = fileDetails.getFileLink();
                if (link != null) {
                    fileLink = link;
                }
            }
            // Same exact status-to-colour mapping as the front-and-back branch.
            switch (displayStatus) {
                case "Verified":
                    documentViewHolder.getStatusText().setTextColor(ContextCompat.getColor(documentViewHolder.itemView.getContext(), R.color.color_rating_green));
                    documentViewHolder.getStatusIcon().setImageResource(R.drawable.ic_companion_toast_right);
                    break;
                case "Rejected":
                    documentViewHolder.getStatusText().setTextColor(ContextCompat.getColor(documentViewHolder.itemView.getContext(), R.color.color_red));
                    documentViewHolder.getStatusIcon().setImageResource(R.drawable.ic_companion_doc_rejected);
                    break;
                case "Upload Failed. Try again":
                    documentViewHolder.getStatusText().setTextColor(ContextCompat.getColor(documentViewHolder.itemView.getContext(), R.color.color_red));
                    documentViewHolder.getStatusIcon().setImageResource(R.drawable.ic_companion_doc_rejected);
                    break;
                case "Verification Pending":
                    documentViewHolder.getStatusText().setTextColor(ContextCompat.getColor(documentViewHolder.itemView.getContext(), R.color.verification_pending));
                    documentViewHolder.getStatusIcon().setImageResource(R.drawable.ic_companion_verification_pending);
                    break;
                default:
                    break;
            }
            documentViewHolder.getStatusText().setText(displayStatus);
            // Details were checked non-null at the top of this branch, so the delete flag is read
            // without a guard.
            if (document.getDocumentDetails().getCanDelete()) {
                documentViewHolder.getDeleteIcon().setVisibility(View.VISIBLE);
            } else {
                documentViewHolder.getDeleteIcon().setVisibility(View.GONE);
            }
            // The re-upload listener is attached here and in the front-and-back branch.
            documentViewHolder.getUploadButton().setOnClickListener(view -> handleReUploadClick(document, this, i, view));
            // Same background, button and overlay rules as the front-and-back branch.
            if (StringsKt.equals(displayStatus, "Rejected", true)) {
                documentViewHolder.getUploadLayout().setBackground(ContextCompat.getDrawable(documentViewHolder.itemView.getContext(), R.drawable.bg_companion_document_rejected));
                documentViewHolder.getUploadButton().setVisibility(View.VISIBLE);
                documentViewHolder.getTransparentImage().setVisibility(View.VISIBLE);
            } else if (!StringsKt.equals(displayStatus, "Verified", true)) {
                documentViewHolder.getUploadLayout().setBackground(ContextCompat.getDrawable(documentViewHolder.itemView.getContext(), R.drawable.bg_companion_view_vehicle_documents));
                documentViewHolder.getUploadButton().setVisibility(View.VISIBLE);
                documentViewHolder.getTransparentImage().setVisibility(View.GONE);
            } else {
                documentViewHolder.getUploadLayout().setBackground(ContextCompat.getDrawable(documentViewHolder.itemView.getContext(), R.drawable.bg_companion_view_vehicle_documents));
                documentViewHolder.getUploadButton().setVisibility(View.GONE);
                documentViewHolder.getTransparentImage().setVisibility(View.GONE);
            }
            displayFile(fileLink, documentViewHolder.getPdfyView(), documentViewHolder.getArrow());
        }
        // Set for every row, including rows whose status layout is hidden, with the position of
        // this bind.
        documentViewHolder.getDeleteIcon().setOnClickListener(view -> handleDeleteClick(this, i, view));
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent only for layout parameters and not attached, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.companion_kyc_document_card_tile, viewGroup, false);
        return new DocumentViewHolder(view);
    }

    /**
     * Listeners can be set or replaced at any time; the handlers read these fields at tap time, so
     * rows that are already bound use the newest listener.
     */
    public final void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.deleteClickListener = onDeleteClickListener;
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public final void setOnReUploadClickListener(OnReUploadClickListener onReUploadClickListener) {
        this.reUploadClickListener = onReUploadClickListener;
    }

    public final void setPdfyView(PdfyView pdfyView) {
        this.pdfyView = pdfyView;
    }

    /**
     * Looks up every child view once per inflated row, so later binds reuse the references. Each
     * cast fixes the view type expected for its id in the card layout.
     */
    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView arrow;
        private final ImageView deleteIcon;
        private final TextView descriptionText;
        private final View docView;
        private final PdfyView pdfyView;
        private final TextView requiredText;
        private final TextView statusText;
        private final ImageView statusIcon;
        private final LinearLayout statusLayout;
        private final TextView titleText;
        private final RelativeLayout uploadLayout;
        private final ImageView transparentImage;
        private final TextView uploadButton;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.tv_kyc_doc_title);
            // This is the ImageView that displayFile loads image previews into, despite its name.
            this.arrow = (ImageView) itemView.findViewById(R.id.iv_ac);
            this.statusText = (TextView) itemView.findViewById(R.id.tv_display_status);
            this.descriptionText = (TextView) itemView.findViewById(R.id.tv_doc_description);
            this.statusIcon = (ImageView) itemView.findViewById(R.id.iv_icon_display_status);
            this.statusLayout = (LinearLayout) itemView.findViewById(R.id.ll_display_status);
            this.deleteIcon = (ImageView) itemView.findViewById(R.id.kyc_delete_ic);
            this.docView = itemView.findViewById(R.id.view_doc);
            this.requiredText = (TextView) itemView.findViewById(R.id.tv_required);
            this.uploadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_upload_doc);
            // This overlay is made visible only when the status is Rejected.
            this.transparentImage = (ImageView) itemView.findViewById(R.id.iv_transperent);
            this.uploadButton = (TextView) itemView.findViewById(R.id.iv_upload_Button);
            // Receives PDF previews when the file link contains ".pdf".
            this.pdfyView = (PdfyView) itemView.findViewById(R.id.pdfy_view3);
        }

        public final ImageView getArrow() {
            return this.arrow;
        }

        public final ImageView getDeleteIcon() {
            return this.deleteIcon;
        }

        public final TextView getDescription() {
            return this.descriptionText;
        }

        public final View getDocView() {
            return this.docView;
        }

        public final PdfyView getPdfyView() {
            return this.pdfyView;
        }

        public final TextView getRequiredText() {
            return this.requiredText;
        }

        public final TextView getStatusText() {
            return this.statusText;
        }

        public final TextView getTitle() {
            return this.titleText;
        }

        public final ImageView getStatusIcon() {
            return this.statusIcon;
        }

        public final LinearLayout getStatusLayout() {
            return this.statusLayout;
        }

        public final ImageView getTransparentImage() {
            return this.transparentImage;
        }

        public final TextView getUploadButton() {
            return this.uploadButton;
        }

        public final RelativeLayout getUploadLayout() {
            return this.uploadLayout;
        }
    }
}
