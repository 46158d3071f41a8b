/*
 * Turns view requests into asynchronous calls. Most load and check methods read the current
 * vehicle and variant codes, and for bookmarks the mobile number, from getApiPrefs(), query
 * getAuthPrefs() on ioScheduler(), and hand results to WarningView on mainScheduler(). Those
 * subscriptions go into the getDisposables() container inherited from RxManager, while the
 * repository calls in saveSearchRecord, both sendLanvoTra methods and saveDorravexSymbol sit only
 * in local containers. submitLanvoTra uses a network check to choose between posting a request and
 * saving an offline record, and a failed post falls back to the same save. Results reach
 * overloaded handleSuccess methods chosen by type, and all but the BookInfo one ignore them.
 */
package app.warnings;

import android.content.Context;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.dom.lanvotra.model.FSResponse;
import com.fenlanix.Live.dom.lanvotra.model.LanvoTraRequest;
import com.fenlanix.Live.dom.lanvotra.model.VariantListItem;
import com.fenlanix.Live.dom.lanvotra.model.VehicleListItem;
import com.fenlanix.Live.dom.lanvotra.model.WarningAndIndicatorItem;

import app.model2.BookInfo;
import app.model2.ContactInfo;
import app.model2.ReportData;

import app.base.RxManager;
import app.util2.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WarningPresenterImpl extends RxManager implements WarningPresenter {

    private Context context;
    private WarningView view;
    /**
     * Used only in submitLanvoTra to choose between sending and saving offline.
     */
    private AppUtils networkChecker;

    public WarningPresenterImpl(WarningView view) {
        // The Context is read once here and kept for the network check in submitLanvoTra.
        this.context = view.getHostActivity();
        this.view = view;
        networkChecker = new AppUtils();
    }

    @Override
    public void checkIndicatorStatus(int featureId) {
        // The bookmark lookup is keyed on vehicle code, variant code, featureId and mobile number;
        // errors go to handleStatusError, so a failed lookup still shows a status of false.
        getDisposables().add(
                getAuthPrefs()
                        .getBookMark(
                                getApiPrefs().getVehicleCode(),
                                getApiPrefs().getVariantCode(),
                                featureId,
                                getApiPrefs().getMobileNumber())
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(this::handleSuccess, this::handleStatusError)
        );
    }

    private void handleSuccess(final BookInfo bookingInfo) {
        // A null BookInfo is reported the same as not visible rather than skipped.
        if (bookingInfo != null) {
            view.showIndicatorStatus(bookingInfo.isVisible());
        } else {
            view.showIndicatorStatus(false);
        }
    }

    private void handleStatusError(Throwable e) {
        view.showIndicatorStatus(false);
    }

    @Override
    public void saveIndicatorSetting(String variantId, String mobileNo, int level,
                                     boolean isVisible) {
        // The first four arguments identify the bookmark from prefs and level, while variantId,
        // mobileNo and isVisible pass through as given; errors go to handleError, which does
        // nothing, so a failed save leaves the view unchanged.
        getDisposables().add(
                getAuthPrefs()
                        .saveBookMarkWithValue(
                                getApiPrefs().getVehicleCode(),
                                getApiPrefs().getVariantCode(),
                                level,
                                getApiPrefs().getMobileNumber(),
                                variantId,
                                mobileNo,
                                isVisible)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(this::handleSuccess, this::handleError)
        );
    }

    /**
     * A boolean result is accepted and dropped.
     */
    private void handleSuccess(final boolean status) {
    }

    //load warning indicator
    @Override
    public void loadVariantIndicators(int variantId, int featureId) {
        // Two requests run in sequence: the asset list from getFeatureAssets2 is captured by the
        // lambda and passed into fetchVariantIndicators, which only then starts the descriptions
        // request. A failure at either stage goes to handleError, so the view receives nothing.
        getDisposables().add(
                getAuthPrefs()
                        .getFeatureAssets2(
                                getApiPrefs().getVehicleCode(),
                                getApiPrefs().getVariantCode(),
                                variantId,
                                featureId)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(
                                list -> {
                                    fetchVariantIndicators(variantId, featureId, list);
                                }, this::handleError)
        );
    }

    private void fetchVariantIndicators(int variantId, int featureId, List indicatorList) {
        // Both lists reach the view together, descriptions first and then the asset list from the
        // previous stage; this inner subscription is added to getDisposables() separately from the
        // outer one.
        getDisposables().add(((getAuthPrefs()
                .getDescriptions(getApiPrefs().getVehicleCode(), getApiPrefs().getVariantCode(), variantId, featureId)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(list -> {
                    view.showVariantIndicators(list, indicatorList);
                }, this::handleError))));
    }

    @Override
    public void loadDorravexSymbol(int symbolId) {
        getDisposables().add(
                getAuthPrefs()
                        .getBreadCrumbs2(
                                getApiPrefs().getVehicleCode(),
                                getApiPrefs().getVariantCode(),
                                symbolId)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(
                                object -> {
                                    // A null item is skipped, so the view is not called.
                                    if (object != null) {
                                        view.showDorravexSymbol(object);
                                    }
                                }, this::handleError)
        );
    }

    @Override
    public void loadDorravexList(int vehicleId) {
        getDisposables().add(
                getAuthPrefs()
                        .getFeatureCategories(
                                getApiPrefs().getVehicleCode(),
                                getApiPrefs().getVariantCode(),
                                vehicleId)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(
                                list -> {
                                    // A null or empty list does not call the view, so no empty
                                    // state is shown from here.
                                    if (list != null && list.size() > 0) {
                                        view.showDorravexList(list);
                                    }
                                }, this::handleError)
        );
    }

    // Sends the search when connected, otherwise saves it as a record.
    @Override
    public void submitLanvoTra(int featureId) {
        // Connectivity is checked once, before any request; if the connection drops after this,
        // the post fails and its error path saves the record instead.
        if (networkChecker.isNetworkConnected(context)) {
            LanvoTraRequest lanvoTraRequest = new LanvoTraRequest();
            lanvoTraRequest.setMobileNumber(getApiPrefs().getMobileNumber());
            // The request nests one vehicle holding one variant holding one warning item for
            // featureId, so each set and the list end up with exactly one element.
            HashSet<VehicleListItem> vehicleListItems = new HashSet<>();
            VehicleListItem vehicleListItem = new VehicleListItem();
            vehicleListItem.setVehicleID(getApiPrefs().getVehicleCode());
            HashSet<VariantListItem> variantListItems = new HashSet<>();
            VariantListItem variantListItem = new VariantListItem();
            variantListItem.setVariantID(getApiPrefs().getVariantCode());
            List<WarningAndIndicatorItem> warningAndIndicatorListItems = new ArrayList<>();
            WarningAndIndicatorItem warningAndIndicatorItem = new WarningAndIndicatorItem();
            warningAndIndicatorItem.setFeatureID(featureId);
            warningAndIndicatorListItems.add(warningAndIndicatorItem);
            variantListItem.setWarningAndIndicator(warningAndIndicatorListItems);
            // This sets the four-character string "null", not a null reference.
            variantListItem.setAlmeTorList("null");
            variantListItems.add(variantListItem);
            vehicleListItem.setVariantList(variantListItems);
            vehicleListItems.add(vehicleListItem);
            lanvoTraRequest.setVehicleList(vehicleListItems);
            // Uses the same field mapping as the offline branch (street gets the mobile number,
            // email the vehicle code, city the variant code, level the featureId), so a failed
            // post stores the same record the offline path would.
            ContactInfo pending = new ContactInfo();
            pending.setStreet(getApiPrefs().getMobileNumber());
            pending.setEmail(getApiPrefs().getVehicleCode());
            pending.setCity(getApiPrefs().getVariantCode());
            pending.setLevel(featureId);
            sendLanvoTra(lanvoTraRequest, pending);
        } else {
            ContactInfo con = new ContactInfo();
            con.setStreet(getApiPrefs().getMobileNumber());
            con.setEmail(getApiPrefs().getVehicleCode());
            con.setCity(getApiPrefs().getVariantCode());
            con.setLevel(featureId);
            saveSearchRecord(con);
        }
    }

    /**
     * Saves the frequent search record (vehicle and variant id).
     */
    public void saveSearchRecord(ContactInfo contactInfo) {
        // The container is local and discarded on return, so this insert is not in
        // getDisposables() and nothing here can cancel it.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(MApplication.getLocalRepository()
                .insertOfflineRecord(contactInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSuccess, this::handleError));
    }

    public void sendLanvoTra(LanvoTraRequest lanvoTraRequest) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // The handlers run on an io thread and neither touches the view; unlike the two-argument
        // overload, a failure here is dropped and no offline record is saved.
        compositeDisposable.add(MApplication.getRepository()
                .postLanvoTra(lanvoTraRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::handleSuccess, this::handleError));
    }

    // Same post as sendLanvoTra; if it fails, the search is kept as an offline record instead.
    private void sendLanvoTra(LanvoTraRequest lanvoTraRequest, ContactInfo offlineRecord) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // On error, saveSearchRecord runs on an io thread and starts its own insert subscription
        // with the prepared record.
        compositeDisposable.add(MApplication.getRepository()
                .postLanvoTra(lanvoTraRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::handleSuccess, throwable -> saveSearchRecord(offlineRecord)));
    }

    /**
     * The result of a successful post is ignored.
     */
    private void handleSuccess(FSResponse response) {

    }

    /**
     * Every error routed here is discarded, and none reaches the view.
     */
    private void handleError(Throwable throwable) {

    }

    public void saveDorravexSymbol(ReportData reportData) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // Uses ioScheduler() and mainScheduler() like the load methods but a local container like
        // saveSearchRecord; errors are dropped.
        compositeDisposable.add(MApplication.getLocalRepository()
                .updateVehicle(reportData)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(this::handleSuccess, this::handleError));
    }

    public void loadVehicleWarnings(String vehicleId) {
        // The view is called on each outcome: a non-empty list gives summaries from its first
        // element only, an empty or null list passes through with empty summaries, and an error
        // sends two fresh empty lists. For example, three reports arrive with the summaries of
        // list.get(0).
        getDisposables().add(
                getAuthPrefs()
                        .getVehicles(vehicleId)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(
                                (List<ReportData> list) -> {
                                    if (list != null && list.size() > 0) {
                                        List summaries = list.get(0).getSummaries();
                                        view.showVehicleWarnings(vehicleId, list, summaries);
                                    } else {
                                        view.showVehicleWarnings(vehicleId, list, new ArrayList<>());
                                    }
                                }, throwable -> {
                                    view.showVehicleWarnings(vehicleId, new ArrayList<>(),
                                            new ArrayList<>());
                                })
        );
    }

}
