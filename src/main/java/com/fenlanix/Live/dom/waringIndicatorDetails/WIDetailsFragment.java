/*
 * Shows the details of one warning indicator passed in the arguments: a breadcrumb, one tab per
 * feature category, a pager with the indicators of the selected category, and a bookmark checkbox.
 * onCreateView creates the presenter, and onViewCreated then runs setupTabs, which sends the
 * requests for the item's feature id. The presenter answers through the WarningView callbacks:
 * showDorravexList adds the tabs, a tab selection requests that category's indicators, and
 * showVariantIndicators puts them in the pager. featureName and featureIcon, stored by
 * showDorravexSymbol, go into every bookmark save.
 */
package com.fenlanix.Live.dom.waringIndicatorDetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import androidx.core.content.ContextCompat;
import app.manual.BreadCrumbAdapter;
import app.manual.ui.ManualPagerAdapter;
import app.warnings.WarningPresenter;
import app.warnings.WarningPresenterImpl;
import app.warnings.WarningView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.dashboard.bean.breadcrumb.BreadCrumbs;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryListItem;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import dom.AnalyticsLabels;
import dom.DomConstants;

import java.util.ArrayList;
import java.util.List;

public class WIDetailsFragment extends BaseFragment implements WarningView {

    Context context;
    @BindView(R.ViewIds.rv_bread_crumb)
    RecyclerView rvBreadCrumb;
    @BindView(R.ViewIds.tl_operation)
    TabLayout tlOperation;
    @BindView(R.ViewIds.vp_operation)
    ViewPager vpOperation;
    @BindView(R.ViewIds.iv_bookmark)
    AppCompatCheckBox ivBookmark;
    View rootView;
    WarningPresenter presenter;
    /**
     * Set by showDorravexList; tab positions index it because the tabs are added in list order.
     */
    private List featureCategories;
    /**
     * These stay null until showDorravexSymbol runs, so a bookmark saved before then passes null
     * for both.
     */
    String featureName, featureIcon;
    DorravexSymbolListItem dorravexItem;
    int selectedTab = 0;

    /**
     * Runs from onViewCreated, after onCreateView has created the presenter. If the arguments have
     * no "TELL_TALE_ITEM", dorravexItem stays null.
     */
    private void setupTabs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            dorravexItem = (DorravexSymbolListItem) bundle.getSerializable("TELL_TALE_ITEM");
            boolean isCoachMark = bundle.getBoolean(DomConstants.coachMarkKey);
            // These requests use the feature id; their results arrive in showDorravexList and
            // showDorravexSymbol.
            if (dorravexItem != null) {
                presenter.loadDorravexList(dorravexItem.getFeatureID());
                presenter.loadDorravexSymbol(dorravexItem.getFeatureID());
                presenter.submitLanvoTra(dorravexItem.getFeatureID());
            }
            tlOperation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Does nothing until showDorravexList has stored the categories. With one
                    // category the whole tab strip gets the tinted background; with several, only
                    // the selection indicator is tinted.
                    if (featureCategories != null && featureCategories.size() > 0) {
                        if (featureCategories.size() == 1) {
                            Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_tab);
                            if (drawable != null) {
                                // The category colour string gets a "#" prefix, so "FF8800"
                                // becomes "#FF8800"; Color.parseColor throws
                                // IllegalArgumentException for a string it cannot parse, and ADD
                                // mode adds the colour to the drawable's pixels.
                                drawable.setColorFilter(Color.parseColor("#" + ((FeatureCategoryListItem) featureCategories.get(tab.getPosition())).getFeatureCategoryHexaColor()), PorterDuff.Mode.ADD);
                            }
                            tlOperation.setBackground(drawable);
                        } else {
                            Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.wi_select_tab);
                            // The filter is applied to the same drawable instance after it has
                            // been handed to the tab layout, so the indicator shows the tint.
                            tlOperation.setSelectedTabIndicator(drawable);
                            if (drawable != null) {
                                drawable.setColorFilter(Color.parseColor("#" + ((FeatureCategoryListItem) featureCategories.get(tab.getPosition())).getFeatureCategoryHexaColor()), PorterDuff.Mode.ADD);
                            }
                        }
                        // Each selection requests that category's indicators, and the answer
                        // replaces the pager content in showVariantIndicators.
                        presenter.loadVariantIndicators(((FeatureCategoryListItem) featureCategories.get(tab.getPosition())).getFeatureID(),
                                ((FeatureCategoryListItem) featureCategories.get(tab.getPosition())).getFeatureCategoryID());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }


    public static WIDetailsFragment newInstance() {
        // No arguments are set here; the caller has to attach a Bundle holding "TELL_TALE_ITEM",
        // otherwise the screen sends no requests.
        return new WIDetailsFragment();
    }


    @Override
    public void showDorravexList(List categories) {
        // Stored before any tab is added because TabLayout selects the first tab it receives and
        // fires onTabSelected, which reads this field and so loads the first category's
        // indicators.
        this.featureCategories = categories;
        for (Object list : categories) {
            // Create new Tab Instance
            tlOperation.addTab(tlOperation.newTab().setCustomView(createTabView((FeatureCategoryListItem) list)));
        }

    }

    @Override
    public void showVehicleWarnings(String categoryName, List list, List featureList) {

    }

    @Override
    public void showIndicatorStatus(boolean status) {
        ((DomDashboardActivity) requireActivity()).setBookmarkChecked(status);
    }

    @Override
    public void showVariantIndicators(List dorravexSymbolListItems, List dorravexHelpListItems) {
        // Each call builds a new single-page adapter that replaces the previous one, so the pager
        // only ever holds the WIFragment of the most recently answered category.
        ManualPagerAdapter pagerAdapter = new ManualPagerAdapter(getChildFragmentManager(), 0);
        pagerAdapter.addPage(WIFragment.newInstance(dorravexSymbolListItems, dorravexHelpListItems), "");
        vpOperation.setAdapter(pagerAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wi_details, null);
        ButterKnife.bind(this, rootView);
        // This activity becomes the context that createTabView inflates tab views with.
        context = requireActivity();
        // Created here so that it exists when onViewCreated calls setupTabs.
        presenter = new WarningPresenterImpl(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAdded()) {
            setupTabs();
            ivBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox toggles its state before the click listener runs, so isChecked is
                    // already the new value, and both the message and the saved setting follow it.
                    showMessage(ivBookmark.isChecked() ? getString(R.string.added_bookmark) : getString(R.string.remove_bookmark));
                    ivBookmark.setChecked(ivBookmark.isChecked());
                    if (dorravexItem != null)
                        presenter.saveIndicatorSetting(featureName, featureIcon, dorravexItem.getFeatureID(), ivBookmark.isChecked());
                }
            });
            // Relies on dorravexItem having been set from the arguments in setupTabs. The answer
            // arrives in showIndicatorStatus, which requires the host to be a
            // DomDashboardActivity.
            if (dorravexItem != null)
                presenter.checkIndicatorStatus(dorravexItem.getFeatureID());
        }
    }

    @Override
    public void showDorravexSymbol(DorravexSymbolListItem dorravexSymbolListItem) {
        rvBreadCrumb.setHasFixedSize(true);
        rvBreadCrumb.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        List breadCrumbsList = new ArrayList();

        // The first crumb uses the shared AnalyticsLabels values and acts as the back link; the
        // second names this feature and ignores taps.
        breadCrumbsList.add(new BreadCrumbs(AnalyticsLabels.selectedTab, AnalyticsLabels.sourceScreen));
        breadCrumbsList.add(new BreadCrumbs(String.valueOf(dorravexSymbolListItem.getFeatureID()), dorravexSymbolListItem.getFeatureName()));
        featureName = dorravexSymbolListItem.getFeatureName();
        featureIcon = dorravexSymbolListItem.getFeatureIcon();
        BreadCrumbAdapter breadCrumbAdapter = new BreadCrumbAdapter(breadCrumbsList,
                new BreadCrumbAdapter.OnBreadCrumbClickListener() {
                    @Override
                    public void onItemClick(BreadCrumbs breadCrumbs, int position) {
                        if (position == 0)
                            requireActivity().onBackPressed();
                    }
                });
        rvBreadCrumb.setAdapter(breadCrumbAdapter);
    }

    /**
     * Saves a bookmark change made outside the checkbox. It is ignored when no dorravex item was
     * passed in.
     */
    public void updateBookmark(boolean isBookmark) {
        if (dorravexItem != null)
            presenter.saveIndicatorSetting(featureName, featureIcon, dorravexItem.getFeatureID(), isBookmark);

    }

    public View createTabView(FeatureCategoryListItem featureCategoryListItem) {
        // Inflates with no parent, using the context set in onCreateView, so onCreateView has to
        // have run; only the title text is filled in from the category.
        View view = LayoutInflater.from(context).inflate(R.layout.wi_custom_tab, null);
        TextView txt_title = (AppCompatTextView) view.findViewById(R.ViewIds.tv_wi);
        ConstraintLayout rl = (ConstraintLayout) view.findViewById(R.ViewIds.cl_tab);
        txt_title.setText(featureCategoryListItem.getFeatureCategoryName());

        return view;
    }
}
