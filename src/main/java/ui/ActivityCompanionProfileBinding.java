/*
 * Gives typed access to a layout whose only required child is a FragmentContainerView. It can
 * inflate the layout and bind it, or bind an existing tree. bind throws when the container is
 * missing, so callers get either a complete binding or an exception.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityCompanionProfileBinding {
    public final FragmentContainerView profileFragment;

    private final ConstraintLayout root;

    private ActivityCompanionProfileBinding(ConstraintLayout root, FragmentContainerView profileFragment) {
        this.root = root;
        this.profileFragment = profileFragment;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityCompanionProfileBinding bind(View view) {
        FragmentContainerView profileFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, R.ViewIds.fcv_profile_fragment);
        if (profileFragment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.ViewIds.fcv_profile_fragment)));
        }
        return new ActivityCompanionProfileBinding((ConstraintLayout) view, profileFragment);
    }

    public static ActivityCompanionProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompanionProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than the
        // parent. The parent still supplies layout params. attachToParent true needs a non-null
        // parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_comanion_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
