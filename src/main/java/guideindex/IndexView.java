package guideindex;

import java.util.List;

import app.base.ActivityHost;

/**
 * The visual-guide index screen: the entries grouped by their first letter (IndexEntry) and the
 * flat list of the entries themselves (UserProfile).
 */
public interface IndexView extends ActivityHost {
    void showIndex(List items, List titles);
}
