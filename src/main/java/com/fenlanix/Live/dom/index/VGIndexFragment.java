/*
 * Builds an alphabetical index screen for the current vehicle and variant. onCreateView binds the
 * views, reads the ids and creates the presenter, and onViewCreated asks it to load the index.
 * showIndex takes the titles list, inserts one header entry per first letter, and sorts the list
 * so each header sits above its group. It then records where each key first appears and shows
 * those keys in a side strip; tapping a key scrolls the main list to that position. Tapping an
 * item passes a Bundle of vehicle, variant and category ids to the host activity's
 * BundleEventListener.
 */
package com.fenlanix.Live.dom.index;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlanix.Live.R;

import app.base.BaseFragment;

import app.index.IndexEntry;
import app.index.MixedIndexAdapter;
import app.index.ParentIndexAdapter;
import app.index.TitleListAdapter;

import app.model2.UserProfile;

import dom.BundleEventListener;

import guideindex.IndexPresenter;
import guideindex.IndexPresenterImpl;
import guideindex.IndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class VGIndexFragment extends BaseFragment implements IndexView, TitleListAdapter.OnTitleClickListener {

    /**
     * Main list of headers and titles; rvIndexOrder below is the letter strip. ButterKnife fills
     * both in onCreateView.
     */
    @BindView(R.id.rv_index)
    RecyclerView rvIndex;
    @BindView(R.id.rvIndexOrder)
    RecyclerView rvIndexOrder;
    Context context;
    View rootView;
    LinearLayoutManager layoutManager;
    IndexPresenter presenter4;
    /**
     * After showIndex this is the titles list itself, with header entries added; every element is
     * cast to UserProfile.
     */
    List items;
    /**
     * A LinkedHashMap keeps keys in the order they were put, so the letter strip follows list
     * order; a letter maps to the position onTitleClicked scrolls to.
     */
    private HashMap<String, Integer> positionMap;
    /**
     * Set in onAttach and used by both click handlers to open the details screen.
     */
    private BundleEventListener listener;

    /**
     * String.compareTo is case sensitive, so a title starting with "b" sorts after one starting
     * with "Z".
     */
    private static int compareByName(IndexEntry a, IndexEntry b) {
        return a.getTitle().compareTo(b.getTitle());
    }

    // Remembers the first list position of every index letter
    private void mapIndexPositions(List list) {
        for (int i = 0; i < list.size(); i++) {
            // Entries whose refresh token is null are skipped, and only the first index of each
            // token is stored; e.g. tokens "A" at 0 and "B" at 3 give {A=0, B=3}.
            if (((UserProfile) list.get(i)).getRefreshToken() != null) {
                String mainIndex = ((UserProfile) list.get(i)).getRefreshToken();
                if (positionMap.get(mainIndex) == null)
                    positionMap.put(mainIndex, Integer.valueOf(i));
            }
        }
    }

    /**
     * Both stay "" until initVehicleIds runs in onCreateView; every click bundle copies them.
     */
    private String vehicleId = "", variantId = "";

    public void initVehicleIds() {
        vehicleId = getVehicleCode();
        variantId = getVariantCode();
    }

    /**
     * Must run before showIndex, which clears items and writes into positionMap.
     */
    public void initLists() {
        items = new ArrayList<>();
        positionMap = new LinkedHashMap<>();
    }

    @Override
    public void showIndex(List items, List titles) {
        // The lambda's parameter types make the sort cast each element to IndexEntry, so items may
        // hold only IndexEntry objects.
        Collections.sort(items, (IndexEntry a, IndexEntry b) -> compareByName(a, b));
        rvIndex.setHasFixedSize(true);
        rvIndex.setLayoutManager(new LinearLayoutManager(requireActivity()));

        new ParentIndexAdapter(items, new ParentIndexAdapter.OnParentItemClickListener() {
            @Override
            public void onItemClicked(UserProfile model) {

                Bundle bundle = new Bundle();
                bundle.putString("vehicleID", vehicleId);
                bundle.putString("variantID", variantId);
                bundle.putInt("categoryID", model.getScore());
                bundle.putInt("subcategoryID", model.getLoginCount());
                bundle.putInt("subcategorySubID", model.getGroupId());

                listener.onEvent("VGDetailsFragment", bundle);
            }
        });

        // From here on the titles list itself gets the header entries added and is re-sorted.
        this.items.clear();
        this.items = titles;

        Set<String> indexSet = new HashSet<>();

        for (int i = 0; i < this.items.size(); i++) {

            // Each bio must be non-null, since it is trimmed before the check below; the trimmed
            // value is stored back so the sort sees it.
            String bio = ((UserProfile) this.items.get(i)).getBio().trim();
            ((UserProfile) this.items.get(i)).setBio(bio);

            if (bio != null && !bio.isEmpty()) {

                // Uppercasing groups "air" and "Arm" under "A".
                String currentCharIndex = Character.toString(((UserProfile) this.items.get(i)).getBio().charAt(0)).toUpperCase();
                String nextCharIndex = "#";

                // For the last entry get(i + 1) throws, and nextCharIndex keeps "#", so the last
                // entry's letter is always added.
                try {
                    nextCharIndex = Character.toString(((UserProfile) this.items.get(i + 1)).getBio().charAt(0)).toUpperCase();

                } catch (IndexOutOfBoundsException iobe) {
                    // do nothing
                }


                // A letter is added at the last entry of each run; bios "Air", "Arm", "Brake" add
                // "A" at i = 1 and "B" at i = 2, and the Set drops repeats.
                if (!currentCharIndex.equalsIgnoreCase(nextCharIndex)) {
                    indexSet.add(currentCharIndex);
                }
            }
        }

        // Add a header entry for every index letter
        for (String indexString : indexSet) {
            UserProfile tempObj = new UserProfile();
            // The refresh token is what mapIndexPositions keys on, so headers become the scroll
            // targets.
            tempObj.setRefreshToken(indexString);

            // Each letter is one character, so the bio is set; the sort below needs a non-null
            // bio.
            if (indexString != null && !indexString.isEmpty() && indexString.trim().length() > 0) {
                tempObj.setBio(indexString);
            }

            this.items.add(tempObj);

        }

        // With case ignored, a one-letter header is a shorter prefix of its group's bios and sorts
        // first, e.g. "A" before "Air".
        Collections.sort(this.items, new Comparator() {
            public int compare(Object first, Object second) {
                return compareNames((UserProfile) first, (UserProfile) second);
            }

            private int compareNames(UserProfile first, UserProfile second) {

                return first.getBio().compareToIgnoreCase(second.getBio());
            }
        });

        mapIndexPositions(this.items);

        // Kept in a field because onTitleClicked scrolls through this same manager.
        layoutManager = new LinearLayoutManager(context);
        MixedIndexAdapter adapter = new MixedIndexAdapter(this.items, new MixedIndexAdapter.OnMixedItemClickListener() {
            @Override
            public void onItemSelected(UserProfile model) {

                Bundle bundle = new Bundle();
                bundle.putString("vehicleID", vehicleId);
                bundle.putString("variantID", variantId);
                bundle.putInt("categoryID", model.getScore());
                bundle.putInt("subcategoryID", model.getLoginCount());
                bundle.putInt("subcategorySubID", model.getGroupId());

                // The analytics event name embeds the item's bio, and the value is its login
                // count.
                sendEvent("Visual_Guide_Index_"+model.getBio()+"_Android", String.valueOf(model.getLoginCount()));

                listener.onEvent("VGDetailsFragment", bundle);

            }
        });

        rvIndex.setLayoutManager(layoutManager);
        rvIndex.setAdapter(adapter);

        // The strip shows positionMap's keys in the order they first appear in the sorted list.
        TitleListAdapter letterAdapter = new TitleListAdapter(new ArrayList<>(positionMap.keySet()), this);
        rvIndexOrder.setLayoutManager(new LinearLayoutManager(context));
        rvIndexOrder.setAdapter(letterAdapter);
    }

    @Override
    public void onTitleClicked(View view) {
        CharSequence col_char = ((TextView) view).getText();
        // The tapped text must match a key; for a missing key get returns null, which cannot unbox
        // to the int position.
        layoutManager.scrollToPositionWithOffset(positionMap.get(col_char), 0);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement BundleEventListener, or attaching fails with a
        // RuntimeException.
        if (!(context instanceof BundleEventListener))
            throw new RuntimeException(context.toString() + " must implement MenuFragmentListener");
        this.listener = (BundleEventListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_vg_index, null);

        ButterKnife.bind(this, rootView);
        // Used for the layout managers created in showIndex.
        context = getHostActivity();

        // initLists runs before the presenter is created, so the lists exist before any index data
        // arrives.
        initLists();

        initVehicleIds();

        presenter4 = new IndexPresenterImpl(this);

        return rootView;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for the index of the ids read in onCreateView, only while the fragment is added.
        if (isAdded())
            presenter4.loadIndex(vehicleId, variantId);
    }
}
