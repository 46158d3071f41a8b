package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.td.TDBookActivity;
import com.fenlanix.apisdk.ApiRequestManagerTest;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Booking a test drive starts from the service's models, listed once per name. */
@RunWith(RobolectricTestRunner.class)
public class TestDriveTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        ApiRequestManagerTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        ApiRequestManagerTest.stopBackend();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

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
