/*
 * Collects the views of the activity_companion_hamburger_menu layout into a single object with
 * final typed fields. These are a drawer, a navigation view, an expandable list, close and logo
 * icons, a name row and two text views. inflate builds the tree from the layout and passes its
 * root to bind. bind looks up each child by id in turn; if any is absent, it stops at the first
 * gap and throws a NullPointerException carrying that id's resource name. The top view is a
 * FrameLayout reached through getRoot, and the drawer is held in its own field apart from it.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class CompanionHamburgerMenuBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView versionText;

  /**
   * Private so a binding exists only after bind has found all eight children; parameters follow
   * the order of the lookups.
   */
  private CompanionHamburgerMenuBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ExpandableListView expandableListView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView logoIcon,
      @NonNull LinearLayout nameLayout, @NonNull NavigationView navigationView,
      @NonNull TextView usernameText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.expandableListView = expandableListView;
    this.closeIcon = closeIcon;
    this.logoIcon = logoIcon;
    this.nameLayout = nameLayout;
    this.navigationView = navigationView;
    this.usernameText = usernameText;
    this.versionText = versionText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no layout params are taken from a parent, and
    // because attachToParent is false, addView is never reached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanionHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false and adding the view afterwards keeps the returned value equal to the
    // inflated root rather than the parent, which bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.activity_companion_hamburger_menu, parent, false);
    // parent may only be null when this flag is false, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionHamburgerMenuBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error reports. If both drawerLayout and username are
      // absent, id still holds R.id.drawerLayout when the block is left, so that name is reported.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // closeIcon and logoIcon share the AppCompatImageView type, so only their ids, R.id.iv_close
      // and R.id.iv_logo, tell them apart.
      id = R.id.iv_close;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView logoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.username;
      TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.version;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Only reached with all eight views non-null; the FrameLayout cast throws ClassCastException
      // if bind is given a root of another type.
      return new CompanionHamburgerMenuBinding((FrameLayout) rootView, drawerLayout,
          expandableListView, closeIcon, logoIcon, nameLayout, navigationView, usernameText,
          versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the bare integer, so the failure points at
    // the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
