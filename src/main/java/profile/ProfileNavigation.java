package profile;

import androidx.fragment.app.FragmentActivity;

import com.fenlanix.Live.R;

import ai.MyProfileInfoFragment;

/**
 * Opens the profile screen's first page, the user's personal information, in the profile
 * activity's fragment container.
 */
public final class ProfileNavigation {
    public static final Companion Companion = new Companion();

    private ProfileNavigation() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void show(FragmentActivity activity) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fcv_profile_fragment, new MyProfileInfoFragment())
                    .commit();
        }
    }
}
