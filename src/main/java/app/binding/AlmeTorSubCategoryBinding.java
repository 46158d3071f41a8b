/*
 * Finds the sub-category list and the index list once, by id, in the root passed to bind. Either
 * field is null if the root lacks that id.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

/**
 * The views of the visual-guide sub-category list (almetor.ui.AlmeTorFragment2): the list and its letter index.
 */
public final class AlmeTorSubCategoryBinding {
    private final View rootView;

    public final RecyclerView subCategoryList;

    public final RecyclerView indexList;

    private AlmeTorSubCategoryBinding(View rootView) {
        this.rootView = rootView;
        subCategoryList = (RecyclerView) rootView.findViewById(R.id.subCategoryList);
        indexList = (RecyclerView) rootView.findViewById(R.id.indexList);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a new binding on each call and does not inflate the layout.
     */
    public static AlmeTorSubCategoryBinding bind(View rootView) {
        return new AlmeTorSubCategoryBinding(rootView);
    }
}
