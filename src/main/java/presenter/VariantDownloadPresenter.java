package presenter;

import android.content.Context;

import com.fenlanix.Live.dom.warningindicators.model.WaringIndicatorResponse;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import app.base.RxManager;
import app.model2.ClientConfig;
import dom.FileUtils;
import io.reactivex.functions.Consumer;

/**
 * Reads and stores the downloaded state of the selected variant in the owner's manual database.
 */
public class VariantDownloadPresenter extends RxManager {

    private final VariantDownloadView view;

    public VariantDownloadPresenter(VariantDownloadView view) {
        super(view);
        this.view = view;
    }

    /**
     * Hands the stored rows of this vehicle and variant to the view; an empty result or a failed
     * read shows the network error, as nothing can be downloaded without the variant's details.
     */
    public void loadConfigs(String vehicleId, String variantId) {
        getDisposables().add(getAuthPrefs().getVariantDetails2(vehicleId, variantId)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(new Consumer<List<ClientConfig>>() {
                    @Override
                    public void accept(List<ClientConfig> configs) {
                        if (configs != null && configs.size() > 0) {
                            view.showVariants(configs);
                        } else {
                            view.showNetworkError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showNetworkError();
                    }
                }));
    }

    /**
     * Stores the variant row with its download state; downloaded is 1 once all of its archives are
     * unpacked and 0 when the download was skipped or cancelled.
     */
    public void saveConfig(ClientConfig config, int downloaded) {
        getDisposables().add(getAuthPrefs().updateVariant2(config)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean saved) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showNetworkError();
                    }
                }));
    }

    /**
     * Loads the selected variant's unpacked indicator pack
     * (DOM/Digital_Owners_Manual/<vehicle>/<variant>/Json/WarningIndicator.json) into the database, where the
     * indicator screens read it. A variant whose content has no indicator pack loads nothing.
     */
    public void saveWarningIndicators(Context context) {
        String vehicle = getApiPrefs().getVehicleCode(), variant = getApiPrefs().getVariantCode();
        String pack = FileUtils.readFileText(FileUtils.getFilesDirPath(context) + "DOM" + File.separator + "Digital_Owners_Manual"
                + File.separator + vehicle + File.separator + variant + File.separator + "Json" + File.separator + "WarningIndicator.json");
        if (pack == null || pack.isEmpty()) return;
        getDisposables().add(getAuthPrefs().saveWarningIndicators(vehicle, variant, new Gson().fromJson(pack, WaringIndicatorResponse.class))
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean saved) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showNetworkError();
                    }
                }));
    }
}
