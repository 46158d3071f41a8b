/*
 * Connects the fragment's RecyclerView for ButterKnife. The constructor looks up the required view
 * by id and assigns it to the fragment's field, and unbind nulls that field. unbind clears the
 * target first, so a second call throws IllegalStateException.
 */
package com.fenlanix.Live.dom.variantdownload.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlanix.Live.R;

import butterknife.internal.Utils;

public class VariantDownloadFragment_ViewBinding implements Unbinder {

  private VariantDownloadFragment target;

  public VariantDownloadFragment_ViewBinding(VariantDownloadFragment target, View source) {
    this.target = target;

    target.recyclerVariantList = Utils.findRequiredViewAsType(source, R.id.recyler_variant_list, "field 'recyclerVariantList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VariantDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerVariantList = null;
  }
}
