/*
 * Quick-help screen with two lists, warning indicators and visual guides, for the current vehicle
 * and variant. onCreateView reads the vehicle and variant codes, builds both adapters with them,
 * then asks the presenter for data only when the network is up. Results arrive through
 * showWarningIndicators and showVisualGuides, and onDataSaved requests both categories again. Each
 * show method hides its own section when it gets no items, while the shared no-data label appears
 * only when both lists are empty. Taps go to the host through BundleEventListener, which onAttach
 * requires.
 */
package com.fenlanix.Live.dom.quickhelp.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseListAdapter;
import app.base.BaseFragment;
import app.model2.UserProfile;
import app.util2.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlanix.Live.R;

import dom.BundleEventListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import quickhelp.QuickHelpPresenter;
import quickhelp.QuickHelpView;
import quickhelp.adapter.VisualGuideAdapter;
import quickhelp.adapter.WarningAdapter;

public class QuickHelpFragment extends BaseFragment implements QuickHelpView, BaseListAdapter.OnItemClickListener{
    @BindView(R.id.tvIndicatorWarning)
    AppCompatTextView tvIndicatorWarning;
    @BindView(R.id.recycler_visual_guide)
    RecyclerView recycler_visual_guide;
    @BindView(R.id.recycler_WarningIndicators)
    RecyclerView recycler_WarningIndicators;
    @BindView(R.id.tvNoData)
    AppCompatTextView tvNoData;
    @BindView(R.id.tvVisulGuide)
    AppCompatTextView tvAlmetor;

    View rootView;
    Context context;


    VisualGuideAdapter almeTorAdapter;
    WarningAdapter warningAdapter;
    /**
     * Empty until loadVehicleInfo runs; the adapters receive these values when built, so a later
     * reassignment of these fields does not reach them.
     */
    String vehicleID = "", variantID = "";
    /**
     * Replaced by reference in each show method; onItemClick indexes them by adapter position, so
     * they must hold the same items the adapters show.
     */
    List warningItems = new ArrayList<>(), almeTorItems = new ArrayList<>();
    private QuickHelpPresenter presenter;
    private AppUtils helper;
    private BundleEventListener listener;
    /**
     * Reflects only whichever show call ran last.
     */
    boolean noDataShown = false;
    /**
     * Wraps text in a font tag for Html.fromHtml: ("/ ", "#E12929") gives <font color=#E12929>/
     * </font>.
     */
    private String formatColoredText(String text, String color){
        return String.format("<font color=%s>%s</font>", color, text);
    }

    /**
     * Needs context, vehicleID and variantID set first, and creates helper, which onCreateView
     * uses right afterwards for the network check.
     */
    private void setupRecyclerViews(){
        helper = new AppUtils();
        warningItems.clear();
        almeTorItems.clear();

        warningAdapter =  new WarningAdapter(context,vehicleID,variantID);
        warningAdapter.setOnItemClickListener(this);
        LinearLayoutManager warningLayoutManager = new LinearLayoutManager(context);
        recycler_WarningIndicators.setLayoutManager(warningLayoutManager);
        recycler_WarningIndicators.setAdapter(warningAdapter);

        almeTorAdapter =  new VisualGuideAdapter(context,vehicleID,variantID);
        almeTorAdapter.setOnItemClickListener(this);
        LinearLayoutManager visualGuideLayoutManager = new LinearLayoutManager(context);
        recycler_visual_guide.setLayoutManager(visualGuideLayoutManager);
        recycler_visual_guide.setAdapter(almeTorAdapter);

        // Each header is a red "/ " prefix followed by the white string resource, joined and
        // rendered as HTML.
        tvAlmetor.setText(Html.fromHtml(String.format("%s%s", formatColoredText("/ ", "#E12929"), formatColoredText(getResources().getString(R.string.visual_guide), "#FFFFFF"))));
        tvIndicatorWarning.setText(Html.fromHtml(String.format("%s%s", formatColoredText("/ ", "#E12929"), formatColoredText(getResources().getString(R.string.indicator_warning_1), "#FFFFFF"))));

    }

    @Override
    public void showFetchError() {

    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle;
        // The tapped view's tag picks the list: "VG" in any case means a visual-guide row; any
        // other tag, or none, is treated as a warning row.
        if(view.getTag()!=null&& view.getTag().toString().equalsIgnoreCase("VG")){
             bundle = new Bundle();
            bundle.putString("vehicleID",vehicleID);
            bundle.putString("variantID", variantID);
            bundle.putInt("categoryID", ((UserProfile) almeTorItems.get(position)).getScore());
            bundle.putInt("subcategoryID", ((UserProfile) almeTorItems.get(position)).getLoginCount());
            bundle.putInt("subcategorySubID", ((UserProfile) almeTorItems.get(position)).getGroupId());
            // The event name tells the host which list the bundle came from, and the keys it reads
            // must match the ones put here.
            listener.onEvent("VGQuickHelp",bundle);
        }else{
             bundle = new Bundle();
            bundle.putString("vehicleID",vehicleID);
            bundle.putString("variantID", variantID);
            // Items in warningItems must be Serializable, since this cast throws
            // ClassCastException otherwise.
            bundle.putSerializable("TELL_TALE_ITEM", (Serializable) warningItems.get(position));
            listener.onEvent("WIQuickHelp",bundle);
        }
    }

    @Override
    public void showWarningIndicators(List items) {
        // Null becomes an empty list so the size check below never sees null.
        warningItems = items != null ? items : new ArrayList<>();
        // The section shows only when the adapter exists and there is at least one item; null or
        // empty input hides both header and list.
        if (warningAdapter != null && items != null && items.size() > 0) {
            noDataShown = false;
            warningAdapter.setOriginalItems(items);
            warningAdapter.notifyDataSetChanged();
            tvIndicatorWarning.setVisibility(View.VISIBLE);
            recycler_WarningIndicators.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }else{
            noDataShown= true;
            tvIndicatorWarning.setVisibility(View.GONE);
            recycler_WarningIndicators.setVisibility(View.GONE);
        }
        // Recomputed from both lists on every update: no warnings with 3 guides keeps the label
        // hidden, and it appears only when both sizes are 0.
        if(warningItems.size() == 0 && almeTorItems.size() == 0){
            tvNoData.setVisibility(View.VISIBLE);
        }else{
            tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVisualGuides(List items) {

        almeTorItems.clear();
        almeTorItems = items != null ? items : new ArrayList<>();
        if (almeTorAdapter != null && items != null && items.size() > 0) {
            noDataShown= false;
            almeTorAdapter.setOriginalItems(items);
            almeTorAdapter.notifyDataSetChanged();
            tvAlmetor.setVisibility(View.VISIBLE);
            recycler_visual_guide.setVisibility(View.VISIBLE);
        }else{
            noDataShown = true;
            tvAlmetor.setVisibility(View.GONE);
            recycler_visual_guide.setVisibility(View.GONE);
        }
        if(warningItems.size() == 0 && almeTorItems.size() == 0){
            tvNoData.setVisibility(View.VISIBLE);
        }else{
            tvNoData.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching throws unless the host implements BundleEventListener, so the fragment always
        // has a receiver for its tap events.
        if (context instanceof BundleEventListener) {
            listener = (BundleEventListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement MenuFragmentListener");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.quick_help_fragment, null);
        // Views must be bound before setupRecyclerViews sets adapters and text on them.
        ButterKnife.bind(this, rootView);
        context = getHostActivity();
        // Codes are read before setupRecyclerViews because both adapters are constructed with
        // them.
        loadVehicleInfo();
        setupRecyclerViews();
        presenter = new QuickHelpPresenter(this);
        // With no connection nothing is fetched here, and both sections keep their layout state
        // until showWarningIndicators or showVisualGuides is called.
        if (helper.isNetworkConnected(context)) {
            presenter.fetchQuickHelp(vehicleID,variantID);
        }
        return rootView;
    }

    @Override
    public void onDataSaved(){
        // Either reply may come first, since each show method recomputes the no-data label from
        // both lists.
        presenter.fetchVisualGuides(vehicleID, variantID,"WarningIndicators");
        presenter.fetchVisualGuides(vehicleID, variantID,"AlmeTor");
    }
    public void loadVehicleInfo() {
        // Must run before setupRecyclerViews so the adapters get the current codes.
        vehicleID = getVehicleCode();
        variantID = getVariantCode();
    }
}
