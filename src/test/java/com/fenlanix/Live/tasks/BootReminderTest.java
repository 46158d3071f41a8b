/*
 * Books a pick-up service through the appointment screen and records the alarm the booking
 * schedules. It then clears every alarm, as a restart would, and sends the boot broadcast. The
 * alarm that comes back must match the first one in trigger time and in the dealer name carried by
 * its pending intent.
 */
package com.fenlanix.Live.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.RealtimeServiceAppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Reminders: a service booked with pick-up sets its reminder, and the phone's restart sets it again. */
@RunWith(RobolectricTestRunner.class)
public class BootReminderTest extends SignedIn {

    @Test
    public void aRestartSetsThePickUpReminderAgain() throws Exception {
        // The owner has allowed the app exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        RealtimeServiceAppointmentActivity activity = Robolectric.buildActivity(RealtimeServiceAppointmentActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The dealer name and the slot list arrive over time; both must be on screen before the
        // slot can be tapped.
        waitFor(() -> find(root, "City Motors") != null && find(root, "09:30") != null);
        click(root, "09:30");
        // The tap goes to the inner view with id btn inside the confirm control.
        activity.findViewById(R.id.tv_confirm_booking).findViewById(R.id.btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_i_need) != null);
        Dialog question = ShadowDialog.getLatestDialog();
        // Answering yes to the pick-up question is the step after which the test waits for a
        // reminder alarm.
        question.findViewById(R.id.btn_yes_i_need).findViewById(R.id.btn).performClick();

        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        // The first trigger time is kept so the alarm rebuilt after boot can be compared with it.
        long at = alarms.peekNextScheduledAlarm().getTriggerAtMs();
        // A restart clears the phone's alarms.
        app.getSystemService(AlarmManager.class).cancelAll();
        assertNull(alarms.peekNextScheduledAlarm());

        // After cancelAll, this broadcast is the only step in the test that can bring the alarm
        // back.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm again = alarms.peekNextScheduledAlarm();
        assertEquals(at, again.getTriggerAtMs());
        // The rebuilt reminder must still carry the booking's dealer name in its saved intent, not
        // only the right time.
        assertEquals("City Motors", shadowOf(again.operation).getSavedIntent().getStringExtra(AlarmReceiver.DEALER_NAME_EXTRA));
    }
}
