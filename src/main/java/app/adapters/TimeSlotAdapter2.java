/*
 * Shows a dealer's booking time slots as tiles and lets the user pick one slot that has capacity.
 * The selection is held in each TimeSlot's selected flag on the shared list. Every bind scans the
 * list again for the first flagged slot and stores its index in selectedPosition. A tap on an
 * available tile toggles the flags, rebinds the rows it changed and, when a slot becomes selected,
 * invokes onTimeSlotSelected with that slot. Each tile shows its time in 24-hour form and is
 * coloured as selected, free or full.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.TimeSlot;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import ui.BookingSlotBinding;

public final class TimeSlotAdapter2 extends RecyclerView.Adapter<TimeSlotAdapter2.TimeSlotViewHolder> {

    private final Context context;
    /**
     * Held by reference, so setSelected calls change the caller's TimeSlot objects. It may be
     * null, in which case no tiles are shown.
     */
    private final List<TimeSlot> timeSlots;
    private final Function1 onTimeSlotSelected;
    /**
     * Index of the flagged slot, or -1 when none is flagged. onBindViewHolder refreshes it from
     * the flags.
     */
    private int selectedPosition = -1;

    public TimeSlotAdapter2(Context context, List<TimeSlot> timeSlots, Function1 onTimeSlotSelected) {
        this.context = context;
        this.timeSlots = timeSlots;
        this.onTimeSlotSelected = onTimeSlotSelected;
    }

    // Converts a 12-hour "hh:mm a" time into the 24-hour "HH:mm" form.
    private String to24HourTime(String time) {
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);
        // The text must match the pattern exactly; for example, "02:30 PM" becomes "14:30". Any
        // other text throws DateTimeParseException, and null throws NullPointerException.
        LocalTime localTime = LocalTime.parse(time, inputFormatter);
        return localTime.format(outputFormatter);
    }

    @Override
    public int getItemCount() {
        return timeSlots != null ? timeSlots.size() : 0;
    }

    @Override
    public TimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookingSlotBinding itemBinding = BookingSlotBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new TimeSlotViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(TimeSlotViewHolder holder, int position) {

        // Scanning on every bind lets flags set outside this adapter, such as a restored
        // selection, decide which tile a later tap treats as selected. With flags on slots 3 and
        // 7, selectedPosition becomes 3.
        int selectedPosition = -1;
        if (timeSlots != null) {
            int index = 0;
            for (TimeSlot item : timeSlots) {
                if (item.isSelected()) {
                    selectedPosition = index;
                    break;
                }
                index++;
            }
        }
        this.selectedPosition = selectedPosition;


        TimeSlot timeSlot = timeSlots != null ? timeSlots.get(position) : null;
        if (timeSlot != null) {
            holder.bind(timeSlot);
        }
    }

    public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {

        private final BookingSlotBinding binding;

        public TimeSlotViewHolder(BookingSlotBinding itemBinding) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;

            // The handler is set once per holder, and the position is read when the tap happens.
            itemBinding.container.setOnClickListener(view -> onSlotClicked(this, TimeSlotAdapter2.this, view));
        }

        /**
         * Taps on full slots, those with a capacity of 0 or less, do nothing, although the tile
         * stays clickable. Tapping the selected slot clears it without a callback, and tapping
         * another free slot clears the old one first. For example, with slot 1 selected, a tap on
         * free slot 6 unflags and redraws slot 1, flags slot 6, calls onTimeSlotSelected with it,
         * redraws slot 6 and stores 6.
         */
        private static void onSlotClicked(TimeSlotViewHolder holder, TimeSlotAdapter2 adapter, View view) {
            final int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                List<TimeSlot> items = adapter.timeSlots;
                if (items != null) {
                    TimeSlot item = items.get(pos);
                    if (item.getCapacity() > 0) {
                        if (adapter.selectedPosition == pos) {
                            item.setSelected(false);
                            items.get(pos).setSelected(false);
                            adapter.selectedPosition = -1;
                            adapter.notifyItemChanged(pos);
                        } else {
                            if (adapter.selectedPosition != -1) {
                                int previousPos = adapter.selectedPosition;
                                items.get(previousPos).setSelected(false);
                                adapter.notifyItemChanged(previousPos);
                            }
                            item.setSelected(true);

                            adapter.onTimeSlotSelected.invoke(items.get(pos));
                            adapter.notifyItemChanged(pos);
                            adapter.selectedPosition = pos;
                        }
                    }
                }
            }
        }

        /**
         * A full slot always gets the unavailable look, whatever its selected flag says. A free
         * slot shows orange text on the selected background, or white text on the unselected one.
         */
        public void bind(TimeSlot timeSlot) {
            binding.slotTime.setText(to24HourTime(timeSlot.getTimeSlot()));

            if (timeSlot.getCapacity() > 0) {
                if (timeSlot.isSelected()) {
                    binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.booking_slot_selected));
                    binding.slotTime.setTextColor(ContextCompat.getColor(context, R.color.orangeF8A400));
                } else {
                    binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.booking_slot_unselected));
                    binding.slotTime.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.booking_slot_unavailable));
                binding.slotTime.setTextColor(ContextCompat.getColor(context, R.color.wenge));
            }

            // Enable the slot view even though capacity is 0.
            binding.container.setEnabled(true);
            binding.container.setClickable(true);
        }
    }
}
