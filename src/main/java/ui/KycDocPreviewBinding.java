/*
 * Gives typed access to fragment_companion_kyc_doc_preview, which holds an image view, a PdfyView
 * and an included toolbar. bind finds the three children in order, turns the toolbar subtree into
 * a ToolbarBinding and builds the holder. If a child is absent, bind throws and names the first
 * missing id. inflate feeds its inflated root to bind.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;

import io.github.garmemex.pdfy.ui.PdfyView;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>fragment_companion_kyc_doc_preview</code>.
 */
public final class KycDocPreviewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDocument;

  /**
   * Bound from id pdfy_view1, not from an id matching the field name.
   */
  @NonNull
  public final PdfyView pdfyView;

  /**
   * A nested binding over the included toolbar rather than the raw view; ToolbarBinding.bind
   * resolves its inner children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private KycDocPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDocument,
      @NonNull PdfyView pdfyView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.pdfyView = pdfyView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  
  public static KycDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_kyc_doc_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_document;
      ImageView ivDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.pdfy_view1;
      PdfyView pdfyView = (PdfyView) ViewBindings.findChildViewById(rootView, id);
      if (pdfyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding needs its type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives a view that was
      // found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new KycDocPreviewBinding((ConstraintLayout) rootView, ivDocument, pdfyView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
