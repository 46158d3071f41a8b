/*
 * Shows the topics under one category and sub-category, lets the user search them, and forwards
 * the chosen topic to the host as a named event with a Bundle. onCreateView binds the views, reads
 * the host's vehicle and variant codes, creates the presenter and calls setupSubCategorySubList,
 * which applies the arguments and requests the topic list and the breadcrumb data. Answers arrive
 * through this class's ResultView methods. Each search uses the current category and sub-category,
 * and showSuggestions swaps between the search adapter and the topic adapter. Both outgoing
 * bundles carry the InteriorExteriorWebView flag, which also turns off breadcrumb navigation.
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
import app.manual.ManualTopicAdapter;
import app.model2.CustomerInfo;
import app.model2.OrderItem;
import app.model2.TaskEntry;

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

public class VGSubcategorySubListFragment extends BaseFragment implements ResultView, BaseListAdapter.OnItemClickListener {

    List subCategorySubItems = new ArrayList();
    @BindView(R.id.visual_guide_list)
    RecyclerView SubCategorySubList;
    private View rootView;
    @BindView(R.id.editSearch)
    AppCompatEditText editSearch;
    @BindView(R.id.tv_no_data)
    AppCompatTextView tvNoData;
    @BindView(R.id.iv_close)
    AppCompatImageView iv_close;
    SearchAdapter searchAdapter;
    @BindView(R.id.rv_bread_crumb)
    RecyclerView rvBreadCrumb;
    @BindView(R.id.tv_bread_crumb)
    AppCompatTextView dummyViewBreadCrumb;
    private Context context;
    /**
     * Topic rows from the last non-empty result. onItemClick reads CustomerInfo entries from it by
     * position, and showSuggestions restores it after a search. It stays null until a non-empty
     * result arrives.
     */
    private List items;

    /**
     * The latest suggestion list. Taps on search rows are resolved against it by position.
     */
    List displayedItems = new ArrayList();

    private ManualTopicAdapter adapter;
    private LanvoTraPresenter presenter;
    private int categoryId;
    private int subcategoryId;
    private String vehicleId = "";
    private String variantId = "";
    /**
     * Read from the arguments; Bundle.getBoolean gives false when the key is absent. The value is
     * passed on unchanged to the next screen.
     */
    private boolean isInteriorExteriorWebView;
    private BundleEventListener listener;

    /**
     * searchAdapter is built from the host codes first. Only when arguments exist are the ids and
     * flag set, the topic adapter installed and the two requests sent.
     */
    private void setupSubCategorySubList() {

        searchAdapter = new SearchAdapter(context, vehicleId, variantId);
        searchAdapter.setOnItemClickListener(this);

        Bundle args = getArguments();
        if (args != null) {
            vehicleId = args.getString("vehicleID");
            variantId = args.getString("variantID");
            categoryId = args.getInt("categoryID");
            subcategoryId = args.getInt("subcategoryID");
            isInteriorExteriorWebView = args.getBoolean("InteriorExteriorWebView");
            adapter = new ManualTopicAdapter(context, vehicleId, variantId);
            adapter.setOnItemClickListener(this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            SubCategorySubList.setLayoutManager(mLayoutManager);
            SubCategorySubList.setAdapter(adapter);
            Log.i("TAG", "onClickCheck 2");
            presenter.loadVariants(vehicleId, variantId, categoryId, subcategoryId);
            presenter.loadVehicleDetails(vehicleId, variantId, categoryId, subcategoryId);
        }
    }

    @Override
    public void showCategories(String text, List categories, List subCategory) {

    }

    /**
     * Builds three crumbs: the tab and source screen, then the item's priority and label, then its
     * duration and title. The item must be a TaskEntry. Unlike the sub-category list, any crumb
     * index navigates back here.
     */
    @Override
    public void showItem(Object item) {
        rvBreadCrumb.setHasFixedSize(true);
        rvBreadCrumb.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));

        List<BreadCrumbs> breadCrumbItems = new ArrayList<>();

        breadCrumbItems.add(new BreadCrumbs(AnalyticsLabels.selectedTab, AnalyticsLabels.sourceScreen));

        TaskEntry taskEntry = (TaskEntry) item;

        breadCrumbItems.add(new BreadCrumbs(taskEntry.getPriority() + "", taskEntry.getLabel()));
        breadCrumbItems.add(new BreadCrumbs(taskEntry.getDuration() + "", taskEntry.getTitle()));

        // Crumbs navigate back unless opened from the interior/exterior web view
        BreadCrumbAdapter.OnBreadCrumbClickListener crumbListener = new BreadCrumbAdapter.OnBreadCrumbClickListener() {
            @Override
            public void onItemClick(BreadCrumbs item, int index) {
                if (!isInteriorExteriorWebView) {
                    Log.i("TAG", "onBreadClick: " + index);
                    requireActivity().onBackPressed();
                }
            }
        };

        BreadCrumbAdapter adapter = new BreadCrumbAdapter(breadCrumbItems, crumbListener);
        dummyViewBreadCrumb.setVisibility(View.VISIBLE);
        rvBreadCrumb.setAdapter(adapter);
    }

    @Override
    public void showList(List list) {

    }

    /**
     * A "VG" hit within range acts only when its stock is 3. It then sends VGHomeSearch with the
     * hit's quantity, rank and weight as the three ids, and other stock values do nothing. Every
     * other click opens a topic row from items.
     */
    @Override
    public void onItemClick(View v, int position) {
        Log.i("TAG", "onClick: " + v.getTag());
        if (v.getTag() != null && v.getTag().toString().equalsIgnoreCase("VG")) {
            if (displayedItems != null && displayedItems.size() > position) {
                OrderItem selectedItem = (OrderItem) displayedItems.get(position);
                if (selectedItem != null && selectedItem.getStock() > 0) {
                    try {
                        switch (selectedItem.getStock()) {
                            case 3:
                                Bundle bundle = new Bundle();
                                bundle.putString("vehicleID", vehicleId);
                                bundle.putString("variantID", variantId);
                                bundle.putInt("categoryID", selectedItem.getQuantity());
                                bundle.putInt("subcategoryID", selectedItem.getRank());
                                bundle.putInt("subcategorySubID", selectedItem.getWeight());
                                bundle.putBoolean("InteriorExteriorWebView", isInteriorExteriorWebView);
                                listener.onEvent("VGHomeSearch", bundle);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
        // List click (also reached when a search position is out of range)
        Bundle bundle = new Bundle();
        bundle.putString("vehicleID", vehicleId);
        bundle.putString("variantID", variantId);
        // items must hold a CustomerInfo at this position. Its loyalty points, visits and order
        // count become the three ids. For example, a row with 5, 12 and 3 opens VGDetailsFragment
        // with categoryID 5, subcategoryID 12 and subcategorySubID 3.
        bundle.putInt("categoryID", ((CustomerInfo) items.get(position)).getLoyaltyPoints());
        bundle.putInt("subcategoryID", ((CustomerInfo) items.get(position)).getVisits());
        bundle.putInt("subcategorySubID", ((CustomerInfo) items.get(position)).getOrderCount());
        bundle.putBoolean("InteriorExteriorWebView", isInteriorExteriorWebView);
        listener.onEvent("VGDetailsFragment", bundle);

    }

    /**
     * items is replaced only by a non-empty result. An empty result only shows a toast, and the
     * adapter keeps its previous rows.
     */
    @Override
    public void showResults(Object results) {
        // The result must be a List, or the cast throws ClassCastException.
        List result = (List) results;
        if (result != null && result.size() > 0) {
            items = result;
            adapter.setOriginalItems(items);
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showStatus(boolean status) {

    }

    /**
     * The host context is the event listener, so a host that is not a BundleEventListener fails at
     * attach time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BundleEventListener) {
            listener = (BundleEventListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement VGSubcategorySubListFragment");
        }
    }

    /**
     * Setting empty text fires afterTextChanged, which searches with "" and hides this icon.
     */
    @OnClick(R.id.iv_close)
    void onClickOfClose() {
        editSearch.setText("");
    }

    /**
     * Views and the presenter must exist before setupSubCategorySubList uses them.
     * readVehicleArguments runs first so that the argument values can replace the host codes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category_list, null);
        ButterKnife.bind(this, rootView);
        context = getHostActivity();
        readVehicleArguments();
        presenter = new LanvoTraPresenter(this);
        setupSubCategorySubList();
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each edit searches with both ids. An empty box still issues a search with "", which
        // showSuggestions answers by putting the topic list back.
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
                    Log.i("TAG", "afterTextChanged: " + s.toString());
                    if (!s.toString().isEmpty()) {
                        iv_close.setVisibility(View.VISIBLE);
                        presenter.searchModelsPaged(s.toString(), categoryId, subcategoryId);
                    } else {
                        presenter.searchModelsPaged("", categoryId, subcategoryId);
                        iv_close.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * If a non-empty query has hits, searchAdapter is shown. If an empty query has no hits, the
     * topic adapter returns with items, when any exist. If a non-empty query has no hits, the
     * no-data text replaces the list. Other combinations change nothing.
     */
    @Override
    public void showSuggestions(List list, String search) {
        displayedItems.clear();
        displayedItems = list;
        if (list != null && list.size() > 0 && !search.isEmpty()) {

            tvNoData.setVisibility(View.GONE);
            SubCategorySubList.setVisibility(View.VISIBLE);
            searchAdapter.setOriginalItems(list);
            SubCategorySubList.setAdapter(searchAdapter);
            searchAdapter.notifyDataSetChanged();

        } else if ((list == null || list.size() == 0) && search.isEmpty() && items != null && items.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            SubCategorySubList.setVisibility(View.VISIBLE);
            adapter.setOriginalItems(items);
            SubCategorySubList.setAdapter(adapter);
        } else {
            if (!search.isEmpty() && list.size() == 0) {
                tvNoData.setVisibility(View.VISIBLE);
                SubCategorySubList.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Host codes from BaseFragment. setupSubCategorySubList overwrites them with the argument
     * values when arguments exist.
     */
    public void readVehicleArguments() {
        vehicleId = getVehicleCode();
        variantId = getVariantCode();
    }
}
