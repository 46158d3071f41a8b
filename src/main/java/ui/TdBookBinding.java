/*
 * Binds the activity_td_book layout, whose root is a ScrollView, to typed fields for its text
 * inputs, drop-downs, cards, containers, radio and check controls, lists and labels. Callers
 * either use one of the two inflate overloads, which build the tree and pass its root to bind, or
 * call bind directly on an existing root. bind resolves each view by id in a fixed order, stops at
 * the first id it cannot find and throws with that id's resource name. The toolbar is found as a
 * plain view and then wrapped by ToolbarBinding.bind into a nested binding. Every field is final
 * and set once by the private constructor.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class TdBookBinding {
  /**
   * The ScrollView root, kept private behind getRoot; the public contentScroll field holds this
   * same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCity;

  @NonNull
  public final AutoCompleteTextView autoCompleteState;

  /**
   * Filled from the view whose id is autoCompleteTVFuelType, so this field name and the layout id
   * differ.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteFuelType;

  /**
   * Unlike its neighbours this field keeps TV in its name; bind passes it a local named
   * autoCompleteTransmissionType.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTVTransmissionType;

  @NonNull
  public final AutoCompleteTextView autoCompleteWheelDrive;

  @NonNull
  public final CardView cvAdditionalDetails;

  @NonNull
  public final CardView cvDealerLocation;

  @NonNull
  public final CardView cvFuelTransmissionType;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final CardView cvTimeslot;

  @NonNull
  public final EditText edtAddress1;

  @NonNull
  public final EditText edtAddress2;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtEmailId;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPincode;

  @NonNull
  public final EditText edtSelectDate;

  @NonNull
  public final ImageView imgSearchLocation;

  @NonNull
  public final LinearLayoutCompat linearWheelType;

  /**
   * Bound to the view whose id is spelled ll_adderss, so searching the layout for this field's
   * name will not find the id.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCityState;

  @NonNull
  public final LinearLayout llHeaderSelectModel;

  @NonNull
  public final LinearLayout llTdDealer;

  @NonNull
  public final LinearLayout llTermsConditions;

  /**
   * Holds the view with id ll_timeslot; bind reads it into a local named llTimeslot and passes it
   * in this field's position.
   */
  @NonNull
  public final LinearLayout llDateSlot;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final RelativeLayout mapRelativeLayout;

  @NonNull
  public final RadioButton rbDealer;

  @NonNull
  public final RadioButton rbMap;

  /**
   * Typed as the AppCompat subclass, so the view under reg_checkBox must be an AppCompatCheckBox
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatCheckBox regCheckBox;

  @NonNull
  public final CheckBox regCheckBoxWhatsapp;

  @NonNull
  public final RadioGroup rgLocation;

  @NonNull
  public final RecyclerView rvBookingSlots;

  @NonNull
  public final RecyclerView rvTdDealerList;

  @NonNull
  public final RecyclerView rvTdModelList;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same ScrollView that
   * getRoot returns.
   */
  @NonNull
  public final ScrollView contentScroll;

  /**
   * A nested binding rather than a View; bind finds the toolbar view and passes it to
   * ToolbarBinding.bind, and callers reach the toolbar's views through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAcceptWhatsappCommunication;

  @NonNull
  public final TextView tvBookTd;

  @NonNull
  public final TextView tvNoSlots;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Parameter order must match the argument list in bind exactly. Neighbouring parameters often
   * share a type: five AutoCompleteTextViews, five CardViews, seven EditTexts and eight
   * LinearLayouts. A swapped pair would still compile and would bind the wrong view.
   */
  private TdBookBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autoCompleteCity,
      @NonNull AutoCompleteTextView autoCompleteState,
      @NonNull AutoCompleteTextView autoCompleteFuelType,
      @NonNull AutoCompleteTextView autoCompleteTVTransmissionType,
      @NonNull AutoCompleteTextView autoCompleteWheelDrive, @NonNull CardView cvAdditionalDetails,
      @NonNull CardView cvDealerLocation, @NonNull CardView cvFuelTransmissionType,
      @NonNull CardView cvMap, @NonNull CardView cvTimeslot, @NonNull EditText edtAddress1,
      @NonNull EditText edtAddress2, @NonNull EditText edtContact, @NonNull EditText edtEmailId,
      @NonNull EditText edtName, @NonNull EditText edtPincode, @NonNull EditText edtSelectDate,
      @NonNull ImageView imgSearchLocation, @NonNull LinearLayoutCompat linearWheelType,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llCityState, @NonNull LinearLayout llHeaderSelectModel,
      @NonNull LinearLayout llTdDealer, @NonNull LinearLayout llTermsConditions,
      @NonNull LinearLayout llDateSlot, @NonNull LinearLayout llWhatsapp,
      @NonNull RelativeLayout mapRelativeLayout, @NonNull RadioButton rbDealer,
      @NonNull RadioButton rbMap, @NonNull AppCompatCheckBox regCheckBox,
      @NonNull CheckBox regCheckBoxWhatsapp, @NonNull RadioGroup rgLocation,
      @NonNull RecyclerView rvBookingSlots, @NonNull RecyclerView rvTdDealerList,
      @NonNull RecyclerView rvTdModelList, @NonNull ScrollView contentScroll,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAcceptWhatsappCommunication,
      @NonNull TextView tvBookTd, @NonNull TextView tvNoSlots,
      @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteState = autoCompleteState;
    this.autoCompleteFuelType = autoCompleteFuelType;
    this.autoCompleteTVTransmissionType = autoCompleteTVTransmissionType;
    this.autoCompleteWheelDrive = autoCompleteWheelDrive;
    this.cvAdditionalDetails = cvAdditionalDetails;
    this.cvDealerLocation = cvDealerLocation;
    this.cvFuelTransmissionType = cvFuelTransmissionType;
    this.cvMap = cvMap;
    this.cvTimeslot = cvTimeslot;
    this.edtAddress1 = edtAddress1;
    this.edtAddress2 = edtAddress2;
    this.edtContact = edtContact;
    this.edtEmailId = edtEmailId;
    this.edtName = edtName;
    this.edtPincode = edtPincode;
    this.edtSelectDate = edtSelectDate;
    this.imgSearchLocation = imgSearchLocation;
    this.linearWheelType = linearWheelType;
    this.llAddress = llAddress;
    this.llBottomView = llBottomView;
    this.llCityState = llCityState;
    this.llHeaderSelectModel = llHeaderSelectModel;
    this.llTdDealer = llTdDealer;
    this.llTermsConditions = llTermsConditions;
    this.llDateSlot = llDateSlot;
    this.llWhatsapp = llWhatsapp;
    this.mapRelativeLayout = mapRelativeLayout;
    this.rbDealer = rbDealer;
    this.rbMap = rbMap;
    this.regCheckBox = regCheckBox;
    this.regCheckBoxWhatsapp = regCheckBoxWhatsapp;
    this.rgLocation = rgLocation;
    this.rvBookingSlots = rvBookingSlots;
    this.rvTdDealerList = rvTdDealerList;
    this.rvTdModelList = rvTdModelList;
    this.contentScroll = contentScroll;
    this.toolbar = toolbar;
    this.tvAcceptWhatsappCommunication = tvAcceptWhatsappCommunication;
    this.tvBookTd = tvBookTd;
    this.tvNoSlots = tvNoSlots;
    this.tvTermsConditions = tvTermsConditions;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes get no parent
   * to resolve against.
   */
  @NonNull
  public static TdBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout's root, which bind
   * expects; attaching is done afterwards by addView, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static TdBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_td_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw, skipping the return, with id left at the failed
    // lookup. For example, if cv_map were absent, the five drop-downs and the first three cards
    // would be found, id would then be R.id.cv_map, and the message would name cv_map.
    missingId: {
      id = R.id.autoCompleteCity;
      AutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.autoCompleteState;
      AutoCompleteTextView autoCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteState == null) {
        break missingId;
      }

      // The layout id keeps TV in its name while the local and the field drop it.
      id = R.id.autoCompleteTVFuelType;
      AutoCompleteTextView autoCompleteFuelType = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteFuelType == null) {
        break missingId;
      }

      id = R.id.autoCompleteTVTransmissionType;
      AutoCompleteTextView autoCompleteTransmissionType =
          ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTransmissionType == null) {
        break missingId;
      }

      id = R.id.autoCompleteTVWheelDrive;
      AutoCompleteTextView autoCompleteWheelDrive = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteWheelDrive == null) {
        break missingId;
      }

      id = R.id.cv_additional_details;
      CardView cvAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.cv_dealer_location;
      CardView cvDealerLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerLocation == null) {
        break missingId;
      }

      id = R.id.cv_fuel_transmission_type;
      CardView cvFuelTransmissionType = ViewBindings.findChildViewById(rootView, id);
      if (cvFuelTransmissionType == null) {
        break missingId;
      }

      id = R.id.cv_map;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.cv_timeslot;
      CardView cvTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeslot == null) {
        break missingId;
      }

      id = R.id.edt_address1;
      EditText edtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress1 == null) {
        break missingId;
      }

      id = R.id.edt_address2;
      EditText edtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress2 == null) {
        break missingId;
      }

      id = R.id.edt_contact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_email_id;
      EditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_pincode;
      EditText edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.edt_select_date;
      EditText edtSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectDate == null) {
        break missingId;
      }

      id = R.id.img_search_location;
      ImageView imgSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchLocation == null) {
        break missingId;
      }

      id = R.id.linearWheelType;
      LinearLayoutCompat linearWheelType = ViewBindings.findChildViewById(rootView, id);
      if (linearWheelType == null) {
        break missingId;
      }

      // The id is spelled ll_adderss; the local and the field are named llAddress.
      id = R.id.ll_adderss;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_city_state;
      LinearLayout llCityState = ViewBindings.findChildViewById(rootView, id);
      if (llCityState == null) {
        break missingId;
      }

      id = R.id.ll_header_selectmodel;
      LinearLayout llHeaderSelectModel = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderSelectModel == null) {
        break missingId;
      }

      id = R.id.ll_td_dealer;
      LinearLayout llTdDealer = ViewBindings.findChildViewById(rootView, id);
      if (llTdDealer == null) {
        break missingId;
      }

      id = R.id.ll_terms_cond;
      LinearLayout llTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsConditions == null) {
        break missingId;
      }

      // Read from ll_timeslot but stored in the field llDateSlot, because the constructor's
      // parameter at this position carries that name.
      id = R.id.ll_timeslot;
      LinearLayout llTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (llTimeslot == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.map_relative_layout;
      RelativeLayout mapRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rb_dealer;
      RadioButton rbDealer = ViewBindings.findChildViewById(rootView, id);
      if (rbDealer == null) {
        break missingId;
      }

      id = R.id.rb_map;
      RadioButton rbMap = ViewBindings.findChildViewById(rootView, id);
      if (rbMap == null) {
        break missingId;
      }

      id = R.id.reg_checkBox;
      // findChildViewById is generic, so the assignment here carries a cast; a view of a different
      // class under this id makes bind throw ClassCastException rather than the missing-view
      // exception.
      AppCompatCheckBox regCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (regCheckBox == null) {
        break missingId;
      }

      id = R.id.reg_checkBox_whatsapp;
      CheckBox regCheckBoxWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (regCheckBoxWhatsapp == null) {
        break missingId;
      }

      id = R.id.rg_location;
      RadioGroup rgLocation = ViewBindings.findChildViewById(rootView, id);
      if (rgLocation == null) {
        break missingId;
      }

      id = R.id.rv_booking_slots;
      RecyclerView rvBookingSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingSlots == null) {
        break missingId;
      }

      id = R.id.rv_td_dealer_list;
      RecyclerView rvTdDealerList = ViewBindings.findChildViewById(rootView, id);
      if (rvTdDealerList == null) {
        break missingId;
      }

      id = R.id.rv_td_model_list;
      RecyclerView rvTdModelList = ViewBindings.findChildViewById(rootView, id);
      if (rvTdModelList == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast to ScrollView here, before the toolbar and text-view
      // lookups, so a root of another type throws ClassCastException at this point. id is not
      // reassigned, so this step can never produce the missing-view message.
      ScrollView contentScroll = (ScrollView) rootView;

      id = R.id.toolbar;
      // Looked up as a plain View because the toolbar is kept through a nested binding rather than
      // as a typed widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always receives a found view,
      // and its result is what the toolbar field stores.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_accept_whatsapp_communication;
      TextView tvAcceptWhatsappCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptWhatsappCommunication == null) {
        break missingId;
      }

      id = R.id.tv_book_td;
      TextView tvBookTd = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTd == null) {
        break missingId;
      }

      id = R.id.tv_no_slots;
      TextView tvNoSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSlots == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // contentScroll is passed twice, once as the private root and once as the public
      // contentScroll field, so both refer to the same view; the arguments must line up with the
      // constructor parameter by parameter.
      return new TdBookBinding(contentScroll, autoCompleteCity, autoCompleteState,
          autoCompleteFuelType, autoCompleteTransmissionType, autoCompleteWheelDrive,
          cvAdditionalDetails, cvDealerLocation, cvFuelTransmissionType, cvMap, cvTimeslot,
          edtAddress1, edtAddress2, edtContact, edtEmailId, edtName, edtPincode, edtSelectDate,
          imgSearchLocation, linearWheelType, llAddress, llBottomView, llCityState,
          llHeaderSelectModel, llTdDealer, llTermsConditions, llTimeslot, llWhatsapp,
          mapRelativeLayout, rbDealer, rbMap, regCheckBox, regCheckBoxWhatsapp, rgLocation,
          rvBookingSlots, rvTdDealerList, rvTdModelList, contentScroll, binding_toolbar,
          tvAcceptWhatsappCommunication, tvBookTd, tvNoSlots, tvTermsConditions);
    }
    // getResourceName converts the failed id into its package:id/entry name; for example, the name
    // ends in id/tv_no_slots when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
