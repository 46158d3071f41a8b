/*
 * fetchQuickHelp downloads the frequent searches, turns them into ItemInfo rows and saves them;
 * fetchVisualGuides then reads one type of those rows back and looks up the records they point at.
 * The rows reuse ItemInfo's fields: name holds the vehicle, sku the variant and note the type.
 * stock holds the feature id, and quantity, priority and weight hold the category, subcategory and
 * sub-subcategory ids. Both chains run on the io scheduler, report on the main thread and send any
 * failure to showFetchError.
 */
package quickhelp;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.dom.quickhelp.bean.AlmeTorListItem;
import com.fenlanix.Live.dom.quickhelp.bean.Data;
import com.fenlanix.Live.dom.quickhelp.bean.WarningAndIndicatorItem;

import java.util.ArrayList;
import java.util.List;

import app.base.RxManager;
import app.model2.ItemInfo;

/**
 * Fetches the variant's frequent searches from the manual server into the LanvoTra table (type
 * "WarningIndicators" or "AlmeTor"), then reads each type back with the stored records it names.
 */
public class QuickHelpPresenter extends RxManager {

    private final QuickHelpView view;

    public QuickHelpPresenter(QuickHelpView view) {
        super(view);
        this.view = view;
    }

    public void fetchQuickHelp(String vehicleId, String variantId) {
        // The save runs inside flatMap, so it starts only once the download succeeds; a failed
        // download skips the save.
        getDisposables().add(MApplication.getRepository().getLanvoTra(vehicleId, variantId)
                .subscribeOn(ioScheduler())
                .flatMap(response -> getAuthPrefs().saveLanvoTra(toRecords(vehicleId, variantId, response.getData())))
                .observeOn(mainScheduler())
                .subscribe(saved -> view.onDataSaved(), throwable -> view.showFetchError()));
    }

    private List<ItemInfo> toRecords(String vehicleId, String variantId, Data data) {
        List<ItemInfo> records = new ArrayList<>();
        // Null data saves an empty list, and a null list of either kind adds no rows. Example: two
        // indicators and one AlmeTor item give three rows, with the indicators first.
        if (data == null) return records;
        if (data.getWarningAndIndicator() != null) {
            for (WarningAndIndicatorItem item : data.getWarningAndIndicator()) {
                ItemInfo record = record(vehicleId, variantId, "WarningIndicators");
                record.setStock(item.getFeatureID());
                records.add(record);
            }
        }
        if (data.getAlmeTorList() != null) {
            for (AlmeTorListItem item : data.getAlmeTorList()) {
                ItemInfo record = record(vehicleId, variantId, "AlmeTor");
                record.setQuantity(item.getCategoryID());
                record.setPriority(item.getSubCategoryID());
                record.setWeight(item.getSubCategorySubID());
                records.add(record);
            }
        }
        return records;
    }

    private static ItemInfo record(String vehicleId, String variantId, String type) {
        ItemInfo record = new ItemInfo();
        record.setName(vehicleId);
        record.setSku(variantId);
        record.setNote(type);
        return record;
    }

    /** type "WarningIndicators" shows the stored indicators, any other the visual guides. */
    public void fetchVisualGuides(String vehicleId, String variantId, String type) {
        getDisposables().add(getAuthPrefs().getLanvoTraRecords(vehicleId, variantId, type)
                .subscribeOn(ioScheduler())
                .flatMap(records -> {
                    // The four lists are filled in step, so index k in each belongs to the same
                    // row. Indicator rows use only features, and other types use only the other
                    // three lists. Example: rows (3,5,7) and (3,6,9) give categories [3,3],
                    // subCategories [5,6] and items [7,9].
                    List<Integer> features = new ArrayList<>(), categories = new ArrayList<>(),
                            subCategories = new ArrayList<>(), items = new ArrayList<>();
                    for (Object o : (List) records) {
                        ItemInfo record = (ItemInfo) o;
                        features.add(record.getStock());
                        categories.add(record.getQuantity());
                        subCategories.add(record.getPriority());
                        items.add(record.getWeight());
                    }
                    return type.equals("WarningIndicators") ? getAuthPrefs().getWIRecords(features)
                            : getAuthPrefs().getVGLanvoTraData(categories, subCategories, items);
                })
                .observeOn(mainScheduler())
                .subscribe(list -> {
                    if (type.equals("WarningIndicators")) view.showWarningIndicators((List) list);
                    else view.showVisualGuides((List) list);
                }, throwable -> view.showFetchError()));
    }
}
