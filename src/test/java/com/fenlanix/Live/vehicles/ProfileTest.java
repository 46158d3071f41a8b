package com.fenlanix.Live.vehicles;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.companion.screens.myprofile.view.MyProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Profile, opened from the menu: the signed-in user's name, e-mail and address from the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends SignedIn {

    @Test
    public void showsTheUsersDetails() throws Exception {
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        waitFor(() -> shows(activity, "Asha Rao") && shows(activity, "asha.rao@example.com"));
        waitFor(() -> shows(activity, "12 Lake Road, Pune"));
    }
}
