/*
 * Gives typed access to the views of a profile-information layout, including one nested toolbar
 * binding. inflate builds the tree and passes it to bind. bind looks up 14 ids in order and wraps
 * the toolbar view through ToolbarBinding.bind. It builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first absent id. The constructor
 * stores views under field names that differ from the ids they came from.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class CompanionProfileInfoBinding {
  private final ConstraintLayout rootView;

  public final TextView deleteAccountButton;

  public final TextView editButton;

  public final EditText emailInput;

  public final EditText mobileInput;

  public final LinearLayout vehicleSection;

  /**
   * Holds the binding built from the toolbar view, not the toolbar view itself.
   */
  public final ToolbarBinding toolbar;

  public final TextView contactLabel;

  public final TextView emailLabel;

  public final TextView emailError;

  /**
   * Filled from tv_email_id, a TextView. emailInput is a different view: the EditText from
   * edt_user_email_id.
   */
  public final TextView emailValue;

  public final TextView mobileError;

  public final TextView note;

  public final TextView addressValue;

  public final TextView nameValue;

  /**
   * Parameter names follow the ids but field names do not. btnDelete becomes deleteAccountButton,
   * contentLayout (found under linearLayout3) becomes vehicleSection, emailId becomes emailValue,
   * and userName becomes nameValue. A swapped argument of the same type still compiles and binds
   * the wrong view.
   */
  private CompanionProfileInfoBinding(ConstraintLayout rootView,
      TextView btnDelete, TextView btnEditDetails,
      EditText userEmailId, EditText userMobileNo,
      LinearLayout contentLayout, ToolbarBinding toolbar,
      TextView contact, TextView email, TextView emailError,
      TextView emailId, TextView mobileNoError, TextView note,
      TextView userAddress, TextView userName) {
    this.rootView = rootView;
    this.deleteAccountButton = btnDelete;
    this.editButton = btnEditDetails;
    this.emailInput = userEmailId;
    this.mobileInput = userMobileNo;
    this.vehicleSection = contentLayout;
    this.toolbar = toolbar;
    this.contactLabel = contact;
    this.emailLabel = email;
    this.emailError = emailError;
    this.emailValue = emailId;
    this.mobileError = mobileNoError;
    this.note = note;
    this.addressValue = userAddress;
    this.nameValue = userName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CompanionProfileInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. parent must be non-null whenever attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_companion_my_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanionProfileInfoBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btn_delete;
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.ViewIds.btn_edt_details;
      TextView btnEditDetails = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_edt_details);
      if (btnEditDetails == null) {
        break missingId;
      }

      id = R.ViewIds.edt_user_email_id;
      EditText userEmailId = (EditText) ViewBindings.findChildViewById(rootView, R.ViewIds.edt_user_email_id);
      if (userEmailId == null) {
        break missingId;
      }

      id = R.ViewIds.edt_user_mobile_no;
      EditText userMobileNo = (EditText) ViewBindings.findChildViewById(rootView, R.ViewIds.edt_user_mobile_no);
      if (userMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout3;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.linearLayout3);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      // Found as a plain View with no cast, so its type is not checked here before it is handed
      // on.
      View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups run. If ToolbarBinding.bind throws, that exception
      // leaves this method and the later ids are never searched.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.ViewIds.tv_contact;
      TextView contact = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_contact);
      if (contact == null) {
        break missingId;
      }

      id = R.ViewIds.tv_email;
      TextView email = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_email);
      if (email == null) {
        break missingId;
      }

      id = R.ViewIds.tv_email_error;
      TextView emailError = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_email_error);
      if (emailError == null) {
        break missingId;
      }

      id = R.ViewIds.tv_email_id;
      TextView emailId = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_email_id);
      if (emailId == null) {
        break missingId;
      }

      id = R.ViewIds.tv_mobile_no_error;
      TextView mobileNoError = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_mobile_no_error);
      if (mobileNoError == null) {
        break missingId;
      }

      id = R.ViewIds.tv_note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_note);
      if (note == null) {
        break missingId;
      }

      id = R.ViewIds.tv_user_address;
      TextView userAddress = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_user_address);
      if (userAddress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_user_name);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all 14 lookups have succeeded. The root is cast to ConstraintLayout
      // only now, so a wrong root type fails here with ClassCastException.
      return new CompanionProfileInfoBinding((ConstraintLayout) rootView, btnDelete, btnEditDetails,
          userEmailId, userMobileNo, contentLayout, binding_toolbar, contact, email, emailError,
          emailId, mobileNoError, note, userAddress, userName);
    }
    // id is the last one assigned before the break. For example, if tv_note is missing after the
    // toolbar and the views before it were found, the message names tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
