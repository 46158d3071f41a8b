/*
 * Binds the fragment_companion_view_owned_vehicle_details layout: a Toolbar, a ViewPager2, a
 * ConstraintLayout and a RelativeLayout, three LinearLayouts, ten ImageViews and ten TextViews,
 * all under a ConstraintLayout root. inflate creates the tree and passes its root to bind, which
 * looks up the twenty-seven required children one at a time in alphabetical id order. If every
 * lookup succeeds, the constructor stores the children in public final fields. Otherwise bind
 * throws, naming the first id that was absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlanix.Live.R;
import com.fenlanix.Live.R.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class OwnedVehicleDetailsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to id cl_vechicle_picture; several fields here are not spelled like their ids, so
     * trace a layout change by the ViewIds constant in bind, not by the field name.
     */
    @NonNull
    public final ConstraintLayout clVehiclePicture;

    /**
     * Bound to iv1, while imageView2 and imageView3 take iv2 and iv3; the three share a type and
     * reach the constructor by position, so their order in bind and in the parameter list must
     * match.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ivArrowLeft;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivBackArrow;

    /**
     * Field names use DivideLine while the constructor parameters and the locals in bind use
     * DividerLine; only the constructor assignments link the two, so renaming one side does not
     * change which view is stored.
     */
    @NonNull
    public final ImageView ivDivideLine;

    @NonNull
    public final ImageView ivDivideLine2;

    @NonNull
    public final ImageView ivDivideLine3;

    @NonNull
    public final ImageView ivRightArrowVehicleDocs;

    /**
     * Bound to ll_pageScroller, the one mixed-case id in this layout; the constant must be written
     * exactly that way in bind.
     */
    @NonNull
    public final LinearLayout llPageScroller;

    @NonNull
    public final LinearLayout llStatusInfo;

    /**
     * Bound to ll_vechicle_documents, spelled differently from the field.
     */
    @NonNull
    public final LinearLayout llVehicleDocuments;

    @NonNull
    public final RelativeLayout ownedVehicleHolder;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvColorType;

    @NonNull
    public final TextView tvFuel;

    @NonNull
    public final TextView tvFuelType;

    /**
     * Bound to tv_owned_vechicle_name, spelled differently from the field.
     */
    @NonNull
    public final TextView tvOwnedVehicleName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTransmission;

    @NonNull
    public final TextView tvTransmissionType;

    @NonNull
    public final TextView tvVariant;

    @NonNull
    public final TextView tvVariantType;

    /**
     * Bound to id viewpager2, not to an id formed from the field name.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the root and the twenty-seven children in the order bind passes them. Neighbouring
     * parameters often share a type (ten ImageViews, ten TextViews, three LinearLayouts), so the
     * compiler cannot catch two swapped arguments; each value reaches its field only through the
     * positional assignments below.
     */
    private OwnedVehicleDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clVehiclePicture, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView ivArrowLeft,
            @NonNull ImageView ivArrowRight, @NonNull ImageView ivBackArrow,
            @NonNull ImageView ivDividerLine, @NonNull ImageView ivDividerLine2, @NonNull ImageView ivDividerLine3,
            @NonNull ImageView ivRightArrowVehicleDocs, @NonNull LinearLayout llPageScroller,
            @NonNull LinearLayout llStatusInfo, @NonNull LinearLayout llVehicleDocuments,
            @NonNull RelativeLayout ownedVehicleHolder, @NonNull Toolbar toolbar, @NonNull TextView tvColor,
            @NonNull TextView tvColorType, @NonNull TextView tvFuel, @NonNull TextView tvFuelType,
            @NonNull TextView tvOwnedVehicleName, @NonNull TextView tvStatus, @NonNull TextView tvTransmission,
            @NonNull TextView tvTransmissionType, @NonNull TextView tvVariant, @NonNull TextView tvVariantType,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.clVehiclePicture = clVehiclePicture;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
        this.ivBackArrow = ivBackArrow;
        this.ivDivideLine = ivDividerLine;
        this.ivDivideLine2 = ivDividerLine2;
        this.ivDivideLine3 = ivDividerLine3;
        this.ivRightArrowVehicleDocs = ivRightArrowVehicleDocs;
        this.llPageScroller = llPageScroller;
        this.llStatusInfo = llStatusInfo;
        this.llVehicleDocuments = llVehicleDocuments;
        this.ownedVehicleHolder = ownedVehicleHolder;
        this.toolbar = toolbar;
        this.tvColor = tvColor;
        this.tvColorType = tvColorType;
        this.tvFuel = tvFuel;
        this.tvFuelType = tvFuelType;
        this.tvOwnedVehicleName = tvOwnedVehicleName;
        this.tvStatus = tvStatus;
        this.tvTransmission = tvTransmission;
        this.tvTransmissionType = tvTransmissionType;
        this.tvVariant = tvVariant;
        this.tvVariantType = tvVariantType;
        this.viewPager = viewPager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OwnedVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root, which is the view bind needs;
        // with attachToRoot true the inflater would return the parent instead. A non-null parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_companion_view_owned_vehicle_details, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OwnedVehicleDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the shared
        // throw. id is overwritten before every lookup, so at the jump it names the view being
        // searched.
        missingId: {
            id = ViewIds.cl_vechicle_picture;
            // ViewBindings.findChildViewById searches the root's children, not the root itself, so
            // this id must sit on a view below the root element.
            ConstraintLayout clVehiclePicture = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clVehiclePicture == null) {
                break missingId;
            }

            id = ViewIds.iv1;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = ViewIds.iv2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = ViewIds.iv3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = ViewIds.iv_arrow_left;
            ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowLeft == null) {
                break missingId;
            }

            id = ViewIds.iv_arrow_right;
            ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            // Because lookup order is alphabetical by id, not screen position, when several views
            // are missing the message names whichever comes first here; for example, iv_back_arrow
            // is reported before toolbar.
            id = ViewIds.iv_back_arrow;
            ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) {
                break missingId;
            }

            // The three divider ids are looked up separately and each one is required, so a layout
            // that keeps only one of them fails in bind.
            id = ViewIds.iv_divide_line;
            ImageView ivDividerLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDividerLine == null) {
                break missingId;
            }

            id = ViewIds.iv_divide_line2;
            ImageView ivDividerLine2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDividerLine2 == null) {
                break missingId;
            }

            id = ViewIds.iv_divide_line3;
            ImageView ivDividerLine3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDividerLine3 == null) {
                break missingId;
            }

            id = ViewIds.iv_right_arrow_vehicle_docs;
            ImageView ivRightArrowVehicleDocs = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrowVehicleDocs == null) {
                break missingId;
            }

            id = ViewIds.ll_pageScroller;
            LinearLayout llPageScroller = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPageScroller == null) {
                break missingId;
            }

            id = ViewIds.ll_status_info;
            LinearLayout llStatusInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llStatusInfo == null) {
                break missingId;
            }

            id = ViewIds.ll_vechicle_documents;
            LinearLayout llVehicleDocuments = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVehicleDocuments == null) {
                break missingId;
            }

            id = ViewIds.owned_vehicle_holder;
            RelativeLayout ownedVehicleHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ownedVehicleHolder == null) {
                break missingId;
            }

            // Lookups start from this rootView, so only a toolbar inside this tree can match, even
            // though the same id constant is used in other layouts.
            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // tv_color and tv_color_type are separate required views. Like the fuel, transmission
            // and variant pairs, they are adjacent TextView arguments whose order must stay the
            // same in bind and in the constructor.
            id = ViewIds.tv_color;
            TextView tvColor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            id = ViewIds.tv_color_type;
            TextView tvColorType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvColorType == null) {
                break missingId;
            }

            id = ViewIds.tv_fuel;
            TextView tvFuel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFuel == null) {
                break missingId;
            }

            id = ViewIds.tv_fuel_type;
            TextView tvFuelType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFuelType == null) {
                break missingId;
            }

            id = ViewIds.tv_owned_vechicle_name;
            TextView tvOwnedVehicleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOwnedVehicleName == null) {
                break missingId;
            }

            id = ViewIds.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = ViewIds.tv_transmission;
            TextView tvTransmission = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTransmission == null) {
                break missingId;
            }

            id = ViewIds.tv_transmission_type;
            TextView tvTransmissionType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTransmissionType == null) {
                break missingId;
            }

            id = ViewIds.tv_variant;
            TextView tvVariant = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVariant == null) {
                break missingId;
            }

            id = ViewIds.tv_variant_type;
            TextView tvVariantType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVariantType == null) {
                break missingId;
            }

            id = ViewIds.viewpager2;
            // If viewpager2 names a view of another class, this cast throws ClassCastException
            // rather than reaching the missing-view message.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast runs only after all twenty-seven lookups succeed, so a root that is
            // not a ConstraintLayout fails after the full search.
            return new OwnedVehicleDetailsBinding((ConstraintLayout) rootView, clVehiclePicture, imageView1,
                    imageView2, imageView3, ivArrowLeft, ivArrowRight, ivBackArrow, ivDividerLine, ivDividerLine2,
                    ivDividerLine3, ivRightArrowVehicleDocs, llPageScroller, llStatusInfo, llVehicleDocuments,
                    ownedVehicleHolder, toolbar, tvColor, tvColorType, tvFuel, tvFuelType, tvOwnedVehicleName,
                    tvStatus, tvTransmission, tvTransmissionType, tvVariant, tvVariantType, viewPager);
        }
        // Reached only through a break. For example, if only iv2 is absent, cl_vechicle_picture
        // and iv1 are found, the search stops at iv2, and getResourceName turns that int into the
        // resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
