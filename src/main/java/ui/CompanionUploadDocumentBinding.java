/*
 * Binds the fragment_companion_upload_document_screen layout to typed fields. inflate creates the
 * view tree and passes its root to bind, which resolves eight child views by id in a fixed order
 * and builds the binding only if every one is found. A missing view stops the lookups at once, and
 * bind throws a NullPointerException whose message carries that view's resource name. All fields
 * are final and set once by the private constructor.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class CompanionUploadDocumentBinding {
  /**
   * Private root of the layout, exposed only through getRoot; bind casts the passed view to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * Holds the view with id kyc_bottm; the field name follows that id as it stands.
   */
  @NonNull
  public final LinearLayout kycBottm;

  @NonNull
  public final RelativeLayout madatoryField;

  @NonNull
  public final RecyclerView rvUploadKycDocumentTiles;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMandatoryDocumentsDisclaimer;

  @NonNull
  public final TextView tvTermsConditionsAndPrivacy;

  @NonNull
  public final TextView tvVehicleDocuments;

  private CompanionUploadDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull LinearLayout kycBottm,
      @NonNull RelativeLayout madatoryField, @NonNull RecyclerView rvUploadKycDocumentTiles,
      @NonNull Toolbar toolbar, @NonNull TextView tvMandatoryDocumentsDisclaimer,
      @NonNull TextView tvTermsConditionsAndPrivacy, @NonNull TextView tvVehicleDocuments) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.kycBottm = kycBottm;
    this.madatoryField = madatoryField;
    this.rvUploadKycDocumentTiles = rvUploadKycDocumentTiles;
    this.toolbar = toolbar;
    this.tvMandatoryDocumentsDisclaimer = tvMandatoryDocumentsDisclaimer;
    this.tvTermsConditionsAndPrivacy = tvTermsConditionsAndPrivacy;
    this.tvVehicleDocuments = tvVehicleDocuments;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater makes it return the inflated root itself, not the parent, and
   * that root is what bind must receive; when attachToParent is true the root is added by hand, so
   * parent must then be non-null.
   */
  @NonNull
  public static CompanionUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_upload_document_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionUploadDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, skipping the return, and id
    // keeps the value of the failed lookup. If both tv_mandatory_documents_disclaimer and
    // tv_vehicleDocuments are absent, the message names the disclaimer, which is checked first.
    missingId: {
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.kyc_bottm;
      LinearLayout kycBottm = ViewBindings.findChildViewById(rootView, id);
      if (kycBottm == null) {
        break missingId;
      }

      id = R.id.madatoryField;
      RelativeLayout madatoryField = ViewBindings.findChildViewById(rootView, id);
      if (madatoryField == null) {
        break missingId;
      }

      id = R.id.rv_upload_kyc_document_tiles;
      RecyclerView rvUploadKycDocumentTiles = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadKycDocumentTiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mandatory_documents_disclaimer;
      TextView tvMandatoryDocumentsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatoryDocumentsDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions_and_privacy;
      TextView tvTermsConditionsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditionsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_vehicleDocuments;
      TextView tvVehicleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDocuments == null) {
        break missingId;
      }

      // Only reached after all eight views were found; the cast to ConstraintLayout comes after
      // the lookups, so a root of another type throws ClassCastException instead of the
      // missing-view exception.
      return new CompanionUploadDocumentBinding((ConstraintLayout) rootView, ivBackArrow, kycBottm,
          madatoryField, rvUploadKycDocumentTiles, toolbar, tvMandatoryDocumentsDisclaimer,
          tvTermsConditionsAndPrivacy, tvVehicleDocuments);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
