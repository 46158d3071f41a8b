/*
 * Binds a list of document sub-types into upload cards, showing each card as an upload prompt or
 * as a preview of the front or back document URL. bindItem picks a URL for each row from the URL
 * pair, the verified flag and the row position. It then hands that URL to loadDocumentImage, which
 * uses either the PDF viewer or a Picasso image load. Front and back image entries stored in
 * preferences, keyed by user prefix and document code, decide whether a rejected card offers
 * re-upload and whether a PDF is read locally or from the internet.
 */
package companion.upload;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.PreferenceHelper;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.documnetSubType.SubType;
import com.squareup.picasso.Picasso;

import io.github.garmemex.pdfy.ui.PdfyView;

import java.util.List;

import loader.ImageLoader;

import kotlin.text.StringsKt;

import transform.ImageSize;

import pdf.DocumentSource;
import viewer.EventRegistry;

public final class DocumentUploadAdapter extends RecyclerView.Adapter<DocumentUploadAdapter.ViewHolder> {
    /**
     * The row count comes from this list; a null list yields zero rows.
     */
    private final List<SubType> items;
    private final String backImageUrl;
    private final Boolean verifiedFlag;
    private final String status;
    private final Boolean showUploadButton;
    private final String documentCode;
    private final String userKeyPrefix;
    /**
     * Holds the viewer passed to the most recent PDF load across all rows, so it reflects the last
     * bound PDF card rather than any particular one.
     */
    public PdfyView pdfyView;
    private final String frontImageUrl;

    private ItemClickListener itemClickListener;
    /**
     * Assigned on every bindItem call; loadDocumentImage reads it, so it relies on a bind having
     * happened first.
     */
    private PreferenceHelper preferenceHelper;
    private ReUploadListener reUploadListener;
    /**
     * Forwarded unchanged to onItemClick.
     */
    private boolean showPdf;

    public interface ItemClickListener {
        void onItemClick(int position, String subName, String displayName, String frontImageUrl, String backImageUrl, Boolean verifiedFlag, String status, Boolean showPdf);
    }

    public interface ReUploadListener {
        void onReUpload(String status, String displayName);
    }

    public DocumentUploadAdapter(List<SubType> items, String frontImageUrl, String backImageUrl,
             Boolean verifiedFlag, String status, Boolean showUploadButton, String documentCode,
             String userKeyPrefix) {
        this.items = items;
        this.frontImageUrl = frontImageUrl;
        this.backImageUrl = backImageUrl;
        this.verifiedFlag = verifiedFlag;
        this.status = status;
        this.showUploadButton = showUploadButton;
        this.documentCode = documentCode;
        this.userKeyPrefix = userKeyPrefix;
    }

    /**
     * Chooses between the PDF viewer and the image view by whether the URL contains ".pdf",
     * matched case-sensitively, so "scan.PDF" goes down the image path.
     */
    public final void loadDocumentImage(String imageUrl, PdfyView pdfView, ImageView documentImage) {
        ImageSize imgSize = new ImageSize(10, 10);

        // Only the chosen view is made visible. The other is hidden.
        if (StringsKt.contains(imageUrl, ".pdf", false)) {
            pdfView.setVisibility(View.VISIBLE);
            documentImage.setVisibility(View.GONE);
            // Any exception from the preference lookup or the PDF load is printed, and the PDF
            // view stays visible with the image view hidden.
            try {
                // Key example: prefix "u1" and document code "DL" give "u1_DL_FRONTIMAGE"; the
                // matching back key ends in "_BACKIMAGE".
                boolean frontImageEmpty = TextUtils.isEmpty(
                    preferenceHelper.getString(userKeyPrefix + "_" + documentCode + "_FRONTIMAGE", ""));

                // Without any locally stored image the PDF is loaded from its remote URL
                if (frontImageEmpty && TextUtils.isEmpty(
                    preferenceHelper.getString(userKeyPrefix + "_" + documentCode + "_BACKIMAGE", ""))) {
                    setPdfyView(pdfView);
                    getPdfyView().loadPdf(imageUrl, DocumentSource.FROM_INTERNET);
                } else {
                    // If either key holds a value, the same URL is opened as a local file instead.
                    setPdfyView(pdfView);
                    getPdfyView().loadPdf(imageUrl, DocumentSource.FROM_LOCAL_FILE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            documentImage.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            Log.d("Image", imageUrl);

            // Placeholder and error share one drawable, so a failed load looks like a pending one;
            // fit() defers resizing until the image view has been measured.
            Picasso.get()
                .load(imageUrl)
                .error(R.drawable.ic_companion_banner_place_holder)
                .transform(imgSize)
                .fit()
                .placeholder(R.drawable.ic_companion_banner_place_holder)
                .into(documentImage, new DocumentImageCallback());
        }
    }

    public final PdfyView getPdfyView() {
        return pdfyView;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(final ViewHolder holder, final int position) {
        // The item and position are captured here by both click lambdas, so clicks report them as
        // of this bind.
        SubType subType = items != null ? items.get(position) : null;

        // Each bind installs a new Glide-backed loader on the shared EventRegistry instance and
        // refreshes the preference helper from the application.
        EventRegistry.INSTANCE.setImageLoader(new GlideImageLoader());
        preferenceHelper = MApplication.getPrefHelperInstance();

        // Clicks reach itemClickListener only when the item, its subName and its displayName are
        // non-null and a listener is set; otherwise they are ignored.
        holder.getDocumentView().setOnClickListener(v -> {
            if (subType != null) {
                String subName = subType.getSubName();
                if (subName != null) {
                    String displayName = subType.getDisplayName();
                    if (displayName != null && itemClickListener != null) {
                        itemClickListener.onItemClick(position, subName, displayName, frontImageUrl, backImageUrl,
                            verifiedFlag, status, showPdf);
                    }
                }
            }
        });

        // Re-upload clicks need a non-null displayName and a set listener.
        holder.getUploadButton().setOnClickListener(v -> {
            if (subType != null) {
                String displayName = subType.getDisplayName();
                if (displayName != null && reUploadListener != null) {
                    reUploadListener.onReUpload(status, displayName);
                }
            }
        });

        // Status is compared ignoring case, so "REJECTED" matches too. A rejected card gets the
        // rejected background, upload button and overlay only when both stored image keys are
        // empty; any other status, or a stored image, gets the normal background with both hidden.
        if (StringsKt.equals(status, "Rejected", true)) {
            boolean frontImageEmpty = TextUtils.isEmpty(
                preferenceHelper.getString(userKeyPrefix + "_" + documentCode + "_FRONTIMAGE", ""));

            if (frontImageEmpty && TextUtils.isEmpty(
                preferenceHelper.getString(userKeyPrefix + "_" + documentCode + "_BACKIMAGE", ""))) {
                holder.getFrontLayout().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                    R.drawable.bg_companion_document_rejected));
                holder.getUploadButton().setVisibility(View.VISIBLE);
                holder.getTransparentView().setVisibility(View.VISIBLE);
            } else {
                holder.getFrontLayout().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                    R.drawable.bg_companion_view_vehicle_documents));
                holder.getUploadButton().setVisibility(View.GONE);
                holder.getTransparentView().setVisibility(View.GONE);
            }
        } else {
            holder.getFrontLayout().setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                R.drawable.bg_companion_view_vehicle_documents));
            holder.getUploadButton().setVisibility(View.GONE);
            holder.getTransparentView().setVisibility(View.GONE);
        }

        holder.getTitle().setText(subType != null ? subType.getDisplayName() : null);

        // Branches in order: with both URLs present, row 0 shows the front and row 1 the back.
        // Otherwise a verified document shows whichever single URL exists on every row. Otherwise
        // the front shows on row 0, the back on row 1, and other rows get the upload prompt.
        if (frontImageUrl != null && !frontImageUrl.isEmpty()
            && backImageUrl != null && !backImageUrl.isEmpty()) {
            holder.getUploadMessage().setVisibility(View.GONE);
            holder.getUploadIcon().setVisibility(View.GONE);
            // Rows past index 1 hide both preview views when both URLs exist.
            if (position == 0) {
                loadDocumentImage(frontImageUrl, holder.getPdfyView(), holder.getDocumentImage());
            } else if (position == 1) {
                loadDocumentImage(backImageUrl, holder.getPdfyView(), holder.getDocumentImage());
            } else {
                holder.getPdfyView().setVisibility(View.GONE);
                holder.getDocumentImage().setVisibility(View.GONE);
            }
            // This runs after the rejected-status block, so it decides the upload button's final
            // visibility in this branch.
            updateUploadButton(holder.getUploadButton(), status);
        } else if (Boolean.TRUE.equals(verifiedFlag)) {
            if (frontImageUrl != null && !frontImageUrl.isEmpty()) {
                holder.getUploadMessage().setVisibility(View.GONE);
                holder.getUploadIcon().setVisibility(View.GONE);
                loadDocumentImage(frontImageUrl, holder.getPdfyView(), holder.getDocumentImage());
            } else if (backImageUrl != null && !backImageUrl.isEmpty()) {
                holder.getUploadMessage().setVisibility(View.GONE);
                holder.getUploadIcon().setVisibility(View.GONE);
                loadDocumentImage(backImageUrl, holder.getPdfyView(), holder.getDocumentImage());
            }
        } else if (frontImageUrl != null && !frontImageUrl.isEmpty() && position == 0) {
            holder.getUploadMessage().setVisibility(View.GONE);
            holder.getUploadIcon().setVisibility(View.GONE);
            loadDocumentImage(frontImageUrl, holder.getPdfyView(), holder.getDocumentImage());
            updateUploadButton(holder.getUploadButton(), status);
        } else if (backImageUrl == null || backImageUrl.isEmpty() || position != 1) {
            holder.getUploadMessage().setVisibility(View.VISIBLE);
            holder.getUploadIcon().setVisibility(View.VISIBLE);
            holder.getDottedLines().setVisibility(View.VISIBLE);
            // The prompt text is the item's description, and dotted lines are shown only on this
            // path.
            holder.getUploadMessage().setText(subType != null ? subType.getDisplayDescription() : null);
        } else {
            holder.getUploadMessage().setVisibility(View.GONE);
            holder.getUploadIcon().setVisibility(View.GONE);
            loadDocumentImage(backImageUrl, holder.getPdfyView(), holder.getDocumentImage());
            updateUploadButton(holder.getUploadButton(), status);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.companion_aadhaar_upload_card, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Loads through the application context, so requests are not tied to any activity's lifecycle.
     */
    public static final class GlideImageLoader extends ImageLoader {
        @Override
        public void loadImage(String path, ImageView imageView) {
            Glide.with(MApplication.getAppContext()).load(path).into(imageView);
        }
    }

    public final void setItemClickListener(ItemClickListener mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }

    public final void setReUploadListener(ReUploadListener mOnReUploadClickListner) {
        this.reUploadListener = mOnReUploadClickListner;
    }

    public final void setPdfyView(PdfyView pdfyView) {
        this.pdfyView = pdfyView;
    }

    /**
     * Shows the button only when status is not "verified" in any case and showUploadButton is
     * exactly FALSE; a null status counts as verified. For example, "Pending" with FALSE shows it,
     * while "Pending" with null or TRUE hides it.
     */
    public final void updateUploadButton(TextView uploadButton, String status) {
        boolean isVerified = status != null ? StringsKt.equals(status, "verified", true) : true;

        if (!isVerified && Boolean.FALSE.equals(showUploadButton)) {
            uploadButton.setVisibility(View.VISIBLE);
        } else {
            uploadButton.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each card's views once when the card is inflated, so later binds reuse them without
     * new searches.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView messageView;
        private final ImageView documentImage;
        private final TextView titleView;
        private final ImageView dottedLines;
        private final TextView uploadButton;
        private final PdfyView pdfyView;
        private final RelativeLayout frontLayout;
        private final View transparentView;
        private final ImageView uploadIcon;
        private final View documentContainer;

        public ViewHolder(View view) {
            super(view);
            // Each cast assumes the layout declares the id with a compatible view type; otherwise
            // construction throws ClassCastException.
            titleView = (TextView) view.findViewById(R.id.tv_aadhaar_title);

            messageView = (TextView) view.findViewById(R.id.tv_adhaar_upload_message);

            documentImage = (ImageView) view.findViewById(R.id.iv_document_image);

            uploadIcon = (ImageView) view.findViewById(R.id.ib_btn_upload);

            dottedLines = (ImageView) view.findViewById(R.id.iv_dotted_lines);

            documentContainer = view.findViewById(R.id.view_aadhaar_doc);

            frontLayout = (RelativeLayout) view.findViewById(R.id.rl_aadhaar_front);

            uploadButton = (TextView) view.findViewById(R.id.iv_upload_Button);

            transparentView = view.findViewById(R.id.iv_transperent);

            pdfyView = (PdfyView) view.findViewById(R.id.pdfy_view2);
        }

        public final TextView getUploadMessage() {
            return messageView;
        }

        public final ImageView getDocumentImage() {
            return documentImage;
        }

        public final TextView getTitle() {
            return titleView;
        }

        public final ImageView getDottedLines() {
            return dottedLines;
        }

        public final TextView getUploadButton() {
            return uploadButton;
        }

        public final PdfyView getPdfyView() {
            return pdfyView;
        }

        public final RelativeLayout getFrontLayout() {
            return frontLayout;
        }

        public final View getTransparentView() {
            return transparentView;
        }

        public final ImageView getUploadIcon() {
            return uploadIcon;
        }

        /**
         * This container, not the whole card, receives the item click listener set in bindItem.
         */
        public final View getDocumentView() {
            return documentContainer;
        }
    }
}
