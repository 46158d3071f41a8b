/*
 * Binds the fragments_companion_digitalcert_certificate layout, whose single required child is a
 * certificate card. bind finds that child by id and hands it to
 * CardDigitalCertificateBinding.bind, so the card's own views come as a nested binding. If the
 * child is absent, bind throws naming its id.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class DigitalCertificateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardDigitalCertificateBinding certificateItem;

  private DigitalCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardDigitalCertificateBinding certificateItem) {
    this.rootView = rootView;
    this.certificateItem = certificateItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragments_companion_digitalcert_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalCertificateBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.view_digital_certificate_item;
      // Found as a plain View with no cast, because its inner views are reached through the nested
      // binding built from it below.
      View certificateItem = ViewBindings.findChildViewById(rootView, id);
      if (certificateItem == null) {
        break missingId;
      }
      CardDigitalCertificateBinding binding_certificateItem = CardDigitalCertificateBinding.bind(certificateItem);

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new DigitalCertificateBinding((ConstraintLayout) rootView, binding_certificateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
