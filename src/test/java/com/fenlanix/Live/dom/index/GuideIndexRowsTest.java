package com.fenlanix.Live.dom.index;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.digitalownersmanual.ManualHost;
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.almetor.AlmeTorFragment2;
import app.core.StringRes;

/** The second tree's visual-guide index lists the variant's guides by name, each under its letter. */
@RunWith(RobolectricTestRunner.class)
public class GuideIndexRowsTest extends ManualHost {

    @Test
    public void indexListsTheGuidesByName() throws Exception {
        DomNewDashboardActivity dashboard = signIn();
        // The host fetches the guide's content once the vehicle is loaded.
        SignedIn.settle();
        drawer(dashboard, StringRes.almeTor);
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorFragment2);
        SignedIn.click(dashboard.getWindow().getDecorView(), dashboard.getString(R.string.index));
        SignedIn.waitFor(() -> content(dashboard) instanceof almetor.ui.AlmeTorFragment2);

        RecyclerView rows = dashboard.findViewById(R.id.subCategoryList);
        SignedIn.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = SignedIn.row(rows, i);
            TextView text = row.findViewById(row.findViewById(R.id.tvName) != null ? R.id.tvName : R.id.tvIndex);
            shown.add(text.getText().toString());
        }
        // The AX7 AT has no off-road guides (they are the AX5's only).
        assertEquals(List.of("/ A", "Automatic gear selector", "/ H", "Headlamps", "/ S", "Sunroof"), shown);
    }
}
