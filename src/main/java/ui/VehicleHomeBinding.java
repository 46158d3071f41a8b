/*
 * Binds a layout whose root is a RelativeLayout to typed fields for its notification area, vehicle
 * details container and text labels. bind is the only public entry point: it looks up eleven child
 * views by id in a fixed order. It either returns a binding holding them all or throws a
 * NullPointerException naming the first id it could not find. The root is stored twice, privately
 * as rootView and publicly as mainLayout.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class VehicleHomeBinding {
  /**
   * Private reference to the root view; callers reach the same object through the public
   * mainLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNotification;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the same RelativeLayout as
   * rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llVehicleDetails;

  @NonNull
  public final TextView tvSurvey;

  @NonNull
  public final TextView tvUnreadNotificationCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVanTrack;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleVariant;

  @NonNull
  public final TextView tvWelcomeBack;

  private VehicleHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNotification, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llVehicleDetails, @NonNull TextView tvSurvey,
      @NonNull TextView tvUnreadNotificationCount, @NonNull TextView tvUserName,
      @NonNull TextView tvVanTrack, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleVariant, @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.flNotification = flNotification;
    this.mainLayout = mainLayout;
    this.ivArrowDown = ivArrowDown;
    this.ivNotification = ivNotification;
    this.llVehicleDetails = llVehicleDetails;
    this.tvSurvey = tvSurvey;
    this.tvUnreadNotificationCount = tvUnreadNotificationCount;
    this.tvUserName = tvUserName;
    this.tvVanTrack = tvVanTrack;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleVariant = tvVehicleVariant;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  /**
   * Needs an already inflated root that is a RelativeLayout containing all eleven ids; nothing
   * here inflates a layout, so the caller supplies the view.
   */
  @NonNull
  public static VehicleHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block to the throw, and id still holds that
    // lookup's id. For example, if only tv_van_track were absent, the seven lookups before it
    // would succeed and the message would name tv_van_track.
    missingId: {
      id = R.id.fl_notification;
      FrameLayout flNotification = ViewBindings.findChildViewById(rootView, id);
      if (flNotification == null) {
        break missingId;
      }

      // The cast runs after the first lookup. A root lacking fl_notification is therefore reported
      // as a missing view before its type is checked, while a root of the wrong type that does
      // contain fl_notification throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_details;
      LinearLayout llVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetails == null) {
        break missingId;
      }

      id = R.id.tv_survey;
      TextView tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      id = R.id.tv_unread_notification_count;
      TextView tvUnreadNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNotificationCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_van_track;
      TextView tvVanTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvVanTrack == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_variant;
      TextView tvVehicleVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleVariant == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // Casts rootView again for the private field; mainLayout already holds the same object, so
      // both fields refer to one view.
      return new VehicleHomeBinding((RelativeLayout) rootView, flNotification, mainLayout,
          ivArrowDown, ivNotification, llVehicleDetails, tvSurvey, tvUnreadNotificationCount,
          tvUserName, tvVanTrack, tvVehicleName, tvVehicleVariant, tvWelcomeBack);
    }
    // getResourceName turns the failed numeric id into its package:id/entry name, e.g. ending in
    // id/tv_welcome_back when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
