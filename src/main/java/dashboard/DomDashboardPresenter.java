/*
 * Drives the dashboard screen. It fetches the vehicle list remotely and, when the first entry is
 * digital, runs a fixed chain of calls that merges remote vehicle and variant data with rows
 * already stored locally, saves them and reads them back for the view. The chain runs
 * loadAssetsForModel, loadVehicleInfo, saveVehicle, loadVariantItems, saveVariants and
 * loadVehicleProfiles, and each step starts the next from its success callback. loadDashboard and
 * loadUserProfile are the two ways into that chain; the item list they build waits in pendingItems
 * until loadVehicleProfiles hands it to the view with the stored configs. loadDashboard shows the
 * progress indicator, and errors, early exits and the last step dismiss it. The other methods are
 * independent one-shot reads, updates or deletes against the local repository.
 */
package dashboard;

import android.util.Log;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.ArList;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VariantListItem;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VariantListResponse;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VehicleAssetVersion;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VehicleList;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.AlmeTorListItem;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.WarningIndicatorListItem;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.ResonseObjectItem;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.VehicleListResponse;
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.VehicleDetails;

import app.base.RxManager;
import app.model2.ClientConfig;
import app.model2.ReportData;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util2.CarImageUrls;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subscriptions that belong to the chain go into getDisposables(), inherited from RxManager.
 * removeVehicle, clearAll, checkDomEnabled and loadDigitalItems each use a throwaway
 * CompositeDisposable instead.
 */
public class DomDashboardPresenter extends RxManager {
    /**
     * Log tag; only the non-digital branch of loadDashboard writes with it.
     */
    private String tag = "DomDashboardPresenter";
    private DomDashboardView view;
    /**
     * Raw list of the ResonseObjectItem entries that started the current chain. loadAssetsForModel
     * writes it before it checks its response, and loadVehicleProfiles reads it. A second load
     * started before the first one finishes replaces what the first will show.
     */
    List pendingItems;
    /**
     * Built once from the host activity. loadDashboard shows it, and the chain's error callbacks
     * and end points dismiss it.
     */
    private ProgressHelper progress;

    /**
     * The view must already be able to return its host activity, because the progress helper is
     * built from it here.
     */
    public DomDashboardPresenter(DomDashboardView view) {
        this.view = view;
        progress = new ProgressHelper(view.getHostActivity());
    }

    /**
     * Merges the remote variants of vehicle with the stored client configs for modelId and then
     * hands the result to saveVariants. Each remote variant yields exactly one ClientConfig, in
     * remote order. When the vehicle has no variants, only the progress indicator is dismissed and
     * the chain stops.
     */
    public void loadVariantItems(final String modelId, final VehicleList vehicle) {

        getDisposables().add(MApplication.getLocalRepository().getVariantList2(modelId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ClientConfig>>() {
                    @Override
                    public void accept(List<ClientConfig> clientConfigs) {
                        List<ClientConfig> vehicles = new ArrayList<>();
                        if (vehicle.getVariantList() != null && vehicle.getVariantList().size() != 0) {
                            List<VariantListItem> variantList = vehicle.getVariantList();
                            if (variantList != null && variantList.size() > 0) {
                                // When stored configs exist, each variant is matched against them;
                                // otherwise every variant is built from remote fields alone.
                                if (clientConfigs != null && clientConfigs.size() > 0) {
                                    for (VariantListItem variantListItem : variantList) {
                                        boolean matched = false;
                                        for (ClientConfig clientConfig : clientConfigs) {
                                            // Variant IDs match the stored user field
                                            // case-insensitively, and the first match wins. For
                                            // example, remote variant V1 pairs with a stored row
                                            // whose user is v1.
                                            if (variantListItem.getVariantID().equalsIgnoreCase(clientConfig.getUser())) {
                                                // A matched variant keeps the stored settings and
                                                // flags. Host, path and image key come from the
                                                // remote vehicle and variant, so they are refreshed
                                                // on every load.
                                                ClientConfig cc = new ClientConfig();
                                                cc.setHost(vehicle.getVehicleID());
                                                cc.setPath(vehicle.getVehicleName());
                                                cc.setKey(variantListItem.getVariantImageURL());
                                                cc.setUser(clientConfig.getUser());
                                                cc.setToken(clientConfig.getToken());
                                                cc.setDelay(clientConfig.getDelay());
                                                cc.setTimeout(clientConfig.getTimeout());
                                                cc.setPoolSize(clientConfig.getPoolSize());
                                                cc.setRunning(clientConfig.isRunning());
                                                cc.setReady(clientConfig.isReady());
                                                cc.setSecure(clientConfig.isSecure());
                                                cc.setCompressed(clientConfig.isCompressed());
                                                cc.setWidth(clientConfig.getWidth());
                                                cc.setHeight(clientConfig.getHeight());
                                                cc.setScale(clientConfig.getScale());
                                                cc.setEnabled(clientConfig.isEnabled());
                                                cc.setActive(clientConfig.isActive());
                                                cc.setMaxRetries(clientConfig.getMaxRetries());
                                                cc.setPort(clientConfig.getPort());
                                                // The remote lists replace the stored ones here even
                                                // when they are null or empty. The derived versions
                                                // below are set only when a list has entries.
                                                cc.setItems(variantListItem.getWarningIndicatorList());
                                                if (variantListItem.getWarningIndicatorList() != null && variantListItem.getWarningIndicatorList().size() > 0) {
                                                    // The version of the last list element is kept, not
                                                    // the highest one: versions 1, 3, 2 give a retry
                                                    // delay of 2.
                                                    int svi = variantListItem.getWarningIndicatorList().size() - 1;
                                                    cc.setRetryDelay(variantListItem.getWarningIndicatorList().get(svi).getWarningIndicatorVersion());
                                                }
                                                cc.setHandlers(variantListItem.getAlmeTorList());
                                                if (variantListItem.getAlmeTorList() != null && variantListItem.getAlmeTorList().size() > 0) {
                                                    // Same rule as the warning list: the last element's
                                                    // version becomes the buffer size.
                                                    int evi = variantListItem.getAlmeTorList().size() - 1;
                                                    cc.setBufferSize(variantListItem.getAlmeTorList().get(evi).getAlmeTorVersion());
                                                }
                                                vehicles.add(cc);
                                                matched = true;
                                                break;
                                            }
                                        }
                                        // An unmatched variant has no stored row. It starts not
                                        // ready with maxRetries and port at zero, and takes name,
                                        // size, display order and active flag from the remote
                                        // item.
                                        if (!matched) {
                                            ClientConfig cc = new ClientConfig();
                                            cc.setHost(vehicle.getVehicleID());
                                            cc.setPath(vehicle.getVehicleName());
                                            cc.setKey(variantListItem.getVariantImageURL());
                                            cc.setReady(false);
                                            cc.setUser(variantListItem.getVariantID());
                                            cc.setToken(variantListItem.getVariantName());
                                            cc.setDelay(variantListItem.getVariantTotalSize());
                                            cc.setTimeout(variantListItem.getVariantDisplayOrder());
                                            cc.setPoolSize(variantListItem.getIsActive());
                                            // These zeroes are the values saveVariants later
                                            // compares the remote warning and handler versions
                                            // against.
                                            cc.setMaxRetries(0);
                                            cc.setPort(0);
                                            if (variantListItem.getWarningIndicatorList() != null && variantListItem.getWarningIndicatorList().size() > 0) {
                                                cc.setItems(variantListItem.getWarningIndicatorList());
                                                int sv = variantListItem.getWarningIndicatorList().size() - 1;
                                                cc.setRetryDelay(variantListItem.getWarningIndicatorList().get(sv).getWarningIndicatorVersion());
                                            }
                                            if (variantListItem.getAlmeTorList() != null && variantListItem.getAlmeTorList().size() > 0) {
                                                cc.setHandlers(variantListItem.getAlmeTorList());
                                                int ev = variantListItem.getAlmeTorList().size() - 1;
                                                cc.setBufferSize(variantListItem.getAlmeTorList().get(ev).getAlmeTorVersion());
                                            }
                                            vehicles.add(cc);
                                        }

                                    }
                                } else {
                                    // No stored rows yet: each variant is built from remote fields
                                    // the same way as an unmatched one, except that the ready flag
                                    // is not set here.
                                    for (VariantListItem v : variantList) {
                                        ClientConfig cc = new ClientConfig();
                                        cc.setHost(vehicle.getVehicleID());
                                        cc.setPath(vehicle.getVehicleName());
                                        cc.setKey(v.getVariantImageURL());
                                        cc.setUser(v.getVariantID());
                                        cc.setToken(v.getVariantName());
                                        cc.setDelay(v.getVariantTotalSize());
                                        cc.setTimeout(v.getVariantDisplayOrder());
                                        cc.setPoolSize(v.getIsActive());
                                        cc.setMaxRetries(0);
                                        cc.setPort(0);
                                        if (v.getWarningIndicatorList() != null && v.getWarningIndicatorList().size() > 0) {
                                            cc.setItems(v.getWarningIndicatorList());
                                            // The last element again, so three indicators with
                                            // versions 4, 5, 6 give a retry delay of 6.
                                            int i = v.getWarningIndicatorList().size() - 1;
                                            cc.setRetryDelay(v.getWarningIndicatorList().get(i).getWarningIndicatorVersion());
                                        }
                                        if (v.getAlmeTorList() != null && v.getAlmeTorList().size() > 0) {
                                            cc.setHandlers(v.getAlmeTorList());
                                            int e = v.getAlmeTorList().size() - 1;
                                            cc.setBufferSize(v.getAlmeTorList().get(e).getAlmeTorVersion());
                                        }
                                        vehicles.add(cc);
                                    }
                                }
                                // Each variant added one entry, so the list passed on has the same
                                // size and order as variantList.
                                saveVariants(vehicles, modelId);
                            } else {
                                progress.dismiss();
                            }
                        } else {
                            // With no variants the chain ends here without calling the view; only
                            // the indicator is cleared.
                            progress.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failure reading the stored configs ends the chain with the indicator
                        // cleared and no view update.
                        progress.dismiss();
                    }
                })
        );
    }

    /**
     * Final step of the chain. It reads the configs just saved for modelId and shows them next to
     * pendingItems. A null or empty read still reaches the view, with an empty config list, and
     * the indicator is cleared on both success and error.
     */
    public void loadVehicleProfiles(String modelId) {
        getDisposables().add
                (MApplication.getLocalRepository().getVariantList2(modelId).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<ClientConfig>>() {
                            @Override
                            public void accept(List<ClientConfig> tuples) {
                                if (tuples != null && tuples.size() > 0) {
                                    view.showVehicles(pendingItems, tuples);
                                }else {
                                    view.showVehicles(pendingItems, new ArrayList<ClientConfig>());
                                }
                                progress.dismiss();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // On error the view is not called; only the indicator is
                                // dismissed.
                                progress.dismiss();
                            }
                        }));
    }

    /**
     * Builds one ReportData for the vehicle by combining the stored rows for modelId with the
     * remote vehicle's AR, 360-degree and asset-version lists. It then passes the report to
     * saveVehicle, which continues the chain. Both branches reach the save; only the error path
     * stops here.
     */
    public void loadVehicleInfo(final String modelId, final VehicleList vehicle) {
        getDisposables().add
                (MApplication.getLocalRepository().getVehicles(modelId).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<ReportData>>() {
                            @Override
                            public void accept(List<ReportData> tuples) {
                                // One report is reused across the loop, so when several rows are
                                // stored the fields of the last row win.
                                ReportData report = new ReportData();

                                if (tuples != null && tuples.size() > 0) {
                                    // Example: two stored rows titled A and B leave the report
                                    // titled B, with the remote lists applied on top on each pass.
                                    for (ReportData report1 : tuples) {
                                        report.setTitle(report1.getTitle());
                                        report.setSubtitle(report1.getSubtitle());
                                        report.setFooter(report1.getFooter());
                                        report.setPageNumber(report1.getPageNumber());
                                        report.setTimestamp(report1.getTimestamp());
                                        report.setColumnCount(report1.getColumnCount());
                                        report.setRowCount(report1.getRowCount());
                                        report.setWidth(report1.getWidth());
                                        // Height takes the version of the last AR entry; with a
                                        // null or empty AR list it is left unset.
                                        if (vehicle.getArList() != null && vehicle.getArList().size() > 0) {
                                            int sv = vehicle.getArList().size() - 1;
                                            report.setHeight(vehicle.getArList().get(sv).getArVersion());
                                        }
                                        // In this branch the remote AR list replaces the stored
                                        // one unconditionally, null included.
                                        report.setColumns(vehicle.getArList());
                                        report.setStartIndex(report1.getStartIndex());
                                        if (vehicle.getVehicleThreeSixtyDegree() != null && vehicle.getVehicleThreeSixtyDegree().size() > 0) {
                                            int ev = vehicle.getVehicleThreeSixtyDegree().size() - 1;
                                            report.setEndIndex(vehicle.getVehicleThreeSixtyDegree().get(ev).getVehicleThreeSixtyVersion());
                                        }
                                        // Rows and summaries are overwritten from the remote
                                        // vehicle in the same way. The asset versions were already
                                        // reversed by loadAssetsForModel before they arrive here.
                                        report.setRows(vehicle.getVehicleThreeSixtyDegree());
                                        report.setSummaries(vehicle.getVehicleAssetVersions());
                                        report.setMarginTop(report1.getMarginTop());
                                        if (vehicle.getVehicleAssetVersions() != null && vehicle.getVehicleAssetVersions().size() > 0) {
                                            int sv1 = vehicle.getVehicleAssetVersions().size() - 1;
                                            // Because that list was reversed upstream, this last
                                            // element is the first one the server sent. Received
                                            // as 5, 4, 3, it becomes 3, 4, 5 and gives a bottom
                                            // margin of 5.
                                            report.setMarginBottom(vehicle.getVehicleAssetVersions().get(sv1).getVehicleVersion());
                                        }
                                    }
                                } else {
                                    // Nothing stored yet, so the report is filled from the remote
                                    // vehicle, with width, start index and top margin set to zero.
                                    // Unlike the stored branch, the remote lists are attached only
                                    // when they have entries.
                                    report.setTitle(vehicle.getVehicleID());
                                    report.setSubtitle(vehicle.getVehicleName());
                                    report.setFooter(vehicle.getVehicleImageURL());
                                    report.setPageNumber(vehicle.getIsDOMVehicle());
                                    report.setTimestamp(vehicle.getVehicleTotalSize());
                                    report.setColumnCount(vehicle.getVehicleDisplayOrder());
                                    report.setRowCount(vehicle.getIsActive());
                                    report.setWidth(0);
                                    if (vehicle.getArList() != null && vehicle.getArList().size() > 0) {
                                        int sv = vehicle.getArList().size() - 1;
                                        report.setHeight(vehicle.getArList().get(sv).getArVersion());
                                        report.setColumns(vehicle.getArList());
                                    }
                                    report.setStartIndex(0);
                                    if (vehicle.getVehicleThreeSixtyDegree() != null && vehicle.getVehicleThreeSixtyDegree().size() > 0) {
                                        int ev = vehicle.getVehicleThreeSixtyDegree().size() - 1;
                                        report.setEndIndex(vehicle.getVehicleThreeSixtyDegree().get(ev).getVehicleThreeSixtyVersion());
                                        report.setRows(vehicle.getVehicleThreeSixtyDegree());
                                    }
                                    if (vehicle.getVehicleAssetVersions() != null && vehicle.getVehicleAssetVersions().size() > 0) {
                                        report.setSummaries(vehicle.getVehicleAssetVersions());
                                    }
                                    report.setMarginTop(0);
                                    if (vehicle.getVehicleAssetVersions() != null && vehicle.getVehicleAssetVersions().size() > 0) {
                                        int sv1 = vehicle.getVehicleAssetVersions().size() - 1;
                                        report.setMarginBottom(vehicle.getVehicleAssetVersions().get(sv1).getVehicleVersion());
                                    }
                                }

                                // Both branches reach this call, so a successful read always
                                // continues through saveVehicle to loadVariantItems.
                                saveVehicle(report, vehicle, modelId);

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A read failure stops the chain after the indicator is cleared.
                                progress.dismiss();
                            }
                        }));
    }

    /**
     * Entry point. It shows the progress indicator and fetches the remote vehicle list. If the
     * first entry after sorting is digital, it starts the chain for that entry's model group and
     * passes along the whole sorted list. Any other outcome ends at once: the indicator is
     * dismissed and the view is called, with empty lists on failure.
     */
    public void loadDashboard(String userId) {
        progress.show("Loading...");
        getDisposables().add
                (MApplication.getRepository().getVehicleList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<VehicleListResponse>() {
                            @Override
                            public void accept(VehicleListResponse vehicleListResponse) {
                                // A null response and a response not marked successful are treated
                                // alike: the view gets empty lists.
                                if (vehicleListResponse != null && vehicleListResponse.isIsSuccessfull()) {
                                    if (vehicleListResponse.getResonseObject() != null && vehicleListResponse.getResonseObject().size() > 0) {
                                        List<ResonseObjectItem> digital = vehicleListResponse.getResonseObject();
                                        // Digital entries are sorted to the front
                                        Collections.sort(digital, new Comparator<ResonseObjectItem>() {
                                            // Boolean.valueOf reads only "true", in any letter
                                            // case, as true; null or any other text counts as
                                            // false. Boolean.compare(b2, b1) puts true first. The
                                            // sort is stable, so "false", "TRUE", "true" becomes
                                            // "TRUE", "true", "false".
                                            public int compare(ResonseObjectItem o1, ResonseObjectItem o2) {
                                                boolean b1 = Boolean.valueOf(o1.getIsDigitalorHtml());
                                                boolean b2 = Boolean.valueOf(o2.getIsDigitalorHtml());
                                                return Boolean.compare(b2, b1);
                                            }
                                        });
                                        // Only the first entry is tested. Digital entries sort
                                        // first, so a non-digital first entry means the list has
                                        // none.
                                        if (digital.get(0).getIsDigitalorHtml().equalsIgnoreCase("true")) {
                                            // Only the first model group is loaded; the full list
                                            // is carried along to be shown at the end of the
                                            // chain.
                                            loadAssetsForModel(digital.get(0).getModelGroup(), digital);
                                        } else {
                                            Log.i(tag, "accept: " + "LoadWebView");
                                            progress.dismiss();
                                            // No digital entries: the sorted list goes straight to
                                            // the view with no configs.
                                            view.showVehicles(digital, new ArrayList<ClientConfig>());
                                        }
                                    } else {
                                        progress.dismiss();
                                        view.showVehicles(new ArrayList<ResonseObjectItem>(), new ArrayList<ClientConfig>());
                                    }
                                } else {
                                    progress.dismiss();
                                    view.showVehicles(new ArrayList<ResonseObjectItem>(), new ArrayList<ClientConfig>());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Network or mapping errors clear the indicator and show empty
                                // lists.
                                progress.dismiss();
                                view.showVehicles(new ArrayList<ResonseObjectItem>(), new ArrayList<ClientConfig>());
                            }
                        }));

    }

    /**
     * Second entry point. It builds the item list from the profile JSON stored in preferences
     * instead of the network, then applies the same sort and first-entry test as loadDashboard. It
     * does not show the progress indicator itself.
     */
    public void loadUserProfile(PreferenceHelper preferenceHelper) {
        if (preferenceHelper.getString("WYH_USER_PROFILE_JSON", "") != null) {
            try {
                List<ResonseObjectItem> items = new ArrayList<>();
                JSONObject profile = new JSONObject(preferenceHelper.getString("WYH_USER_PROFILE_JSON", ""));
                // A missing ownedVehicleModel array or malformed JSON throws JSONException. The
                // exception is only printed, so the view gets nothing in that case.
                JSONArray models = profile.getJSONArray("ownedVehicleModel");
                Type vehicleType = new TypeToken<List<VehicleDetails>>() {
                }.getType();
                // Gson maps the array text into VehicleDetails objects; the TypeToken keeps the
                // generic list type.
                List<VehicleDetails> list = new Gson().fromJson(models.toString(), vehicleType);
                for (VehicleDetails vehicle : list) {
                    ResonseObjectItem item = new ResonseObjectItem();
                    // The model serves as both group and description, and the group is what
                    // loadAssetsForModel later receives as modelId.
                    item.setModelGroup(vehicle.getModel());
                    item.setModelDescription(vehicle.getModel());
                    item.setImageUrl(CarImageUrls.getCarImageUrl(vehicle.getModel()));
                    // The flag is stored as its string form, which is what the sort and the "true"
                    // test read.
                    item.setIsDigitalorHtml(String.valueOf(vehicle.getDigitalOrHtmlOm()));
                    item.setSelected(false);
                    items.add(item);
                }
                Collections.sort(items, new Comparator<ResonseObjectItem>() {
                    public int compare(ResonseObjectItem o1, ResonseObjectItem o2) {
                        boolean b1 = Boolean.valueOf(o1.getIsDigitalorHtml());
                        boolean b2 = Boolean.valueOf(o2.getIsDigitalorHtml());
                        return Boolean.compare(b2, b1);
                    }
                });
                // An empty owned-model array produces no items, and the emptiness check then sends
                // an empty list to the view instead of indexing into it.
                if (!items.isEmpty() && items.get(0).getIsDigitalorHtml().equalsIgnoreCase("true")) {
                    loadAssetsForModel(items.get(0).getModelGroup(), items);
                } else {
                    view.showVehicles(items, new ArrayList<>());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Takes the merged configs from loadVariantItems, stores them locally and, on success, calls
     * loadVehicleProfiles for the same model.
     */
    public void saveVariants(List<ClientConfig> clientConfig, String modelId) {

        if (clientConfig != null && clientConfig.size() > 0) {
            for (ClientConfig config : clientConfig) {
                List<WarningIndicatorListItem> serverWarningIndicatorList = config.getItems();
                List<AlmeTorListItem> serverAlmeTorList = config.getHandlers();

                if (serverWarningIndicatorList != null && serverWarningIndicatorList.size() > 0) {

                    for (WarningIndicatorListItem swil : serverWarningIndicatorList) {
                        if (swil.getWarningIndicatorVersion() > config.getMaxRetries()) {
                            swil.getTotalSize();
                        }
                    }
                }


                if (serverAlmeTorList != null && serverAlmeTorList.size() > 0) {

                    for (AlmeTorListItem vgi : serverAlmeTorList) {
                        if (vgi.getAlmeTorVersion() > config.getPort()) {
                            vgi.getTotalSize();
                        }
                    }
                }
            }

        }


        // The save runs on an io thread and its result is observed there too, so
        // loadVehicleProfiles starts off the main thread. That method's own observeOn moves its
        // view calls back to the main thread.
        getDisposables().add(MApplication.getLocalRepository().saveVariants(clientConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // The Boolean result is not checked; any completed save moves on to
                        // showing the profiles.
                        loadVehicleProfiles(modelId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed save ends the chain with only the indicator cleared.
                        progress.dismiss();
                    }
                }));

    }

    /**
     * Persists the report built by loadVehicleInfo and then calls loadVariantItems with the same
     * model and remote vehicle. It ignores the Boolean result and observes on io, in the same
     * pattern as saveVariants.
     */
    public void saveVehicle(ReportData vehicles, VehicleList vehicle, String modelId) {
        getDisposables().add(MApplication.getLocalRepository().saveVehicleList(vehicles)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        loadVariantItems(modelId, vehicle);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failure stops the chain before the variants are read or merged.
                        progress.dismiss();
                    }
                }));
    }

    /**
     * Results and errors are ignored, and the subscription is held in a local container rather
     * than the presenter's disposables.
     */
    public void removeVehicle(ReportData vehicle) {
        CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(MApplication.getLocalRepository().updateVehicle(vehicle)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));
    }

    /**
     * Results and errors are ignored, and the subscription is held in a local container rather
     * than the presenter's disposables.
     */
    public void clearAll() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add
                (MApplication.getLocalRepository().deleteAllBookMarks2()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {

                            }
                        }));
    }

    /**
     * Passes the Boolean emitted by the repository's deleteVehicleAndVariants for model to
     * view.setDomEnabled on the main thread; any error is reported as false. The subscription is
     * kept in a local container.
     */
    public void checkDomEnabled(String model) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(MApplication.getLocalRepository().deleteVehicleAndVariants(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        view.setDomEnabled(aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.setDomEnabled(false);
                    }
                }));
    }

    /**
     * Uses the schedulers from RxManager. The columns of the first stored row are passed as the
     * AR list, and an error
     * gives the view two empty lists.
     */
    public void loadDomHtml(final String modelId) {
        getDisposables().add
                (getAuthPrefs().getVehicleList2(modelId)
                        .subscribeOn(ioScheduler())
                        .observeOn(mainScheduler())
                        .subscribe(new Consumer<List<ReportData>>() {
                            @Override
                            public void accept(List<ReportData> tuples) {
                                if (tuples != null && tuples.size() > 0) {
                                    ReportData report = tuples.get(0);
                                    List<ArList> arList = report.getColumns();
                                    view.showDomHtml(modelId, tuples, arList);
                                } else {
                                    // When the read yields null or no rows, tuples is passed
                                    // through unchanged together with an empty AR list.
                                    view.showDomHtml(modelId, tuples, new ArrayList<>());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.showDomHtml(modelId, new ArrayList<>(), new ArrayList<>());
                            }
                        }));
    }

    /**
     * Shows the stored rows for modelId together with the asset versions of the first row. An
     * empty read or an error leaves the view untouched. The subscription is kept in a local
     * container, not in the presenter's disposables.
     */
    public void loadDigitalItems(String modelId) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add
                (MApplication.getLocalRepository().getVehicles(modelId).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<ReportData>>() {
                            @Override
                            public void accept(List<ReportData> tuples) {
                                if (tuples != null && tuples.size() > 0) {
                                    ReportData report = tuples.get(0);
                                    List<VehicleAssetVersion> summary = report.getSummaries();
                                    view.showDigitalItems(tuples, summary);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {

                            }
                        }));
    }

    /**
     * First chain step after the entry points. It fetches the remote variant data for modelId,
     * records items in pendingItems and hands the vehicle to loadVehicleInfo. A response counts
     * only when success equals 1 and both the data and the vehicle list are present. Otherwise, as
     * on error, the view gets empty lists and the indicator is dismissed.
     */
    public void loadAssetsForModel(final String modelId, final List<ResonseObjectItem> items) {

        getDisposables().add(MApplication.getRepository().getVariantList(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VariantListResponse>() {
                    @Override
                    public void accept(VariantListResponse variantListResponse) {
                        VehicleList vehicle = null;
                        if (variantListResponse != null && variantListResponse.getSuccess() == 1 && variantListResponse.getData() != null && variantListResponse.getData().getVehicleList() != null) {
                            vehicle = variantListResponse.getData().getVehicleList();
                        }
                        // Stored before the response is checked, so pendingItems is replaced even
                        // when this load fails.
                        pendingItems = items;
                        if (vehicle != null) {
                            if (vehicle.getVehicleAssetVersions() != null) {
                                // Reversed in place on the response object, so the last element
                                // that loadVehicleInfo reads is the first one received.
                                Collections.reverse(vehicle.getVehicleAssetVersions());
                            }
                            loadVehicleInfo(modelId, vehicle);
                        } else {
                            view.showVehicles(new ArrayList<>(), new ArrayList<>());
                            progress.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showVehicles(new ArrayList<>(), new ArrayList<>());
                        progress.dismiss();
                    }
                }));
    }

}
