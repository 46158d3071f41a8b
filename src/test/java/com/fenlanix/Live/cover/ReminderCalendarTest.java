/*
 * Runs the reminder calendar with a plain Application and no signed-in user, starting it with a
 * date extra. The test scans the grid adapter's cell views for a clickable "15", taps it, and
 * checks that the activity finishes with RESULT_OK and a date string in day/month/year form.
 */
package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.RemainderCustomCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** Reminders: the reminder calendar shows the month's days and returns the day tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderCalendarTest {

    @Test
    public void tappedDayIsReturnedAsTheReminderDate() {
        // The "date" extra uses year-month-day order, while the result the test expects comes back
        // as day/month/year.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemainderCustomCalendar.class)
                .putExtra("date", "2025-05-10");
        ActivityController<RemainderCustomCalendar> controller = Robolectric.buildActivity(RemainderCustomCalendar.class, intent).setup();
        RemainderCustomCalendar activity = controller.get();

        GridView grid = activity.findViewById(R.id.calendar);
        ListAdapter days = grid.getAdapter();
        // 35 or 42 cells: the leading days of the previous month, the month itself and the rest.
        assertTrue(days.getCount() >= 28);
        View cell = null;
        // Takes the first cell that reads "15" and is clickable. A "15" cell that is not clickable
        // is passed over. If no cell matches, cell stays null and the click below throws.
        for (int i = 0; i < days.getCount() && cell == null; i++) {
            View day = days.getView(i, null, grid).findViewById(R.id.calendar_day_gridtext);
            if (day.isClickable() && "15".contentEquals(((android.widget.TextView) day).getText())) {
                cell = day;
            }
        }
        cell.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The day must be 15, followed by a two-digit month and a four-digit year, separated by
        // slashes.
        assertTrue(shadow.getResultIntent().getStringExtra("date").matches("15/\\d\\d/\\d{4}"));
        assertTrue(activity.isFinishing());
    }
}
