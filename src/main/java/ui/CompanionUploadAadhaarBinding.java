/*
 * Binds the views of the fragment_companion_upload_adhaar layout to typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up six child views by id in a fixed order,
 * then either returns a binding holding all of them or throws, naming the first id it could not
 * find. Every field is final and set once by the private constructor, so no binding exists with
 * only some of its views.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class CompanionUploadAadhaarBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind casts the given view
   * to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final RecyclerView rvUploadAadhaar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvVehicleDocuments;

  private CompanionUploadAadhaarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView ivBackArrow,
      @NonNull RecyclerView rvUploadAadhaar, @NonNull Toolbar toolbar, @NonNull TextView tvNote,
      @NonNull TextView tvVehicleDocuments) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBackArrow = ivBackArrow;
    this.rvUploadAadhaar = rvUploadAadhaar;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvVehicleDocuments = tvVehicleDocuments;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than the
   * parent, which is what bind needs; attaching is then done by hand, so passing true for
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static CompanionUploadAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_upload_adhaar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionUploadAadhaarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block by break, and id still holds that
    // lookup's id. For example, a layout lacking tv_note passes btn_submit through toolbar, then
    // reports tv_note.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.rv_upload_aadhaar;
      RecyclerView rvUploadAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadAadhaar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_vehicleDocuments;
      TextView tvVehicleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDocuments == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast comes after the id checks, so a root
      // of another type fails with a ClassCastException rather than the missing-view message.
      return new CompanionUploadAadhaarBinding((ConstraintLayout) rootView, btnSubmit, ivBackArrow,
          rvUploadAadhaar, toolbar, tvNote, tvVehicleDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
