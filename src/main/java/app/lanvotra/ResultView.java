/*
 * Callbacks through which the presenter hands results to the screen, plus the host activity
 * inherited from ActivityHost.
 */
package app.lanvotra;

import java.util.List;

import app.base.ActivityHost;

public interface ResultView extends ActivityHost {
    void showCategories(String text, List categories, List subCategory);

    void showList(List list);

    void showItem(Object item);

    void showResults(Object result);

    void showSuggestions(List suggestions, String query);

    void showStatus(boolean isInsert);
}
