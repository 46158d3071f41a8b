/*
 * Binds the survey list screen: a LinearLayout root containing a toolbar, a swipe-to-refresh
 * wrapper, a RecyclerView, a progress bar and an empty-list text. Both inflate overloads end in
 * bind, which resolves six ids in order and throws with the first missing id's name. Unlike the
 * detail and thank-you bindings, the toolbar here is cast straight to a MaterialToolbar instead of
 * being wrapped by a nested binding.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class SurveyListBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id item_progress_bar, so the field name and the id differ.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvSurveyList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoItem;

  private SurveyListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlList, @NonNull RecyclerView rvSurveyList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvNoItem) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlList = rlList;
    this.rvSurveyList = rvSurveyList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNoItem = tvNoItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below instead of here, so root is always the layout's own top
    // view; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.item_progress_bar;
      ProgressBar itemProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rv_survey_list;
      RecyclerView rvSurveyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The cast requires the view with this id to be a SwipeRefreshLayout; another widget type
      // raises a ClassCastException before the null check is reached.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Shares its id name with the toolbar in the survey detail and thank-you bindings, but here
      // the view itself must be a MaterialToolbar.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_item;
      TextView tvNoItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      // itemProgressBar fills the progressBar field; only its position in this argument list ties
      // the two together.
      return new SurveyListBinding((LinearLayout) rootView, itemProgressBar, rlList, rvSurveyList,
          swipeRefreshLayout, toolbar, tvNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
