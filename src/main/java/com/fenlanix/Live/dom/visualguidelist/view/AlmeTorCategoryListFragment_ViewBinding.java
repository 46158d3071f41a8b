package com.fenlanix.Live.dom.visualguidelist.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import binding.ButterKnifeClickListener;
import binding.ButterKnifeFinder;

/**
 * Assigns the fragment's bound views from the inflated layout and connects the close icon to
 * onClickOfClose. Each lookup carries the field name, so a missing or wrongly typed view can be
 * reported by name.
 */
public class AlmeTorCategoryListFragment_ViewBinding implements Unbinder {
	private AlmeTorCategoryListFragment target;

	private View closeView;

	public AlmeTorCategoryListFragment_ViewBinding(final AlmeTorCategoryListFragment target, View source) {
		this.target = target;

		View view;
		target.categoryList = ButterKnifeFinder.findViewAsType(source, R.ViewIds.visual_guide_list, "field 'categoryList'", RecyclerView.class);
		target.tvNoData = ButterKnifeFinder.findViewAsType(source, R.ViewIds.tv_no_data, "field 'tvNoData'", AppCompatTextView.class);
		view = ButterKnifeFinder.findView(source, R.ViewIds.iv_close, "field 'iv_close' and method 'onClickOfClose'");
		target.iv_close = ButterKnifeFinder.castView(view, R.ViewIds.iv_close, "field 'iv_close'", AppCompatImageView.class);
		closeView = view;
		view.setOnClickListener(new ButterKnifeClickListener() {
			@Override
			public void onViewClick(View clickedView) {
				target.onClickOfClose();
			}
		});
		target.editSearch = ButterKnifeFinder.findViewAsType(source, R.ViewIds.editSearch, "field 'editSearch'", AppCompatEditText.class);
	}
}
