package guideweb;

import java.util.List;

/**
 * A web page of the visual guide that opens the stored content of the spot tapped on it:
 * onDataLoaded gets a subcategory's sub-list, onListLoaded the details of one entry.
 */
public interface WebView2 {
    void onDataLoaded(Object object);

    void onListLoaded(List list);
}
