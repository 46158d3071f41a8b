/*
 * Fills the four view fields of WIDetailsFragment from the inflated layout, and ButterKnife's
 * Utils throws when a view is missing or of another type. No click listener is set here, because
 * the fragment wires ivBookmark itself in onViewCreated.
 */
package com.fenlanix.Live.dom.waringIndicatorDetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.fenlanix.Live.R;

import butterknife.internal.Utils;

public class WIDetailsFragment_ViewBinding implements Unbinder {
	private WIDetailsFragment target;

	public WIDetailsFragment_ViewBinding(WIDetailsFragment target, View source) {
		this.target = target;

		target.tlOperation = Utils.findRequiredViewAsType(source, R.ViewIds.tl_operation, "field 'tlOperation'", TabLayout.class);
		target.vpOperation = Utils.findRequiredViewAsType(source, R.ViewIds.vp_operation, "field 'vpOperation'", ViewPager.class);
		target.rvBreadCrumb = Utils.findRequiredViewAsType(source, R.ViewIds.rv_bread_crumb, "field 'rvBreadCrumb'", RecyclerView.class);
		target.ivBookmark = Utils.findRequiredViewAsType(source, R.ViewIds.iv_bookmark, "field 'ivBookmark'", AppCompatCheckBox.class);
	}

	@Override
	public void unbind() {
		WIDetailsFragment target = this.target;
		// A second call throws because the first one nulls target; the fields are nulled so the
		// fragment no longer holds the views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tlOperation = null;
		target.vpOperation = null;
		target.rvBreadCrumb = null;
		target.ivBookmark = null;
	}
}
