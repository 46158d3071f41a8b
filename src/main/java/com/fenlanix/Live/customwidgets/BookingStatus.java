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

/**
 * A status chip whose label, background and text colour are picked from a status string. The
 * string comes either from the layout attribute or from setStatus.
 */
public final class BookingStatus extends ConstraintLayout {
    private BookingStatusBinding binding;

    public BookingStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // This must run first because every later step reads binding. Inflating with attachToRoot
        // true makes the inflated views children of this layout.
        inflateBinding();

        // Retrieve and set the title text from attributes

        TypedArray attr = context.obtainStyledAttributes(attrs, AttrIds.BookingStatus);
        // The raw attribute text is shown at once. A recognised status, read just below, replaces
        // it with a localised label; an unrecognised one stays visible exactly as given.
        binding.title.setText(attr.getString(0));
        // Index 0 is read a second time as the status, so one attribute drives both the initial
        // text and the styling.
        String status = attr.getString(0);
        // A missing attribute yields null. In that case setStatus is skipped and the title stays
        // empty.
        if (status != null) {
            Intrinsics.checkNotNullExpressionValue(status, "status");
            setStatus(status);
        }
        // Recycle the TypedArray
        attr.recycle();
    }

    private void inflateBinding() {
        // The binding is inflated with this view as parent, so its title lives inside this layout.
        BookingStatusBinding inflatedBinding = BookingStatusBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(LayoutInflater.from(context), this, true)");
        binding = inflatedBinding;
    }

    /**
     * Maps a status string to a label, background and text colour. Matching ignores case but not
     * spacing: "Open" and "OPEN" match, but " open" and "ro closed" do not. Unmatched values
     * change nothing, so the earlier styling remains.
     */
    public final void setStatus(String status) {
        BookingStatusBinding bookingStatusBinding = null;
        Intrinsics.checkNotNullParameter(status, "status");
        String lowerCase = status.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            // "open" is the only green status. Its text colour, color_ro_open, is shared with the
            // repair stages below.
            case "open":
                BookingStatusBinding bookingStatusBinding2 = this.binding;
                // throwUninitializedPropertyAccessException always throws. Calling setStatus
                // before binding is set therefore fails here, and the null assignment after it
                // never takes effect.
                if (bookingStatusBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding2 = null;
                }
                bookingStatusBinding2.title.setText(getContext().getString(R.string.ro_open));
                BookingStatusBinding bookingStatusBinding3 = this.binding;
                if (bookingStatusBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding3 = null;
                }
                bookingStatusBinding3.title.setBackgroundResource(R.drawable.bg_booking_status_green);
                BookingStatusBinding bookingStatusBinding4 = this.binding;
                if (bookingStatusBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding4;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            // "closed" is red and differs from "ro close", which is grey and labelled as repair
            // stage six.
            case "closed":
                BookingStatusBinding bookingStatusBinding5 = this.binding;
                if (bookingStatusBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding5 = null;
                }
                bookingStatusBinding5.title.setText(getContext().getString(R.string.ro_closed));
                BookingStatusBinding bookingStatusBinding6 = this.binding;
                if (bookingStatusBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding6 = null;
                }
                bookingStatusBinding6.title.setBackgroundResource(R.drawable.bg_booking_status_red);
                BookingStatusBinding bookingStatusBinding7 = this.binding;
                if (bookingStatusBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding7;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.redFF6161));
                return;
            // Repair stages are labelled by stage number, not by case order: vehicle in is one, ro
            // open two, work in progress three, quality check four, washing five and ro close six.
            case "ro open":
                BookingStatusBinding bookingStatusBinding8 = this.binding;
                if (bookingStatusBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding8 = null;
                }
                bookingStatusBinding8.title.setText(getContext().getString(R.string.repair_stage_two));
                BookingStatusBinding bookingStatusBinding9 = this.binding;
                if (bookingStatusBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding9 = null;
                }
                bookingStatusBinding9.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding bookingStatusBinding10 = this.binding;
                if (bookingStatusBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding10;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            // scheduled, n/a and on hold are the only statuses with greyCECECE text. All repair
            // stages keep color_ro_open text on the same grey background.
            case "scheduled":
                BookingStatusBinding bookingStatusBinding11 = this.binding;
                if (bookingStatusBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding11 = null;
                }
                bookingStatusBinding11.title.setText(getContext().getString(R.string.scheduled_com));
                BookingStatusBinding bookingStatusBinding12 = this.binding;
                if (bookingStatusBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding12 = null;
                }
                bookingStatusBinding12.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding bookingStatusBinding27 = this.binding;
                if (bookingStatusBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding27;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.greyCECECE));
                return;
            case "n/a":
                BookingStatusBinding bookingStatusBinding32 = this.binding;
                if (bookingStatusBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding32 = null;
                }
                bookingStatusBinding32.title.setText(getContext().getString(R.string.not_available_short_form));
                BookingStatusBinding bookingStatusBinding33 = this.binding;
                if (bookingStatusBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding33 = null;
                }
                bookingStatusBinding33.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding bookingStatusBinding34 = this.binding;
                if (bookingStatusBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding34;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.greyCECECE));
                return;
            case "vehicle in":
                BookingStatusBinding bookingStatusBinding13 = this.binding;
                if (bookingStatusBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding13 = null;
                }
                bookingStatusBinding13.title.setText(getContext().getString(R.string.repair_stage_one));
                BookingStatusBinding bookingStatusBinding14 = this.binding;
                if (bookingStatusBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding14 = null;
                }
                bookingStatusBinding14.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding bookingStatusBinding28 = this.binding;
                if (bookingStatusBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding28;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            case "work in progress":
                BookingStatusBinding bookingStatusBinding15 = this.binding;
                if (bookingStatusBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding15 = null;
                }
                bookingStatusBinding15.title.setText(getContext().getString(R.string.repair_stage_three));
                BookingStatusBinding bookingStatusBinding16 = this.binding;
                if (bookingStatusBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding16 = null;
                }
                bookingStatusBinding16.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding bookingStatusBinding17 = this.binding;
                if (bookingStatusBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding17;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            case "quality check":
                BookingStatusBinding bookingStatusBinding18 = this.binding;
                if (bookingStatusBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding18 = null;
                }
                bookingStatusBinding18.title.setText(getContext().getString(R.string.repair_stage_four));
                BookingStatusBinding bookingStatusBinding19 = this.binding;
                if (bookingStatusBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding19 = null;
                }
                bookingStatusBinding19.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding bookingStatusBinding29 = this.binding;
                if (bookingStatusBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding29;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            case "washing":
                BookingStatusBinding bookingStatusBinding21 = this.binding;
                if (bookingStatusBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding21 = null;
                }
                bookingStatusBinding21.title.setText(getContext().getString(R.string.repair_stage_five));
                BookingStatusBinding bookingStatusBinding22 = this.binding;
                if (bookingStatusBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding22 = null;
                }
                bookingStatusBinding22.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding bookingStatusBinding30 = this.binding;
                if (bookingStatusBinding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding30;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            case "ro close":
                BookingStatusBinding bookingStatusBinding23 = this.binding;
                if (bookingStatusBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding23 = null;
                }
                bookingStatusBinding23.title.setText(getContext().getString(R.string.repair_stage_six));
                BookingStatusBinding bookingStatusBinding24 = this.binding;
                if (bookingStatusBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding24 = null;
                }
                bookingStatusBinding24.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding bookingStatusBinding31 = this.binding;
                if (bookingStatusBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding31;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ro_open));
                return;
            case "on hold":
                BookingStatusBinding bookingStatusBinding25 = this.binding;
                if (bookingStatusBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding25 = null;
                }
                bookingStatusBinding25.title.setText(getContext().getString(R.string.on_hold));
                BookingStatusBinding bookingStatusBinding26 = this.binding;
                if (bookingStatusBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bookingStatusBinding26 = null;
                }
                bookingStatusBinding26.title.setBackgroundResource(R.drawable.bg_booking_status_grey);
                BookingStatusBinding bookingStatusBinding35 = this.binding;
                if (bookingStatusBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bookingStatusBinding = bookingStatusBinding35;
                }
                bookingStatusBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.greyCECECE));
                return;
            // Unknown statuses return without touching the view, leaving whatever an earlier call
            // or the constructor set.
            default:
                return;
        }
    }
}
