/*
 * Maps a booking cancellation layout to typed fields: a toolbar with back and cancel images and a
 * header, a list of cancel reasons, a heading, a required marker, and a comments block with a
 * label, a TextInputLayout and a TextInputEditText. bind resolves all eleven children below a
 * ConstraintLayout root in a fixed order and throws on the first one missing. inflate routes the
 * new tree through the same bind, so both entry points apply identical checks. Only the
 * three-argument inflate exists; parent may be null when attachToParent is false.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompanionBookingCancellationReasonBinding {
    public final TextInputEditText reasonInput;
    public final ImageView backArrow;
    public final ImageView cancelButton;
    public final LinearLayout additionalCommentsLayout;
    public final RecyclerView cancelReasonList;
    public final TextInputLayout reasonInputLayout;
    public final Toolbar toolbar;
    public final TextView additionalCommentsLabel;
    public final TextView headerText;
    public final TextView reasonHeading;
    public final TextView requiredText;

    /**
     * The root stays private and is reachable only through getRoot. Every child view is a public
     * final field set once in the constructor.
     */
    private final ConstraintLayout root;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * none of the eleven views is null.
     */
    private FragmentCompanionBookingCancellationReasonBinding(
            ConstraintLayout root,
            TextInputEditText reasonInput,
            ImageView backArrow,
            ImageView cancelButton,
            LinearLayout additionalCommentsLayout,
            RecyclerView cancelReasonList,
            TextInputLayout reasonInputLayout,
            Toolbar toolbar,
            TextView additionalCommentsLabel,
            TextView headerText,
            TextView reasonHeading,
            TextView requiredText
    ) {
        this.root = root;
        this.reasonInput = reasonInput;
        this.backArrow = backArrow;
        this.cancelButton = cancelButton;
        this.additionalCommentsLayout = additionalCommentsLayout;
        this.cancelReasonList = cancelReasonList;
        this.reasonInputLayout = reasonInputLayout;
        this.toolbar = toolbar;
        this.additionalCommentsLabel = additionalCommentsLabel;
        this.headerText = headerText;
        this.reasonHeading = reasonHeading;
        this.requiredText = requiredText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentCompanionBookingCancellationReasonBinding bind(View view) {
        // Lookups follow the constructor's argument order, each nested in the previous null check.
        // Because id is updated before each call, the exception names the first absent view. For
        // example, a layout missing both toolbar and tv_required reports toolbar.
        int id = R.ViewIds.et_reason_desc;
        // If the view under et_reason_desc is not a TextInputEditText, this cast throws
        // ClassCastException rather than the missing-view exception. The same holds for every cast
        // in the chain.
        TextInputEditText reasonInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (reasonInput != null) {
            id = R.ViewIds.iv_back_arrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backArrow != null) {
                id = R.ViewIds.iv_cancel_button;
                ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (cancelButton != null) {
                    id = R.ViewIds.ll_additional_comments;
                    LinearLayout additionalCommentsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (additionalCommentsLayout != null) {
                        id = R.ViewIds.rv_cancel_reason_list;
                        RecyclerView cancelReasonList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (cancelReasonList != null) {
                            id = R.ViewIds.tl_reason_additional_comments;
                            TextInputLayout reasonInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                            if (reasonInputLayout != null) {
                                id = R.ViewIds.toolbar;
                                // ViewBindings.findChildViewById calls findViewById on each child
                                // of the root in turn. A view with this ID nested anywhere below
                                // the root satisfies the check, and the first match in child order
                                // wins.
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = R.ViewIds.tv_additional_comments;
                                    TextView additionalCommentsLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (additionalCommentsLabel != null) {
                                        id = R.ViewIds.tv_cancel_booking_header;
                                        TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (headerText != null) {
                                            id = R.ViewIds.tv_cancel_reason_heading;
                                            TextView reasonHeading = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (reasonHeading != null) {
                                                id = R.ViewIds.tv_required;
                                                TextView requiredText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (requiredText != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The root cast requires the layout's top element to
                                                    // be a ConstraintLayout.
                                                    return new FragmentCompanionBookingCancellationReasonBinding(
                                                            (ConstraintLayout) view,
                                                            reasonInput,
                                                            backArrow,
                                                            cancelButton,
                                                            additionalCommentsLayout,
                                                            cancelReasonList,
                                                            reasonInputLayout,
                                                            toolbar,
                                                            additionalCommentsLabel,
                                                            headerText,
                                                            reasonHeading,
                                                            requiredText
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check ends here. getResourceName itself throws Resources.NotFoundException if
        // the ID is not a valid resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentCompanionBookingCancellationReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, which therefore returns the new root
        // instead of the parent. The parent, if given, still provides layout params.
        View root = inflater.inflate(R.layout.fragment_companion_booking_cancellation_reason, parent, false);
        if (attachToParent) {
            // Calling addView with a null parent throws NullPointerException, so true is valid
            // only together with a parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
