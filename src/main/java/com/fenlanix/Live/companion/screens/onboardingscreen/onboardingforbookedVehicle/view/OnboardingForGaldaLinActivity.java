/*
 * Runs a two-page swipeable introduction and then hands off to OnboardingActivity. onCreate
 * inflates the binding, fills a ViewPager2 with two image-and-title items, and wires the Next and
 * Skip buttons plus a page-change callback. The dots, the Next label and the Skip visibility are
 * all derived from the pager's current item each time, with no separate page counter. Callers
 * enter through start, which launches this screen and finishes the calling activity.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.onboardingforbookedVehicle.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;

import app.onboarding.OnboardingAdapter;
import app.onboarding.OnboardingItem;

import ui.BookedVehiclesOnboardingBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingForGaldaLinActivity extends AppCompatActivity {

    public static final Companion companion = new Companion();
    /**
     * Set once in onCreate and never cleared here; every view access goes through getBinding.
     */
    private BookedVehiclesOnboardingBinding binding;

    /**
     * Throws from checkNotNull if called before onCreate has inflated the binding, rather than
     * returning null.
     */
    private final BookedVehiclesOnboardingBinding getBinding() {
        BookedVehiclesOnboardingBinding bookedVehiclesOnboardingBinding = this.binding;
        Intrinsics.checkNotNull(bookedVehiclesOnboardingBinding);
        return bookedVehiclesOnboardingBinding;
    }


    /**
     * Only items 0 and 1 exist, so the default branch leaves both dots unchanged; e.g. on item 1,
     * iv1 gets the inactive drawable and iv2 the active one.
     */
    public final void updateIndicators() {
        switch (getBinding().onboardingGaldaLinViewPager.getCurrentItem()) {
            case 0:
                getBinding().iv1.setImageResource(R.drawable.ic_companion_active_indicator);
                getBinding().iv2.setImageResource(R.drawable.ic_companion_inactive_indicator);
                return;
            case 1:
                getBinding().iv1.setImageResource(R.drawable.ic_companion_inactive_indicator);
                getBinding().iv2.setImageResource(R.drawable.ic_companion_active_indicator);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = BookedVehiclesOnboardingBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());

        String trackingTitle = this.getResources().getString(R.string.track_delivery_of_your_suv_from_anytime_anywhere);
        Intrinsics.checkNotNullExpressionValue(trackingTitle, "resources.getString(R.st…uv_from_anytime_anywhere)");
        String documentsTitle = this.getResources().getString(R.string.hassle_free_access_to_all_your_suv_documents);
        Intrinsics.checkNotNullExpressionValue(documentsTitle, "resources.getString(R.st…o_all_your_suv_documents)");

        // Order matters: the checks for item 1 below treat the second entry, the documents page,
        // as the last page.
        List<OnboardingItem> onboardingItemList = CollectionsKt.listOf(
                new OnboardingItem(R.drawable.ic_companion_track_your_suv, trackingTitle),
                new OnboardingItem(R.drawable.ic_companion_vehicle_documents, documentsTitle)
        );
        OnboardingAdapter onboardingAdapter = new OnboardingAdapter(onboardingItemList);

        getBinding().onboardingGaldaLinViewPager.setAdapter(onboardingAdapter);

        // Advances to the next page, or leaves for the main onboarding on the last one.
        getBinding().btnNext.setOnClickListener((View view) -> {
            // From item 0 this sets item 1 and refreshes the dots at once. On item 1 it calls
            // OnboardingActivity with accountDeleted false and verifyMode true, which sends that
            // screen into its vehicles branch.
            if (getBinding().onboardingGaldaLinViewPager.getCurrentItem() != 1) {
                getBinding().onboardingGaldaLinViewPager.setCurrentItem(getBinding().onboardingGaldaLinViewPager.getCurrentItem() + 1);
                updateIndicators();
            } else {
                OnboardingActivity.companion.start(this, false, true);
            }
        });
        // Skip goes to the same OnboardingActivity.start(this, false, true) target as the last
        // page's button, from whichever page is showing.
        getBinding().btnSkip.setOnClickListener((View view) -> {
            OnboardingActivity.companion.start(this, false, true);
        });

        getBinding().onboardingGaldaLinViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the dots in step when the page changes by swipe, not only through the Next
                // button.
                updateIndicators();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This is keyed on getCurrentItem, not position, so the label and Skip visibility
                // switch when the pager's selected item changes during a drag.
                if (getBinding().onboardingGaldaLinViewPager.getCurrentItem() == 1) {
                    // On the last item the button shows the R.string.lets_go text and Skip is
                    // removed from layout with GONE. Any other item restores the Next label and
                    // shows Skip.
                    getBinding().btnNext.setText(getResources().getString(R.string.lets_go));
                    getBinding().btnSkip.setVisibility(View.GONE);
                } else {
                    getBinding().btnNext.setText(getResources().getString(R.string.btn_next));
                    getBinding().btnSkip.setVisibility(View.VISIBLE);
                }
                updateIndicators();
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Static entry point that forwards to companion.start.
     */
    public static void start(Activity context) {
        companion.start(context);
    }

    public static final class Companion {
        private Companion() {
        }


        public final void start(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Finishing the caller right after startActivity removes it from the back stack, so
            // Back from this screen does not return there.
            context.startActivity(new Intent(context, OnboardingForGaldaLinActivity.class));
            context.finish();
        }
    }
}
