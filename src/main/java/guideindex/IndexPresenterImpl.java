/*
 * Reads the records for one vehicle and variant on the io scheduler, then builds the letter groups
 * and calls the view on the main thread. The subscription joins the RxManager's disposables, so it
 * can be disposed with them. Both lists come from one pass over a copy of the records.
 */
package guideindex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.RxManager;
import app.index.IndexEntry;
import app.model2.UserProfile;

/**
 * Reads the stored index records and hands them to the view twice: grouped under the upper-case
 * first letter of their name (bio), and as they are. Nothing is shown on an error.
 */
public class IndexPresenterImpl extends RxManager implements IndexPresenter {

    private final IndexView view;

    public IndexPresenterImpl(IndexView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadIndex(String vehicleId, String variantId) {
        getDisposables().add(getAuthPrefs().getIndexRecords(vehicleId, variantId)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(records -> {
                    List titles = new ArrayList<>((List) records);
                    // A LinkedHashMap keeps the groups in the order their letter first appears,
                    // not sorted: bios "beta", "alpha", "bravo" give B [beta, bravo] and then A
                    // [alpha].
                    Map<String, IndexEntry> groups = new LinkedHashMap<>();
                    for (Object o : titles) {
                        String bio = ((UserProfile) o).getBio();
                        // Example: bio "  apple" trims to "apple" and goes under "A", while a null
                        // or blank bio goes under "#".
                        String letter = bio == null || bio.trim().isEmpty() ? "#" : bio.trim().substring(0, 1).toUpperCase();
                        IndexEntry entry = groups.get(letter);
                        if (entry == null) {
                            entry = new IndexEntry();
                            entry.setTitle(letter);
                            entry.setChildren(new ArrayList<>());
                            groups.put(letter, entry);
                        }
                        entry.getChildren().add(o);
                    }
                    view.showIndex(new ArrayList<>(groups.values()), titles);
                }, throwable -> {
                }));
    }
}
