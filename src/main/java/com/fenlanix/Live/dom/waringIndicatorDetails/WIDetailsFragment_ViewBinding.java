package com.fenlanix.Live.dom.waringIndicatorDetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.fenlanix.Live.R;

import binding.ButterKnifeFinder;

/**
 * Assigns the four bound views of WIDetailsFragment from the inflated layout. No clicks are bound
 * here; the bookmark listener is set in onViewCreated.
 */
public class WIDetailsFragment_ViewBinding implements Unbinder {
	private WIDetailsFragment target;

	public WIDetailsFragment_ViewBinding(WIDetailsFragment target, View source) {
		this.target = target;

		target.tlOperation = ButterKnifeFinder.findViewAsType(source, R.ViewIds.tl_operation, "field 'tlOperation'", TabLayout.class);
		target.vpOperation = ButterKnifeFinder.findViewAsType(source, R.ViewIds.vp_operation, "field 'vpOperation'", ViewPager.class);
		target.rvBreadCrumb = ButterKnifeFinder.findViewAsType(source, R.ViewIds.rv_bread_crumb, "field 'rvBreadCrumb'", RecyclerView.class);
		target.ivBookmark = ButterKnifeFinder.findViewAsType(source, R.ViewIds.iv_bookmark, "field 'ivBookmark'", AppCompatCheckBox.class);
	}
}
