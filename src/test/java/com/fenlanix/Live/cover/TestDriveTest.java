package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.td.TDBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Booking a test drive starts from the service's models, listed once per name. */
@RunWith(RobolectricTestRunner.class)
public class TestDriveTest extends SignedIn {

    @Test
    public void modelsAreListedOncePerName() throws Exception {
        TDBookActivity activity = Robolectric.buildActivity(TDBookActivity.class).setup().get();
        RecyclerView models = activity.findViewById(R.id.rv_td_model_list);
        waitFor(() -> models.getAdapter().getItemCount() == 2);
        models.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        models.layout(0, 0, 2000, 1000);
        assertEquals("ALMEVO", ((TextView) models.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vehicle_name)).getText().toString());
        assertEquals("RENVO", ((TextView) models.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vehicle_name)).getText().toString());
    }
}
