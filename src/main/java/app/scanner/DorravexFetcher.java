/*
 * Requests items for a label list, together with the vehicle and variant codes read from
 * getApiPrefs, and reports the outcome to the one ResultCallback given at construction. The
 * request is subscribed on ioScheduler, its result is observed on mainScheduler, and the
 * subscription is added to getDisposables.
 */
package app.scanner;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.base.RxManager;

/**
 * Fetches dorravex items for the current vehicle and variant and passes them to one
 * ResultCallback.
 */
public class DorravexFetcher extends RxManager {

    ResultCallback listener;

    public DorravexFetcher(ResultCallback aListener) {
        listener = aListener;
    }

    public void requestTelltales(List list) {
        getDisposables()
            .add(
                getAuthPrefs().getDorravexScannedSymbolListItems(getApiPrefs().getVehicleCode(), getApiPrefs().getVariantCode(), list)

                    .subscribeOn(ioScheduler())
                    .observeOn(mainScheduler())
                    .subscribe(new Consumer<List>() {
                        @Override
                        public void accept(List response) {
                            listener.onResults(response);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // An error is reported as onResults(null), so a callback must treat
                            // null as a failed request, not as an empty result.
                            listener.onResults(null);
                        }
                    })
            );
    }

    public String getVariantCode(){
        return  getApiPrefs().getVariantCode();
    }

    public String getVehicleCode(){
        return getApiPrefs().getVehicleCode();
    }
}
