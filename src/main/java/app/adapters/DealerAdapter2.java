/*
 * Lists service dealers as cards, and at most one card is expanded to show its booking time slots.
 * A tap on a card's details collapses the card that was expanded, expands this one and calls
 * onDealerSelected with the dealer and its position. updateBookingSlots stores the slots for a
 * position on its item and rebinds that row. bind fills in the name, the address, a distance
 * worked out from the user coordinates saved in preferences and the preferred-dealer state. For an
 * expanded card that has slots, bind also builds a nested four-column TimeSlotAdapter2 grid. The
 * adapter-wide selectedTimeSlot marks the chosen slot again when a row is rebound, and slots
 * picked in the grid are forwarded to onTimeSlotSelected.
 */
package app.adapters;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.BookingSlots;
import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.Dealers;
import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.TimeSlot;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.DealerCardBinding;
import app.util2.AppUtils;
import app.util2.PreferenceHelper;
import kotlin.Unit;

public final class DealerAdapter2 extends RecyclerView.Adapter<DealerAdapter2.DealerViewHolder> {

    private final Context context;
    private List<Dealers> items;
    /**
     * Invoked with the tapped Dealers item and its Integer position, and only when a card is
     * expanded.
     */
    private final Function2 onDealerSelected;
    /**
     * Invoked with the dealer and its new checked state whenever the preferred checkbox changes
     * while its listener is attached.
     */
    private final Function2 onSetPreferredDealerClicked;
    /**
     * Invoked with the TimeSlot picked in a dealer's nested grid.
     */
    private final Function1 onTimeSlotSelected;
    /**
     * May be null; showDistance checks it before it reads the saved USER_LATITUDE and
     * USER_LONGITUDE strings.
     */
    private PreferenceHelper preferences = MApplication.getPreferences();
    /**
     * Index of the one expanded row, or -1 for none. updateItems and onDealerClicked keep it in
     * step with the items' expanded flags.
     */
    private int expandedPosition;
    /**
     * The slot to mark again, matched by its time text, when a row binds its slots.
     * updateBookingSlots sets it and updateItems clears it.
     */
    private TimeSlot selectedTimeSlot;

    public DealerAdapter2(Context context,
                          List<Dealers> items,
                          Function2 onDealerSelected,
                          Function2 onSetPreferredDealerClicked,
                          Function1 onTimeSlotSelected) {
        this.context = context;
        // The list is kept by reference, and expanded flags and booking slots are written into its
        // items.
        this.items = items;
        this.onDealerSelected = onDealerSelected;
        this.onSetPreferredDealerClicked = onSetPreferredDealerClicked;
        this.onTimeSlotSelected = onTimeSlotSelected;
    }

    @Override
    public int getItemCount() {
        // items must not be null, because its size is read directly.
        return items.size();
    }

    @Override
    public DealerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DealerCardBinding itemBinding = DealerCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new DealerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(DealerViewHolder holder, int position) {
        Dealers dealer = items.get(position);
        holder.bind(dealer);
    }

    public void updateItems(List<Dealers> newItems) {
        this.selectedTimeSlot = null;
        this.items = newItems;
        // The rows are new: the expanded one is the new list's (search results have none).
        this.expandedPosition = -1;
        // If several items arrive flagged as expanded, the last one wins: flags at 1 and 4 leave
        // expandedPosition at 4.
        for (int i = 0; i < newItems.size(); i++) {
            if (newItems.get(i).isExpanded()) expandedPosition = i;
        }
        // Every row is rebound, so the new expansion and the cleared slot selection show at once.
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index into items. The selected slot is held for the whole adapter,
     * so it is matched against any dealer row that binds slots.
     */
    public void updateBookingSlots(BookingSlots slots, int position, TimeSlot selectedTimeSlot) {
        items.get(position).setBookingSlots(slots);
        this.selectedTimeSlot = selectedTimeSlot;
        // Only this row is rebound, and its bind builds a fresh slot grid from the new slots.
        notifyItemChanged(position);
    }

    public final class DealerViewHolder extends RecyclerView.ViewHolder {

        private final DealerCardBinding binding;

        public DealerViewHolder(DealerCardBinding itemBinding) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;

            // Click handlers are set once per holder and look up the current position when the tap
            // happens, so they stay correct when the holder is reused.
            itemBinding.dealerDetailsContainer.setOnClickListener(view ->
                    onDealerClicked(DealerViewHolder.this, DealerAdapter2.this, view));

            itemBinding.cbPreferredDealer.setOnCheckedChangeListener((button, isChecked) ->
                    onPreferredChanged(itemBinding, DealerAdapter2.this, this, button, isChecked));
        }

        /**
         * Tapping the expanded card collapses it; tapping any other card collapses the old one,
         * expands the new one and fires onDealerSelected. For example, with row 2 expanded, a tap
         * on row 5 clears row 2's flag and redraws it, sets row 5's flag, calls
         * onDealerSelected(dealer 5, 5), redraws row 5 and stores 5.
         */
        private static void onDealerClicked(DealerViewHolder holder, DealerAdapter2 adapter, View view) {
            final int pos = holder.getBindingAdapterPosition();
            // NO_POSITION comes back while a row is being removed or is not yet laid out, and such
            // taps are ignored.
            if (pos != RecyclerView.NO_POSITION) {
                Dealers item = adapter.items.get(pos);
                // Collapsing a card does not call onDealerSelected.
                if (adapter.expandedPosition == pos) {
                    item.setExpanded(false);
                    adapter.items.get(pos).setExpanded(false);
                    adapter.expandedPosition = -1;
                    adapter.notifyItemChanged(pos);
                } else {
                    if (adapter.expandedPosition >= 0) {
                        int previousPos = adapter.expandedPosition;
                        adapter.items.get(previousPos).setExpanded(false);
                        adapter.notifyItemChanged(previousPos);
                    }
                    item.setExpanded(true);

                    adapter.onDealerSelected.invoke(adapter.items.get(pos), pos);
                    adapter.notifyItemChanged(pos);
                    adapter.expandedPosition = pos;
                }
            }
        }

        /**
         * Swaps the checkbox image at once and reports the dealer at the holder's current position
         * with the new state. The preferred badge and the set-preferred group change only on the
         * next bind.
         */
        private static void onPreferredChanged(
                DealerCardBinding binding,
                DealerAdapter2 adapter,
                DealerViewHolder holder,
                CompoundButton button, boolean isChecked) {
            int resourceId = isChecked ? R.drawable.ic_checkbox_ticked : R.drawable.ic_rectangle_unchecked;
            binding.cbPreferredDealer.setButtonDrawable(resourceId);
            adapter.onSetPreferredDealerClicked.invoke(adapter.items.get(holder.getBindingAdapterPosition()), isChecked);
        }

        private void showDistance(Dealers item) {
            // Distance is computed only when both the dealer and the saved user position have
            // latitude and longitude text; otherwise 0 km is shown.
            if (!TextUtils.isEmpty(item.getLatitude()) &&
                    !TextUtils.isEmpty(item.getLongitude()) &&
                    preferences != null && !TextUtils.isEmpty(preferences.getString("USER_LATITUDE", "")) &&
                    preferences != null && !TextUtils.isEmpty(preferences.getString("USER_LONGITUDE", ""))) {

                // A coordinate that does not parse throws NumberFormatException, which is caught,
                // and 0 km is then shown.
                try {
                    double dealerLat = Double.parseDouble(item.getLatitude());
                    double dealerLong = Double.parseDouble(item.getLongitude());

                    Location destination = new Location("");
                    destination.setLatitude(dealerLat);
                    destination.setLongitude(dealerLong);

                    Location source = new Location("");
                    String savedLat = (preferences != null) ? preferences.getString("USER_LATITUDE", "") : null;
                    double userLat = (savedLat != null) ? Double.parseDouble(savedLat) : 0d;
                    String savedLong = (preferences != null) ? preferences.getString("USER_LONGITUDE", "") : null;
                    double userLong = (savedLong != null) ? Double.parseDouble(savedLong) : 0d;
                    source.setLatitude(userLat);
                    source.setLongitude(userLong);

                    // A zero or negative value on either side is treated as no position, and 0 km
                    // is shown.
                    if (dealerLat <= 0 || dealerLong <= 0 ||
                            userLat <= 0 || userLong <= 0) {
                        binding.tvKilometer.setText(context.getString(R.string.km_away, 0));
                    } else {

                        // distanceTo returns the distance in metres as a float.
                        float dealerDistance = destination.distanceTo(source);
                        // Math.round on the float rounds halves up to whole kilometres: 12,600 m
                        // gives 12.6 and shows 13 km, while 400 m shows 0 km.
                        int distance = (int) (double) Math.round(dealerDistance / 1000); // since distance came in Meters
                        binding.tvKilometer.setText(context.getString(R.string.km_away, distance));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.tvKilometer.setText(context.getString(R.string.km_away, 0));
                }
            } else {
                binding.tvKilometer.setText(context.getString(R.string.km_away, 0));
            }
        }

        public void bind(Dealers item) {
            DealerAdapter2 adapter = DealerAdapter2.this;

            binding.tvDealerName.setText(item.getDealerName() != null ? item.getDealerName() : "");
            // A null result from toTitleCase is shown as an empty address.
            String address = AppUtils.toTitleCase(item.getAddress());
            binding.tvDealerAddress.setText(address != null ? address : "");

            showDistance(item);

            boolean isPreferredDealer = (item.isPreferred() == 1);
            // The listener is removed before setChecked, so restoring a recycled row's checked
            // state does not report a change to onSetPreferredDealerClicked. It is attached again
            // right after.
            binding.cbPreferredDealer.setOnCheckedChangeListener(null);
            binding.cbPreferredDealer.setChecked(isPreferredDealer);
            binding.cbPreferredDealer.setButtonDrawable(isPreferredDealer ? R.drawable.ic_checkbox_ticked : R.drawable.ic_rectangle_unchecked);
            binding.cbPreferredDealer.setOnCheckedChangeListener((button, isChecked) ->
                    onPreferredChanged(binding, adapter, this, button, isChecked));
            // A preferred dealer shows the preferred badge container and hides the set-preferred
            // group; other dealers show the reverse.
            binding.clPreferredDealer.setVisibility(isPreferredDealer ? View.VISIBLE : View.GONE);
            binding.groupSetPreferredDealer.setVisibility(isPreferredDealer ? View.GONE : View.VISIBLE);
            // The slots and the filled radio image appear only on the expanded card.
            binding.slotsContainer.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);

            final int imageId = item.isExpanded() ? R.drawable.ic_radio_button_selected : R.drawable.ic_radio_button_unselected;
            binding.ivIsSelected.setImageDrawable(ContextCompat.getDrawable(context, imageId));

            BookingSlots bookingSlots = item.getBookingSlots();
            // A missing slot list or a day marked as a holiday shows the no-slots group.
            // Boolean.TRUE.equals treats a null holiday flag as not a holiday.
            if (bookingSlots == null || Boolean.TRUE.equals(bookingSlots.isHoliday())) {
                binding.groupNoSlotsAvailable.setVisibility(View.VISIBLE);
                binding.rvBookingSlots.setVisibility(View.GONE);
                return;
            }

            List<TimeSlot> timeSlot = bookingSlots.getTimeSlot();
            // A null slot list gets the same no-slots display as the branches above and below.
            if (timeSlot == null) {
                new Function0() {
                    @Override
                    public Object invoke() {
                        hideBookingSlots();
                        return Unit.INSTANCE;
                    }

                    void hideBookingSlots() {
                        binding.groupNoSlotsAvailable.setVisibility(View.VISIBLE);
                        binding.rvBookingSlots.setVisibility(View.GONE);
                    }
                }.invoke();
                return;
            }

            if (timeSlot.isEmpty()) {
                binding.groupNoSlotsAvailable.setVisibility(View.VISIBLE);
                binding.rvBookingSlots.setVisibility(View.GONE);
                return;
            }

            binding.groupNoSlotsAvailable.setVisibility(View.GONE);
            binding.rvBookingSlots.setVisibility(View.VISIBLE);
            // The saved selection is found by equal time text, and only the first match is flagged
            // as selected; flags already set on other slots are left as they are. For example, a
            // saved "10:30 AM" checked against slots "10:00 AM" and "10:30 AM" flags index 1.
            if (adapter.selectedTimeSlot != null) {
                int position = -1;
                int index = 0;
                for (TimeSlot slot : timeSlot) {
                    if (Objects.equals(slot.getTimeSlot(), adapter.selectedTimeSlot.getTimeSlot())) {
                        position = index;
                        break;
                    }
                    index++;
                }

                if (position != -1) {
                    timeSlot.get(position).setSelected(true);
                }
            }

            // A new grid adapter is built on every bind, over the same list whose flags were just
            // set, and it forwards each picked slot to onTimeSlotSelected.
            TimeSlotAdapter2 timeSlotAdapter = new TimeSlotAdapter2(context, bookingSlots.getTimeSlot(), new Function1() {
                public final void onTimeSlotSelected(TimeSlot selectedSlot) {
                    adapter.onTimeSlotSelected.invoke(selectedSlot);
                }

                @Override
                public Object invoke(Object p1) {
                    onTimeSlotSelected((TimeSlot) p1);
                    return Unit.INSTANCE;
                }
            });

            // Four slots fit in each row, so ten slots are laid out as rows of 4, 4 and 2.
            binding.rvBookingSlots.setLayoutManager(new GridLayoutManager(context, 4));
            binding.rvBookingSlots.setHasFixedSize(true);
            binding.rvBookingSlots.setAdapter(timeSlotAdapter);
            // With nested scrolling off, the grid moves with the outer dealer list instead of
            // scrolling on its own.
            binding.rvBookingSlots.setNestedScrollingEnabled(false);
        }
    }
}
