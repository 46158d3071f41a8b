/*
 * Finds the tabs, the list and the two coach-mark views once, by id, in the root passed to bind,
 * and keeps them as final fields. An absent id leaves its field null. A view of another type under
 * tabLayout or wiRecyclerView throws ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.fenlanix.Live.R;

/**
 * The views of the warning-indicator list (warning.WarningIndicatorFragment): colour tabs, the list and its coach mark.
 */
public final class WarningIndicatorBinding {
    private final View rootView;

    public final TabLayout tabLayout;

    public final RecyclerView wiRecyclerView;

    /**
     * Both coach-mark views are plain View, so only View methods apply to them.
     */
    public final View coachMarkLayer;

    public final View coachMarkHint;

    private WarningIndicatorBinding(View rootView) {
        this.rootView = rootView;
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        wiRecyclerView = (RecyclerView) rootView.findViewById(R.id.wiRecyclerView);
        coachMarkLayer = rootView.findViewById(R.id.coachMarkLayer);
        coachMarkHint = rootView.findViewById(R.id.coachMarkHint);
    }

    public View getRoot() {
        return rootView;
    }

    public static WarningIndicatorBinding bind(View rootView) {
        return new WarningIndicatorBinding(rootView);
    }
}
