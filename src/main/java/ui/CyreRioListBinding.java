/*
 * Gives typed access to eight child views of a list screen plus its LinearLayout root, built
 * either by inflate or by bind on an existing view. inflate creates the layout and delegates to
 * bind, which looks up each child by id, casts it to its field type and throws on the first one
 * absent, so a returned binding never holds a null field. Callers reach the top view only through
 * getRoot.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of fragment_new_service_notes_list, including a RecyclerView, a
 * search field and a ShimmerFrameLayout. Some field names differ from their ids: listLayout is
 * rl_list and rvCyreRioList is rv_service_notes_list.
 */
public final class CyreRioListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RecyclerView rvCyreRioList;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Bound to the id tvAddNotes, so searching the layout for a view named like this field finds
   * nothing.
   */
  @NonNull
  public final TextView addNoteText;

  @NonNull
  public final TextView tvNoItem;

  @NonNull
  public final TextView tvViewCustomerRemarks;

  /**
   * Arguments are matched by position, and the three TextView arguments share a type, so
   * reordering them here or in bind would compile yet swap the views.
   */
  private CyreRioListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout listLayout,
      @NonNull RecyclerView rvCyreRioList, @NonNull AppCompatEditText searchView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView addNoteText,
      @NonNull TextView tvNoItem, @NonNull TextView tvViewCustomerRemarks) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.listLayout = listLayout;
    this.rvCyreRioList = rvCyreRioList;
    this.searchView = searchView;
    this.shimmerLayout = shimmerLayout;
    this.addNoteText = addNoteText;
    this.tvNoItem = tvNoItem;
    this.tvViewCustomerRemarks = tvViewCustomerRemarks;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyreRioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself, not parent, and then adds it
    // by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_service_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyreRioListBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labelled block with id still holding the id just searched,
    // and the code after the block reports it. The order of lookups decides which view is named
    // when several are absent.
    missingId: {
      id = R.ViewIds.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_list;
      RelativeLayout listLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rv_service_notes_list;
      RecyclerView rvCyreRioList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCyreRioList == null) {
        break missingId;
      }

      id = R.ViewIds.search_view;
      // The cast is to AppCompatEditText, so a view under search_view of any other class fails
      // here even though the id is found.
      AppCompatEditText searchView = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tvAddNotes;
      TextView addNoteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNoteText == null) {
        break missingId;
      }

      id = R.ViewIds.tvNoItem;
      TextView tvNoItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      id = R.ViewIds.tvViewCustomerRemarks;
      TextView tvViewCustomerRemarks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewCustomerRemarks == null) {
        break missingId;
      }

      return new CyreRioListBinding((LinearLayout) rootView, bottomLayout, listLayout,
          rvCyreRioList, searchView, shimmerLayout, addNoteText, tvNoItem, tvViewCustomerRemarks);
    }
    // Reached only by a break; the resource name makes the message name the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
