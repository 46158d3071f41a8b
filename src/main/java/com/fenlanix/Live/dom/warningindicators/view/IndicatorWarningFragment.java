/*
 * Screen that lists warning indicators filtered by colour. An ItemsPresenter feeds the colour list
 * into showAllItems, which builds an "All" tab plus one tab per colour. Selecting a tab asks the
 * presenter for that tab's page, which arrives in showPage as a grid. Tapping a grid item saves
 * the tab index in DomConstants.defaultIndex and passes a detail bundle to the host through
 * BundleEventListener. A help button toggles a menu of SOS, helpline and advisor actions, and the
 * host activity must implement BundleEventListener.
 */
package com.fenlanix.Live.dom.warningindicators.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.base.BaseFragment;
import app.items.ItemsPresenter;
import app.items.ItemsView;
import app.util2.PreferenceHelper;
import app.dorravex.DorravexAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.warningindicators.model.ColorListItem;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import dom.BundleEventListener;
import dom.DomConstants;

import java.util.ArrayList;
import java.util.List;

public class IndicatorWarningFragment extends BaseFragment implements ItemsView {
    @BindView(R.id.clClrDescription)
    ConstraintLayout clClrDescription;
    @BindView(R.id.clParent)
    ConstraintLayout clParent;
    @BindView(R.id.clWICoach)
    ConstraintLayout clWICoach;
    @BindView(R.id.fab_help)
    FloatingActionButton fab_help;
    @BindView(R.id.fl_coach_bg)
    FrameLayout fl_coach_bg;
    @BindView(R.id.ivSos)
    RelativeLayout ivSos;
    @BindView(R.id.layout_fab_menu_visual_guide)
    LinearLayout layout_fab_menu_visual_guide;
    @BindView(R.id.rvDorraVexList)
    RecyclerView rvDorraVexList;
    @BindView(R.id.tlColorItems)
    TabLayout tlColorItems;
    @BindView(R.id.tvDorraVexColorDesc)
    AppCompatTextView tvDorraVexColorDesc;
    @BindView(R.id.tvDorraVexColorName)
    AppCompatTextView tvDorraVexColorName;
    /**
     * Holds the list from showAllItems so onTabSelected can map a tab position back to its colour.
     * Tab 0 is "All", so list index 0 belongs to tab 1.
     */
    private List colorItems = new ArrayList();
    /**
     * Last selected tab position. It is copied into DomConstants.defaultIndex when an item is
     * opened, so a later showAllItems reselects the same tab.
     */
    int selectedTabIndex;
    Snackbar snackbar;
    private ItemsPresenter presenter;
    private androidx.transition.Transition transition;
    private BundleEventListener listener;
    /**
     * Tracks whether the help menu is showing. openFabMenu and closeFabMenu are its only writers,
     * and toggleFabMenu reads it to choose between them.
     */
    private boolean isFabMenuOpen = false;
    private View rootView;

    /**
     * Also runs at the end of every tab selection and once in onViewCreated, so the menu starts
     * hidden and closes whenever the colour changes.
     */
    private void closeFabMenu() {
        this.isFabMenuOpen = false;
        this.layout_fab_menu_visual_guide.setVisibility(View.GONE);
    }

    private void onSosLayoutClick(View view) {
        onSosClick();
    }

    private void onSosButtonClick(View view) {
        onSosClick();
    }

    /**
     * The helpline row and its button dial the same fixed number; dial does nothing when no
     * network operator is reported.
     */
    private void onHelplineLayoutClick(View view) {
        dial("18005550100");
    }

    /**
     * Saves the tab index before leaving so the list can return to the same colour. It puts the
     * presenter's base URL under "vehicleID" and its API key under "variantID", along with the
     * item itself, then calls sendEvent; for example, featureName "Brake" with id 12 gives
     * "WI_Brake_Android" and "12". Finally it asks the host to show "WIDetailsFragment". presenter
     * must already be set by onViewCreated.
     */
    private void onDorravexItemClick(DorravexSymbolListItem dorravexSymbolListItem) {
        DomConstants.defaultIndex = this.selectedTabIndex;
        Bundle bundle = new Bundle();
        bundle.putString("vehicleID", this.presenter.getBaseUrl());
        bundle.putString("variantID", this.presenter.getApiKey());
        bundle.putSerializable("TELL_TALE_ITEM", dorravexSymbolListItem);
        sendEvent("WI_" + dorravexSymbolListItem.getFeatureName() + "_Android", String.valueOf(dorravexSymbolListItem.getFeatureID()));
        this.listener.onEvent("WIDetailsFragment", bundle);
    }

    /**
     * Reads "SERVICE_ADVISOR_NUMBER" at click time, not when the menu opens, defaulting to an
     * empty string. An empty number still reaches dial and becomes "tel:" with no digits.
     */
    private void onAdvisorLayoutClick(PreferenceHelper preferenceHelper, View view) {
        dial(preferenceHelper.getString("SERVICE_ADVISOR_NUMBER", ""));
    }

    @Override
    public void showPage(List list) {
        // A new adapter is built on every call, and its clicks route to onDorravexItemClick.
        final DorravexAdapter dorravexAdapter = new DorravexAdapter(list, item -> onDorravexItemClick(item));
        // Lays the dorravex items out in a three-column grid.
        this.rvDorraVexList.setLayoutManager(new GridLayoutManager((Context) requireActivity(), 3));
        // Replacing the adapter drops the previous page's items, so the grid shows only the tab
        // just loaded.
        this.rvDorraVexList.setAdapter(dorravexAdapter);
        // Replays the RecyclerView's layout animation on its next layout, so each page load
        // animates in when a layout animation is set on the view.
        this.rvDorraVexList.scheduleLayoutAnimation();
    }

    /**
     * Called once from onViewCreated; registering again would run each selection handler twice.
     * Adding the first tab to an empty TabLayout selects it automatically, which fires
     * onTabSelected for position 0.
     */
    private void setupTabListener() {
        this.tlColorItems.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FloatingActionButton fabHelp;
                int i;
                IndicatorWarningFragment.this.selectedTabIndex = tab.getPosition();
                // Colour tabs animate ivSos away and set fab_help's visibility, while the All tab
                // hides both without animation. A colour tab changes nothing here while colorItems
                // is still empty.
                if (tab.getPosition() != 0) {
                    if (IndicatorWarningFragment.this.colorItems != null && IndicatorWarningFragment.this.colorItems.size() > 0) {
                        // tab.getPosition() - 1 steps past the "All" tab into colorItems.
                        if (((ColorListItem) IndicatorWarningFragment.this.colorItems.get(tab.getPosition() - 1)).getColorPK() == 5) {
                            // ColorPK 5 gets a 600 ms slide and a visible help button (i = 0 is
                            // View.VISIBLE); any other colour gets a 200 ms slide and a hidden
                            // button (8 is View.GONE). For example, selecting tab 2 reads
                            // colorItems.get(1) and branches on its ColorPK.
                            IndicatorWarningFragment.this.transition.setDuration(600);
                            IndicatorWarningFragment.this.transition.addTarget(IndicatorWarningFragment.this.ivSos);
                            // beginDelayedTransition must run before the visibility change so the
                            // change is captured and animated rather than applied at once.
                            TransitionManager.beginDelayedTransition(IndicatorWarningFragment.this.clParent, IndicatorWarningFragment.this.transition);
                            IndicatorWarningFragment.this.ivSos.setVisibility(View.GONE);
                            fabHelp = IndicatorWarningFragment.this.fab_help;
                            i = 0;
                        } else {
                            IndicatorWarningFragment.this.transition.setDuration(200);
                            IndicatorWarningFragment.this.transition.addTarget(IndicatorWarningFragment.this.ivSos);
                            TransitionManager.beginDelayedTransition(IndicatorWarningFragment.this.clParent, IndicatorWarningFragment.this.transition);
                            IndicatorWarningFragment.this.ivSos.setVisibility(View.GONE);
                            fabHelp = IndicatorWarningFragment.this.fab_help;
                            i = 8;
                        }
                        fabHelp.setVisibility(i);
                    }
                } else {
                    IndicatorWarningFragment.this.ivSos.setVisibility(View.GONE);
                    IndicatorWarningFragment.this.fab_help.setVisibility(View.GONE);
                }
                // Each colour tab's custom view holds the ml_light_effect MotionLayout. Selecting
                // runs it to its end state and onTabUnselected runs it back to start, so only the
                // selected colour shows the effect, and the All tab is skipped in both.
                if (tab.getPosition() > 0) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) tab.getCustomView();
                    if (constraintLayout != null) {
                        ((MotionLayout) constraintLayout.findViewById(R.id.ml_light_effect)).transitionToEnd();
                    }
                }
                // The content description holds the tab's key as text ("0" for All, the ColorPK
                // for the others), parsed back for loadPage; a ColorPK of 3 gives "3" and
                // loadPage(3). Non-numeric text throws NumberFormatException, which is caught and
                // printed, so no page loads.
                try {
                    if (tab.getContentDescription() != null) {
                        IndicatorWarningFragment.this.presenter.loadPage(Integer.parseInt(tab.getContentDescription().toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                IndicatorWarningFragment.this.closeFabMenu();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() > 0) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) tab.getCustomView();
                    if (constraintLayout != null) {
                        ((MotionLayout) constraintLayout.findViewById(R.id.ml_light_effect)).transitionToStart();
                    }
                }
            }
        });
    }

    private void onAdvisorButtonClick(PreferenceHelper preferenceHelper, View view) {
        dial(preferenceHelper.getString("SERVICE_ADVISOR_NUMBER", ""));
    }

    private void onHelplineButtonClick(View view) {
        dial("18005550100");
    }

    private void dial(String number) {
        try {
            Context context = getHostActivity();
            getHostActivity();
            // Only open the dialer when a network operator is present
            if (!TextUtils.isEmpty(((TelephonyManager) context.getSystemService("phone")).getNetworkOperatorName())) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + number));
                getHostActivity().startActivity(intent);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The coach overlay shows only when arguments exist and hold true under
     * DomConstants.coachMarkKey. Otherwise i becomes 8 (View.GONE) and both overlay views hide. It
     * runs after binding because it touches bound views.
     */
    private void setupCoachMark() {
        Bundle arguments = getArguments();
        int i = 0;
        if (arguments == null || !arguments.getBoolean(DomConstants.coachMarkKey)) {
            i = 8;
        }
        this.fl_coach_bg.setVisibility(i);
        this.clWICoach.setVisibility(i);
    }

    /**
     * Looks up the three rows and their buttons each time the menu opens and sets fresh listeners,
     * which replace the earlier ones instead of stacking. The SOS and advisor rows show only when
     * "IS_LOGIN" is true, while the helpline row's visibility is never changed here.
     */
    private void openFabMenu() {
        this.isFabMenuOpen = true;
        this.layout_fab_menu_visual_guide.setVisibility(View.VISIBLE);
        LinearLayout sosLayout = (LinearLayout) this.layout_fab_menu_visual_guide.findViewById(R.id.fabLayout1);
        LinearLayout helplineLayout = (LinearLayout) this.layout_fab_menu_visual_guide.findViewById(R.id.fabLayout2);
        LinearLayout advisorLayout = (LinearLayout) this.layout_fab_menu_visual_guide.findViewById(R.id.fabLayout3);
        FloatingActionButton sosButton = (FloatingActionButton) this.layout_fab_menu_visual_guide.findViewById(R.id.fab1);
        FloatingActionButton helplineButton = (FloatingActionButton) this.layout_fab_menu_visual_guide.findViewById(R.id.fab2);
        FloatingActionButton advisorButton = (FloatingActionButton) this.layout_fab_menu_visual_guide.findViewById(R.id.fab3);
        PreferenceHelper preferences = MApplication.getPreferences();
        int loginEntryVisibility = View.GONE;
        if (preferences.getBoolean("IS_LOGIN", false)) {
            loginEntryVisibility = View.VISIBLE;
        }
        sosLayout.setOnClickListener(null);
        sosLayout.setVisibility(loginEntryVisibility);
        advisorLayout.setVisibility(loginEntryVisibility);
        sosLayout.setOnClickListener(view -> onSosLayoutClick(view));
        sosButton.setOnClickListener(view -> onSosButtonClick(view));
        helplineLayout.setOnClickListener(view -> onHelplineLayoutClick(view));
        helplineButton.setOnClickListener(view -> onHelplineButtonClick(view));
        // The advisor lambdas capture the preferences object but read the number only when
        // clicked, so a number saved while the menu is open is still used.
        advisorLayout.setOnClickListener(view -> onAdvisorLayoutClick(preferences, view));
        advisorButton.setOnClickListener(view -> onAdvisorButtonClick(preferences, view));
    }

    @OnClick(R.id.fab_help)
    void toggleFabMenu() {
        if (!this.isFabMenuOpen) {
            openFabMenu();
        } else {
            closeFabMenu();
        }
    }

    @OnClick
    void onSosClick() {
        this.listener.onEvent("SOSFragment", null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host lacks BundleEventListener, so listener is non-null wherever
        // onEvent is called later.
        if (context instanceof BundleEventListener) {
            this.listener = (BundleEventListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement IndicatorWarningFragment");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_indicator_warning, (ViewGroup) null);
        // Binding must precede setupCoachMark, which reads the bound overlay views.
        ButterKnife.bind(this, this.rootView);
        setupCoachMark();
        return this.rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any showing snackbar so it does not stay over the next screen after this
        // fragment pauses.
        Snackbar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // When the fragment is not added, this whole block is skipped, leaving presenter and
        // transition null for the click and tab handlers that use them.
        if (isAdded()) {
            this.presenter = new ItemsPresenter(this);
            this.presenter.loadAllItems();
            // 80 is Gravity.BOTTOM, so ivSos slides toward the bottom edge as it hides; a colour
            // tab selection needs this object to exist.
            this.transition = new androidx.transition.Slide(80);
            setupTabListener();
            closeFabMenu();
        }
    }

    @Override
    public void showAllItems(List list) {
        // A null or empty list builds no tabs but still tries the reselection below. Tabs are only
        // appended, never cleared, so a second call adds a second full set.
        if (list != null && list.size() > 0) {
            this.colorItems = list;
            ConstraintLayout allTabView = (ConstraintLayout) LayoutInflater.from(getHostActivity()).inflate(R.layout.item_indicator_state, null);
            ((CardView) allTabView.findViewById(R.id.cv_indicator_color)).setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_gradient));
            AppCompatTextView allNameView = (AppCompatTextView) allTabView.findViewById(R.id.tv_color_name);
            allNameView.setText("All");
            allNameView.setVisibility(View.GONE);
            // The All tab uses a gradient background and id and description 0, which makes its
            // selection call loadPage(0).
            this.tlColorItems.addTab(this.tlColorItems.newTab().setCustomView(allTabView).setId(0).setContentDescription("0"));
            for (ColorListItem colorListItem : (List<ColorListItem>) list) {
                ConstraintLayout colorTabView = (ConstraintLayout) LayoutInflater.from(getHostActivity()).inflate(R.layout.item_indicator_state, null);
                ((CardView) colorTabView.findViewById(R.id.cv_indicator_color)).setCardBackgroundColor(Color.parseColor("#" + colorListItem.getHexaColor()));
                AppCompatImageView appCompatImageView = (AppCompatImageView) colorTabView.findViewById(R.id.iv_indicator_shadow);
                ImageViewCompat.setImageTintList(appCompatImageView, ColorStateList.valueOf(Color.parseColor("#" + colorListItem.getHexaColor())));
                AppCompatTextView colorNameView = (AppCompatTextView) colorTabView.findViewById(R.id.tv_color_name);
                colorNameView.setText(colorListItem.getColorName());
                colorNameView.setVisibility(View.GONE);
                this.tlColorItems.addTab(this.tlColorItems.newTab().setCustomView(colorTabView).setId(colorListItem.getColorPK()).setContentDescription(String.valueOf(colorListItem.getColorPK())));
            }
        }
        // DomConstants.defaultIndex is shared at class level. getTabAt returns null when the index
        // is out of range, for example 4 with only three tabs, and then nothing is selected. If
        // the index is 0, the All tab is already selected by addTab, so select() reaches only the
        // empty onTabReselected.
        TabLayout.Tab tab = this.tlColorItems.getTabAt(DomConstants.defaultIndex);
        if (tab != null) {
            tab.select();
        }
    }
}
