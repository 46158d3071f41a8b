package com.fenlanix.Live.companion;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Home of a user with a booking and no owned vehicle: the banners and the booking's KYC status. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BookedHomeTest extends SignedIn {

    @Override
    protected String mobile() {
        return "9123456780";
    }

    @Test
    public void homeShowsTheBannersAndTheDocumentStatusOfTheBooking() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager banners = home.findViewById(R.id.vp_banner);
        // The stand-in's banners for every vehicle type and for PV, the app's type.
        waitFor(() -> banners.getAdapter().getCount() == 2 && shows(home, "Book your next service"));
        // Nothing uploaded yet: the upload tile asks for it and blinks.
        waitFor(() -> shows(home, "Start Upload"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_blinker).getVisibility());
    }
}
