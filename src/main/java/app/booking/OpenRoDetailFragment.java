/*
 * Shows the details of one open repair order supplied through setRoOpenDetail. onCreateView
 * inflates the layout, binds every view field, and fills the screen only if the detail object was
 * already set, so setRoOpenDetail must be called before the view is created. Filling covers plain
 * text fields, generated rows for labour, parts, demand repairs, delivery date/time and amounts,
 * and the click handlers that collapse or expand the customer and RO sections. The two expanded
 * flags hold the toggle state shared by the arrow icons and their labels, which both drive the
 * same handlers.
 */
package app.booking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.RoOpenDetail;

import app.util2.AppUtils;
import app.util2.DateUtils2;

public class OpenRoDetailFragment extends Fragment {
    /**
     * Source of every value shown; set from outside and read only during populateViews, so
     * changing it after the view exists does not refresh the screen.
     */
    private RoOpenDetail roOpenDetail;
    /**
     * Captured in onCreateView and used for inflaters, fonts and resources while rows are built.
     */
    private Activity activity;
    /**
     * Toggle state for the two sections; a flag that has just become true means the section is
     * being collapsed, and false means it is being expanded.
     */
    private boolean customerExpanded = false, roExpanded = false;
    /**
     * Keeps the service advisor mobile read in populateViews alongside the text shown in
     * saContact.
     */
    private String saMobile = "";


    private EditText emailEdit;
    private TextView customerLabel, roLabel, custId, custName, address, phone, vehicleUserName, roNumber, roDate, regNo, chassisNo, mileage, model, roTime,
            serviceCategory, appointmentDate, appointmentNumber, engineNo, source, odoReset, odoReplace, saName, saContact;
    private ImageView customerArrow, roArrow, customerCard, roCard;
    private LinearLayout customerDetailsLayout, vehicleDetailsLayout, roDetailsLayout, partsLayout, labourLayout, demandRepairLayout,
            estimateLayout, totalLayout;
    private CardView labourCard, partCard, demandRepairCard;
    /**
     * Regular font loaded in onCreateView and applied to each generated demand-repair line.
     */
    private Typeface typeface;



    /**
     * Animates the view's height from its current measured height down toward zero, then hides it
     * with GONE on the last frame instead of leaving a zero-height view.
     */
    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Height shrinks linearly, e.g. 400 px at interpolatedTime 0.25 gives 400 -
                    // 100 = 300 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Duration in milliseconds equals the height in dp, so 400 px at density 2 runs for 200
        // ms; taller sections animate longer.
        animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }


    /**
     * Grows the view from almost nothing to its natural wrapped height; the parent must already be
     * laid out because its width is used for measuring.
     */
    public static void expand(final View view) {
        // Measures with the parent's exact width and an unbounded height to learn the full height
        // the content wants at that width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                ((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);

        final int initialHeight = view.getMeasuredHeight();

        // Starts at 1 px before becoming visible so the view does not appear at full size before
        // the first animation frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height goes back to WRAP_CONTENT so the section can still
                // resize if its content changes later; before that it is a fraction of the
                // measured height.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (initialHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);

    }

    /**
     * Looks up every view field in the inflated layout; it must run before populateViews, since
     * all of these fields are null until it does.
     */
    private void bindViews(View view) {
        customerLabel = view.findViewById(R.id.tv_customer_details_label);
        roLabel = view.findViewById(R.id.tv_ro_details_label);
        customerArrow = view.findViewById(R.id.iv_arrow_customer_details);
        roArrow = view.findViewById(R.id.iv_arrow_ro_detail);
        customerCard = view.findViewById(R.id.iv_tile_customer_detail_card);
        roCard = view.findViewById(R.id.iv_tile_ro_detail_card);
        customerDetailsLayout = view.findViewById(R.id.ll_customer_details);
        vehicleDetailsLayout = view.findViewById(R.id.ll_vehicle_details);
        roDetailsLayout = view.findViewById(R.id.ll_ro_details);
        custId = view.findViewById(R.id.tv_cust_id);
        custName = view.findViewById(R.id.tv_cust_name);
        address = view.findViewById(R.id.tv_address);
        phone = view.findViewById(R.id.tv_phone);
        vehicleUserName = view.findViewById(R.id.tv_veh_user_name);
        saName = view.findViewById(R.id.tv_saname);
        saContact = view.findViewById(R.id.tv_sacontact);
        roNumber = view.findViewById(R.id.tv_rono);
        roDate = view.findViewById(R.id.tv_ro_date);
        roTime = view.findViewById(R.id.tv_ro_time);
        serviceCategory = view.findViewById(R.id.tv_srvc_categry);
        appointmentDate = view.findViewById(R.id.tv_appointmnt_date);
        appointmentNumber = view.findViewById(R.id.tv_appointmnt_number);
        regNo = view.findViewById(R.id.tv_regno);
        chassisNo = view.findViewById(R.id.tv_chassis);
        mileage = view.findViewById(R.id.tv_mileage);
        model = view.findViewById(R.id.tv_model);
        engineNo = view.findViewById(R.id.tv_engine_no);
        source = view.findViewById(R.id.tv_source);
        odoReset = view.findViewById(R.id.tv_odo_reset);
        odoReplace = view.findViewById(R.id.tv_odo_replace);
        partsLayout = view.findViewById(R.id.ll_parts);
        labourLayout = view.findViewById(R.id.ll_labour);
        demandRepairLayout = view.findViewById(R.id.ll_demand_repair);
        estimateLayout = view.findViewById(R.id.ll_estimate);
        totalLayout = view.findViewById(R.id.ll_total);
        labourCard = view.findViewById(R.id.cv_labour_info);
        partCard = view.findViewById(R.id.cv_part_info);
        demandRepairCard = view.findViewById(R.id.cv_demand_repair_info);
        emailEdit = view.findViewById(R.id.edt_email_id);
    }

    /**
     * Routes a label tap through the arrow's click handler so the label and the arrow share one
     * toggle path and one flag.
     */
    private void toggleCustomerDetails(View view) {
        customerArrow.callOnClick();
    }
    private void toggleRoDetails(View view) {
        roArrow.callOnClick();
    }
    /**
     * Copies the scalar fields into their text views, then builds the list sections, the delivery
     * and amount rows, and the toggle listeners. It assumes roOpenDetail and activity are set and
     * the views are bound.
     */
    private void populateViews() {
        custId.setText(roOpenDetail.getCustomerId());
        custName.setText(roOpenDetail.getName());
        // The three address parts are joined with single spaces.
        address.setText(roOpenDetail.getAddress1() + " " + roOpenDetail.getAddress2() + " " + roOpenDetail.getAddress3());
        phone.setText(roOpenDetail.getPhone());
        vehicleUserName.setText(roOpenDetail.getVehicleUserName());
        saName.setText(roOpenDetail.getServiceAdvisor());
        saMobile = roOpenDetail.getSaMobile();
        saContact.setText(saMobile);
        roNumber.setText(roOpenDetail.getRoNumber());
        // RO date and time are shown together in the roDate field.
        roDate.setText(roOpenDetail.getRoDate() + " " + roOpenDetail.getRoTime());
        serviceCategory.setText(roOpenDetail.getServiceCategory());
        appointmentDate.setText(roOpenDetail.getAppointmentDate());
        appointmentNumber.setText(roOpenDetail.getAppointmentNumber());
        regNo.setText(roOpenDetail.getRegNumber());
        chassisNo.setText(roOpenDetail.getChassisNumber());
        mileage.setText(roOpenDetail.getMileage());
        model.setText(roOpenDetail.getModel());
        engineNo.setText(roOpenDetail.getEngineNumber());
        source.setText(roOpenDetail.getSource());
        odoReset.setText(roOpenDetail.getOdometerResetAt());
        odoReplace.setText(roOpenDetail.getOdometerReplaceAt());
        // An empty or null labour list shows labourCard instead; a non-empty list hides it and
        // adds rows to labourLayout.
        if (roOpenDetail.getLabourDetails() != null && !roOpenDetail.getLabourDetails().isEmpty()) {
            for (int i = 0; i < roOpenDetail.getLabourDetails().size(); i++) {
                labourCard.setVisibility(View.GONE);
                LayoutInflater labourInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Each labour entry gets its own inflated code/description row.
                View labourView = labourInflater.inflate(R.layout.row_code_desc_dark, null);
                TextView label = labourView.findViewById(R.id.tv_code);
                TextView value = labourView.findViewById(R.id.tv_desc);
                View labourViewDiv = labourView.findViewById(R.id.view_divider);

                // The last row hides its divider, so a list of 3 gives dividers under rows 1 and 2
                // only.
                if (i == roOpenDetail.getLabourDetails().size() -1) labourViewDiv.setVisibility(View.GONE);

                // A header row is inflated and added just before the first entry, so 3 entries
                // leave labourLayout with 4 added children: the header, then 3 rows.
                if(i == 0) {
                    View header = labourInflater.inflate(R.layout.row_code_desc_dark, null);
                    LinearLayout linearLayout = header.findViewById(R.id.linearLayout);
                    TextView headerLabel = header.findViewById(R.id.tv_code);
                    TextView headerValue = header.findViewById(R.id.tv_desc);
                    linearLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue_part_labour_header));

                    headerLabel.setText("Labour Code");
                    headerValue.setText("Labour Description");
                    Typeface bold = ResourcesCompat.getFont(activity, R.font.roboto_bold);
                    headerLabel.setTypeface(bold);
                    headerValue.setTypeface(bold);
                    labourLayout.addView(header);
                }

                label.setText(roOpenDetail.getLabourDetails().get(i).getLabourCode());
                value.setText(roOpenDetail.getLabourDetails().get(i).getLabourDesc());
                labourLayout.addView(labourView);
            }
        } else {
            labourCard.setVisibility(View.VISIBLE);
        }
        // Same pattern as the labour section: partCard is shown for a null or empty list,
        // otherwise a bold header plus one row per part goes into partsLayout.
        if (roOpenDetail.getPartDetails() != null && !roOpenDetail.getPartDetails().isEmpty()) {
            for (int i = 0; i < roOpenDetail.getPartDetails().size(); i++) {
                partCard.setVisibility(View.GONE);
                LayoutInflater partInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View partView = partInflater.inflate(R.layout.row_code_desc_dark, null);
                TextView label = partView.findViewById(R.id.tv_code);
                TextView value = partView.findViewById(R.id.tv_desc);

                View partViewDiv = partView.findViewById(R.id.view_divider);

                // Hides the divider on the final part row only.
                if (i == roOpenDetail.getPartDetails().size() -1) partViewDiv.setVisibility(View.GONE);

                if (i == 0) {
                    View header = partInflater.inflate(R.layout.row_code_desc_dark, null);
                    LinearLayout linearLayout = header.findViewById(R.id.linearLayout);
                    TextView headerLabel = header.findViewById(R.id.tv_code);
                    TextView headerValue = header.findViewById(R.id.tv_desc);
                    linearLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_part_labour_header));

                    headerLabel.setText("Part Number");
                    headerValue.setText("Part Description");

                    Typeface bold = ResourcesCompat.getFont(activity, R.font.roboto_bold);
                    headerLabel.setTypeface(bold);
                    headerValue.setTypeface(bold);

                    partsLayout.addView(header);
                }

                label.setText(roOpenDetail.getPartDetails().get(i).getPartCode());
                value.setText(roOpenDetail.getPartDetails().get(i).getPartDesc());
                partsLayout.addView(partView);
            }
        } else {
            partCard.setVisibility(View.VISIBLE);
        }
        // For a non-empty demand list a single card is built in code holding one line per demand;
        // otherwise demandRepairCard is shown.
        if (roOpenDetail.getDemandRepairDetails() != null && roOpenDetail.getDemandRepairDetails().size() > 0) {
            demandRepairCard.setVisibility(View.GONE);
            // Create a new CardView
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            CardView cardView = new CardView(activity);
            cardView.setLayoutParams(layoutParams);
            cardView.setPadding(10, 16, 10 ,16);
            // The 10 dp corner radius is converted to pixels for the current screen density, e.g.
            // 20 px at density 2.
            cardView.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics()));
            cardView.setCardElevation(4);
            cardView.setMaxCardElevation(4);
            cardView.setUseCompatPadding(true);
            cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_service_cost_km_dropdown));

            // Vertical container inside the card; each demand line is stacked in it in list order.
            LinearLayout layout = new LinearLayout(activity);
            layout.setLayoutParams(layoutParams);
            layout.setOrientation(LinearLayout.VERTICAL);
            // Add one TextView per demand, with a white dot as its bullet
            for (int i = 0; i < roOpenDetail.getDemandRepairDetails().size(); i++) {

                TextView bulletTextView = new TextView(activity);
                bulletTextView.setLayoutParams(layoutParams);
                bulletTextView.setTypeface(typeface);
                // Each demand is trimmed and prefixed with one space so the text sits apart from
                // the bullet drawable.
                bulletTextView.setText(" " + roOpenDetail.getDemandRepairDetails().get(i).getDemand().trim());
                bulletTextView.setPadding(16, 16, 10, 16);
                bulletTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                bulletTextView.setTextColor(getResources().getColor(R.color.white_newui));
                bulletTextView.setGravity(Gravity.CENTER_VERTICAL);

                Drawable bulletDrawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_circle_white_small, null);
                // The bullet image is placed at the start edge, which follows the layout
                // direction.
                bulletTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(bulletDrawable, null, null, null);
                bulletTextView.setCompoundDrawablePadding(16);
                layout.addView(bulletTextView);
            }
            cardView.addView(layout);
            demandRepairLayout.addView(cardView);
        } else {
            demandRepairCard.setVisibility(View.VISIBLE);
        }
        // Delivery rows go into estimateLayout and the amount rows go into totalLayout.
        addDeliveryRows(estimateLayout);
        addEstimateRows(totalLayout);

        // Each tap flips customerExpanded; becoming true collapses both customer and vehicle
        // layouts and hides customerCard, becoming false expands them and shows it again.
        customerArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customerExpanded = !customerExpanded;
                if (customerExpanded) {
                    customerArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow_yellow_large));
                    collapse(customerDetailsLayout);
                    collapse(vehicleDetailsLayout);
                    customerCard.setVisibility(View.GONE);
                } else {
                    customerArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow_yellow));
                    expand(customerDetailsLayout);
                    expand(vehicleDetailsLayout);
                    customerCard.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same toggle for the RO section, acting on roDetailsLayout and roCard.
        roArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roExpanded = !roExpanded;
                if (roExpanded) {
                    roArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow_yellow_large));
                    collapse(roDetailsLayout);
                    roCard.setVisibility(View.GONE);
                } else {
                    roArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow_yellow));
                    expand(roDetailsLayout);
                    roCard.setVisibility(View.VISIBLE);
                }
            }
        });
        // The labels forward to the arrows so either tap flips the same state.
        customerLabel.setOnClickListener(view-> toggleCustomerDetails(view));
        roLabel.setOnClickListener(view-> toggleRoDetails(view));
    }

    /**
     * Adds one three-row key/value block for base, tax and total amounts to the given layout.
     */
    private void addEstimateRows(LinearLayout baseForParts) {
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mLinearView = mInflater.inflate(R.layout.row_layout_open_ro_estimate_dark, null);
        TextView estLabelOne = mLinearView.findViewById(R.id.tv_key_one);
        TextView estValueOne = mLinearView.findViewById(R.id.tv_value_one);
        TextView estLabelTwo = mLinearView.findViewById(R.id.tv_key_two);
        TextView estValueTwo = mLinearView.findViewById(R.id.tv_value_two);
        TextView estLabelThree = mLinearView.findViewById(R.id.tv_key_three);
        TextView estValueThree = mLinearView.findViewById(R.id.tv_value_three);
        // Makes the third key/value row visible; addDeliveryRows uses the same row layout and
        // fills only the first two rows.
        mLinearView.findViewById(R.id.ll_row_three).setVisibility(View.VISIBLE);

        String baseAmtValue = "";
        String taxAmtValue = "";
        String totalAmtValue = "";

        // An empty or null amount leaves its value blank; otherwise "1200" becomes a space, the
        // rupee symbol string, a space, then 1200.
        if (!TextUtils.isEmpty(roOpenDetail.getBaseAmount())) {
            baseAmtValue = " " + getString(R.string.symbol_rupee) +" "+roOpenDetail.getBaseAmount();
        }
        if (!TextUtils.isEmpty(roOpenDetail.getTaxAmount())) {
            taxAmtValue = " " + getString(R.string.symbol_rupee) +" "+roOpenDetail.getTaxAmount();
        }
        if (!TextUtils.isEmpty(roOpenDetail.getTotalAmount())) {
            totalAmtValue = " " + getString(R.string.symbol_rupee) +" "+roOpenDetail.getTotalAmount();
        }
        estLabelOne.setText("Base Amount");
        estLabelTwo.setText("Tax Amount");
        estLabelThree.setText("Total Amount");
        estValueOne.setText(baseAmtValue);
        estValueTwo.setText(taxAmtValue);
        estValueThree.setText(totalAmtValue);
        baseForParts.addView(mLinearView);
    }

    /**
     * Adds a delivery date/time block only when the delivery value is non-empty; otherwise nothing
     * is added to the layout.
     */
    private void addDeliveryRows(LinearLayout baseForParts) {
        if (!TextUtils.isEmpty(roOpenDetail.getDeliveryDateTime())) {
            LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mLinearView = mInflater.inflate(R.layout.row_layout_open_ro_estimate_dark, null);
            TextView estLabelOne = mLinearView.findViewById(R.id.tv_key_one);
            TextView estValueOne = mLinearView.findViewById(R.id.tv_value_one);
            TextView estLabelTwo = mLinearView.findViewById(R.id.tv_key_two);
            TextView estValueTwo = mLinearView.findViewById(R.id.tv_value_two);

            String pickupDateTime = roOpenDetail.getDeliveryDateTime();
            // The value must hold at least three space-separated tokens, a dd-MMM-yyyy date, an
            // HH:mm:ss time and a suffix; with fewer tokens the array index throws.
            String[] arrDateTime = pickupDateTime.split(" ");
            // The date token is reformatted from dd-MMM-yyyy into dd MMM yyyy, swapping the dashes
            // for spaces.
            String date = DateUtils2.formatDisplayDate(arrDateTime[0], "dd-MMM-yyyy", "dd MMM yyyy");
            // The 24-hour time becomes 12-hour hh:mm, e.g. 14:30:00 becomes 02:30, and the third
            // token is appended after a space.
            String time = AppUtils.reformatDate(arrDateTime[1], "HH:mm:ss", "hh:mm");
            time = time + " " + arrDateTime[2];

            estLabelOne.setText("Delivery Date");
            estLabelTwo.setText("Delivery Time");
            estValueOne.setText(date);
            estValueTwo.setText(time);

            baseForParts.addView(mLinearView);
        }
    }
    /**
     * Returns the email field bound in bindViews; it is null before onCreateView has run.
     */
    public EditText getEmailEdit() {
        return emailEdit;
    }

    /**
     * Must be called before the view is created, because onCreateView is the only place that reads
     * it.
     */
    public void setRoOpenDetail(RoOpenDetail roOpenDetail) {
        this.roOpenDetail = roOpenDetail;
    }


    /**
     * Hides the soft keyboard using this fragment's window token; getView is non-null here because
     * onCreateView always returns the inflated view.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(),0);

    }


    /**
     * Resets both toggle flags so a recreated view starts with the sections expanded. Activity and
     * typeface are captured before binding because populateViews and the demand rows use them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_repair_order_dark, container, false);
        activity = requireActivity();
        typeface = ResourcesCompat.getFont(activity, R.font.roboto_regular);
        customerExpanded = false;
        roExpanded = false;
        bindViews(view);
        // Without a detail object the views stay as the layout defines them, and no rows or toggle
        // listeners are added.
        if (roOpenDetail != null) {
            populateViews();
        }
        return view;
    }
}
