/*
 * Drives the manual's home screen, which has section tiles, a search box and a results panel. Tile
 * clicks are passed to the host's menu handler by position, while screen changes go to the host as
 * named events carrying a Bundle of vehicle, variant and item ids. Each edit of the search text
 * starts two lookups: guide suggestions through LanvoTraPresenter and indicator records through
 * the local repository. Each answer is drawn only if the box still holds the text it was for.
 * Opening a subcategory result takes one more presenter round trip, remembered in selectedGuide
 * until showList answers.
 */
package com.fenlanix.Live.dom.home.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.adapters.BaseListAdapter;
import app.base.BaseFragment;
import app.dorravex.DorravexAdapter;
import app.lanvotra.LanvoTraPresenter;
import app.lanvotra.ResultView;
import app.model2.OrderItem;
import butterknife.ButterKnife;
import dom.BundleEventListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import search.SearchAdapter;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

/**
 * Home of the owner's manual: one tile a section. Each tile opens its section through the host's
 * menu (the same entries as the drawer), the update bar sends the user to the variant download.
 * Text in the search box searches the manual's visual guides (as the category list's search does)
 * and its indicators; a result opens its guide or indicator. The views are bound by
 * HomeFragment_ViewBinding.
 */
public class HomeFragment extends BaseFragment implements ResultView {

    /** Positions of the host's menu entries (see DomDashboardActivity.populateDrawerItems). */
    private static final int MENU_VISUAL_GUIDE = 0, MENU_INDICATORS = 1, MENU_THREE_SIXTY = 2,
            MENU_SCANNER = 3, MENU_QUICK_HELP = 4, MENU_MANUAL = 5, MENU_BOOKMARKS = 6;
    /**
     * Matched in onActivityResult to recognise the speech recognizer's reply.
     */
    private static final int REQUEST_VOICE = 11;

    ViewPager viewPager;
    LinearLayout llVpCountDots;
    AppCompatEditText editSearch;
    RecyclerView recyelerFilterList;
    LinearLayout linearMenu;
    ConstraintLayout clSearch;
    AppCompatTextView tvIndicatorWarning;
    AppCompatTextView tvNoData;
    AppCompatTextView tvAlmetor;
    AppCompatImageView ivBackSlashVG;
    AppCompatImageView ivBackSlash;
    AppCompatImageView ivClose;
    RecyclerView recycler_visual_guide;
    AppCompatTextView tvManual;
    ConstraintLayout clUpdateAvailable;

    /**
     * The host, which switches screens when given an event name and a Bundle.
     */
    private BundleEventListener listener;
    /**
     * The host's menu handler. Tiles call it with the same positions the drawer uses.
     */
    private BaseListAdapter.OnItemClickListener menu;
    private LanvoTraPresenter presenter;
    private SearchAdapter guideResults;
    /**
     * The raw guide results. The adapter is given this same list, so a click position indexes
     * both.
     */
    private List guides = new ArrayList<>();
    private List<DorravexSymbolListItem> indicators = new ArrayList<>();
    /**
     * A subcategory result waiting for the presenter's list answer. It is set in openGuide and
     * cleared in showList.
     */
    private OrderItem selectedGuide;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host opens the sections, so attaching to any other context fails at once.
        if (context instanceof BundleEventListener && context instanceof BaseListAdapter.OnItemClickListener) {
            listener = (BundleEventListener) context;
            menu = (BaseListAdapter.OnItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement BundleEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dom_home, container, false);
        ButterKnife.bind(this, rootView);
        // The results panel and the update bar both start hidden. The tiles show until text is
        // typed.
        clSearch.setVisibility(View.GONE);
        clUpdateAvailable.setVisibility(View.GONE);
        // The presenter reports back through the ResultView methods below. This screen acts on
        // showSuggestions and showList.
        presenter = new LanvoTraPresenter(this);
        guideResults = new SearchAdapter(requireContext(), getVehicleCode(), getVariantCode());
        // The click handler casts the entry at the clicked position in guides. This relies on
        // guides holding the adapter's current items.
        guideResults.setOnItemClickListener((view, position) -> openGuide((OrderItem) guides.get(position)));
        recycler_visual_guide.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler_visual_guide.setAdapter(guideResults);
        recyelerFilterList.setLayoutManager(new LinearLayoutManager(requireContext()));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a box holding only spaces counts as empty and brings the
                // tiles back.
                search(s.toString().trim());
            }
        });
        return rootView;
    }

    /** Searches the guides and the indicators for the text; without text the tiles come back. */
    private void search(String text) {
        clSearch.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        linearMenu.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
        // No lookup is started for empty text. Answers still arriving for older text are dropped
        // by current.
        if (text.isEmpty()) return;
        // The guide and indicator lookups run side by side, and each one redraws the panel when it
        // answers.
        presenter.searchSuggestions(text);
        // The text is wrapped in % signs, so "oil" is sent as "%oil%". The query runs on the io
        // scheduler and its result is shown on the main thread. An error is shown as an empty
        // indicator list.
        presenter.getDisposables().add(MApplication.getLocalRepository().searchWIRecords("%" + text + "%")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> showIndicators(text, (List<DorravexSymbolListItem>) found), error -> showIndicators(text, new ArrayList<>())));
    }

    /** Answers to an older text are dropped. */
    private boolean current(String text) {
        // If "br" and then "bra" are typed, a late answer for "br" fails this check and is
        // ignored. isAdded keeps answers away from views once the fragment is detached.
        return isAdded() && text.equals(editSearch.getText().toString().trim());
    }

    @Override
    public void showSuggestions(List suggestions, String query) {
        if (!current(query)) return;
        // Swapping guides and the adapter's items together keeps click positions matching the list
        // on screen.
        guides = suggestions;
        guideResults.setItems(guides);
        guideResults.notifyDataSetChanged();
        showSections();
    }

    private void showIndicators(String text, List<DorravexSymbolListItem> found) {
        if (!current(text)) return;
        indicators = found;
        // A fresh adapter is built for each answer, and a click on a row opens that indicator.
        recyelerFilterList.setAdapter(new DorravexAdapter(indicators, this::openIndicator));
        showSections();
    }

    private void showSections() {
        // Each section shows only when its list has entries. The no-data message shows only when
        // both lists are empty.
        int guidesShown = guides.isEmpty() ? View.GONE : View.VISIBLE;
        int indicatorsShown = indicators.isEmpty() ? View.GONE : View.VISIBLE;
        tvAlmetor.setVisibility(guidesShown);
        ivBackSlashVG.setVisibility(guidesShown);
        recycler_visual_guide.setVisibility(guidesShown);
        tvIndicatorWarning.setVisibility(indicatorsShown);
        ivBackSlash.setVisibility(indicatorsShown);
        recyelerFilterList.setVisibility(indicatorsShown);
        tvNoData.setText(R.string.new_no_data_found_msg);
        tvNoData.setVisibility(guides.isEmpty() && indicators.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A result's depth is its stock (1 category, 2 subcategory, 3 guide; quantity, rank and weight hold
     * the ids), as in the category list's search: a category opens its list, a subcategory its
     * guides (or its details when it has no deeper list), a guide its details under the search.
     */
    private void openGuide(OrderItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleID", getVehicleCode());
        bundle.putString("variantID", getVariantCode());
        // Every depth carries its category id in quantity.
        bundle.putInt("categoryID", item.getQuantity());
        switch (item.getStock()) {
            case 1:
                listener.onEvent("VGSubCategoryListFragment", bundle);
                break;
            case 2:
                // Whether a subcategory has a deeper list is not known yet. The presenter is
                // asked, and showList picks the screen.
                selectedGuide = item;
                presenter.loadVariantsWithFallback(getVehicleCode(), getVariantCode(), item.getQuantity(), item.getRank());
                break;
            case 3:
                // For a guide, rank and weight hold the subcategory and sub-item ids.
                bundle.putInt("subcategoryID", item.getRank());
                bundle.putInt("subcategorySubID", item.getWeight());
                listener.onEvent("VGHomeSearch", bundle);
                break;
            // Any other stock value opens nothing.
            default:
                break;
        }
    }

    @Override
    public void showList(List list) {
        // A list that arrives with no subcategory pending is ignored.
        if (selectedGuide == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("vehicleID", getVehicleCode());
        bundle.putString("variantID", getVariantCode());
        bundle.putInt("categoryID", selectedGuide.getQuantity());
        bundle.putInt("subcategoryID", selectedGuide.getRank());
        // A non-empty list opens the sub-list screen. A null or empty list opens the details at
        // once, using weight as the sub id.
        if (list != null && !list.isEmpty()) {
            listener.onEvent("VGSubcategorySubListFragment", bundle);
        } else {
            bundle.putInt("subcategorySubID", selectedGuide.getWeight());
            listener.onEvent("VGHomeSearch", bundle);
        }
        // Clearing the field keeps a later list answer from opening the same screen again.
        selectedGuide = null;
    }

    private void openIndicator(DorravexSymbolListItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleID", getVehicleCode());
        bundle.putString("variantID", getVariantCode());
        // The indicator travels whole in the Bundle, so the details screen gets it without another
        // lookup.
        bundle.putSerializable("TELL_TALE_ITEM", item);
        listener.onEvent("WIHomeSearch", bundle);
    }

    /**
     * These ResultView callbacks have no part on this screen and do nothing.
     */
    @Override
    public void showCategories(String text, List categories, List subCategory) {
    }

    @Override
    public void showItem(Object item) {
    }

    @Override
    public void showResults(Object result) {
    }

    @Override
    public void showStatus(boolean isInsert) {
    }

    private void openMenu(int position) {
        // Passes the fragment's root view and the drawer position, as if that drawer entry had
        // been chosen.
        menu.onItemClick(getView(), position);
    }

    void onClickOfClose() {
        // Emptying the box fires the text watcher, which already hides the panel through
        // search(""). The two lines below set the same state directly.
        editSearch.setText("");
        clSearch.setVisibility(View.GONE);
        linearMenu.setVisibility(View.VISIBLE);
    }

    void onClickThreeSixty() {
        openMenu(MENU_THREE_SIXTY);
    }

    void OnclickCommon() {
        openMenu(MENU_SCANNER);
    }

    void onClickSkip() {
        clUpdateAvailable.setVisibility(View.GONE);
    }

    void onClickUpdate() {
        clUpdateAvailable.setVisibility(View.GONE);
        // The download screen is opened with no arguments.
        listener.onEvent("VariantDownloadFragment", null);
    }

    void OnBookMarkClick() {
        openMenu(MENU_BOOKMARKS);
    }

    void OnclickQuickHelp() {
        openMenu(MENU_QUICK_HELP);
    }

    void onClickWI() {
        openMenu(MENU_INDICATORS);
    }

    void OnclickAlmeTor() {
        openMenu(MENU_VISUAL_GUIDE);
    }

    void OnclickPDF() {
        openMenu(MENU_MANUAL);
    }

    /** Spoken words go into the search box. */
    void onClickVoice() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Asks for free-form dictation, not short commands.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, REQUEST_VOICE);
        } catch (ActivityNotFoundException e) {
            // Without an app that handles speech input, starting the intent throws, and a short
            // notice is shown instead.
            Toast.makeText(requireActivity(), R.string.voice_not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the presence of data are checked. A cancelled recognition
        // normally returns no data.
        if (requestCode == REQUEST_VOICE && data != null) {
            List<String> words = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (words != null && !words.isEmpty()) {
                // The recognizer lists its guesses best first, so the first one is used. Setting
                // the text fires the watcher, which starts a search just as typing would.
                editSearch.setText(words.get(0));
            }
        }
    }
}
