/*
 * Binds the fragment_companion_view_my_vehicle layout: a Toolbar with a back arrow image and a
 * title TextView, a RecyclerView, a ShimmerFrameLayout, and four holder views typed only as View.
 * inflate creates the tree and bind collects the nine required children in a fixed order,
 * returning a binding that holds them all or throwing with the first missing id. Each field is
 * final and set once in the constructor, so it stays bound to the view tree given to bind.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlanix.Live.R;
import com.fenlanix.Live.R.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class MyVehicleBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBackArrow;

    /**
     * Typed as plain View, and the four ivHolder fields share that type; code needing a more
     * specific class must cast these fields itself.
     */
    @NonNull
    public final View ivHolder1;

    @NonNull
    public final View ivHolder2;

    @NonNull
    public final View ivHolder3;

    @NonNull
    public final View ivHolder4;

    @NonNull
    public final RecyclerView rvMyVehicles;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvGaldaLinTitle;

    private MyVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackArrow, @NonNull View ivHolder1,
            @NonNull View ivHolder2, @NonNull View ivHolder3, @NonNull View ivHolder4,
            @NonNull RecyclerView rvMyVehicles, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull Toolbar toolbar, @NonNull TextView tvGaldaLinTitle) {
        this.rootView = rootView;
        this.ivBackArrow = ivBackArrow;
        this.ivHolder1 = ivHolder1;
        this.ivHolder2 = ivHolder2;
        this.ivHolder3 = ivHolder3;
        this.ivHolder4 = ivHolder4;
        this.rvMyVehicles = rvMyVehicles;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.tvGaldaLinTitle = tvGaldaLinTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout's own root rather than the parent, which
        // is the view bind must receive; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_companion_view_my_vehicle, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyVehicleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in id order: iv_back_arrow, the four iv_holder ids, rv_my_vehicles,
            // shimmer_layout, toolbar, tv_galdaLinTitile. The first one found missing ends the
            // search, so later absent views go unreported.
            id = ViewIds.iv_back_arrow;
            ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrow == null) {
                break missingId;
            }

            id = ViewIds.iv_holder1;
            // No cast here, so the only check is that some child carries this id, whatever its
            // class.
            View ivHolder1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHolder1 == null) {
                break missingId;
            }

            id = ViewIds.iv_holder2;
            View ivHolder2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHolder2 == null) {
                break missingId;
            }

            id = ViewIds.iv_holder3;
            View ivHolder3 = ViewBindings.findChildViewById(rootView, id);
            if (ivHolder3 == null) {
                break missingId;
            }

            id = ViewIds.iv_holder4;
            View ivHolder4 = ViewBindings.findChildViewById(rootView, id);
            if (ivHolder4 == null) {
                break missingId;
            }

            id = ViewIds.rv_my_vehicles;
            RecyclerView rvMyVehicles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMyVehicles == null) {
                break missingId;
            }

            id = ViewIds.shimmer_layout;
            // If shimmer_layout names a view of another class, this cast throws ClassCastException
            // instead of the missing-view message below.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The resource id is spelled tv_galdaLinTitile, while the field is spelled
            // tvGaldaLinTitle. Renaming the field does not change which id is looked up.
            id = ViewIds.tv_galdaLinTitile;
            TextView tvGaldaLinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGaldaLinTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Constructor arguments match by position, and
            // the four holder views share the type View, so swapping two of them would still
            // compile but store the wrong placeholder in each field.
            return new MyVehicleBinding((ConstraintLayout) rootView, ivBackArrow, ivHolder1, ivHolder2, ivHolder3,
                    ivHolder4, rvMyVehicles, shimmerLayout, toolbar, tvGaldaLinTitle);
        }
        // id still holds the lookup that broke out; if, for example, only the title is absent,
        // every earlier lookup succeeds and the message names tv_galdaLinTitile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
