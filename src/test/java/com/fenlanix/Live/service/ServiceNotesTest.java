/*
 * Drives the service-notes screen as a signed-in user. Each note is typed into the add sheet, the
 * confirmation that follows is dismissed, and the list's last row must then show that note. The
 * dialogView helper gives the root of the latest dialog that is still showing, so waits can test
 * for the sheet or the confirmation without tripping over a missing dialog. A second test drops
 * the network before the screen is built and expects the empty-list text.
 */
package com.fenlanix.Live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.service_note.NewCyreRioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The companion service notes: notes added through the add sheet are listed; a blank one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ServiceNotesTest extends SignedIn {

    /**
     * Answers null when no dialog has been made yet or the latest one is closed, so callers can
     * poll it inside wait conditions.
     */
    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Opens the add sheet, writes the note and adds it; returns the sheet. */
    private static Dialog write(Activity activity, String note) throws Exception {
        activity.findViewById(R.id.tvAddNotes).performClick();
        // The click only asks for the sheet; its note field is read only once the sheet is showing
        // and holds it.
        waitFor(() -> dialogView() != null && dialogView().findViewById(R.id.txtServiceNote) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.txtServiceNote)).setText(note);
        sheet.findViewById(R.id.tvAdd).performClick();
        // Lets the screen act on the add before the caller checks what came of it.
        settle();
        return sheet;
    }

    @Test
    public void notesAreAddedAndListedAndABlankOneIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(NewCyreRioActivity.class).setup().get();
        assertEquals(activity.getString(R.string.service_note), ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // The empty list shows its no-item text first, so the item counts checked later start from
        // zero.
        waitFor(() -> activity.findViewById(R.id.tvNoItem).isShown());
        RecyclerView list = activity.findViewById(R.id.rv_service_notes_list);

        for (String note : new String[]{"Rattle from the rear door.", "Brakes squeal when cold."}) {
            write(activity, note);
            waitFor(() -> find(dialogView(), activity.getString(R.string.service_note_added)) != null);
            // Dismisses the confirmation through its action button; the list is checked only after
            // that.
            dialogView().findViewById(R.id.tv_action_button_name).performClick();
            // The newest note must sit in the last row. For example, after the second add the
            // count is 2, so row 1 must hold "Brakes squeal when cold.".
            waitFor(() -> list.isShown() && find(row(list, list.getAdapter().getItemCount() - 1), note) != null);
        }
        assertEquals(2, list.getAdapter().getItemCount());

        // A note of only spaces counts as blank. The sheet must stay open with the warning, and
        // the count must stay at 2.
        Dialog sheet = write(activity, "   ");
        waitFor(() -> shows(activity, "Please enter the service note"));
        assertTrue(sheet.isShowing());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void offlineTheScreenStopsLoadingAndShowsNoNotes() throws Exception {
        // Clearing the active network before the screen is built makes its first load run with no
        // connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(NewCyreRioActivity.class).setup().get();
        settle();
        assertTrue(activity.findViewById(R.id.tvNoItem).isShown());
    }
}
