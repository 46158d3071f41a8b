/*
 * Binds a tabbed pager layout to its container, tab strip and pager. bind checks the three
 * children beneath a ConstraintLayout root in order and throws with the name of the first one
 * missing. Only bind creates instances, so the caller inflates the layout first.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.core.ViewResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the tabbed pager layout to view references.
 */
public final class PagerBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private PagerBinding(ConstraintLayout rootView, ConstraintLayout viewFrame, TabLayout dataTabs,
                         ViewPager dataPager) {
        this.root = rootView;
        this.container = viewFrame;
        this.tabLayout = dataTabs;
        this.viewPager = dataPager;
    }

    /**
     * id follows each lookup so the exception names the missing ID. For example, if the container
     * and tabs exist but the pager does not, id is ViewResourceIds.tabsPager.
     */
    public static PagerBinding bind(View rootView) {
        int id = ViewResourceIds.pagerContainer;
        ConstraintLayout viewFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (viewFrame != null) {
            id = ViewResourceIds.tabLayout;
            TabLayout dataTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (dataTabs != null) {
                id = ViewResourceIds.tabsPager;
                ViewPager dataPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (dataPager != null) {
                    return new PagerBinding((ConstraintLayout) rootView, viewFrame, dataTabs, dataPager);
                }
            }
        }
        // getResourceName turns the int ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }
}
