/*
 * Shows the sub-categories for the vehicle and variant given in the arguments, lets the user
 * search them, and forwards the chosen entry to the host activity as a named event with a Bundle.
 * onCreateView binds the views, reads the host's vehicle and variant codes, creates the presenter
 * and calls loadSubCategories, which requests the list and the breadcrumb item. Answers come back
 * through this class's ResultView methods. The static currentListType tells showResults whether a
 * result is the initial list or the children of a tapped row. Clicks from both adapters reach
 * onItemClick, where the view tag "VG" separates search hits from list rows.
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseListAdapter;
import app.base.BaseFragment;
import app.lanvotra.LanvoTraPresenter;
import app.lanvotra.ResultView;
import app.manual.BreadCrumbAdapter;
import app.manual.ManualSectionAdapter;
import app.model2.AccountInfo;
import app.model2.OrderItem;
import app.model2.ShipmentInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.dashboard.bean.breadcrumb.BreadCrumbs;

import dom.AnalyticsLabels;
import dom.BundleEventListener;

import search.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class VGSubCategoryListFragment extends BaseFragment implements ResultView, BaseListAdapter.OnItemClickListener {

    @BindView(R.id.editSearch)
    AppCompatEditText editSearch;
    @BindView(R.id.tv_no_data)
    AppCompatTextView tvNoData;
    @BindView(R.id.iv_close)
    AppCompatImageView iv_close;
    /**
     * Adapter for search hits. showSuggestions puts it on SubCategoryList in place of
     * subCategoryAdapter while a non-empty query has hits.
     */
    SearchAdapter searchAdapter;
    @BindView(R.id.visual_guide_list)
    RecyclerView SubCategoryList;
    @BindView(R.id.rv_bread_crumb)
    RecyclerView rvBreadCrumb;
    @BindView(R.id.tv_bread_crumb)
    AppCompatTextView dummyViewBreadCrumb;
    private Context context;
    private ManualSectionAdapter subCategoryAdapter;
    List items = new ArrayList();
    /**
     * The latest suggestion list. onItemClick indexes it for taps on search rows, so it must be
     * the same list that searchAdapter shows.
     */
    List displayedItems = new ArrayList();

    /**
     * Sub-category rows from the first result. onItemClick reads ShipmentInfo entries from it by
     * position, and showSuggestions restores it when the query is emptied.
     */
    List subCategoryItems;
    List subSubCategoryItems;
    private String vehicleId = "";
    private String variantId = "";
    /**
     * Starts as the argument value and is overwritten by a tapped row's length, so searches typed
     * after a tap use that row's category.
     */
    private int categoryId;
    private int subcategoryId;
    /**
     * The last search hit tapped. showList does nothing while it is null.
     */
    private OrderItem selectedItem;
    private View rootView;
    private LanvoTraPresenter presenter;
    /**
     * Static, so every instance of this fragment shares one value. It is set before each presenter
     * request so that showResults knows how to treat the answer.
     */
    private static String  currentListType = "";

    private BundleEventListener listener;

    /**
     * searchAdapter is built from the host's codes before the arguments are read. Only when
     * arguments exist are vehicleId, variantId and categoryId replaced by the argument values, the
     * list adapter installed and both requests sent. Without arguments SubCategoryList gets no
     * adapter here.
     */
    private void loadSubCategories() {

        items.clear();

        searchAdapter = new SearchAdapter(context, vehicleId, variantId);
        searchAdapter.setOnItemClickListener(this);

        Bundle args = getArguments();
        if (args != null) {
            vehicleId = args.getString("vehicleID");
            variantId = args.getString("variantID");
            categoryId = args.getInt("categoryID");

            subCategoryAdapter = new ManualSectionAdapter(context, vehicleId, variantId);
            subCategoryAdapter.setOnItemClickListener(this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            SubCategoryList.setLayoutManager(mLayoutManager);
            SubCategoryList.setAdapter(subCategoryAdapter);

            // Set before the request so the answer that reaches showResults is stored as the
            // initial list.
            currentListType = "SUBCATEGORY_lIST";
            presenter.loadSubCategories(vehicleId, variantId, categoryId);
            presenter.fetchItemDetails(vehicleId, variantId, categoryId);
        }
    }

    @Override
    public void showCategories(String text, List categories, List subCategory) {

    }

    /**
     * Builds a two-crumb trail: the current tab and source screen from AnalyticsLabels, then the
     * item's level and first name. The item must be an AccountInfo, or the cast throws
     * ClassCastException.
     */
    @Override
    public void showItem(Object item) {
        rvBreadCrumb.setHasFixedSize(true);
        rvBreadCrumb.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));

        List<BreadCrumbs> breadCrumbItems = new ArrayList<>();

        breadCrumbItems.add(new BreadCrumbs(AnalyticsLabels.selectedTab, AnalyticsLabels.sourceScreen));
        AccountInfo accountInfo = (AccountInfo) item;
        breadCrumbItems.add(new BreadCrumbs(accountInfo.getLevel()+"", accountInfo.getFirstName()));

        // Only the first crumb navigates back
        BreadCrumbAdapter.OnBreadCrumbClickListener listener = new BreadCrumbAdapter.OnBreadCrumbClickListener() {
            @Override
            public void onItemClick(BreadCrumbs item, int index) {
                if (index == 0) {
                    requireActivity().onBackPressed();
                }
            }
        };

        BreadCrumbAdapter adapter = new BreadCrumbAdapter(breadCrumbItems, listener);
        dummyViewBreadCrumb.setVisibility(View.VISIBLE);
        rvBreadCrumb.setAdapter(adapter);
    }

    /**
     * Acts only after a search hit has been tapped. A non-empty list opens the sub-sub list; an
     * empty one opens search results and also passes the hit's weight as subcategorySubID. In both
     * cases categoryID comes from getQuantity and subcategoryID from getRank.
     */
    @Override
    public void showList(List list) {
        if (selectedItem != null) {
            if (list != null && list.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("vehicleID", vehicleId);
                bundle.putString("variantID", variantId);
                bundle.putInt("categoryID", selectedItem.getQuantity());
                bundle.putInt("subcategoryID", selectedItem.getRank());
                listener.onEvent("VGSubcategorySubListFragment", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("vehicleID", vehicleId);
                bundle.putString("variantID", variantId);
                bundle.putInt("categoryID", selectedItem.getQuantity());
                bundle.putInt("subcategoryID", selectedItem.getRank());
                bundle.putInt("subcategorySubID", selectedItem.getWeight());
                listener.onEvent("VGHomeSearch", bundle);
            }
        }
    }

    /**
     * Tag "VG" marks a row from searchAdapter. A hit within range is handled by its stock value
     * and the method returns. Any other click falls through to the sub-category path, which
     * requires subCategoryItems to hold a row at this position.
     */
    @Override
    public void onItemClick(View v, int position) {
        Log.i("TAG", "onClick  : test2"+v.getTag());
        if (v.getTag() != null && v.getTag().toString().equalsIgnoreCase("VG")) {
            if (displayedItems != null && displayedItems.size() > position) {
                selectedItem = (OrderItem) displayedItems.get(position);
                // Stock 3 opens the hit directly and stock 2 asks the presenter for variants;
                // other positive values do nothing. With stock 3 the destination depends on the
                // search box: an empty box goes to VGDetailsFragment, otherwise to VGHomeSearch.
                // Either way the hit's quantity, rank and weight are passed as the three ids.
                if (selectedItem != null && selectedItem.getStock() > 0) {
                    try {
                        switch (selectedItem.getStock()) {
                            case 3:
                                Bundle itemBundle = new Bundle();
                                itemBundle.putString("vehicleID", vehicleId);
                                itemBundle.putString("variantID", variantId);
                                itemBundle.putInt("categoryID", selectedItem.getQuantity());
                                itemBundle.putInt("subcategoryID", selectedItem.getRank());
                                itemBundle.putInt("subcategorySubID", selectedItem.getWeight());
                                if (editSearch.getText().toString().isEmpty()) {
                                    listener.onEvent("VGDetailsFragment", itemBundle);
                                } else {
                                    listener.onEvent("VGHomeSearch", itemBundle);
                                }
                                break;
                            case 2:
                                Bundle variantBundle = new Bundle();
                                variantBundle.putString("vehicleID", vehicleId);
                                variantBundle.putString("variantID", variantId);
                                variantBundle.putInt("categoryID", selectedItem.getQuantity());
                                variantBundle.putInt("subcategoryID", selectedItem.getRank());
                                presenter.loadVariantsWithFallback(vehicleId, variantId, selectedItem.getQuantity(), selectedItem.getRank());
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
        // Sub-category list click (also reached when a search position is out of range)
        Bundle bundle = new Bundle();
        bundle.putString("vehicleID", vehicleId);
        bundle.putString("variantID", variantId);
        // The ids are stored in fields before the request because showResults later puts them into
        // the outgoing bundle. The row must be a ShipmentInfo, whose length and width serve as the
        // category and sub-category ids.
        categoryId = ((ShipmentInfo) subCategoryItems.get(position)).getLength();
        subcategoryId = ((ShipmentInfo) subCategoryItems.get(position)).getWidth();
        // Marks the next result as the tapped row's children rather than a fresh list.
        currentListType = "SUBCATEGORY_SUB_lIST";
        Log.i("TAG", "onClickCheck 1");
        presenter.loadVariants(vehicleId, variantId, ((ShipmentInfo) subCategoryItems.get(position)).getLength(), ((ShipmentInfo) subCategoryItems.get(position)).getWidth());
    }


    /**
     * With SUBCATEGORY_lIST, a non-empty result fills subCategoryAdapter and an empty one only
     * shows a toast. With SUBCATEGORY_SUB_lIST, children open the sub-sub list and no children
     * open the details page, both carrying the stored ids. Any other value ignores the result. For
     * example, after tapping a row with length 4 and width 9, a non-empty result sends
     * VGSubcategorySubListFragment with categoryID 4 and subcategoryID 9.
     */
    @Override
    public void showResults(Object result) {
        if(currentListType == "SUBCATEGORY_lIST"){
            subCategoryItems = (List) result;
            if (subCategoryItems != null && subCategoryItems.size() > 0) {
                subCategoryAdapter.setOriginalItems(subCategoryItems);
                subCategoryAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(context, "Move to Details Page 1", Toast.LENGTH_SHORT).show();
            }

        }
        else  if(currentListType == "SUBCATEGORY_SUB_lIST"){

            subSubCategoryItems = (List) result;

            if (subSubCategoryItems != null && subSubCategoryItems.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("vehicleID", vehicleId);
                bundle.putString("variantID", variantId);
                bundle.putInt("categoryID", categoryId);
                bundle.putInt("subcategoryID", subcategoryId);
                listener.onEvent("VGSubcategorySubListFragment", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("vehicleID", vehicleId);
                bundle.putString("variantID", variantId);
                bundle.putInt("categoryID", categoryId);
                bundle.putInt("subcategoryID", subcategoryId);
                listener.onEvent("VGDetailsFragment", bundle);
            }


        }



    }

    @Override
    public void showStatus(boolean status) {

    }

    /**
     * The event listener is the host context itself, so a host that does not implement
     * BundleEventListener fails here at attach time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BundleEventListener) {
            listener = (BundleEventListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement MenuFragmentListener");
        }
    }

    /**
     * Clearing the text fires afterTextChanged with an empty string, which searches with "" and
     * hides this button.
     */
    @OnClick(R.id.iv_close)
    void onClickOfClose() {
        editSearch.setText("");
    }

    /**
     * The order matters. Views must be bound and the presenter created before loadSubCategories,
     * which uses both. readVehicleArguments runs first so that the argument values can replace the
     * host codes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category_list, null);
        ButterKnife.bind(this, rootView);
        context = getHostActivity();
        readVehicleArguments();
        presenter = new LanvoTraPresenter(this);
        loadSubCategories();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every edit is sent to the presenter, including an empty box, and showSuggestions treats
        // an empty query as the signal to show the sub-category list again.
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
                    Log.i("TAG", "afterTextChanged: "+s.toString());
                    if (!s.toString().isEmpty()){
                        iv_close.setVisibility(View.VISIBLE);
                        presenter.searchModels(s.toString(), categoryId);
                    }else {
                        presenter.searchModels("", categoryId);
                        iv_close.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Takes the codes from BaseFragment. loadSubCategories later replaces them with the argument
     * values when arguments exist.
     */
    public void readVehicleArguments() {
        vehicleId = getVehicleCode();
        variantId = getVariantCode();
    }

    /**
     * If a non-empty query has hits, searchAdapter is swapped in. If an empty query has no hits,
     * subCategoryAdapter returns with subCategoryItems, provided any were loaded. If a non-empty
     * query has no hits, the no-data text is shown and the list hidden. Any other combination
     * leaves the views as they are.
     */
    @Override
    public void showSuggestions(List list, String search) {
        displayedItems.clear();
        // displayedItems takes the new list itself, so onItemClick positions line up with the rows
        // searchAdapter shows.
        displayedItems = list;
        if (list != null && list.size() > 0 && !search.isEmpty()) {

            tvNoData.setVisibility(View.GONE);
            SubCategoryList.setVisibility(View.VISIBLE);
            searchAdapter.setOriginalItems(list);
            SubCategoryList.setAdapter(searchAdapter);
            searchAdapter.notifyDataSetChanged();

        } else if ((list == null || list.size() == 0) && search.isEmpty() && subCategoryItems !=null && subCategoryItems.size()>0) {
            tvNoData.setVisibility(View.GONE);
            SubCategoryList.setVisibility(View.VISIBLE);
            subCategoryAdapter.setOriginalItems(subCategoryItems);
            SubCategoryList.setAdapter(subCategoryAdapter);
        } else {
            if(list.size() == 0 && !search.isEmpty()){
                tvNoData.setVisibility(View.VISIBLE);
                SubCategoryList.setVisibility(View.GONE);
            }
        }

    }

}
