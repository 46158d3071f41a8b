/*
 * Wraps an inflated layout holding a toolbar, a back image, a title text view and a fragment
 * container, and exposes these as typed fields. Either inflate overload turns the layout resource
 * into views and passes the root to bind. bind finds each child by id and only then calls the
 * private constructor. Because of that, every field of any instance refers to a view that was
 * found.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class InsuranceActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolbarBack;

  @NonNull
  public final FragmentContainerView fcvInsuranceFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private InsuranceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolbarBack, @NonNull FragmentContainerView fcvInsuranceFragment,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.fcvInsuranceFragment = fcvInsuranceFragment;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. Passing parent still lets its layout params apply. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_companion_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.ViewIds.btn_toolbar_back;
      ImageView btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.fcv_insurance_fragment;
      FragmentContainerView fcvInsuranceFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcvInsuranceFragment == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new InsuranceActivityBinding((ConstraintLayout) rootView, btnToolbarBack,
          fcvInsuranceFragment, toolbar, tvToolbarTitle);
    }
    // getResourceName gives text in the form package:id/entry. For example, a missing title view
    // yields a message ending in id/tv_toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
