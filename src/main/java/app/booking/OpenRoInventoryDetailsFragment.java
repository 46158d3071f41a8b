/*
 * Shows the stored PaperLessRo record as a read-only detail screen: inventory and standard
 * checklist grids, a ten-mark fuel gauge, a tabbed image viewer, a signature, a remark and a
 * non-genuine accessory notice. The record must be handed in through setPaperLessRo before
 * onCreateView runs, which wires the views and calls bindDetails to fill them. The image viewer
 * shares damageImages, vehicleImages and currentPosition across the tab listener, the arrow clicks
 * and openImageZoom, and each of them turns a tab position into a list choice through tabList. The
 * checklist headers toggle their sections with the height animations in collapseView and
 * expandView.
 */
package app.booking;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.ZoomImageActivity;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.OptionalImage;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.PaperLessRo;

import java.util.ArrayList;

import app.adapters.BaseListAdapter;
import app.adapters.InteriorExteriorAdapter;
import app.adapters.InventoryAdapter;
import app.util2.MessageHelper;
import app.util2.UiUtilsKt;

/**
 * Handles its own clicks for the two checklist headers and the two image arrows, dispatched by
 * view id in onClick.
 */
public class OpenRoInventoryDetailsFragment extends Fragment implements View.OnClickListener {

    private RelativeLayout markingLayout, descLayout, nonGenuineLayout, signatureLayout;
    private LinearLayout damageLegendsLayout;
    private TabLayout tabLayout;
    private ImageView coverImage, arrowLeft, arrowRight, signatureImage;
    private TextView disclaimerText;
    private Activity activity;
    private RecyclerView inventoryRecycler, interiorRecycler, exteriorRecycler;
    private TextView remarkText;

    LinearLayout inventoryChecklistContent, fuelLayout, fuelLevelLayout, standardChecklistContent;
    private ImageView inventoryArrow, standardArrow;
    /**
     * The expanded flags start false and are flipped before use, so a flag reading true means its
     * section has just been collapsed.
     */
    private boolean inventoryExpanded = false, checklistFlag = false, standardExpanded = false;
    private PaperLessRo paperLessRo;
    /**
     * Index into whichever image list the selected tab maps to; it is reset to 0 on every bind and
     * on every tab switch.
     */
    int currentPosition = 0;

    /**
     * Raw lists of image strings handed to Glide and to the zoom screen; bindDetails clears and
     * refills them so a rebind does not duplicate entries.
     */
    ArrayList damageImages = new ArrayList();
    ArrayList vehicleImages = new ArrayList();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Closes any soft keyboard left open when this screen appears; getView() is non-null here
        // because onCreateView has already returned the inflated view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_ro_inventory_details_dark, container, false);
        activity = getActivity();
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        coverImage = (ImageView) view.findViewById(R.id.image_cover);
        arrowLeft = (ImageView) view.findViewById(R.id.iv_arrow_left);
        arrowLeft.setOnClickListener(this);
        arrowRight = (ImageView) view.findViewById(R.id.iv_arrow_right);
        arrowRight.setOnClickListener(this);
        markingLayout = (RelativeLayout) view.findViewById(R.id.rl_marking);
        descLayout = (RelativeLayout) view.findViewById(R.id.rl_desc);
        nonGenuineLayout = (RelativeLayout) view.findViewById(R.id.rl_non_genuine_acc);

        inventoryChecklistContent = (LinearLayout) view.findViewById(R.id.ll_inventory_checklist);
        RelativeLayout head = (RelativeLayout) view.findViewById(R.id.layout_inventory_checklist);
        head.setOnClickListener(this);
        ((TextView) head.findViewById(R.id.tv_header)).setText("Inventory Check-List");
        ((TextView) view.findViewById(R.id.tv_sub_header_inventory_checklist)).setText("Note: Selected Inventory is available in vehicle");
        inventoryArrow = (ImageView) head.findViewById(R.id.iv_arrow);

        fuelLayout = (LinearLayout) view.findViewById(R.id.ll_fuel);
        fuelLevelLayout = (LinearLayout) view.findViewById(R.id.ll_fuel_level);

        standardChecklistContent = (LinearLayout) view.findViewById(R.id.ll_standard_check);
        RelativeLayout standardChecklistHeader = (RelativeLayout) view.findViewById(R.id.layout_standard_checklist);
        standardChecklistHeader.setOnClickListener(this);
        ((TextView) standardChecklistHeader.findViewById(R.id.tv_header)).setText("Standard Check-List");
        ((TextView) view.findViewById(R.id.tv_sub_header_standard_checklist)).setText("Note: Checked is OK and unchecked is not Ok");
        standardArrow = (ImageView) standardChecklistHeader.findViewById(R.id.iv_arrow);

        inventoryRecycler = (RecyclerView) view.findViewById(R.id.rv_inventory_checklist);
        interiorRecycler = (RecyclerView) view.findViewById(R.id.rv_car_interior);
        exteriorRecycler = (RecyclerView) view.findViewById(R.id.rv_car_exterior);

        damageLegendsLayout = (LinearLayout) view.findViewById(R.id.ll_damage_legends);
        disclaimerText = (TextView) view.findViewById(R.id.tv_disclaimer);

        signatureLayout = (RelativeLayout) view.findViewById(R.id.rl_signature);
        signatureImage = (ImageView) view.findViewById(R.id.iv_signature);
        remarkText = (TextView) view.findViewById(R.id.tv_remark);
        // Without a record set beforehand, the toast is shown and every view keeps its layout
        // defaults.
        if (paperLessRo != null) {
            bindDetails();
        } else {
            UiUtilsKt.showToast("Data unavailable");
        }
        return view;
    }

    private void bindDetails() {
        // When the inventory list is null or empty the grid gets no adapter and stays blank.
        if (paperLessRo != null && paperLessRo.getInventories() != null && !paperLessRo.getInventories().isEmpty()) {
            BaseListAdapter adapter = new InventoryAdapter(getContext());
            adapter.setOriginalItems(paperLessRo.getInventories());
            // Two columns per row; nested scrolling is turned off so the grid scrolls with the
            // surrounding container instead of on its own.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            inventoryRecycler.setLayoutManager(gridLayoutManager);
            inventoryRecycler.setHasFixedSize(true);
            inventoryRecycler.setItemAnimator(new DefaultItemAnimator());
            inventoryRecycler.setAdapter(adapter);
            inventoryRecycler.setNestedScrollingEnabled(false);
        }

        // The interior and exterior grids repeat the inventory setup with InteriorExteriorAdapter,
        // each skipped when its list is null or empty.
        if (paperLessRo.getStandard().getCarInterior() != null && !paperLessRo.getStandard().getCarInterior().isEmpty()) {
            BaseListAdapter adapter = new InteriorExteriorAdapter(getContext());
            adapter.setOriginalItems(paperLessRo.getStandard().getCarInterior());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            interiorRecycler.setLayoutManager(gridLayoutManager);
            interiorRecycler.setHasFixedSize(true);
            interiorRecycler.setItemAnimator(new DefaultItemAnimator());
            interiorRecycler.setAdapter(adapter);
            interiorRecycler.setNestedScrollingEnabled(false);
        }
        if (paperLessRo.getStandard().getCarExterior() != null && !paperLessRo.getStandard().getCarExterior().isEmpty()) {
            BaseListAdapter adapter = new InteriorExteriorAdapter(getContext());
            adapter.setOriginalItems(paperLessRo.getStandard().getCarExterior());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            exteriorRecycler.setLayoutManager(gridLayoutManager);
            exteriorRecycler.setHasFixedSize(true);
            exteriorRecycler.setItemAnimator(new DefaultItemAnimator());
            exteriorRecycler.setAdapter(adapter);
            exteriorRecycler.setNestedScrollingEnabled(false);
        }

        // Fuel gauge: ten marks, filled up to the reported fuel level
        if (!TextUtils.isEmpty(String.valueOf(paperLessRo.getFuelLevel()))) {
            try {
                // Marks with index below the level are filled; for example level 4 fills marks 0
                // to 3 and leaves 4 to 9 empty, a level of 10 or more fills all ten, and 0 or less
                // fills none.
                int fuelLevel = paperLessRo.getFuelLevel();
                // Old marks are removed first so binding again does not append a second row of
                // ten.
                fuelLevelLayout.removeAllViews();
                for (int i = 0; i < 10; i++) {
                    ImageView imageView = new ImageView(activity);
                    if (i < fuelLevel)
                        imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_fuel_mark_fill_yellow));
                    else
                        imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_fuel_mark_empty));
                    // Sizes are given in dp and converted to pixels; at density 2.0 each mark is
                    // 46 by 22 px with 6 px side margins, and weight 1 shares leftover width
                    // evenly.
                    int widthInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23, getResources().getDisplayMetrics());
                    int heightInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getResources().getDisplayMetrics());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthInPx, heightInPx, 1);
                    int marginInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
                    layoutParams.setMargins(marginInPx, 0, marginInPx, 0);
                    imageView.setLayoutParams(layoutParams);
                    fuelLevelLayout.addView(imageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Images are added in front, back, left, right order, which is the order the arrows step
        // through; empty strings are dropped so every entry can be loaded.
        damageImages.clear();
        vehicleImages.clear();
        currentPosition = 0;
        if (!TextUtils.isEmpty(paperLessRo.getFrontImage()))
            damageImages.add(paperLessRo.getFrontImage());
        if (!TextUtils.isEmpty(paperLessRo.getBackImage()))
            damageImages.add(paperLessRo.getBackImage());
        if (!TextUtils.isEmpty(paperLessRo.getLeftImage()))
            damageImages.add(paperLessRo.getLeftImage());
        if (!TextUtils.isEmpty(paperLessRo.getRightImage()))
            damageImages.add(paperLessRo.getRightImage());

        // When damage images exist, their tab is added first and selected, which places it at
        // position 0. The tab listener, the arrows and openImageZoom map a tab position through
        // tabList, so the vehicle tab shows vehicle images also when it is the only tab.
        if (damageImages.size() > 0) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText("Damage Marking");
            // Passing true selects this tab, but the selection listener is registered only further
            // down, so the first damage image is loaded here by hand.
            tabLayout.addTab(tab, true);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            loadImage(currentPosition, damageImages);
        } else {
            // Hidden when there are no damage images; the vehicle tab block below makes it visible
            // again if vehicle images exist.
            markingLayout.setVisibility(View.GONE);
        }

        if (paperLessRo.getOptionalImages() != null && !paperLessRo.getOptionalImages().isEmpty()) {
            for (OptionalImage image : paperLessRo.getOptionalImages()) {
                if (!TextUtils.isEmpty(image.getImageName()))
                    vehicleImages.add(image.getImageName());
            }
            if (vehicleImages.size() > 0) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText("Vehicle Images");
                // Added unselected, so an existing damage tab stays the current one; MODE_FIXED
                // replaces the scrollable mode set for the damage tab.
                tabLayout.addTab(tab, false);
                markingLayout.setVisibility(View.VISIBLE);
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
        }

        // Tapping the cover opens the zoom screen at the image currently shown.
        coverImage.setOnClickListener(v -> openImageZoom(v));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs restarts at the first image of the new list; the legends apply
                // only to damage images.
                if (tabList(tab.getPosition()) == 0) {
                    currentPosition = 0;
                    loadImage(0, damageImages);
                    damageLegendsLayout.setVisibility(View.VISIBLE);
                } else if (tabList(tab.getPosition()) == 1) {
                    currentPosition = 0;
                    loadImage(0, vehicleImages);
                    damageLegendsLayout.setVisibility(View.GONE);
                } else {
                    // A tab position that maps to neither list returns early and leaves the
                    // disclaimer as it is.
                    return;
                }
                disclaimerText.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        try {
            if (!TextUtils.isEmpty(paperLessRo.getSignature())) {
                // Signature arrives as Base64 text that may contain literal "\n" sequences
                String sign = paperLessRo.getSignature().replace("\\n", "");
                // A malformed Base64 string throws IllegalArgumentException, which the catch below
                // reports as a warning while the signature row stays visible; bytes that are not
                // an image make decodeByteArray return null, leaving the image empty.
                byte[] decodedString = Base64.decode(sign, Base64.DEFAULT);
                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                signatureImage.setImageBitmap(decodedBitmap);
            } else {
                signatureLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MessageHelper.showWarning(e.getMessage());
        }

        if (!TextUtils.isEmpty(paperLessRo.getDescription())) {
            // Leading and trailing whitespace is trimmed from the remark; an empty description
            // hides the whole remark block.
            remarkText.setText(paperLessRo.getDescription().trim());
        } else {
            descLayout.setVisibility(View.GONE);
        }

        // The accessory body falls back to the strCarSpaMsg string resource when the record has no
        // accessories text.
        if (paperLessRo.getNonGenuineAccType()) {
            nonGenuineLayout.setVisibility(View.VISIBLE);
            ((TextView) ((LinearLayout) nonGenuineLayout.findViewById(R.id.layout_accessories_head)).findViewById(R.id.textView)).setText("Non-Genuine Accessory Fitment");
            ((TextView) nonGenuineLayout.findViewById(R.id.tv_accessories_desc)).setText(
                    !TextUtils.isEmpty(paperLessRo.getAccessoriesText()) ? paperLessRo.getAccessoriesText() : getString(R.string.strCarSpaMsg));
        } else {
            nonGenuineLayout.setVisibility(View.GONE);
        }

        inventoryArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap sets the flag to true, shows the down arrow and collapses the section;
                // the next tap sets it false, shows the up arrow and expands it again.
                inventoryExpanded = !inventoryExpanded;
                if (inventoryExpanded) {
                    inventoryArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow_yellow_large));
                    collapseView(inventoryChecklistContent);
                } else {
                    inventoryArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow_yellow));
                    expandView(inventoryChecklistContent);
                }
            }
        });

        standardArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the inventory arrow, driving the standard checklist section.
                standardExpanded = !standardExpanded;
                if (standardExpanded) {
                    standardArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow_yellow_large));
                    collapseView(standardChecklistContent);
                } else {
                    standardArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow_yellow));
                    expandView(standardChecklistContent);
                }
            }
        });
    }

    /**
     * Shrinks the view linearly from its current measured height to zero and then sets it GONE.
     * The duration is one millisecond per dp of height, so 300 px at density 2.0 animates for 150
     * ms. willChangeBounds returns true because each frame changes the layout height.
     */
    public static void collapseView(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden rather than given height 0, so it takes no
                // space afterwards.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    android.view.ViewGroup.LayoutParams p = view.getLayoutParams();
                    p.height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    /**
     * Measures the view at its parent's exact width with unbounded height to find its full content
     * height, then grows it from 1 px to that height. The last frame restores WRAP_CONTENT so the
     * view can follow later content changes. The duration follows the same one millisecond per dp
     * rule as collapseView.
     */
    public static void expandView(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // Height is forced to a single pixel before the view becomes visible, so it does not show
        // at full size before the first animation frame.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? LinearLayout.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Sends the whole list of the selected tab together with currentPosition, so the zoom screen
     * opens on the image shown in the cover and can page through the rest. Empty entries open
     * nothing; any exception other than Resources.NotFoundException is caught and dropped without
     * a trace.
     */
    private void openImageZoom(View v) {
        try {
            Intent intent;
            if (tabList(tabLayout.getSelectedTabPosition()) == 0) {
                if (!TextUtils.isEmpty((CharSequence) damageImages.get(currentPosition))) {
                    intent = new Intent(activity, ZoomImageActivity.class);
                    // FLAG_ACTIVITY_SINGLE_TOP stops repeated taps from stacking a second zoom
                    // screen when one is already on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("list", damageImages);
                    intent.putExtra("title", "Damage Marking");
                    intent.putExtra("position", currentPosition);
                    activity.startActivity(intent);
                }
            } else if (tabList(tabLayout.getSelectedTabPosition()) == 1) {
                if (!TextUtils.isEmpty((CharSequence) vehicleImages.get(currentPosition))) {
                    intent = new Intent(activity, ZoomImageActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("list", vehicleImages);
                    intent.putExtra("title", "Vehicle Images");
                    intent.putExtra("position", currentPosition);
                    activity.startActivity(intent);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }

    /**
     * Loads the string at the given index of the list into the cover image; dontAnimate turns off
     * the transition between images. Callers keep the index within the list bounds.
     */
    private void loadImage(int position, ArrayList list) {
        Glide.with(activity)
                .load(((String) list.get(position)))
                .dontAnimate()
                .into(coverImage);
    }

    /**
     * The list a tab position stands for: 0 for damage images, 1 for vehicle images. Without damage
     * images the vehicle tab is the only one, at position 0.
     */
    private int tabList(int position) {
        // Example: with no damage images, position 0 returns 1, the vehicle list; with damage
        // images, positions 0 and 1 pass through unchanged.
        return damageImages.isEmpty() ? position + 1 : position;
    }

    @Override
    public void onClick(View v) {
        // Header rows forward to their arrow's click, so tapping either the header or the arrow
        // flips the same expanded flag.
        switch (v.getId()) {
            case R.id.layout_inventory_checklist:
                inventoryArrow.performClick();
                break;
            case R.id.layout_standard_checklist:
                standardArrow.performClick();
                break;
            case R.id.iv_arrow_left:
                // Stops at the first image; the size check guards loadImage against an index
                // outside the selected list.
                if (currentPosition > 0) {
                    currentPosition--;
                    if (tabList(tabLayout.getSelectedTabPosition()) == 0 && currentPosition < damageImages.size())
                        loadImage(currentPosition, damageImages);
                    else if (tabList(tabLayout.getSelectedTabPosition()) == 1 && currentPosition < vehicleImages.size())
                        loadImage(currentPosition, vehicleImages);
                }
                break;
            case R.id.iv_arrow_right:
                if (tabList(tabLayout.getSelectedTabPosition()) == 0) {
                    // Stops at the last image; with three images a press at position 2 does
                    // nothing, and an empty list never moves because size minus one is -1.
                    if (currentPosition < damageImages.size() - 1) {
                        currentPosition++;
                        loadImage(currentPosition, damageImages);
                    }
                } else if (tabList(tabLayout.getSelectedTabPosition()) == 1) {
                    if (currentPosition < vehicleImages.size() - 1) {
                        currentPosition++;
                        loadImage(currentPosition, vehicleImages);
                    }
                }
                break;
        }
    }

    /**
     * Stores the reference only; it has to be set before the view is created, because onCreateView
     * is the only caller of bindDetails.
     */
    public void setPaperLessRo(PaperLessRo paperLessRo) {
        this.paperLessRo = paperLessRo;
    }
}
