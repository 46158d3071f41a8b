/*
 * Declares the backend endpoints used by the app. Every method POSTs a request body converted by
 * the factory's Gson converter to a path relative to the base URL, asks for JSON, and returns an
 * RxJava Single that emits either the decoded response or an error. The two login calls send no
 * Authorization header. Every other call takes a token string and places it in that header
 * unchanged, so the caller must supply any scheme prefix. No request is sent until the Single is
 * subscribed.
 */
package app.manual.network;

import com.fenlanix.digitalownersmanual.data.remote.model.BannerRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.BannerResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkVGRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkVGResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkWIRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkWIResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRefreshRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRefreshResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWI;
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWIResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.GetVehicleRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.GetVehicleResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.InterirorAndExteriorResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.QuickHelpWiRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.QuickServiceReq;
import com.fenlanix.digitalownersmanual.data.remote.model.QuickServiceResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.ScreenUsageCountResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.ThreeSixtyRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.ThreesixtyResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.TopSearchReq;
import com.fenlanix.digitalownersmanual.data.remote.model.UsageCountReq;
import com.fenlanix.digitalownersmanual.data.remote.model.VGRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.AlmeTorResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatoreResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatorsRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime from these annotations, so each method's path,
 * header and body annotations fully define its request.
 */
public interface DomApiService {
    /**
     * Sends no Authorization header, so it can be called before the app holds any token.
     */
    @POST("dom_iomcms.apis.v1.user_login.login")
    @Headers("Accept: application/json")
    Single<DomLoginResponse> login(@retrofit2.http.Body DomLoginRequest domLoginRequest);

    /**
     * Also sent without an Authorization header, like login.
     */
    @POST("dom_iomcms.apis.v1.user_login.refresh_token")
    @Headers("Accept: application/json")
    Single<DomLoginRefreshResponse> refreshLoginToken(@retrofit2.http.Body DomLoginRefreshRequest domLoginRequest);

    /**
     * From here on every call requires the token parameter, which becomes the Authorization
     * header.
     */
    @POST("dom_iomcms.apis.v1.master.vehicle_details")
    @Headers("Accept: application/json")
    Single<GetVehicleResponse> getVehicleDetails(@Header("Authorization") String authToken, @Body GetVehicleRequest vehicleRequest);

    /**
     * Decodes AlmeTorResponse. getVgContentList below sends the same VGRequest type to a different
     * path and decodes InterirorAndExteriorResponse.
     */
    @POST("dom_iomcms.apis.v1.transactions.get_vg_lst")
    @Headers("Accept: application/json")
    Single<AlmeTorResponse> getVgList(@Header("Authorization") String authToken, @Body VGRequest vehicleRequest);

    @POST("dom_iomcms.apis.v1.transactions.get_vgcontent_list")
    @Headers("Accept: application/json")
    Single<InterirorAndExteriorResponse> getVgContentList(@Header("Authorization") String authToken, @Body VGRequest vehicleRequest);

    /**
     * Reads bookmarks using a GetBookMarkWI body, even though its path sits under vg_bookmark.
     */
    @POST("dom_iomcms.apis.v1.addons.vg_bookmark.get_bookmark")
    @Headers("Accept: application/json")
    Single<GetBookMarkWIResponse> getBookmarks(@Header("Authorization") String authToken, @Body GetBookMarkWI vgRequest);


    /**
     * saveVgBookmark, getVgTopSearch and getQuickHelpWi all decode BookMarkVGResponse, so changing
     * that model affects all three calls.
     */
    @POST("dom_iomcms.apis.v1.addons.vg_bookmark.vg_bookmark")
    @Headers("Accept: application/json")
    Single<BookMarkVGResponse> saveVgBookmark(@Header("Authorization") String authToken, @Body BookMarkVGRequest vehicleRequest);

    /**
     * Posts to get_top_search with a QuickServiceReq. The similarly named getVgTopSearch posts to
     * vg_top_search with a TopSearchReq.
     */
    @POST("dom_iomcms.apis.v1.addons.top_search.get_top_search")
    @Headers("Accept: application/json")
    Single<QuickServiceResponse> getTopSearch(@Header("Authorization") String authToken, @Body QuickServiceReq vgRequest);

    @POST("dom_iomcms.apis.v1.addons.top_search.vg_top_search")
    @Headers("Accept: application/json")
    Single<BookMarkVGResponse> getVgTopSearch(@Header("Authorization") String authToken, @Body TopSearchReq vehicleRequest);

    /**
     * Posts to top_search.wi_bookmark, which is a different path from saveWiBookmark's
     * vg_bookmark.wi_bookmark despite the shared last segment.
     */
    @POST("dom_iomcms.apis.v1.addons.top_search.wi_bookmark")
    @Headers("Accept: application/json")
    Single<BookMarkVGResponse> getQuickHelpWi(@Header("Authorization") String authToken, @Body QuickHelpWiRequest vehicleRequest);

    @POST("dom_iomcms.apis.v1.addons.vg_bookmark.wi_bookmark")
    @Headers("Accept: application/json")
    Single<BookMarkWIResponse> saveWiBookmark(@Header("Authorization") String authToken, @Body BookMarkWIRequest warningIndicatorsRequest);

    /**
     * Sends a UsageCountReq and decodes a ScreenUsageCountResponse.
     */
    @POST("dom_iomcms.apis.v1.addons.count_report_api.count_details")
    @Headers("Accept: application/json")
    Single<ScreenUsageCountResponse> getUsageCountDetails(@Header("Authorization") String authToken, @Body UsageCountReq usageCountReq);

    /**
     * Sends a WarningIndicatorsRequest to the master wi_details path.
     */
    @POST("dom_iomcms.apis.v1.master.wi_details")
    @Headers("Accept: application/json")
    Single<WarningIndicatoreResponse> getWiDetails(@Header("Authorization") String authToken, @Body WarningIndicatorsRequest warningIndicatorsRequest);

    @POST("dom_iomcms.apis.v1.master.hotspot_360")
    @Headers("Accept: application/json")
    Single<ThreesixtyResponse> getHotspot360(@Header("Authorization") String authToken, @Body ThreeSixtyRequest threeSixtyRequest);

    @POST("dom_iomcms.apis.v1.transactions.get_banner_content")
    @Headers("Accept: application/json")
    Single<BannerResponse> getBannerContent(@Header("Authorization") String authToken, @Body BannerRequest bannerRequest);

}
