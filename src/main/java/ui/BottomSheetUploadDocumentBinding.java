/*
 * Gives typed, non-null access to the views of the R.layout.bottom_sheet_upload_document layout.
 * inflate builds the view tree and hands its root to bind. bind looks up each required view by id
 * in a fixed order. It either returns a binding holding all of them or throws, naming the first id
 * it could not find. The references are set once in the private constructor and never change.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class BottomSheetUploadDocumentBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to this type, so the layout's
   * top-level view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUploadPolicyDoc;

  @NonNull
  public final PowerSpinnerView ddDocType;

  @NonNull
  public final AppCompatEditText edtDocName;

  @NonNull
  public final EditText edtEndDate;

  @NonNull
  public final EditText edtStartDate;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvErrorDoc;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only path to an instance and no argument can arrive null.
   */
  private BottomSheetUploadDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUploadPolicyDoc, @NonNull PowerSpinnerView ddDocType,
      @NonNull AppCompatEditText edtDocName, @NonNull EditText edtEndDate,
      @NonNull EditText edtStartDate, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llFolder,
      @NonNull LinearLayout llGallery, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvErrorDoc, @NonNull TextView tvNote, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnUploadPolicyDoc = btnUploadPolicyDoc;
    this.ddDocType = ddDocType;
    this.edtDocName = edtDocName;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.layoutDate = layoutDate;
    this.llCamera = llCamera;
    this.llFolder = llFolder;
    this.llGallery = llGallery;
    this.rlHeader = rlHeader;
    this.tvErrorDoc = tvErrorDoc;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params for the root, so layout_* attributes
   * on it are dropped until a container assigns its own.
   */
  @NonNull
  public static BottomSheetUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only with a non-null parent, since parent.addView is
   * called without a check.
   */
  @NonNull
  public static BottomSheetUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind needs; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result of ViewBindings.findChildViewById, which searches the root's descendants but not
   * the root itself, lands in a typed local. A view with the right id but another class therefore
   * throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static BottomSheetUploadDocumentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block; the return at its end runs only when all
    // fourteen views are found.
    missingId: {
      id = R.ViewIds.btnUploadPolicyDoc;
      Button btnUploadPolicyDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPolicyDoc == null) {
        break missingId;
      }

      // Example: if btnUploadPolicyDoc is found but dd_doc_type is not, id holds
      // R.ViewIds.dd_doc_type at the break, so that resource is the one reported.
      id = R.ViewIds.dd_doc_type;
      PowerSpinnerView ddDocType = ViewBindings.findChildViewById(rootView, id);
      if (ddDocType == null) {
        break missingId;
      }

      id = R.ViewIds.edt_doc_name;
      AppCompatEditText edtDocName = ViewBindings.findChildViewById(rootView, id);
      if (edtDocName == null) {
        break missingId;
      }

      id = R.ViewIds.edtEndDate;
      EditText edtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.ViewIds.edtStartDate;
      EditText edtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.ViewIds.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.ViewIds.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.ViewIds.ll_folder;
      LinearLayout llFolder = ViewBindings.findChildViewById(rootView, id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.ViewIds.ll_gallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.ViewIds.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tv_error_doc;
      TextView tvErrorDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDoc == null) {
        break missingId;
      }

      id = R.ViewIds.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new BottomSheetUploadDocumentBinding((LinearLayout) rootView, btnUploadPolicyDoc,
          ddDocType, edtDocName, edtEndDate, edtStartDate, layoutDate, llCamera, llFolder, llGallery,
          rlHeader, tvErrorDoc, tvNote, tvTitle, viewDivider);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the resource
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
