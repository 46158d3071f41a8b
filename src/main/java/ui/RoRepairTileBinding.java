/*
 * Gives typed access to item_ro_repair_tile, a RelativeLayout tile with an inner card, two images,
 * four LinearLayout sections, two RecyclerViews and five text views. bind looks up fourteen
 * children by id in a fixed order and takes the root itself as content. It builds the holder only
 * if every lookup succeeds; otherwise it throws with the resource name of the first missing id.
 * inflate creates the tree, optionally attaches it, then calls bind, and the final fields stay
 * tied to that one tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>item_ro_repair_tile</code>.
 */
public final class RoRepairTileBinding {
  /**
   * Root of the tile; the content field refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvInner;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llMissingPart;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTags;

  /**
   * bind only finds the two RecyclerViews and sets nothing on them.
   */
  @NonNull
  public final RecyclerView rvLabourList;

  @NonNull
  public final RecyclerView rvPartList;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVerbatimTitle;

  /**
   * Private and takes all sixteen views; bind passes them in declaration order, with rootView
   * given both as the root and as content.
   */
  private RoRepairTileBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvInner,
      @NonNull RelativeLayout content, @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llMissingPart, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTags, @NonNull RecyclerView rvLabourList,
      @NonNull RecyclerView rvPartList, @NonNull TextView tvDiagnosis, @NonNull TextView tvPrice,
      @NonNull TextView tvSafety, @NonNull TextView tvStatus, @NonNull TextView tvVerbatimTitle) {
    this.rootView = rootView;
    this.cvInner = cvInner;
    this.content = content;
    this.ivCheckBox = ivCheckBox;
    this.ivDropDown = ivDropDown;
    this.llDescription = llDescription;
    this.llMissingPart = llMissingPart;
    this.llStatus = llStatus;
    this.llTags = llTags;
    this.rvLabourList = rvLabourList;
    this.rvPartList = rvPartList;
    this.tvDiagnosis = tvDiagnosis;
    this.tvPrice = tvPrice;
    this.tvSafety = tvSafety;
    this.tvStatus = tvStatus;
    this.tvVerbatimTitle = tvVerbatimTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  
  public static RoRepairTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the tile root, so bind gets the tile even when parent is
    // provided.
    View root = inflater.inflate(R.layout.item_ro_repair_tile, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoRepairTileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cvInner;
      CardView cvInner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvInner == null) {
        break missingId;
      }

      // The root cast sits between lookups but cannot break out; a root that is not a
      // RelativeLayout throws ClassCastException here, after cvInner was found.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llMissingPart;
      LinearLayout llMissingPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMissingPart == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // Example: if llTags is missing, id equals R.id.llTags at the break, the message ends with
      // id/llTags, and rvLabourList through tvVerbatimTitle are never looked up.
      id = R.id.llTags;
      LinearLayout llTags = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      // Both lists are cast to RecyclerView, so each id must refer to a RecyclerView or a
      // subclass.
      id = R.id.rvLabourList;
      RecyclerView rvLabourList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLabourList == null) {
        break missingId;
      }

      id = R.id.rvPartList;
      RecyclerView rvPartList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPartList == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSafety;
      TextView tvSafety = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVerbatimTitle;
      TextView tvVerbatimTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerbatimTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned non-null views.
      return new RoRepairTileBinding((RelativeLayout) rootView, cvInner, content, ivCheckBox,
          ivDropDown, llDescription, llMissingPart, llStatus, llTags, rvLabourList, rvPartList,
          tvDiagnosis, tvPrice, tvSafety, tvStatus, tvVerbatimTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
