/*
 * Gives typed access to every required view in a vehicle layout. inflate builds the tree,
 * optionally attaches it, and hands it to bind. bind searches the root's descendants for 32 ids in
 * a fixed order, casts each hit to its field type, and stops at the first absent id. Only when all
 * are found does it cast the root and call the private constructor, so every public field of a
 * returned binding is non-null. A missing id ends in a NullPointerException naming that id; a view
 * of the wrong type ends in ClassCastException.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlanix.Live.R;

public final class CompanionMyVehiclesBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Each numbered field is filled from the id with the same suffix, so checkedIcon1 comes from
   * iv_checked_icon1. The three RadioButtons are looked up one by one, each under its own id.
   */
  public final RadioButton checkedIcon1;

  public final RadioButton checkedIcon2;

  public final RadioButton checkedIcon3;

  public final LinearLayout vehicleDescription1;

  public final LinearLayout vehicleDescription2;

  public final LinearLayout vehicleDescription3;

  /**
   * The status1 to status3 LinearLayouts are separate from the statusTag and vehicleStatus
   * TextViews with the same suffix. Each comes from its own ll_status id.
   */
  public final LinearLayout status1;

  public final LinearLayout status2;

  public final LinearLayout status3;

  /**
   * Found under the rl_vehicle_description_holder ids. Like every field here it must exist in the
   * layout, since bind treats no view as optional.
   */
  public final RelativeLayout vehicleDescriptionHolder1;

  public final RelativeLayout vehicleDescriptionHolder2;

  public final RelativeLayout vehicleDescriptionHolder3;

  /**
   * Only located by bind; nothing in this class sets an adapter or layout manager on it.
   */
  public final RecyclerView myVehiclesList;

  /**
   * A Shimmer library view found under shimmer_layout; this class neither starts nor stops its
   * animation.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final TextView addVehicle;

  /**
   * Filled from tv_my_vehicles, while myVehiclesHeader below comes from tv_my_vehicles1, so these
   * field names do not follow the id suffix.
   */
  public final TextView myVehiclesLabel;

  public final TextView myVehiclesHeader;

  public final TextView primarySelection;

  /**
   * Filled from tv_primary_selection1, while primarySelection above comes from
   * tv_primary_selection.
   */
  public final TextView primarySelection1;

  /**
   * A TextView, not a Button, and this class attaches no click listener to it.
   */
  public final TextView proceedButton;

  public final TextView statusTag1;

  public final TextView statusTag2;

  public final TextView statusTag3;

  public final TextView vehicleName1;

  public final TextView vehicleName2;

  public final TextView vehicleName3;

  public final TextView vehicleStatus1;

  public final TextView vehicleStatus2;

  public final TextView vehicleStatus3;

  public final TextView vehicleType1;

  public final TextView vehicleType2;

  public final TextView vehicleType3;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * has returned a non-null view.
   */
  private CompanionMyVehiclesBinding(RelativeLayout rootView,
      RadioButton checkedIcon1, RadioButton checkedIcon2,
      RadioButton checkedIcon3, LinearLayout vehicleDescription1,
      LinearLayout vehicleDescription2, LinearLayout vehicleDescription3,
      LinearLayout status1, LinearLayout status2, LinearLayout status3,
      RelativeLayout vehicleDescriptionHolder1,
      RelativeLayout vehicleDescriptionHolder2,
      RelativeLayout vehicleDescriptionHolder3, RecyclerView myVehiclesList,
      ShimmerFrameLayout shimmerLayout, TextView addVehicle,
      TextView myVehiclesLabel, TextView myVehiclesHeader,
      TextView primarySelection, TextView primarySelection1,
      TextView proceedButton, TextView statusTag1, TextView statusTag2,
      TextView statusTag3, TextView vehicleName1, TextView vehicleName2,
      TextView vehicleName3, TextView vehicleStatus1,
      TextView vehicleStatus2, TextView vehicleStatus3,
      TextView vehicleType1, TextView vehicleType2,
      TextView vehicleType3) {
    // Arguments are stored by position. Many parameters share the TextView type, so a swapped
    // argument in bind's call still compiles and silently binds the wrong view to a field.
    this.rootView = rootView;
    this.checkedIcon1 = checkedIcon1;
    this.checkedIcon2 = checkedIcon2;
    this.checkedIcon3 = checkedIcon3;
    this.vehicleDescription1 = vehicleDescription1;
    this.vehicleDescription2 = vehicleDescription2;
    this.vehicleDescription3 = vehicleDescription3;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.vehicleDescriptionHolder1 = vehicleDescriptionHolder1;
    this.vehicleDescriptionHolder2 = vehicleDescriptionHolder2;
    this.vehicleDescriptionHolder3 = vehicleDescriptionHolder3;
    this.myVehiclesList = myVehiclesList;
    this.shimmerLayout = shimmerLayout;
    this.addVehicle = addVehicle;
    this.myVehiclesLabel = myVehiclesLabel;
    this.myVehiclesHeader = myVehiclesHeader;
    this.primarySelection = primarySelection;
    this.primarySelection1 = primarySelection1;
    this.proceedButton = proceedButton;
    this.statusTag1 = statusTag1;
    this.statusTag2 = statusTag2;
    this.statusTag3 = statusTag3;
    this.vehicleName1 = vehicleName1;
    this.vehicleName2 = vehicleName2;
    this.vehicleName3 = vehicleName3;
    this.vehicleStatus1 = vehicleStatus1;
    this.vehicleStatus2 = vehicleStatus2;
    this.vehicleStatus3 = vehicleStatus3;
    this.vehicleType1 = vehicleType1;
    this.vehicleType2 = vehicleType2;
    this.vehicleType3 = vehicleType3;
  }

  /**
   * Returns the root stored by bind: either the view inflate created or the view passed to bind
   * directly.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CompanionMyVehiclesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. The attach step happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_companion_my_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any RelativeLayout whose descendants carry all 32 ids with matching view types.
   * findChildViewById searches only the root's children and their subtrees, so the root itself is
   * never matched against an id.
   */
  public static CompanionMyVehiclesBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.iv_checked_icon1;
      // If the view under this id is not a RadioButton, this cast throws ClassCastException, which
      // escapes bind without the missing-view message. The same holds for every typed lookup
      // below.
      RadioButton checkedIcon1 = (RadioButton) ViewBindings.findChildViewById(rootView, R.ViewIds.iv_checked_icon1);
      if (checkedIcon1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_checked_icon2;
      RadioButton checkedIcon2 = (RadioButton) ViewBindings.findChildViewById(rootView, R.ViewIds.iv_checked_icon2);
      if (checkedIcon2 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_checked_icon3;
      RadioButton checkedIcon3 = (RadioButton) ViewBindings.findChildViewById(rootView, R.ViewIds.iv_checked_icon3);
      if (checkedIcon3 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_my_vehicle_description1;
      LinearLayout vehicleDescription1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ll_my_vehicle_description1);
      if (vehicleDescription1 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_my_vehicle_description2;
      LinearLayout vehicleDescription2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ll_my_vehicle_description2);
      if (vehicleDescription2 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_my_vehicle_description3;
      LinearLayout vehicleDescription3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ll_my_vehicle_description3);
      if (vehicleDescription3 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_status1;
      LinearLayout status1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ll_status1);
      if (status1 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_status2;
      LinearLayout status2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ll_status2);
      if (status2 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_status3;
      LinearLayout status3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ll_status3);
      if (status3 == null) {
        break missingId;
      }

      id = R.ViewIds.rl_vehicle_description_holder1;
      RelativeLayout vehicleDescriptionHolder1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.rl_vehicle_description_holder1);
      if (vehicleDescriptionHolder1 == null) {
        break missingId;
      }

      id = R.ViewIds.rl_vehicle_description_holder2;
      RelativeLayout vehicleDescriptionHolder2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.rl_vehicle_description_holder2);
      if (vehicleDescriptionHolder2 == null) {
        break missingId;
      }

      id = R.ViewIds.rl_vehicle_description_holder3;
      RelativeLayout vehicleDescriptionHolder3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.rl_vehicle_description_holder3);
      if (vehicleDescriptionHolder3 == null) {
        break missingId;
      }

      // Lookups follow the field order. Adding a view means adding the lookup, the field, the
      // constructor parameter and the argument in the return call together, all in matching
      // positions.
      id = R.ViewIds.rv_my_vehicles;
      RecyclerView myVehiclesList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.ViewIds.rv_my_vehicles);
      if (myVehiclesList == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.shimmer_layout);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_add_vehicle;
      TextView addVehicle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_add_vehicle);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_my_vehicles;
      TextView myVehiclesLabel = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_my_vehicles);
      if (myVehiclesLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_my_vehicles1;
      TextView myVehiclesHeader = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_my_vehicles1);
      if (myVehiclesHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tv_primary_selection;
      TextView primarySelection = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_primary_selection);
      if (primarySelection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_primary_selection1;
      TextView primarySelection1 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_primary_selection1);
      if (primarySelection1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_proceed_button;
      TextView proceedButton = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_proceed_button);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.ViewIds.tv_status_tag1;
      TextView statusTag1 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_status_tag1);
      if (statusTag1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_status_tag2;
      TextView statusTag2 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_status_tag2);
      if (statusTag2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_status_tag3;
      TextView statusTag3 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_status_tag3);
      if (statusTag3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_name1;
      TextView vehicleName1 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_vehicle_name1);
      if (vehicleName1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_name2;
      TextView vehicleName2 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_vehicle_name2);
      if (vehicleName2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_name3;
      TextView vehicleName3 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_vehicle_name3);
      if (vehicleName3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_status1;
      TextView vehicleStatus1 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_vehicle_status1);
      if (vehicleStatus1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_status2;
      TextView vehicleStatus2 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_vehicle_status2);
      if (vehicleStatus2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_status3;
      TextView vehicleStatus3 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_vehicle_status3);
      if (vehicleStatus3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_type1;
      TextView vehicleType1 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_vehicle_type1);
      if (vehicleType1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_type2;
      TextView vehicleType2 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_vehicle_type2);
      if (vehicleType2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_type3;
      TextView vehicleType3 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_vehicle_type3);
      if (vehicleType3 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups have succeeded. The root is cast to RelativeLayout only
      // now, so a wrong root type surfaces after the searches, not before them.
      return new CompanionMyVehiclesBinding((RelativeLayout) rootView, checkedIcon1, checkedIcon2,
          checkedIcon3, vehicleDescription1, vehicleDescription2, vehicleDescription3, status1,
          status2, status3, vehicleDescriptionHolder1, vehicleDescriptionHolder2,
          vehicleDescriptionHolder3, myVehiclesList, shimmerLayout, addVehicle, myVehiclesLabel,
          myVehiclesHeader, primarySelection, primarySelection1, proceedButton, statusTag1,
          statusTag2, statusTag3, vehicleName1, vehicleName2, vehicleName3, vehicleStatus1,
          vehicleStatus2, vehicleStatus3, vehicleType1, vehicleType2, vehicleType3);
    }
    // id still holds the last id assigned before the break. For example, if tv_status_tag2 is
    // absent, the lookups up to statusTag1 succeed, id is set to tv_status_tag2, and its search
    // returns null. The message then names that id. Later lookups never run, so at most one
    // missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the name in package:type/entry form, which is appended to the fixed
    // prefix. If the id has no resource name, getResourceName throws Resources.NotFoundException
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
