/*
 * Requests item lists and passes them to an ItemsView. Each load builds a request from the vehicle
 * and variant codes read through getApiPrefs, subscribes on ioScheduler(), observes on
 * mainScheduler() and adds the resulting subscription to getDisposables(). loadAllItems sends its
 * results to showAllItems, and loadPage sends its results to showPage.
 */
package app.items;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.base.RxManager;

public class ItemsPresenter extends RxManager {

    private final ItemsView view;

    public ItemsPresenter(ItemsView view) {
        this.view = view;
    }

    public void loadAllItems() {

        // The raw Consumer's accept casts each emitted object to List before forwarding it, so an
        // emission of another type would throw ClassCastException inside the callback.
        getDisposables().add(getAuthPrefs().getColorListItems(getApiPrefs().getVehicleCode(), getApiPrefs().getVariantCode())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(new Consumer() {
                    public void onItems(List items) {
                        view.showAllItems(items);
                    }

                    @Override
                    public void accept(Object object) {
                        onItems((List) object);
                    }
                }, new Consumer() {
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void accept(Object object) {
                        onError((Throwable) object);
                    }
                }));
    }

    public void loadPage(int page) {

        // Same chain as loadAllItems, with the page number passed through unchanged; page is not
        // range-checked here.
        getDisposables().add(getAuthPrefs().getDorravexSymbolListItems(getApiPrefs().getVehicleCode(), getApiPrefs().getVariantCode(), page)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(new Consumer() {
                    public void onItems(List items) {
                        view.showPage(items);
                    }

                    @Override
                    public void accept(Object object) {
                        onItems((List) object);
                    }
                }, new Consumer() {
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void accept(Object object) {
                        onError((Throwable) object);
                    }
                }));
    }

    /**
     * Returns the variant code, the second argument passed to both requests.
     */
    public String getApiKey() {
        return getApiPrefs().getVariantCode();
    }

    /**
     * Returns the vehicle code, the first argument passed to both requests.
     */
    public String getBaseUrl() {
        return getApiPrefs().getVehicleCode();
    }
}
