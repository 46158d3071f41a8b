package data.repository;

import com.fenlanix.Live.beans.CommonMasterDTO;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VariantListResponse;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.VehicleListResponse;
import com.fenlanix.Live.dom.lanvotra.model.FSResponse;
import com.fenlanix.Live.dom.lanvotra.model.LanvoTraRequest;
import com.fenlanix.Live.dom.quickhelp.bean.FrequentResponse;
import com.fenlanix.apisdk.utils.Constants;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The remote side of the Java owner's manual (MApplication.getRepository()): the vehicle and
 * variant lists with their content, the common master, and the frequent-search records.
 */
public final class DomRemoteRepository {

    private static DomRemoteRepository instance;

    private final String baseUrl;
    private final DomRemoteService service;

    private DomRemoteRepository(String baseUrl) {
        this.baseUrl = baseUrl;
        service = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(DomRemoteService.class);
    }

    /** One client for the server the base URL setting names at the time of the call. */
    public static synchronized DomRemoteRepository getInstance() {
        String baseUrl = Constants.backendUrl("https://dom.vendor.example/");
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new DomRemoteRepository(baseUrl);
        }
        return instance;
    }

    public Observable<CommonMasterDTO> fetchCommonMaster() {
        return service.fetchCommonMaster();
    }

    public Observable<FSResponse> sendLanvoTra(LanvoTraRequest request) {
        return service.sendLanvoTra(request);
    }

    /** The offline records sent again once the network is back: the same route as sendLanvoTra. */
    public Observable<FSResponse> postLanvoTra(LanvoTraRequest request) {
        return service.sendLanvoTra(request);
    }

    /** The items most searched for in one variant: the quick help. */
    public Observable<FrequentResponse> getLanvoTra(String vehicleId, String variantId) {
        return service.getLanvoTra(vehicleId, variantId);
    }

    public Observable<VehicleListResponse> getVehicleList() {
        return service.getVehicleList();
    }

    public Observable<VariantListResponse> getVariantList(String modelId) {
        return service.getVariantList(modelId);
    }
}
