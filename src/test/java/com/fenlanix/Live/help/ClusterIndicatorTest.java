/*
 * Walks from the user manual to the cluster indicators and on to one symbol's details. Each
 * activity is built from the intent that the previous tap recorded, so its extras carry over.
 * Lists and texts that fill in later are waited for before being read.
 */
package com.fenlanix.Live.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.ClusterIndicatorActivity;
import com.fenlanix.Live.activities.IndicatorSymbolDetailsActivity;
import com.fenlanix.Live.activities.UserManualActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** User manual: cluster indicators lists the gateway's categories with their symbols; a symbol opens its details from the gateway. */
@RunWith(RobolectricTestRunner.class)
public class ClusterIndicatorTest extends SignedIn {

    @Test
    public void categoriesWithTheirSymbols() throws Exception {
        UserManualActivity manual = Robolectric.buildActivity(UserManualActivity.class).setup().get();
        manual.findViewById(R.id.tv_cluster).performClick();
        // The next started intent is taken from the shadow and used to build the cluster screen
        // with the same extras.
        Intent next = shadowOf(manual).getNextStartedActivity();
        ClusterIndicatorActivity cluster = Robolectric.buildActivity(ClusterIndicatorActivity.class, next).setup().get();
        RecyclerView categories = cluster.findViewById(R.id.rv_category);
        // The categories arrive later, so the test waits for both of them before reading row 0.
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        View warning = row(categories, 0);
        assertEquals("Warning", ((TextView) warning.findViewById(R.id.tv_title)).getText().toString());
        // Each category row holds its own nested list of symbols.
        RecyclerView symbols = warning.findViewById(R.id.rv_symbol);
        assertEquals(2, symbols.getAdapter().getItemCount());
        // The click goes to the symbol's image in the second row, not to the row itself.
        row(symbols, 1).findViewById(R.id.iv_symbol).performClick();
        Intent details = shadowOf(cluster).getNextStartedActivity();
        assertEquals(IndicatorSymbolDetailsActivity.class.getName(), details.getComponent().getClassName());
        IndicatorSymbolDetailsActivity symbol = Robolectric.buildActivity(IndicatorSymbolDetailsActivity.class, details).setup().get();
        TextView name = symbol.findViewById(R.id.tv_symbol_name);
        // The name is filled in only after the details are fetched, so the test waits for it to be
        // non-empty.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Brake System", name.getText().toString());
        assertEquals("Brake fluid low or parking brake on.", ((TextView) symbol.findViewById(R.id.tv_symbol_shortdesc)).getText().toString());
    }
}
