/*
 * Supplies, through an eager singleton, a fixed list of eight category labels.
 */
package app.media;

import java.util.ArrayList;

public final class AlmeTorCategories {
    public static final AlmeTorCategories instance;

    private AlmeTorCategories() {
    }

    /**
     * A new list is built on each call, so a caller may change the list it gets without affecting
     * later calls; entries keep the order in which they are added.
     */
    public final ArrayList getCategories() {
        ArrayList list = new ArrayList();
        list.clear();
        list.add("Visual Guide");
        list.add("Indicator & Warnings");
        list.add("360\u00b0 View");
        list.add("Symbol Scanner");
        list.add("Quick Help");
        list.add("Owner's Manual");
        list.add("Bookmarks");
        list.add("User Guide");
        return list;
    }

    static {
        instance = new AlmeTorCategories();
    }
}
