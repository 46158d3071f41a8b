/*
 * Gives typed access to twelve child views of a ConstraintLayout-rooted layout: two guidelines,
 * two check boxes, a LinearLayout, a LockableNestedScrollView, two RecyclerViews and four text
 * views. The static bind is the only way to get an instance. It looks up each view by an id from
 * ViewResourceIds in a fixed order and passes them all to the private constructor. The first id
 * that yields no view stops the lookups, and bind throws a NullPointerException naming that id, so
 * a returned binding never holds a null field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.dom.utils.LockableNestedScrollView;

import app.core.ViewResourceIds;

public final class CheckBoxScrollBinding {
    /**
     * The root passed to bind, stored after its cast to ConstraintLayout; it is private, so
     * callers reach only the child views below.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout container;

    /**
     * Looked up under viewIdUpperZ, the same id PagerLayoutBinding and WebTabsBinding bind as
     * their end guideline; the start guideline likewise shares viewIdUpperW with them.
     */
    public final Guideline endGuideline;

    public final AppCompatCheckBox firstCheckBox;

    public final RecyclerView firstRecyclerView;

    public final AppCompatTextView actionText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView headerText;

    public final AppCompatCheckBox secondCheckBox;

    public final RecyclerView secondRecyclerView;

    /**
     * Must be the LockableNestedScrollView class or a subclass; any other view under viewIdLowerP1
     * makes the cast in bind throw ClassCastException.
     */
    public final LockableNestedScrollView scrollView;

    public final Guideline startGuideline;

    /**
     * Private, so only bind builds instances; arguments are stored as given, relying on bind to
     * have rejected nulls.
     */
    private CheckBoxScrollBinding(ConstraintLayout rootView, Guideline startGuideline, Guideline endGuideline,
            AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, LinearLayout container,
            LockableNestedScrollView scrollView, RecyclerView firstRecyclerView, AppCompatTextView headerText,
            AppCompatTextView descriptionText, AppCompatTextView footerText, AppCompatTextView actionText,
            RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.container = container;
        this.scrollView = scrollView;
        this.firstRecyclerView = firstRecyclerView;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.secondRecyclerView = secondRecyclerView;
    }

    /**
     * Each step sets viewId before its lookup, so when a lookup returns null, viewId still holds
     * that id as control falls through the nested ifs to the throw. Example: with both guidelines
     * and firstCheckBox found but nothing under viewIdUpperE0, viewId is viewIdUpperE0 at the
     * throw, and the ids from viewIdLowerD1 on are never searched.
     */
    public static CheckBoxScrollBinding bind(View rootView) {
        int viewId = ViewResourceIds.viewIdUpperW;
        // The cast only runs on a found view; a view of another class under this id throws
        // ClassCastException instead of the missing-view error.
        Guideline startGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
        if (startGuideline != null) {
            viewId = ViewResourceIds.viewIdUpperZ;
            Guideline endGuideline = (Guideline)ViewBindings.findChildViewById(rootView, viewId);
            if (endGuideline != null) {
                viewId = ViewResourceIds.viewIdUpperD0;
                AppCompatCheckBox firstCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, viewId);
                if (firstCheckBox != null) {
                    viewId = ViewResourceIds.viewIdUpperE0;
                    AppCompatCheckBox secondCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, viewId);
                    if (secondCheckBox != null) {
                        viewId = ViewResourceIds.viewIdLowerD1;
                        LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                        if (container != null) {
                            viewId = ViewResourceIds.viewIdLowerP1;
                            LockableNestedScrollView scrollView = (LockableNestedScrollView)ViewBindings.findChildViewById(rootView, viewId);
                            if (scrollView != null) {
                                viewId = ViewResourceIds.viewIdUpperF1;
                                RecyclerView firstRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
                                if (firstRecyclerView != null) {
                                    viewId = ViewResourceIds.viewIdLowerE2;
                                    AppCompatTextView headerText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                    if (headerText != null) {
                                        viewId = ViewResourceIds.viewIdLowerR2;
                                        AppCompatTextView descriptionText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                        if (descriptionText != null) {
                                            viewId = ViewResourceIds.viewIdUpperZ1;
                                            AppCompatTextView footerText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                            if (footerText != null) {
                                                viewId = ViewResourceIds.viewIdLowerW2;
                                                AppCompatTextView actionText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                                if (actionText != null) {
                                                    viewId = ViewResourceIds.viewIdUpperH2;
                                                    RecyclerView secondRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
                                                    // Reached only after all twelve lookups succeed; the
                                                    // root is cast to ConstraintLayout here, so a root
                                                    // of another class fails with ClassCastException
                                                    // even when every child exists.
                                                    if (secondRecyclerView != null)
                                                        return new CheckBoxScrollBinding((ConstraintLayout)rootView, startGuideline, endGuideline, firstCheckBox, secondCheckBox, container, scrollView, firstRecyclerView, headerText, descriptionText, footerText, actionText, secondRecyclerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // itself throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
