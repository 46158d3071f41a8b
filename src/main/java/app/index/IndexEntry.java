/*
 * Mutable index section: a title, empty by default, and an untyped children list that starts null.
 */
package app.index;

import java.util.List;

public class IndexEntry {
    String title = "";
    List children;

    public String getTitle() {
        return title;
    }

    public List getChildren() {
        return children;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChildren(List children) {
        this.children = children;
    }
}
