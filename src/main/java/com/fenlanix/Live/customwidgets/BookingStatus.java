/*
 * Renders a booking or repair-order status as a styled label. The view inflates a layout holding a
 * title text view, fills it from an XML attribute at construction, and lets callers restyle it
 * later through setStatus. setStatus matches the status case-insensitively against eleven fixed
 * keys. For each key it sets the label from a string resource, a background drawable and a text
 * colour together, so the three change as a set. Unknown keys leave the label exactly as it was.
 */
package com.fenlanix.Live.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenlanix.Live.R;

import java.util.Locale;

import app.attrs.AttrIds;
import kotlin.jvm.internal.Intrinsics;
import ui.BookingStatusBinding;

public final class BookingStatus extends ConstraintLayout {
    /**
     * Holds the inflated layout. inflateBinding assigns it before anything else reads it, and
     * setStatus refuses to run while it is unset.
     */
    private BookingStatusBinding binding;

    /**
     * attrs must be non-null, so the view is built through XML inflation. The Kotlin-style checks
     * throw at once, naming the parameter, if either argument is null.
     */
    public BookingStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // Inflation has to come before the attribute reads below, because they write into
        // binding.title and would otherwise find the field null.
        inflateBinding();

        // Retrieve and set the title text from attributes

        TypedArray attr = context.obtainStyledAttributes(attrs, AttrIds.BookingStatus);
        // Index 0 of the BookingStatus styleable becomes the initial title text, so a raw value
        // shows even when it matches no known status.
        binding.title.setText(attr.getString(0));
        // The same index is read again as the status key. For a value such as "Washing", setStatus
        // immediately replaces the text set above with the repair_stage_five label and grey
        // styling. A value like "Pending" stays as typed, with the layout's default look.
        String status = attr.getString(0);
        // A missing attribute yields null, and setStatus is skipped because it rejects null input.
        if (status != null) {
            Intrinsics.checkNotNullExpressionValue(status, "status");
            setStatus(status);
        }
        // Recycle the TypedArray
        attr.recycle();
    }

    /**
     * Inflates with attachToParent true, so the layout's views become children of this
     * ConstraintLayout rather than a separate root. The returned binding is kept for all later
     * lookups.
     */
    private void inflateBinding() {
        BookingStatusBinding inflatedBinding = BookingStatusBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Rejects a null inflate result before it is stored in the field.
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(LayoutInflater.from(context), this, true)");
        binding = inflatedBinding;
    }

    /**
     * Lowercases the input with Locale.ROOT, so "ON HOLD" and "On Hold" both reach the "on hold"
     * case and matching does not change with the device language. Each case updates text,
     * background and colour and then returns. The default case returns without touching the view,
     * so an unknown status keeps whatever label and styling were set last.
     */
    public final void setStatus(String status) {
        // Starts null and receives the binding only in the else branches below. When binding is
        // unset, the preceding throw stops execution, so this null is never dereferenced.
        BookingStatusBinding bookingStatusBinding = null;
        // Null input fails here with an exception naming the parameter, before any view is
        // touched.
        Intrinsics.checkNotNullParameter(status, "status");
        String lowerCase = status.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            // Open is one of only two cases with a coloured background. Its green drawable pairs
            // with the color_ro_open text colour.
            case "open":
                BookingStatusBinding openLabelBinding = this.binding;
                if (openLabelBinding == null) {
                    // This call always throws, so the null assignment after it is never reached.
                    // The same pattern guards every binding read in this method.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    openLabelBinding = null;
                }
                openLabelBinding.title.setText(getContext().getString(R.string.ro_open));
                BookingStatusBinding openBackgroundBinding = this.binding;
                if (openBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    openBackgroundBinding = null;
                }
                openBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_green);
                BookingStatusBinding openColorBinding = this.binding;
                if (openColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = openColorBinding;
                }
                // The colour is resolved through ContextCompat.getColor against the view's own
                // context, so it follows that context's resources.
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            // Closed is the only case that uses the red background and the redFF6161 text colour.
            case "closed":
                BookingStatusBinding closedLabelBinding = this.binding;
                if (closedLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    closedLabelBinding = null;
                }
                closedLabelBinding.title.setText(getContext().getString(R.string.ro_closed));
                BookingStatusBinding closedBackgroundBinding = this.binding;
                if (closedBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    closedBackgroundBinding = null;
                }
                closedBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_red);
                BookingStatusBinding closedColorBinding = this.binding;
                if (closedColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = closedColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.redFF6161));
                return;
            // The "ro open" key shows the repair_stage_two label. The repair stages run from one
            // to six across the vehicle in, ro open, work in progress, quality check, washing and
            // ro close cases.
            case "ro open":
                BookingStatusBinding roOpenLabelBinding = this.binding;
                if (roOpenLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    roOpenLabelBinding = null;
                }
                roOpenLabelBinding.title.setText(getContext().getString(R.string.repair_stage_two));
                BookingStatusBinding roOpenBackgroundBinding = this.binding;
                if (roOpenBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    roOpenBackgroundBinding = null;
                }
                // Every case except open and closed uses this grey background, and those cases
                // differ only in label and text colour.
                roOpenBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding roOpenColorBinding = this.binding;
                if (roOpenColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = roOpenColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            // Scheduled, n/a and on hold pair the grey background with greyCECECE text. The
            // repair-stage cases keep color_ro_open text instead.
            case "scheduled":
                BookingStatusBinding scheduledLabelBinding = this.binding;
                if (scheduledLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    scheduledLabelBinding = null;
                }
                scheduledLabelBinding.title.setText(getContext().getString(R.string.scheduled_com));
                BookingStatusBinding scheduledBackgroundBinding = this.binding;
                if (scheduledBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    scheduledBackgroundBinding = null;
                }
                scheduledBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding scheduledColorBinding = this.binding;
                if (scheduledColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = scheduledColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.greyCECECE));
                return;
            // The key contains a slash, so only the exact lowercased string "n/a" matches, not
            // "na" or "not available".
            case "n/a":
                BookingStatusBinding notAvailableLabelBinding = this.binding;
                if (notAvailableLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notAvailableLabelBinding = null;
                }
                notAvailableLabelBinding.title.setText(getContext().getString(R.string.not_available_short_form));
                BookingStatusBinding notAvailableBackgroundBinding = this.binding;
                if (notAvailableBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notAvailableBackgroundBinding = null;
                }
                notAvailableBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding notAvailableColorBinding = this.binding;
                if (notAvailableColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = notAvailableColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.greyCECECE));
                return;
            // Vehicle in is the first repair stage and uses the repair_stage_one label.
            case "vehicle in":
                BookingStatusBinding vehicleInLabelBinding = this.binding;
                if (vehicleInLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    vehicleInLabelBinding = null;
                }
                vehicleInLabelBinding.title.setText(getContext().getString(R.string.repair_stage_one));
                BookingStatusBinding vehicleInBackgroundBinding = this.binding;
                if (vehicleInBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    vehicleInBackgroundBinding = null;
                }
                vehicleInBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding vehicleInColorBinding = this.binding;
                if (vehicleInColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = vehicleInColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            // Matching is on the whole string and nothing is trimmed. Input with doubled spaces or
            // trailing whitespace, such as "work in progress ", falls through to the default case.
            case "work in progress":
                BookingStatusBinding workInProgressLabelBinding = this.binding;
                if (workInProgressLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    workInProgressLabelBinding = null;
                }
                workInProgressLabelBinding.title.setText(getContext().getString(R.string.repair_stage_three));
                BookingStatusBinding workInProgressBackgroundBinding = this.binding;
                if (workInProgressBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    workInProgressBackgroundBinding = null;
                }
                workInProgressBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding workInProgressColorBinding = this.binding;
                if (workInProgressColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = workInProgressColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            // Quality check maps to repair_stage_four, which sits between work in progress and
            // washing.
            case "quality check":
                BookingStatusBinding qualityCheckLabelBinding = this.binding;
                if (qualityCheckLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    qualityCheckLabelBinding = null;
                }
                qualityCheckLabelBinding.title.setText(getContext().getString(R.string.repair_stage_four));
                BookingStatusBinding qualityCheckBackgroundBinding = this.binding;
                if (qualityCheckBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    qualityCheckBackgroundBinding = null;
                }
                qualityCheckBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding qualityCheckColorBinding = this.binding;
                if (qualityCheckColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = qualityCheckColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            case "washing":
                BookingStatusBinding washingLabelBinding = this.binding;
                if (washingLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    washingLabelBinding = null;
                }
                washingLabelBinding.title.setText(getContext().getString(R.string.repair_stage_five));
                BookingStatusBinding washingBackgroundBinding = this.binding;
                if (washingBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    washingBackgroundBinding = null;
                }
                washingBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding washingColorBinding = this.binding;
                if (washingColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = washingColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            // Ro close is the last repair stage (repair_stage_six). It keeps grey styling rather
            // than the red used by closed.
            case "ro close":
                BookingStatusBinding roCloseLabelBinding = this.binding;
                if (roCloseLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    roCloseLabelBinding = null;
                }
                roCloseLabelBinding.title.setText(getContext().getString(R.string.repair_stage_six));
                BookingStatusBinding roCloseBackgroundBinding = this.binding;
                if (roCloseBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    roCloseBackgroundBinding = null;
                }
                roCloseBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding roCloseColorBinding = this.binding;
                if (roCloseColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = roCloseColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            // On hold shares the look of scheduled and n/a: grey background with greyCECECE text.
            case "on hold":
                BookingStatusBinding onHoldLabelBinding = this.binding;
                if (onHoldLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    onHoldLabelBinding = null;
                }
                onHoldLabelBinding.title.setText(getContext().getString(R.string.on_hold));
                BookingStatusBinding onHoldBackgroundBinding = this.binding;
                if (onHoldBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    onHoldBackgroundBinding = null;
                }
                onHoldBackgroundBinding.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding onHoldColorBinding = this.binding;
                if (onHoldColorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = onHoldColorBinding;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.greyCECECE));
                return;
            // Any other value, including an empty string, leaves text, background and colour
            // unchanged.
            default:
                return;
        }
    }
}
