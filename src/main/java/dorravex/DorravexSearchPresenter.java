/*
 * Runs the dorravex search and symbol lookups as RxJava streams on the I/O scheduler and hands the
 * results to a DorravexResultListener on the main scheduler. Each subscription is added to
 * getDisposables() along with the presenter's other subscriptions. Errors are swallowed, so a
 * failed request produces no callback.
 */
package dorravex;

import app.base.RxManager;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class DorravexSearchPresenter extends RxManager implements DorravexSearchActions {
    private DorravexResultListener listener;

    public DorravexSearchPresenter(DorravexResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void search(String query, String modelName) {
        // The bookmark map is keyed by the stored mobile number as well as by the query and the
        // model name.
        Disposable disposable = getAuthPrefs()
                .getBookMarkMap(MApplication.getAppPreferences().getMobileNumber(),
                        query, modelName)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(new Consumer<Map>() {
                    @Override
                    public void accept(Map map) {
                        listener.onSearchResults(map);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
        // Kept so this subscription can be disposed together with the others held in
        // getDisposables().
        getDisposables().add(disposable);

    }

    @Override
    public void fetchDorravex(String vehicleName, String uniqueCode, int selectedSlug) {
        // Vehicle and variant codes are read from getApiPrefs(), not taken from the arguments.
        Disposable taleDisposable = getAuthPrefs().getBreadCrumbs2(getApiPrefs().getVehicleCode(), getApiPrefs().getVariantCode(),
                        selectedSlug)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(new Consumer<DorravexSymbolListItem>() {
                    @Override
                    public void accept(DorravexSymbolListItem dorravexSymbolListItem) {
                        // A null item is dropped without notifying the listener.
                        if (dorravexSymbolListItem != null){
                            listener.onDorravexLoaded(dorravexSymbolListItem);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
        getDisposables().add(taleDisposable);
    }
}
