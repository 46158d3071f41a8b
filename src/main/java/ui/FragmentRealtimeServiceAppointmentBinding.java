/*
 * Binds an appointment booking layout under a ConstraintLayout root: a search field, a weekly
 * calendar widget, a dealer list, a divider, an error row with its text, and a confirm button.
 * bind resolves the seven children in a fixed order and throws on the first missing one, naming it
 * by resource name. inflate creates the layout and passes it through bind. CustomButton2 and
 * WeeklyCalendarView are app classes, so the layout must declare those classes or subclasses for
 * the casts to hold.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.customwidgets.CustomButton2;
import com.fenlanix.Live.customwidgets.WeeklyCalendarView;
import androidx.viewbinding.ViewBindings;

public final class FragmentRealtimeServiceAppointmentBinding {
    /**
     * divider is typed as plain View, so any view class carrying that ID satisfies the binding.
     */
    public final View divider;
    public final LinearLayoutCompat errorLayout;
    public final RecyclerView dealersList;
    public final SearchView searchView;
    public final CustomButton2 confirmBookingButton;
    public final TextView errorText;
    public final WeeklyCalendarView weeklyCalendarView;

    private final ConstraintLayout root;

    private FragmentRealtimeServiceAppointmentBinding(
            ConstraintLayout root,
            View divider,
            LinearLayoutCompat errorLayout,
            RecyclerView dealersList,
            SearchView searchView,
            CustomButton2 confirmBookingButton,
            TextView errorText,
            WeeklyCalendarView weeklyCalendarView
    ) {
        this.root = root;
        this.divider = divider;
        this.errorLayout = errorLayout;
        this.dealersList = dealersList;
        this.searchView = searchView;
        this.confirmBookingButton = confirmBookingButton;
        this.errorText = errorText;
        this.weeklyCalendarView = weeklyCalendarView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentRealtimeServiceAppointmentBinding bind(View view) {
        int id = R.ViewIds.divider_2;
        // Unlike every other lookup here, no cast is applied, because the field type is View. Only
        // the view's presence is checked.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.ViewIds.ll_error;
            LinearLayoutCompat errorLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (errorLayout != null) {
                id = R.ViewIds.rv_dealers;
                RecyclerView dealersList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (dealersList != null) {
                    id = R.ViewIds.search_view;
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id);
                    if (searchView != null) {
                        id = R.ViewIds.tv_confirm_booking;
                        // If the view under tv_confirm_booking is not a CustomButton2, this cast
                        // throws ClassCastException, bypassing the missing-view message.
                        CustomButton2 confirmBookingButton = (CustomButton2) ViewBindings.findChildViewById(view, id);
                        if (confirmBookingButton != null) {
                            id = R.ViewIds.tvError;
                            TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (errorText != null) {
                                id = R.ViewIds.weekly_calendar_view;
                                WeeklyCalendarView weeklyCalendarView = (WeeklyCalendarView) ViewBindings.findChildViewById(view, id);
                                if (weeklyCalendarView != null) {
                                    // Reached only when all seven views were found. For example, a
                                    // layout lacking weekly_calendar_view passes six checks and
                                    // then throws at the bottom naming it.
                                    return new FragmentRealtimeServiceAppointmentBinding((ConstraintLayout) view, divider, errorLayout, dealersList, searchView, confirmBookingButton, errorText, weeklyCalendarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentRealtimeServiceAppointmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView below rather than by the inflater, so the
        // returned view is the inflated root in every case.
        View root = inflater.inflate(R.layout.fragment_realtime_service_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
