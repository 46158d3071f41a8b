/*
 * Holds typed references to the views of the activity_dom_guest_user layout. The static inflate
 * methods inflate the layout, optionally add it to a parent, and pass the LinearLayout root to the
 * private constructor. The constructor looks up each child by id. getRoot returns that same root.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlanix.Live.R;

/**
 * Typed references to the views of activity_dom_guest_user (guest log-in).
 */
public final class ActivityDomGuestUserBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvDomHeaderTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvOwnMahindra;

  @NonNull
  public final TextView tvTermsConditions;

  private ActivityDomGuestUserBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each field comes from an unchecked findViewById on the root, so the layout must hold every
    // one of these ids for the @NonNull fields to hold.
    ivBackArrow = rootView.findViewById(R.id.ivBackArrow);
    tvDomHeaderTitle = rootView.findViewById(R.id.tv_dom_header_title);
    etName = rootView.findViewById(R.id.et_name);
    etMobileNumber = rootView.findViewById(R.id.et_mobile_number);
    btnGo = rootView.findViewById(R.id.btn_go);
    btnCancel = rootView.findViewById(R.id.btn_cancel);
    tvOwnMahindra = rootView.findViewById(R.id.tv_own_mahindra);
    tvTermsConditions = rootView.findViewById(R.id.tv_terms_conditions);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomGuestUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach. With no parent, the
    // root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomGuestUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. This way the parent's LayoutParams
    // are applied, but the view is added only by the addView below.
    View root = inflater.inflate(R.layout.activity_dom_guest_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
    return new ActivityDomGuestUserBinding((LinearLayout) root);
  }
}
