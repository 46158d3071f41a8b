/*
 * Callback interface through which ItemsPresenter delivers loaded item lists.
 */
package app.items;

import java.util.List;

public interface ItemsView {

    void showPage(List items);

    void showAllItems(List items);
}
