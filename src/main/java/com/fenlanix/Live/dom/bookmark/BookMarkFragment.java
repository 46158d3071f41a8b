/*
 * Shows the bookmarks for the current vehicle and variant as a list, or an empty-state hint when
 * there are none. The lifecycle sets things up in order: onAttach keeps the host as the navigator,
 * onCreateView binds the views and copies the vehicle and variant codes, and onViewCreated starts
 * the search. onSearchResults fills either the list or the hint. Tapping an AlmeTor bookmark
 * navigates at once, while a warning-indicator bookmark navigates later, from onDorravexLoaded.
 * Each navigation sends an analytics event first and then passes a Bundle to the host's onEvent.
 */
package com.fenlanix.Live.dom.bookmark;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.model2.BookInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import dom.AnalyticsLabels;
import dom.BundleEventListener;

import java.util.Map;

import dorravex.DorravexResultListener;
import dorravex.DorravexSearchActions;
import dorravex.DorravexSearchPresenter;

import adapter.BookMarkAdapter;

public class BookMarkFragment extends BaseFragment implements DorravexResultListener {
    @BindView(R.id.cl_no_bookmark)
    ConstraintLayout clNoBookmark;
    @BindView(R.id.tv_notes)
    AppCompatTextView tvNotes;
    @BindView(R.id.tv_notes_2)
    AppCompatTextView tvNotes2;
    @BindView(R.id.tv_notes_3)
    AppCompatTextView tvNotes3;
    @BindView(R.id.rv_bookmark)
    RecyclerView rvBookmark;
    /**
     * Set in onAttach, and every navigation from this fragment goes through it, so it always
     * points at the host activity.
     */
    BundleEventListener navigator;
    private View rootView;
    /**
     * Filled by loadIds and used only for the first search; the click handlers read the codes
     * again rather than using these fields.
     */
    String vehicleId = "";
    String variantId = "";
    DorravexSearchActions presenter2;
    /**
     * Captured in onCreateView, before the presenter exists, so it is already set when
     * onSearchResults builds the hint's ImageSpan.
     */
    private Context context;

    public BookMarkFragment() {
    }

    public static BookMarkFragment newInstance() {
        return new BookMarkFragment();
    }


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // A host that does not implement BundleEventListener fails at once with a
        // RuntimeException, before any view is made.
        if (activity instanceof BundleEventListener) {
            navigator = (BundleEventListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement BookMarkFragment");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root params are not resolved against the
        // container.
        rootView = inflater.inflate(R.layout.fragment_bookmark, null);
        ButterKnife.bind(this, rootView);
        context = getHostActivity();
        // Runs here so both IDs are set before onViewCreated passes them to the search.
        loadIds();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {
            // A new presenter is made each time the view is created. Results come back through
            // onSearchResults and onDorravexLoaded.
            presenter2 = new DorravexSearchPresenter(this);
            presenter2.search(vehicleId, variantId);

        }
    }

    /***
     * Tell Tale Listener Call Back Handlers
     */


    @Override
    public void onSearchResults(Map bookInfoResultSet) {
        // A null map and an empty map both go to the empty-state branch.
        if (bookInfoResultSet != null && bookInfoResultSet.size() > 0) {

            rvBookmark.setHasFixedSize(true);
            // Each non-empty result installs a new layout manager and adapter, replacing any list
            // shown before.
            rvBookmark.setLayoutManager(new LinearLayoutManager(requireActivity()));
            final BookMarkAdapter adapter = new BookMarkAdapter(bookInfoResultSet, new BookMarkAdapter.OnBookmarkItemListener() {
                @Override
                public void onItemClick(BookInfo bookInfo) {
                    // Titles are compared to the two labels without regard to case.
                    if (bookInfo.getTitle().equalsIgnoreCase(AnalyticsLabels.almeTorLabel)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("vehicleID", getVehicleCode());
                        bundle.putString("variantID", getVariantCode());
                        // The bookmark's width, height and depth are sent under the category,
                        // subcategory and subcategorySub keys.
                        bundle.putInt("categoryID", bookInfo.getWidth());
                        bundle.putInt("subcategoryID", bookInfo.getHeight());
                        bundle.putInt("subcategorySubID", bookInfo.getDepth());
                        sendEvent("BookMark_VG_" + bookInfo.getFormat() + "_Android", "");
                        navigator.onEvent("BookMarkAlmeTor", bundle);
                    } else if (bookInfo.getTitle().equalsIgnoreCase(AnalyticsLabels.indicatorWarningsLabel)) {
                        // Warning-indicator bookmarks do not navigate here. Navigation waits for
                        // onDorravexLoaded. Titles matching neither label do nothing.
                        presenter2.fetchDorravex(getVehicleCode(), getVariantCode(), bookInfo.getEdition());
                    }


                }
            });
            clNoBookmark.setVisibility(View.GONE);
            rvBookmark.setVisibility(View.VISIBLE);
            rvBookmark.setAdapter(adapter);

        } else {

            // Any failure while building the hint is swallowed, so tvNotes2 keeps its layout text
            // and the empty state below is still shown.
            try {

                String text = "Step 2: Tap on   to bookmark the frequently used features.";


                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(text);
                // In the text, "Tap on" is followed by three spaces at indexes 14, 15 and 16, so
                // the span from 15 to 16 turns the middle space into the star icon and leaves one
                // space on each side; changing the text means moving these indexes.
                builder.setSpan(new ImageSpan(context, R.drawable.dom_star_unselecred), 15, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvNotes2.setText(builder, TextView.BufferType.SPANNABLE);
            } catch (Exception e) {

            }
            clNoBookmark.setVisibility(View.VISIBLE);
            rvBookmark.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDorravexLoaded(DorravexSymbolListItem bean) {

        // This answers the fetchDorravex call made when a warning-indicator bookmark is tapped.
        // putSerializable needs the bean type to stay Serializable.
        Bundle bundle = new Bundle();
        bundle.putString("vehicleID", getVehicleCode());
        bundle.putString("variantID", getVariantCode());
        bundle.putSerializable("TELL_TALE_ITEM", bean);
        sendEvent("BookMark_WI_" + bean.getFeatureName() + "_Android", "");
        navigator.onEvent("BookMarkWI", bundle);


    }


    /**
     * Copies the codes from the base fragment into the fields that the search reads.
     */
    public void loadIds() {
        vehicleId = getVehicleCode();
        variantId = getVariantCode();
    }


}
