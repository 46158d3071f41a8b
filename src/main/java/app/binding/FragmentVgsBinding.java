/*
 * Holds one final field per view id, each found once by id in the root given to bind, so the
 * fragments read fields instead of searching the tree. Because one binding serves several layouts,
 * a field is null whenever the bound layout lacks its id, and a caller must check for that or know
 * the layout before using it. The constructor casts each view, so a view of another type under the
 * same id throws ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

/**
 * Typed references to the views of the visual-guide list and search layouts (fragment_vgs and the
 * layouts that include it). The five fragments that bind it each use a part of these views.
 */
public final class FragmentVgsBinding {
    private final View rootView;

    public final View breadcrumbContainer;

    public final View breadcrumbLayout;

    public final RecyclerView breadcrumbRecycler;

    /**
     * breadcrumbRecycler and breadcrumbRecyclerView read separate ids, so they hold different
     * views, or one of them is null.
     */
    public final RecyclerView breadcrumbRecyclerView;

    public final View categoryContainer;

    public final View categoryLayout;

    public final RecyclerView categoryRecycler;

    public final ImageView clearButton;

    public final ImageView clearIcon;

    public final TextView emptyView;

    public final RecyclerView listRecycler;

    public final View noDataLayout;

    public final TextView noResultsText;

    public final View noResultsView;

    public final RecyclerView recyclerView;

    public final EditText searchEditText;

    public final RecyclerView subcategoryRecycler;

    /**
     * subCategoryRecycler differs from subcategoryRecycler only by case, yet reads its own id. Use
     * the one the bound layout declares.
     */
    public final RecyclerView subCategoryRecycler;

    public final TextView titleText;

    /**
     * Every lookup runs here, even for ids the bound layout lacks, and those fields end up null.
     */
    private FragmentVgsBinding(View rootView) {
        this.rootView = rootView;
        breadcrumbContainer = rootView.findViewById(R.id.breadcrumbContainer);
        breadcrumbLayout = rootView.findViewById(R.id.breadcrumbLayout);
        breadcrumbRecycler = (RecyclerView) rootView.findViewById(R.id.breadcrumbRecycler);
        breadcrumbRecyclerView = (RecyclerView) rootView.findViewById(R.id.breadcrumbRecyclerView);
        categoryContainer = rootView.findViewById(R.id.categoryContainer);
        categoryLayout = rootView.findViewById(R.id.categoryLayout);
        categoryRecycler = (RecyclerView) rootView.findViewById(R.id.categoryRecycler);
        clearButton = (ImageView) rootView.findViewById(R.id.clearButton);
        clearIcon = (ImageView) rootView.findViewById(R.id.clearIcon);
        emptyView = (TextView) rootView.findViewById(R.id.emptyView);
        listRecycler = (RecyclerView) rootView.findViewById(R.id.listRecycler);
        noDataLayout = rootView.findViewById(R.id.noDataLayout);
        noResultsText = (TextView) rootView.findViewById(R.id.noResultsText);
        noResultsView = rootView.findViewById(R.id.noResultsView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        searchEditText = (EditText) rootView.findViewById(R.id.searchEditText);
        subcategoryRecycler = (RecyclerView) rootView.findViewById(R.id.subcategoryRecycler);
        subCategoryRecycler = (RecyclerView) rootView.findViewById(R.id.subCategoryRecycler);
        titleText = (TextView) rootView.findViewById(R.id.titleText);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Makes a new binding on each call, with no inflation.
     */
    public static FragmentVgsBinding bind(View rootView) {
        return new FragmentVgsBinding(rootView);
    }
}
