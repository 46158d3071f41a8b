/*
 * Retrofit turns each method into an HTTP call on the base URL the client was built with. The Gson
 * converter parses each reply into the return type, and the RxJava2 adapter wraps it in an
 * Observable. A call starts only when that Observable is subscribed.
 */
package data.repository;

import com.fenlanix.Live.beans.CommonMasterDTO;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VariantListResponse;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.VehicleListResponse;
import com.fenlanix.Live.dom.lanvotra.model.FSResponse;
import com.fenlanix.Live.dom.lanvotra.model.LanvoTraRequest;
import com.fenlanix.Live.dom.quickhelp.bean.FrequentResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The routes of the owner's manual server that the Java owner's manual screens call. */
public interface DomRemoteService {

    @GET("dom/common-master")
    Observable<CommonMasterDTO> fetchCommonMaster();

    /**
     * Gson serializes the request body to JSON; sendLanvoTra and postLanvoTra in
     * DomRemoteRepository share this route.
     */
    @POST("dom/frequent-search")
    Observable<FSResponse> sendLanvoTra(@Body LanvoTraRequest request);

    /**
     * Each id fills its own path segment: vehicle 12 and variant 3 give dom/frequent-search/12/3.
     */
    @GET("dom/frequent-search/{vehicleId}/{variantId}")
    Observable<FrequentResponse> getLanvoTra(@Path("vehicleId") String vehicleId, @Path("variantId") String variantId);

    @GET("dom/vehicle-list")
    Observable<VehicleListResponse> getVehicleList();

    /**
     * The model id becomes the last path segment.
     */
    @GET("dom/variant-list/{modelId}")
    Observable<VariantListResponse> getVariantList(@Path("modelId") String modelId);
}
