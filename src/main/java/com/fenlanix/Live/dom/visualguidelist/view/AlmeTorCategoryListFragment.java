/*
 * Shows a searchable list of categories for the vehicle and variant codes read through
 * initArguments, and turns taps into navigation events sent to the host activity. The presenter
 * answers through the ResultView callbacks. showResults fills the category adapter, and
 * showSuggestions swaps the single RecyclerView between the category adapter and the search
 * adapter as the search text changes. showList decides where a clicked search result leads. Both
 * adapters report clicks to onItemClick, which uses the view tag and the current suggestions to
 * choose between the search-result path and the category path, sharing selectedItem, categories
 * and subcategories with those callbacks.
 */
package com.fenlanix.Live.dom.visualguidelist.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseListAdapter;
import app.base.BaseFragment;
import search.SearchAdapter;
import app.lanvotra.LanvoTraPresenter;
import app.lanvotra.ResultView;
import app.manual.ManualCategoryAdapter;
import app.model2.AccountInfo;
import app.model2.OrderItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlanix.Live.R;

import dom.BundleEventListener;

import java.util.ArrayList;
import java.util.List;

public class AlmeTorCategoryListFragment extends BaseFragment implements ResultView, BaseListAdapter.OnItemClickListener {


    private Context context;
    /**
     * The host activity, cast in onAttach; every navigation goes through its onEvent with a target
     * name and a Bundle.
     */
    private BundleEventListener menuListener;
    @BindView(R.ViewIds.visual_guide_list)
    RecyclerView categoryList;
    private ManualCategoryAdapter categoryAdapter;
    private View rootView;
    private String vehicleId = "";
    private String variantId = "";
    /**
     * Holds the last list passed to showResults; onItemClick indexes it by position for category
     * clicks, so it has to be loaded before a category can be tapped.
     */
    private List categories;
    /**
     * Holds the search result last clicked in onItemClick; showList reads its ids and does nothing
     * while it is null.
     */
    private OrderItem selectedItem;
    private LanvoTraPresenter presenter;
    List pendingItems = new ArrayList<>();
    /**
     * Holds the current search suggestions, pointed at the presenter's list by showSuggestions and
     * read by onItemClick when a tagged click arrives.
     */
    List subcategories = new ArrayList<>();
    SearchAdapter subcategoryAdapter;
    @BindView(R.ViewIds.editSearch)
    AppCompatEditText editSearch;
    @BindView(R.ViewIds.iv_close)
    AppCompatImageView iv_close;
    @BindView(R.ViewIds.tv_no_data)
    AppCompatTextView tvNoData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to implement BundleEventListener; any other host fails here at attach time
        // with a RuntimeException rather than at the first tap.
        if (context instanceof BundleEventListener)
            menuListener = (BundleEventListener) context;
        else {
            throw new RuntimeException(context.toString()
                    + " must implement MenuFragmentListener");
        }
    }

    /**
     * Both adapters get this fragment as click listener and copy vehicleId and variantId when
     * built, so initArguments has to run first; only the category adapter is attached here, and
     * the search adapter waits until showSuggestions has results.
     */
    private void setupAdapters() {
        pendingItems.clear();
        subcategories.clear();
        categoryAdapter = new ManualCategoryAdapter(context, vehicleId, variantId);
        categoryAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        categoryList.setLayoutManager(layoutManager);
        categoryList.setAdapter(categoryAdapter);

        subcategoryAdapter = new SearchAdapter(context, vehicleId, variantId);
        subcategoryAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.ViewIds.iv_close})
    void onClickOfClose() {
        editSearch.setText("");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category_list, null);
        ButterKnife.bind(this, rootView);
        // The host activity becomes the context handed to both adapters, and the ids are read
        // before setupAdapters uses them.
        context = getHostActivity();
        initArguments();
        // The presenter has to exist before the first request, and loadFrequentSearches needs the
        // ids read just above.
        presenter = new LanvoTraPresenter(this);
        setupAdapters();
        presenter.loadFrequentSearches(vehicleId, variantId);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAdded()) {
            editSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit sends a query: with any text the close icon is shown, and with
                    // empty text the query is the empty string and the icon is hidden.
                    if (!s.toString().isEmpty()) {
                        presenter.searchSuggestions(s.toString());
                        iv_close.setVisibility(View.VISIBLE);
                    } else {
                        presenter.searchSuggestions("");
                        iv_close.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    public void initArguments() {
        vehicleId = getVehicleCode();
        variantId = getVariantCode();
    }


    @Override
    public void showList(List list) {
        // Acts only after a search result has been clicked. A non-empty list opens the sub-list
        // screen with the category and subcategory ids; an empty or null list opens the search
        // screen and also adds the item's weight as subcategorySubID.
        if (selectedItem != null) {
            Bundle bundle;
            if (list != null && list.size() > 0) {
                bundle = new Bundle();
                bundle.putString("vehicleID", vehicleId);
                bundle.putString("variantID", variantId);
                bundle.putInt("categoryID", selectedItem.getQuantity());
                bundle.putInt("subcategoryID", selectedItem.getRank());
                menuListener.onEvent("VGSubcategorySubListFragment", bundle);
            }else {
                bundle = new Bundle();
                bundle.putString("vehicleID", vehicleId);
                bundle.putString("variantID", variantId);
                bundle.putInt("categoryID", selectedItem.getQuantity());
                bundle.putInt("subcategoryID", selectedItem.getRank());
                bundle.putInt("subcategorySubID",selectedItem.getWeight());
                menuListener.onEvent("VGHomeSearch", bundle);
            }
        }
    }

    @Override
    public void showCategories(String text, List categories, List subCategory) {

    }

    @Override
    public void showResults(Object results) {
        // The list is made visible even for an empty or null result, but then the adapter keeps
        // its previous items.
        categoryList.setVisibility(View.VISIBLE);
        categories = (List) results;
        if (categories != null && categories.size() > 0) {
            categoryAdapter.setItems(categories);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItem(Object item) {

    }

    @Override
    public void showStatus(boolean isInsert) {

    }

    @Override
    public void onItemClick(View view, int position) {

        Log.i("TAG", "onClick: test1 "+view.getTag());
        // A click counts as a search-result click only if the view is tagged "VG" (case ignored)
        // and suggestions are present; position then indexes subcategories instead of categories.
        if (view.getTag()!=null && view.getTag().toString().equalsIgnoreCase("VG")) {
            if (subcategories != null && subcategories.size() > 0) {
                selectedItem = (OrderItem) subcategories.get(position);
                // getStock selects the target. 1 opens the subcategory list with the category id,
                // 2 passes the category and subcategory ids to presenter.loadVariantsWithFallback,
                // and 3 opens details, or the search screen while search text is present. Any
                // other positive value does nothing, and the method still returns.
                if (selectedItem != null && selectedItem.getStock() > 0) {
                    try {
                        switch (selectedItem.getStock()) {
                            case 1:
                                Bundle bundle = new Bundle();
                                bundle.putString("vehicleID", vehicleId);
                                bundle.putString("variantID", variantId);
                                bundle.putInt("categoryID", selectedItem.getQuantity());
                                menuListener.onEvent("VGSubCategoryListFragment", bundle);
                                break;
                            case 2:
                                bundle = new Bundle();
                                bundle.putString("vehicleID", vehicleId);
                                bundle.putString("variantID", variantId);
                                bundle.putInt("categoryID", selectedItem.getQuantity());
                                bundle.putInt("subcategoryID", selectedItem.getRank());
                                presenter.loadVariantsWithFallback(vehicleId, variantId, selectedItem.getQuantity(), selectedItem.getRank());
                                break;
                            case 3:
                                bundle = new Bundle();
                                bundle.putString("vehicleID", vehicleId);
                                bundle.putString("variantID", variantId);
                                bundle.putInt("categoryID", selectedItem.getQuantity());
                                bundle.putInt("subcategoryID", selectedItem.getRank());
                                bundle.putInt("subcategorySubID",selectedItem.getWeight());
                                if (editSearch.getText().toString().isEmpty())
                                    menuListener.onEvent("VGDetailsFragment", bundle);
                                else
                                    menuListener.onEvent("VGHomeSearch", bundle);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
        // A "VG" click without search results is handled as a category click
        Bundle bundle = new Bundle();
        bundle.putString("vehicleID", vehicleId);
        bundle.putString("variantID", variantId);
        // Also reached by any untagged click; the cast requires categories to hold AccountInfo
        // items, whose level is sent as categoryID.
        AccountInfo item = (AccountInfo) categories.get(position);
        bundle.putInt("categoryID", item.getLevel());
        // The analytics name is built from the category's first-name field; for example, "Engine"
        // with level 4 gives the event "Visual_Guide_Engine_Android" with parameter "4".
        String eventId = "Visual_Guide_" + item.getFirstName() + "_" + "Android";
        String parameter = String.valueOf(item.getLevel());
        sendEvent(eventId, parameter);
        menuListener.onEvent("VGSubCategoryListFragment", bundle);
    }

    @Override
    public void showSuggestions(List lanvoTraList, String keyword) {

        subcategories.clear();
        subcategories = lanvoTraList;
        // Results for a non-empty keyword show the search adapter. No results for an empty keyword
        // put the loaded categories back. No results for a non-empty keyword show the no-data text
        // and hide the list. Results for an empty keyword leave the view as it is.
        if (subcategories != null && subcategories.size() > 0 && !keyword.isEmpty()) {
            tvNoData.setVisibility(View.GONE);
            categoryList.setVisibility(View.VISIBLE);
            subcategoryAdapter.setItems(subcategories);
            // Swapping adapters on the same RecyclerView is how the screen toggles between search
            // results and categories; both adapters send their clicks to onItemClick.
            categoryList.setAdapter(subcategoryAdapter);
            subcategoryAdapter.notifyDataSetChanged();
        } else if ((lanvoTraList == null || lanvoTraList.size() == 0) && keyword.isEmpty() && categories != null && categories.size() > 0 && categoryAdapter != null) {
            tvNoData.setVisibility(View.GONE);
            categoryList.setVisibility(View.VISIBLE);
            categoryAdapter.setItems(categories);
            categoryList.setAdapter(categoryAdapter);
        } else if (lanvoTraList.size() == 0 && !keyword.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            categoryList.setVisibility(View.GONE);
        }

    }
}
