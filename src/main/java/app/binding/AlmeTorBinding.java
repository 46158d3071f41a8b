/*
 * Looks up each view of the layout once, by id, when bind is called, and keeps it in a final field
 * so the fragment reads fields instead of searching the tree again. bind inflates nothing: the
 * caller passes a root that is already inflated. A field whose id is absent from that root is
 * null. A view of another type than its field throws ClassCastException in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenlanix.Live.R;

/**
 * The views of the owner's-manual home (ui.almetor.AlmeTorFragment2): shortcut icons, banner pager and dots, search and warning lists.
 */
public final class AlmeTorBinding {
    /**
     * Kept only to hand back through getRoot.
     */
    private final View rootView;

    public final ImageView backIcon;

    public final ImageView clearSearch;

    /**
     * defaultContent, searchFooter and warningSection are held as plain View, so only View methods
     * such as visibility are reachable through them.
     */
    public final View defaultContent;

    public final ImageView disclaimerIcon;

    public final ImageView domHomeIcon;

    public final LinearLayout dotsContainer;

    public final ImageView downloadIcon;

    public final TextView emptyState;

    public final ImageView indicatorIcon;

    public final ImageView quickHelpIcon;

    public final ImageView rentaNixIcon;

    public final EditText searchEditText;

    public final View searchFooter;

    public final ProgressBar searchProgress;

    public final RecyclerView searchResultsList;

    public final TextView searchTitle;

    public final ViewPager viewPager;

    public final RecyclerView warningList;

    public final View warningSection;

    public final TextView warningTitle;

    /**
     * Private, so bind is the only way in. Every lookup happens here and is not repeated later, so
     * views replaced in the tree after binding are not reflected in the fields.
     */
    private AlmeTorBinding(View rootView) {
        this.rootView = rootView;
        backIcon = (ImageView) rootView.findViewById(R.id.backIcon);
        clearSearch = (ImageView) rootView.findViewById(R.id.clearSearch);
        defaultContent = rootView.findViewById(R.id.defaultContent);
        disclaimerIcon = (ImageView) rootView.findViewById(R.id.disclaimerIcon);
        domHomeIcon = (ImageView) rootView.findViewById(R.id.domHomeIcon);
        dotsContainer = (LinearLayout) rootView.findViewById(R.id.dotsContainer);
        downloadIcon = (ImageView) rootView.findViewById(R.id.downloadIcon);
        emptyState = (TextView) rootView.findViewById(R.id.emptyState);
        indicatorIcon = (ImageView) rootView.findViewById(R.id.indicatorIcon);
        quickHelpIcon = (ImageView) rootView.findViewById(R.id.quickHelpIcon);
        rentaNixIcon = (ImageView) rootView.findViewById(R.id.rentaNixIcon);
        searchEditText = (EditText) rootView.findViewById(R.id.searchEditText);
        searchFooter = rootView.findViewById(R.id.searchFooter);
        searchProgress = (ProgressBar) rootView.findViewById(R.id.searchProgress);
        searchResultsList = (RecyclerView) rootView.findViewById(R.id.searchResultsList);
        searchTitle = (TextView) rootView.findViewById(R.id.searchTitle);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        warningList = (RecyclerView) rootView.findViewById(R.id.warningList);
        warningSection = rootView.findViewById(R.id.warningSection);
        warningTitle = (TextView) rootView.findViewById(R.id.warningTitle);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Each call builds a new binding with its own lookups, and nothing is cached between calls.
     */
    public static AlmeTorBinding bind(View rootView) {
        return new AlmeTorBinding(rootView);
    }
}
