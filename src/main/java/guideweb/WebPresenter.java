/*
 * Two independent reads of stored visual-guide records, each run on the io scheduler, delivered on
 * the main thread and added to the RxManager's disposables; each one reports to its own WebView2
 * callback.
 */
package guideweb;

import java.util.List;

import app.base.RxManager;

/**
 * Reads the stored visual-guide records for a spot tapped on the interior/exterior page. Nothing
 * is shown on an error.
 */
public class WebPresenter extends RxManager {

    private final WebView2 view;

    public WebPresenter(WebView2 view) {
        this.view = view;
    }

    public void fetchSubcategorySubs(String vehicleId, String variantId, int categoryId, int subcategoryId) {
        // The sub-list goes to onDataLoaded untyped, as that callback takes an Object.
        getDisposables().add(getAuthPrefs().getAlmeTorSubcategorySubList2(vehicleId, variantId, categoryId, subcategoryId)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(list -> view.onDataLoaded(list), throwable -> {
                }));
    }

    public void fetchDetails(String vehicleId, String variantId, int categoryId, int subcategoryId, int subcategorySubId) {
        // The lambda parameter is declared as List so the result matches the parameter of
        // onListLoaded.
        getDisposables().add(getAuthPrefs().getVGDetails(vehicleId, variantId, categoryId, subcategoryId, subcategorySubId)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe((List list) -> view.onListLoaded(list), throwable -> {
                }));
    }
}
