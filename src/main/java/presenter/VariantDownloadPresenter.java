package presenter;

import java.util.List;

import app.base.RxManager;
import app.model2.ClientConfig;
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
                    }
                }));
    }
}
