/*
 * Binds the two views of the dialog_digital_certificate_webview layout, a close icon and a
 * PdfyView, to typed fields under a ConstraintLayout root. inflate builds the layout and passes it
 * to bind, which looks up both ids and throws naming the first absent one; otherwise it returns a
 * binding whose fields are all non-null.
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

public final class DigitalCertificateWebviewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseIcon;

  /**
   * Looked up under the id pdfy_view1, which differs from the field name.
   */
  @NonNull
  public final PdfyView pdfyView;

  private DigitalCertificateWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseIcon, @NonNull PdfyView pdfyView) {
    this.rootView = rootView;
    this.ivCloseIcon = ivCloseIcon;
    this.pdfyView = pdfyView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalCertificateWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than parent; the manual addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_digital_certificate_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalCertificateWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.iv_close_icon;
      ImageView ivCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.ViewIds.pdfy_view1;
      PdfyView pdfyView = (PdfyView) ViewBindings.findChildViewById(rootView, id);
      if (pdfyView == null) {
        break missingId;
      }

      return new DigitalCertificateWebviewBinding((ConstraintLayout) rootView, ivCloseIcon,
          pdfyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
