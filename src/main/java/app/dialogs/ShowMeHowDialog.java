/*
 * Shows pages from a list of items in a full-screen dialog, with a tab row bound to the ViewPager.
 * onCreateView binds the pager and tabs. setPages stores the items and builds the adapter
 * immediately, so it has to be called after onCreateView.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenlanix.Live.R;

import java.util.ArrayList;

import app.adapters.CampaignPagerAdapter;

public class ShowMeHowDialog extends DialogFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Null until setPages supplies the pages.
     */
    private ArrayList items;

    public void setPages(ArrayList pages) {
        this.items = pages;
        setupPager();
    }

    /**
     * Uses viewPager and tabLayout directly, so both must already be bound. Each call replaces the
     * pager's adapter with a new one.
     */
    public void setupPager() {
        CampaignPagerAdapter pagerAdapter = new CampaignPagerAdapter(getContext(), items);
        viewPager.setAdapter(pagerAdapter);
        // Passing the second parameter as true setups TabLayout with ViewPager in an autoRefresh mode  // without it, a manual pagerAdapter.notifyDataSetChanged()
        // needs to be called for setting the new list of items in TabLayout.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_show_me_how, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.indicator);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            // The window fills the screen in both directions, and tapping outside or pressing back
            // closes it.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.CENTER);

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

}
