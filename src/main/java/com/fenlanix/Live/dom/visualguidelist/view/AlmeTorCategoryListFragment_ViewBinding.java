/*
 * Fills the fragment's four view fields from the inflated layout through ButterKnife's Utils,
 * which throws an exception naming the field when a view is missing or of the wrong type, and
 * routes taps on the close icon to onClickOfClose; unbind undoes both.
 */
package com.fenlanix.Live.dom.visualguidelist.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlmeTorCategoryListFragment_ViewBinding implements Unbinder {
	private AlmeTorCategoryListFragment target;

	/**
	 * Kept so that unbind can detach the click listener from the close icon.
	 */
	private View closeView;

	public AlmeTorCategoryListFragment_ViewBinding(final AlmeTorCategoryListFragment target, View source) {
		this.target = target;

		View view;
		target.categoryList = Utils.findRequiredViewAsType(source, R.ViewIds.visual_guide_list, "field 'categoryList'", RecyclerView.class);
		target.tvNoData = Utils.findRequiredViewAsType(source, R.ViewIds.tv_no_data, "field 'tvNoData'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.ViewIds.iv_close, "field 'iv_close' and method 'onClickOfClose'");
		target.iv_close = Utils.castView(view, R.ViewIds.iv_close, "field 'iv_close'", AppCompatImageView.class);
		closeView = view;
		// DebouncingOnClickListener ignores a further click that arrives before the first has been
		// handled, so a fast double tap clears the search only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClickOfClose();
			}
		});
		target.editSearch = Utils.findRequiredViewAsType(source, R.ViewIds.editSearch, "field 'editSearch'", AppCompatEditText.class);
	}

	@Override
	public void unbind() {
		AlmeTorCategoryListFragment target = this.target;
		// A second call throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.categoryList = null;
		target.tvNoData = null;
		target.iv_close = null;
		target.editSearch = null;

		closeView.setOnClickListener(null);
		closeView = null;
	}
}
