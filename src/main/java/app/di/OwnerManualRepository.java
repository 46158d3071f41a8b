/*
 * Connects callers to three stores: AppPreferences holds tokens, ids, version tags and flags;
 * DomApiService reaches the remote endpoints; AppDatabase supplies the DAOs for VG content,
 * bookmarks, screen usage and 360 data. Preference accessors read and write at once. Network
 * methods return RxJava Singles whose "token " header is built from the stored access token when
 * the method is called. Database work is wrapped in Observable.fromCallable, so nothing touches
 * the database until subscription, and each subscription runs the query or write again. Remote
 * results reach the database through syncThreeSixty and saveBookmarks and are read back through
 * the observe and query methods, keyed by vehicle and variant ids.
 */
package app.di;

import com.fenlanix.digitalownersmanual.data.local.db.AppDatabase;
import com.fenlanix.digitalownersmanual.data.local.db.dao.ThreeSixtyDao;
import com.fenlanix.digitalownersmanual.data.local.db.entity.Bookmarks;
import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount;
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogeryItem;
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogerySubItem;
import com.fenlanix.digitalownersmanual.data.local.db.entity.ThreeSixtyMessage;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorCategoryDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO;
import com.fenlanix.digitalownersmanual.data.remote.model.BannerRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkVGRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkVGResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkWIRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkWIResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.DataItem;
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRefreshRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRefreshResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWI;
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWIResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWIResponseMessage;
import com.fenlanix.digitalownersmanual.data.remote.model.GetVehicleRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.GetVehicleResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.QuickHelpWiRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.QuickServiceReq;
import com.fenlanix.digitalownersmanual.data.remote.model.QuickServiceResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.ThreeSixtyRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.ThreesixtyResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.TopSearchReq;
import com.fenlanix.digitalownersmanual.data.remote.model.UsageCountReq;
import com.fenlanix.digitalownersmanual.data.remote.model.VGRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.AlmeTorItem;
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatorsRequest;
import com.fenlanix.digitalownersmanual.data.remote.model.WiItem;
import com.fenlanix.digitalownersmanual.data.remote.model.AlmeTorResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.BannerResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.InterirorAndExteriorResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.ScreenUsageCountResponse;
import com.fenlanix.digitalownersmanual.data.remote.model.UsageCountReqItem;
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatoreResponse;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub4ListDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategoryDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub5ListDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySubListDTO;

import app.manual.network.DomApiService;
import app.preferences.AppPreferences;
import app.media.Constants2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * All state lives in the three collaborators passed to the constructor, and no result is cached in
 * fields. Two instances built over the same preferences and database therefore see the same
 * tokens, ids and rows. Which of the two vehicle ids a method uses depends on the method, so check
 * the accessor pair before reusing one.
 */
public final class OwnerManualRepository {
    /**
     * Used only by the Single-returning methods. Each endpoint call here takes the "token " header
     * first, except login and refreshLoginToken, which get the request alone.
     */
    private final DomApiService networkService;
    /**
     * Reached only inside fromCallable bodies, so every DAO call runs on whatever scheduler the
     * subscriber chooses and never while the Observable is being built.
     */
    private final AppDatabase database;
    /**
     * Holds the session tokens and the vehicle and variant ids that feed the bookmark rows, the
     * bookmark delete and the stored 360 lookup.
     */
    private final AppPreferences preferences;

    /**
     * Fails at once with an exception if any collaborator is null, so every later method can use
     * the fields without its own null checks.
     */
    public OwnerManualRepository(DomApiService iNetworkService, AppDatabase appDatabase, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(iNetworkService, "iNetworkService");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        this.networkService = iNetworkService;
        this.database = appDatabase;
        this.preferences = appPreferences;
    }

    /**
     * Read each time a request method builds its header, so a token stored with setAccessToken is
     * used by every request method called after it, and not by a Single that was built earlier.
     */
    public final String getAuthToken() {
        return this.preferences.getAccessToken();
    }

    public final void setAccessToken(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.preferences.setAccessToken(accessToken);
    }

    /**
     * The expiry is stored and returned as given. Nothing in this class compares it with the
     * clock, so deciding when a token is stale is left to callers.
     */
    public final long getAccessTokenExpire() {
        return this.preferences.getAccessTokenExpire();
    }

    public final void setAccessTokenExpire(long time) {
        this.preferences.setAccessTokenExpire(time);
    }

    public final String getRefreshToken() {
        return this.preferences.getRefreshToken();
    }

    public final void setRefreshToken(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.preferences.setRefreshToken(refreshToken);
    }

    /**
     * Despite its name, this returns the stored app installation id, the same value
     * setInstallationId writes. saveBookmarks puts it in the variant column of each row it builds
     * and uses it as the variant key of its delete.
     */
    public final String getVariantId() {
        return this.preferences.getAppInstallationId();
    }

    public final void setInstallationId(String installationId) {
        Intrinsics.checkNotNullParameter(installationId, "installationId");
        this.preferences.setAppInstallationId(installationId);
    }

    /**
     * Stored as an int under its own key, apart from the scanner update tag and path below.
     * Nothing here relates the number to the tag.
     */
    public final int getSymbolScannerAndroidVersion() {
        return this.preferences.getSymbolScannerAndroidVersion();
    }

    public final void setSymbolScannerAndroidVersion(int version) {
        this.preferences.setSymbolScannerAndroidVersion(version);
    }

    /**
     * Each coach page flag is its own preference key with a plain getter and setter pair. No
     * default is chosen in this class, so an unset flag reads as whatever AppPreferences returns
     * for it.
     */
    public final boolean getCoach360PageUpdate() {
        return this.preferences.getCoach360PageUpdate();
    }

    public final void setCoach360PageUpdate(boolean updated) {
        this.preferences.setCoach360PageUpdate(updated);
    }

    public final boolean getCoachHomePageUpdate() {
        return this.preferences.getCoachHomePageUpdate();
    }

    public final void setCoachHomePageUpdate(boolean updated) {
        this.preferences.setCoachHomePageUpdate(updated);
    }

    public final boolean getCoachSymbolPageUpdate() {
        return this.preferences.getCoachSymbolPageUpdate();
    }

    public final void setCoachSymbolPageUpdate(boolean updated) {
        this.preferences.setCoachSymbolPageUpdate(updated);
    }

    public final boolean getCoachWiDetailsPageUpdate() {
        return this.preferences.getCoachWiDetailsPageUpdate();
    }

    public final void setCoachWiDetailsPageUpdate(boolean updated) {
        this.preferences.setCoachWiDetailsPageUpdate(updated);
    }

    public final boolean getCoachWiPageUpdate() {
        return this.preferences.getCoachWiPageUpdate();
    }

    public final void setCoachWiPageUpdate(boolean updated) {
        this.preferences.setCoachWiPageUpdate(updated);
    }

    /**
     * The PDF version number and the PDF update tag further down are kept as an int and a string
     * under separate keys. No method here compares one with the other.
     */
    public final int getPdfVersion() {
        return this.preferences.getPdfVersion();
    }

    public final void setPdfVersion(int version) {
        this.preferences.setPdfVersion(version);
    }

    public final int getExteriorUpdateVersion() {
        return this.preferences.getExteriorUpdateVersion();
    }

    /**
     * Takes a boxed Integer and passes it on unchanged, null included, while the getter returns a
     * primitive int. What a stored null reads back as depends on AppPreferences.
     */
    public final void setExteriorUpdateVersion(Integer version) {
        this.preferences.setExteriorUpdateVersion(version);
    }

    public final long getPrimaryContactNum() {
        return this.preferences.getPrimaryContactNum();
    }

    public final void setPrimaryContactNum(long number) {
        this.preferences.setPrimaryContactNum(number);
    }

    public final long getRefreshTokenRefresh() {
        return this.preferences.getRefreshTokenRefresh();
    }

    public final void setRefreshTokenRefresh(long time) {
        this.preferences.setRefreshTokenRefresh(time);
    }

    /**
     * Returns the vehicle unique id that setVin writes. This key goes into bookmark rows and the
     * bookmark delete. It is a different preference from the one getThreeSixtyVehicleId reads.
     */
    public final String getVehicleId() {
        return this.preferences.getVehicleUniqueId();
    }

    public final void setVin(String vin) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        this.preferences.setVehicleUniqueId(vin);
    }

    /**
     * Reads the preference called vehicle id, which setThreeSixtyVehicleId writes. syncThreeSixty
     * and observeThreeSixtyDatabase both find the stored 360 row with it, and both read it at
     * subscription time.
     */
    public final String getThreeSixtyVehicleId() {
        return this.preferences.getVehicleId();
    }

    public final void setThreeSixtyVehicleId(String setVehicleName) {
        Intrinsics.checkNotNullParameter(setVehicleName, "setVehicleName");
        this.preferences.setVehicleId(setVehicleName);
    }

    public final String getVehicleName() {
        return this.preferences.getVehicleName();
    }

    public final void setVehicleName(String setVehicleName) {
        Intrinsics.checkNotNullParameter(setVehicleName, "setVehicleName");
        this.preferences.setVehicleName(setVehicleName);
    }

    public final String getSymbolScannerAndroidPath() {
        return this.preferences.getSymbolScannerAndroidPath();
    }

    public final void setSymbolScannerAndroidPath(String symbolScannerAndroidPath) {
        Intrinsics.checkNotNullParameter(symbolScannerAndroidPath, "symbolScannerAndroidPath");
        this.preferences.setSymbolScannerAndroidPath(symbolScannerAndroidPath);
    }

    /**
     * Exterior and interior keep a version number and an update tag apiece, each under its own
     * key. Setting one never changes the other.
     */
    public final String getExteriorUpdateTag() {
        return this.preferences.getExteriorUpdateTag();
    }

    public final void setExteriorUpdateTag(String update) {
        Intrinsics.checkNotNullParameter(update, "update");
        this.preferences.setExteriorUpdateTag(update);
    }

    public final int getInteriorUpdateVersion() {
        return this.preferences.getInteriorUpdateVersion();
    }

    public final void setInteriorUpdateVersion(Integer version) {
        this.preferences.setInteriorUpdateVersion(version);
    }

    public final String getPdfVersionUpdate() {
        return this.preferences.getPdfVersionUpdate();
    }

    public final void setPdfVersionUpdate(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.preferences.setPdfVersionUpdate(tag);
    }

    public final String getSymbolScannerUpdateTag() {
        return this.preferences.getSymbolScannerUpdateTag();
    }

    public final void setSymbolScannerUpdateTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.preferences.setSymbolScannerUpdateTag(tag);
    }

    /**
     * Reads the same preference that setOwnerManualPdf writes. The two accessors differ in name
     * only.
     */
    public final String getRentaNixPdf() {
        return this.preferences.getRentaNixPdf();
    }

    public final void setOwnerManualPdf(String ownermanualpdf) {
        Intrinsics.checkNotNullParameter(ownermanualpdf, "ownermanualpdf");
        this.preferences.setRentaNixPdf(ownermanualpdf);
    }

    public final String getInteriorUpdateTag() {
        return this.preferences.getInteriorUpdateTag();
    }

    public final void setInteriorUpdateTag(String update) {
        Intrinsics.checkNotNullParameter(update, "update");
        this.preferences.setInteriorUpdateTag(update);
    }

    /**
     * Unlike the typed accessors above, these flags go through the generic getFlag and setFlag
     * with a literal key and a default. Data synced, vehicle registered and terms accepted default
     * to false. First launch and first time default to true, so a fresh install reports both as
     * true until they are set.
     */
    public final boolean isDataSynced() { return this.preferences.getFlag("DATA_SYNCED", false); }

    public final void setDataSynced(boolean status) { this.preferences.setFlag("DATA_SYNCED", status); }

    public final boolean isVehicleRegistered() { return this.preferences.getFlag("VEHICLE_REGISTERED", false); }

    public final void setVehicleRegistered(boolean status) { this.preferences.setFlag("VEHICLE_REGISTERED", status); }

    public final boolean isTermsAccepted() { return this.preferences.getFlag("TERMS_ACCEPTED", false); }

    public final void setTermsAccepted(boolean status) { this.preferences.setFlag("TERMS_ACCEPTED", status); }

    public final boolean isFirstLaunch() { return this.preferences.getFlag("FIRST_LAUNCH", true); }

    public final void setFirstLaunch(boolean status) { this.preferences.setFlag("FIRST_LAUNCH", status); }

    public final boolean isFirstTime() { return this.preferences.getFlag("FIRST_TIME", true); }

    public final void setFirstTime(boolean status) { this.preferences.setFlag("FIRST_TIME", status); }

    /**
     * The header string is built when this method is called, not when the Single is subscribed. A
     * token refreshed in between is not used by this Single. The map step passes the response
     * through unchanged, and no bookmark row is written here.
     */
    public final Single<GetBookMarkWIResponse> fetchBookmarkWi(GetBookMarkWI getBookMarkWI) {
        Intrinsics.checkNotNullParameter(getBookMarkWI, "getBookMarkWI");
        Single<GetBookMarkWIResponse> map = this.networkService.getBookmarks("token " + getAuthToken(), getBookMarkWI).map(response -> fetchBookmarkWiResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.getBookM\u2026         it\n            }");
        return map;
    }

    /**
     * Identity mapper whose only effect is the non-null check on the response. The other private
     * Response helpers below work the same way, so removing one changes nothing but that check.
     */
    private static final GetBookMarkWIResponse fetchBookmarkWiResponse(GetBookMarkWIResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * Posts one warning indicator bookmark with the stored token. Nothing is stored locally by
     * this call. saveBookmarks is the method that writes bookmark rows.
     */
    public final Single<BookMarkWIResponse> addWarningBookmark(BookMarkWIRequest bookMarkWIRequest) {
        Intrinsics.checkNotNullParameter(bookMarkWIRequest, "bookMarkWIRequest");
        Single<BookMarkWIResponse> map = this.networkService.saveWiBookmark("token " + getAuthToken(), bookMarkWIRequest).map(response -> addWarningBookmarkResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.addBookm\u2026         it\n            }");
        return map;
    }

    private static final BookMarkWIResponse addWarningBookmarkResponse(BookMarkWIResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * Same flow as addWarningBookmark, but the VG bookmark request goes through saveVgBookmark and
     * comes back as a BookMarkVGResponse.
     */
    public final Single<BookMarkVGResponse> addAlmeTorBookmark(BookMarkVGRequest bookMarkvgRequest) {
        Intrinsics.checkNotNullParameter(bookMarkvgRequest, "bookMarkvgRequest");
        Single<BookMarkVGResponse> map = this.networkService.saveVgBookmark("token " + getAuthToken(), bookMarkvgRequest).map(response -> addAlmeTorBookmarkResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.addBookm\u2026         it\n            }");
        return map;
    }

    private static final BookMarkVGResponse addAlmeTorBookmarkResponse(BookMarkVGResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * Unlike the other authorised calls, the token comes from the argument instead of preferences.
     * A caller can therefore use a token it has not saved yet, and the stored token is neither
     * read nor changed.
     */
    public final Single<GetVehicleResponse> fetchVehicleDetails(GetVehicleRequest getVehicleRequest, String accessToken) {
        Intrinsics.checkNotNullParameter(getVehicleRequest, "getVehicleRequest");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Single<GetVehicleResponse> map = this.networkService.getVehicleDetails("token " + accessToken, getVehicleRequest).map(response -> fetchVehicleDetailsResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.requestV\u2026         it\n            }");
        return map;
    }

    private static final GetVehicleResponse fetchVehicleDetailsResponse(GetVehicleResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * Sends the login request with no authorization header. Nothing here saves the returned
     * tokens; the access token, refresh token and expiry setters above are separate calls.
     */
    public final Single<DomLoginResponse> loginDom(DomLoginRequest domLoginRequest) {
        Intrinsics.checkNotNullParameter(domLoginRequest, "domLoginRequest");
        Single<DomLoginResponse> map = this.networkService.login(domLoginRequest).map(response -> loginDomResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.loginApi\u2026         it\n            }");
        return map;
    }

    private static final DomLoginResponse loginDomResponse(DomLoginResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * Also sent without the token header. As with loginDom, the refreshed tokens in the response
     * are not written to preferences by this method.
     */
    public final Single<DomLoginRefreshResponse> refreshDomLogin(DomLoginRefreshRequest req) {
        Intrinsics.checkNotNullParameter(req, "req");
        Single<DomLoginRefreshResponse> map = this.networkService.refreshLoginToken(req).map(response -> refreshDomLoginResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.doPostRe\u2026         it\n            }");
        return map;
    }

    private static final DomLoginRefreshResponse refreshDomLoginResponse(DomLoginRefreshResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * Fetches the 360 hotspot data with the stored token. The resulting ThreesixtyResponse is the
     * type syncThreeSixty takes to store or update the local 360 row.
     */
    public final Single<ThreesixtyResponse> fetchThreeSixty(ThreeSixtyRequest getThreeSixtyRequest) {
        Intrinsics.checkNotNullParameter(getThreeSixtyRequest, "getThreeSixtyRequest");
        Single<ThreesixtyResponse> map = this.networkService.getHotspot360("token " + getAuthToken(), getThreeSixtyRequest).map(response -> fetchThreeSixtyResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.getThree\u2026         it\n            }");
        return map;
    }

    private static final ThreesixtyResponse fetchThreeSixtyResponse(ThreesixtyResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * Sent through getVgTopSearch. The response is typed as BookMarkVGResponse, the same type as
     * the VG bookmark call, so callers read top-search results through that model.
     */
    public final Single<BookMarkVGResponse> fetchTopSearch(TopSearchReq topSearchReq) {
        Intrinsics.checkNotNullParameter(topSearchReq, "topSearchReq");
        Single<BookMarkVGResponse> map = this.networkService.getVgTopSearch("token " + getAuthToken(), topSearchReq).map(response -> fetchTopSearchResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.getUpdat\u2026         it\n            }");
        return map;
    }

    private static final BookMarkVGResponse fetchTopSearchResponse(BookMarkVGResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * Builds the request from the two strings without null checks, setting both as given, and
     * sends it through the service's getTopSearch method with the stored token.
     */
    public final Single<QuickServiceResponse> fetchQuickService(String chassis, String mobileNumber) {
        QuickServiceReq quickServiceReq = new QuickServiceReq();
        quickServiceReq.setChassis(chassis);
        quickServiceReq.setMobileNumber(mobileNumber);
        Single<QuickServiceResponse> map = this.networkService.getTopSearch("token " + getAuthToken(), quickServiceReq).map(response -> fetchQuickServiceResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.getQuick\u2026         it\n            }");
        return map;
    }

    private static final QuickServiceResponse fetchQuickServiceResponse(QuickServiceResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * The network Single is returned without the map step, so the response is not checked for null
     * here. fetchBanner, fetchAlmeTorList, fetchVisualGuides and fetchWarningIndicators behave
     * the same way.
     */
    public final Single<ScreenUsageCountResponse> sendUsageCount(UsageCountReq usageCountReq) {
        Intrinsics.checkNotNullParameter(usageCountReq, "usageCountReq");
        return this.networkService.getUsageCountDetails("token " + getAuthToken(), usageCountReq);
    }

    /**
     * Sent through getQuickHelpWi with the stored token. Like fetchTopSearch, its response is
     * typed as BookMarkVGResponse.
     */
    public final Single<BookMarkVGResponse> fetchQuickHelp(QuickHelpWiRequest topSearchReq) {
        Intrinsics.checkNotNullParameter(topSearchReq, "topSearchReq");
        Single<BookMarkVGResponse> map = this.networkService.getQuickHelpWi("token " + getAuthToken(), topSearchReq).map(response -> fetchQuickHelpResponse(response));
        Intrinsics.checkNotNullExpressionValue(map, "iNetworkService.doPostQu\u2026         it\n            }");
        return map;
    }

    private static final BookMarkVGResponse fetchQuickHelpResponse(BookMarkVGResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    /**
     * Returns a deferred Observable: no read or write happens until subscription. It then emits
     * true once the work finishes, or an error if a DAO call throws.
     */
    public final Observable<Boolean> syncThreeSixty(ThreesixtyResponse getThreeSixtyRequest) {
        Intrinsics.checkNotNullParameter(getThreeSixtyRequest, "getThreeSixtyRequest");
        // One holder is created per call to syncThreeSixty and shared by every subscription to the
        // returned Observable. Each run overwrites its element with a fresh database read before
        // using response, so a resubscription never works from a stale row.
        Ref.ObjectRef<ThreeSixtyMessage> objectRef = new Ref.ObjectRef<>();
        // The response captured by this lambda is read only when the callable runs, so changes
        // made to it after this call and before subscription are what get stored.
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> syncThreeSixtyNow(objectRef, this, getThreeSixtyRequest));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026e\n            }\n        }");
        return fromCallable;
    }

    // Inserts the received 360 data, or updates the stored download info when the vehicle matches.
    private static final Boolean syncThreeSixtyNow(Ref.ObjectRef<ThreeSixtyMessage> getThreeSixty, OwnerManualRepository repository, ThreesixtyResponse getThreeSixtyRequest) {
        Intrinsics.checkNotNullParameter(getThreeSixty, "$getThreeSixty");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(getThreeSixtyRequest, "$getThreeSixtyRequest");
        // The stored row is found by the 360 vehicle id in preferences, not by the id inside the
        // received message. The two can differ, which is why the branch below compares them before
        // updating.
        getThreeSixty.element = repository.database.getThreeSixtyDao().getThreeSixtyDataBase(repository.getThreeSixtyVehicleId());
        // No row stored yet: the received message is inserted whole. A response without a message
        // writes nothing and still emits true.
        if (getThreeSixty.element == null) {
            ThreeSixtyMessage message = getThreeSixtyRequest.getMessage();
            if (message != null) {
                repository.database.getThreeSixtyDao().insert(message);
            }
        } else {
            ThreeSixtyMessage receivedMessage = getThreeSixtyRequest.getMessage();
            String vehicleID = receivedMessage != null ? receivedMessage.getVehicleID() : null;
            ThreeSixtyMessage storedMessage = getThreeSixty.element;
            String storedVehicleID = storedMessage != null ? storedMessage.getVehicleID() : null;
            // The comparison is case-sensitive, so "ABC" and "abc" count as different vehicles and
            // take the insert branch. Two null ids compare equal, but then the stored id is null,
            // so both update steps below are skipped and nothing is written.
            if (StringsKt.equals(vehicleID, storedVehicleID, false)) {
                ThreeSixtyMessage storedRow = getThreeSixty.element;
                if (storedRow != null) {
                    Integer interiorVersion = storedRow.getInteriorVersion();
                    ThreeSixtyMessage receivedForInterior = getThreeSixtyRequest.getMessage();
                    // The stored interior update flag survives only when the versions match. A
                    // stored row with version 3 and flag true, given received version 3, keeps
                    // true. Given 4, the flag becomes false and 4 is written, so a new version
                    // always resets the flag. A version missing on both sides also counts as a
                    // match.
                    boolean interiorUpdate = Intrinsics.areEqual(interiorVersion, receivedForInterior != null ? receivedForInterior.getInteriorVersion() : null)
                            ? storedRow.getInteriorUpdate() : false;
                    String interiorVehicleID = storedRow.getVehicleID();
                    // The interior row is updated only when the stored id and the received path
                    // and version are all present. If any of them is missing, this step is
                    // skipped, and the exterior step below still runs.
                    if (interiorVehicleID != null) {
                        ThreeSixtyMessage receivedForInteriorPath = getThreeSixtyRequest.getMessage();
                        if (receivedForInteriorPath != null) {
                            String interiorPath = receivedForInteriorPath.getInteriorPath();
                            if (interiorPath != null) {
                                Integer newInteriorVersion = getThreeSixtyRequest.getMessage().getInteriorVersion();
                                if (newInteriorVersion != null) {
                                    repository.database.getThreeSixtyDao().updateInteriorDownloadInfo(interiorVehicleID, interiorPath, interiorUpdate, newInteriorVersion.intValue());
                                }
                            }
                        }
                    }
                    // Same rule as the interior step: the stored exterior flag is kept only when
                    // the stored and received exterior versions are equal. Otherwise false is
                    // written along with the new version.
                    boolean exteriorUpdate = false;
                    Integer exteriorVersion = storedRow.getExteriorVersion();
                    ThreeSixtyMessage receivedForExterior = getThreeSixtyRequest.getMessage();
                    if (Intrinsics.areEqual(exteriorVersion, receivedForExterior != null ? receivedForExterior.getExteriorVersion() : null)) {
                        exteriorUpdate = storedRow.getExteriorUpdate();
                    }
                    String exteriorVehicleID = storedRow.getVehicleID();
                    if (exteriorVehicleID != null) {
                        ThreeSixtyMessage receivedForExteriorPath = getThreeSixtyRequest.getMessage();
                        if (receivedForExteriorPath != null) {
                            String exteriorPath = receivedForExteriorPath.getExteriorPath();
                            if (exteriorPath != null) {
                                Integer newExteriorVersion = getThreeSixtyRequest.getMessage().getExteriorVersion();
                                if (newExteriorVersion != null) {
                                    // The path and version come from the received message while
                                    // the key is the stored row's id. On this branch that id
                                    // equals the received id.
                                    repository.database.getThreeSixtyDao().updateExteriorDownloadInfo(exteriorVehicleID, exteriorPath, exteriorUpdate, newExteriorVersion.intValue());
                                }
                            }
                        }
                    }
                }
            } else {
                // The stored row belongs to another vehicle: the received message is inserted as a
                // further row. This method neither updates nor deletes the stored one.
                ThreeSixtyMessage otherVehicleMessage = getThreeSixtyRequest.getMessage();
                if (otherVehicleMessage != null) {
                    repository.database.getThreeSixtyDao().insert(otherVehicleMessage);
                }
            }
        }
        // True is returned from every branch, even when nothing was written. A failure shows up
        // only as an exception thrown by a DAO call, which reaches the subscriber as an error.
        return true;
    }

    /**
     * Deferred write of the two update flags for one vehicle. The paths and versions in the
     * message are not written, only the interior and exterior update flags.
     */
    public final Observable<Boolean> saveThreeSixtyMessage(ThreeSixtyMessage threeSixty) {
        Intrinsics.checkNotNullParameter(threeSixty, "threeSixty");
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> saveThreeSixtyMessageNow(this, threeSixty));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean saveThreeSixtyMessageNow(OwnerManualRepository repository, ThreeSixtyMessage threeSixty) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(threeSixty, "$threeSixty");
        ThreeSixtyDao threeSixtyDao = repository.database.getThreeSixtyDao();
        String vehicleID = threeSixty.getVehicleID();
        // A message without a vehicle id makes this throw, so the Observable ends in an error and
        // no row is touched.
        Intrinsics.checkNotNull(vehicleID);
        threeSixtyDao.updateDownloadInfoAfterDownload(vehicleID, threeSixty.getInteriorUpdate(), threeSixty.getExteriorUpdate());
        return Boolean.TRUE;
    }

    public final Single<BannerResponse> fetchBanner(BannerRequest bannerRequest) {
        Intrinsics.checkNotNullParameter(bannerRequest, "bannerRequest");
        return this.networkService.getBannerContent("token " + getAuthToken(), bannerRequest);
    }

    /**
     * Each subscription runs the insert again, so subscribing twice stores the same usage row
     * twice unless the DAO's conflict rule merges them.
     */
    public final Observable<Boolean> saveScreenUsage(ScreenUsageCount requestData) {
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> saveScreenUsageNow(this, requestData));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean saveScreenUsageNow(OwnerManualRepository repository, ScreenUsageCount requestData) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(requestData, "$requestData");
        repository.database.getScreenUsageDao().insertScreenUsage(requestData);
        return Boolean.TRUE;
    }

    public final Single<AlmeTorResponse> fetchAlmeTorList(VGRequest vgRequest) {
        Intrinsics.checkNotNullParameter(vgRequest, "vgRequest");
        return this.networkService.getVgList("token " + getAuthToken(), vgRequest);
    }

    public final Single<InterirorAndExteriorResponse> fetchVisualGuides(VGRequest vgRequest) {
        Intrinsics.checkNotNullParameter(vgRequest, "vgRequest");
        return this.networkService.getVgContentList("token " + getAuthToken(), vgRequest);
    }

    public final Single<WarningIndicatoreResponse> fetchWarningIndicators(WarningIndicatorsRequest warningIndicatorsRequest) {
        Intrinsics.checkNotNullParameter(warningIndicatorsRequest, "warningIndicatorsRequest");
        return this.networkService.getWiDetails("token " + getAuthToken(), warningIndicatorsRequest);
    }

    /**
     * The list is not null-checked and reaches insertAlmeTor only when subscribed. Its element
     * type is not checked either, and the category save methods below follow the same rule.
     */
    public final Observable<Boolean> saveVisualGuides(List list) {
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> saveVisualGuidesNow(this, list));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean saveVisualGuidesNow(OwnerManualRepository repository, List list) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // The raw list goes to the DAO unchanged. An empty list still reaches insertAlmeTor, and
        // true is emitted either way.
        repository.database.getAlmeTorDao().insertAlmeTor(list);
        return Boolean.TRUE;
    }

    /**
     * Rebuilds local bookmark rows from a server bookmark response for the current vehicle and
     * variant. Both arguments are checked when called, but the rows are built and written only on
     * subscription.
     */
    public final Observable<Boolean> saveBookmarks(Bookmarks bookmarkRequest, GetBookMarkWIResponse data) {
        Intrinsics.checkNotNullParameter(bookmarkRequest, "bookmarkRequest");
        Intrinsics.checkNotNullParameter(data, "data");
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> saveBookmarksNow(data, bookmarkRequest, this));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026kmarksData)\n        true}");
        return fromCallable;
    }

    private static final Boolean saveBookmarksNow(GetBookMarkWIResponse data, Bookmarks bookmarkRequest, OwnerManualRepository repository) {
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(bookmarkRequest, "$bookmarkRequest");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // Rows are collected in response order: for each data item, its warning items first, then
        // its VG items. For example, data items holding 3 warning and 1 VG entries, then 0 and 2,
        // yield 6 rows, with the warning rows of the first item at the front.
        ArrayList<Bookmarks> arrayList = new ArrayList<>();
        GetBookMarkWIResponseMessage responseMessage = data.getMessage();
        // A response without a message or data list builds no rows. The delete below can still
        // run, and an empty list is still inserted.
        List<DataItem> dataItems = responseMessage != null ? responseMessage.getData() : null;
        if (dataItems != null) {
            for (DataItem dataItem : dataItems) {
                // Null data items are skipped. A null warning or VG item inside a list still
                // yields a row, with its ids, title and image left unset.
                if (dataItem != null) {
                    List<WiItem> wi = dataItem.getWi();
                    if (wi != null) {
                        for (WiItem wiItem : wi) {
                            Bookmarks bookmarks = new Bookmarks();
                            // Warning rows take their menu value from Constants2, while VG rows
                            // below use the literal "VG_BOOKMARK", so the menu column tells the
                            // two kinds apart in the table.
                            bookmarks.setBookmarkMenu(Constants2.instance.getIndicatorAndWarnings());
                            // Vehicle and variant come from preferences at the moment each row is
                            // built, not from the response, so the rows follow whatever ids are
                            // stored then.
                            bookmarks.setVehicleID(repository.getVehicleId());
                            bookmarks.setVariantID(repository.getVariantId());
                            if (wiItem != null) {
                                String wiId = wiItem.getWiId();
                                if (wiId != null) {
                                    // The warning id goes into both the UUID and the feature id.
                                    // observeBookmarkByFeatureId depends on that by passing a
                                    // request's UUID where the DAO expects a feature id.
                                    bookmarks.setUUID(wiId);
                                }
                            }
                            bookmarks.setBookMarked(Boolean.TRUE);
                            // Every row takes the mobile number of the bookmark request, converted
                            // with String.valueOf, so all rows built in one call share one owner
                            // regardless of the response.
                            bookmarks.setMobileNo(String.valueOf(bookmarkRequest.getMobileNo()));
                            if (wiItem != null) {
                                String wiId = wiItem.getWiId();
                                if (wiId != null) {
                                    bookmarks.setFeatureId(wiId);
                                }
                            }
                            bookmarks.setTitleName(wiItem != null ? wiItem.getTitle() : null);
                            bookmarks.setImageName(wiItem != null ? wiItem.getImage() : null);
                            // Stamped per row while building, so rows from one call carry equal or
                            // increasing times in list order.
                            bookmarks.setCurrentMillis(System.currentTimeMillis());
                            arrayList.add(bookmarks);
                        }
                    }
                }
                if (dataItem != null) {
                    List<AlmeTorItem> almeTor = dataItem.getAlmeTor();
                    if (almeTor != null) {
                        for (AlmeTorItem almeTorItem : almeTor) {
                            Bookmarks vgBookmark = new Bookmarks();
                            vgBookmark.setBookmarkMenu("VG_BOOKMARK");
                            vgBookmark.setVehicleID(repository.getVehicleId());
                            vgBookmark.setVariantID(repository.getVariantId());
                            if (almeTorItem != null) {
                                String vgContentId = almeTorItem.getVgContentId();
                                if (vgContentId != null) {
                                    vgBookmark.setUUID(vgContentId);
                                }
                            }
                            vgBookmark.setBookMarked(Boolean.TRUE);
                            vgBookmark.setMobileNo(String.valueOf(bookmarkRequest.getMobileNo()));
                            if (almeTorItem != null) {
                                String vgContentId = almeTorItem.getVgContentId();
                                if (vgContentId != null) {
                                    vgBookmark.setFeatureId(vgContentId);
                                }
                            }
                            vgBookmark.setTitleName(almeTorItem != null ? almeTorItem.getTitle() : null);
                            vgBookmark.setImageName(almeTorItem != null ? almeTorItem.getImage() : null);
                            // The five level ids copy the VG item's level1 to level5 values into
                            // the category, subcategory, sub, sub4 and sub5 columns. Warning rows
                            // leave these columns unset.
                            vgBookmark.setCategoryID(almeTorItem != null ? almeTorItem.getLevel1() : null);
                            vgBookmark.setSubCategoryID(almeTorItem != null ? almeTorItem.getLevel2() : null);
                            vgBookmark.setSubcategorySubID(almeTorItem != null ? almeTorItem.getLevel3() : null);
                            vgBookmark.setSubcategorySub4ID(almeTorItem != null ? almeTorItem.getLevel4() : null);
                            vgBookmark.setSubcategorySub5ID(almeTorItem != null ? almeTorItem.getLevel5() : null);
                            vgBookmark.setCurrentMillis(System.currentTimeMillis());
                            arrayList.add(vgBookmark);
                        }
                    }
                }
            }
        }
        // The delete runs before the insert, and only when the request carries a UUID. It removes
        // the stored row for that UUID, vehicle, variant and mobile number. If the server list
        // still holds that id, the insert below writes it back.
        if (bookmarkRequest.getUUID() != null) {
            repository.database.getBookmarkDao().delete(repository.getVehicleId(), repository.getVariantId(), String.valueOf(bookmarkRequest.getMobileNo()), String.valueOf(bookmarkRequest.getUUID()));
        }
        // All built rows go in one call. Whether existing rows with the same key are replaced or
        // kept depends on the DAO's conflict rule.
        repository.database.getBookmarkDao().insertBookMark(arrayList);
        return Boolean.TRUE;
    }

    /**
     * Looks up one bookmark by the request's UUID and mobile number under the given vehicle and
     * variant. If the DAO returns null for no match, RxJava rejects the null from the callable and
     * the subscriber gets an error, not an empty result.
     */
    public final Observable<Bookmarks> observeBookmarkByFeatureId(Bookmarks bookmarkRequest, String vehicleId, String variantId) {
        Intrinsics.checkNotNullParameter(bookmarkRequest, "bookmarkRequest");
        Observable<Bookmarks> fromCallable = Observable.fromCallable(() -> readBookmarkByFeatureId(this, vehicleId, variantId, bookmarkRequest));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026eNo.toString())\n        }");
        return fromCallable;
    }

    private static final Bookmarks readBookmarkByFeatureId(OwnerManualRepository repository, String vehicleId, String variantId, Bookmarks bookmarkRequest) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(bookmarkRequest, "$bookmarkRequest");
        // The UUID is passed in the feature id position. saveBookmarks writes the same id to both
        // columns, so the lookup matches rows built there.
        return repository.database.getBookmarkDao().getBookMarkByFeatureID(vehicleId, variantId, bookmarkRequest.getUUID(), String.valueOf(bookmarkRequest.getMobileNo()));
    }

    /**
     * The three category ids are checked when called and again inside the callable. The vehicle
     * and variant ids are not checked and may reach the DAO as null.
     */
    public final Observable<List<AlmeTorDTO>> queryAlmeTorDetails(String vehicleId, String variantId, String categoryID, String subcategoryID, String subcategorySubId) {
        Intrinsics.checkNotNullParameter(categoryID, "categoryID");
        Intrinsics.checkNotNullParameter(subcategoryID, "subcategoryID");
        Intrinsics.checkNotNullParameter(subcategorySubId, "subcategorySubId");
        Observable<List<AlmeTorDTO>> fromCallable = Observable.fromCallable(() -> queryAlmeTorDetailsNow(subcategorySubId, this, vehicleId, variantId, categoryID, subcategoryID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026)\n            }\n        }");
        return fromCallable;
    }

    private static final List<AlmeTorDTO> queryAlmeTorDetailsNow(String subcategorySubId, OwnerManualRepository repository, String vehicleId, String variantId, String categoryID, String subcategoryID) {
        Intrinsics.checkNotNullParameter(subcategorySubId, "$subcategorySubId");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(categoryID, "$categoryID");
        Intrinsics.checkNotNullParameter(subcategoryID, "$subcategoryID");
        // An empty sub id selects the four-key overload, so "" makes the query drop the sub level
        // instead of filtering on an empty sub id.
        if (subcategorySubId.length() > 0) {
            return repository.database.getAlmeTorDao().getVGDetails(vehicleId, variantId, categoryID, subcategoryID, subcategorySubId);
        }
        return repository.database.getAlmeTorDao().getVGDetails(vehicleId, variantId, categoryID, subcategoryID);
    }

    /**
     * No id is checked when called. Every value except the sub id, which picks the overload, is
     * handed to the DAO exactly as received.
     */
    public final Observable<List<AlmeTorDTO>> observeVgDetails(String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID) {
        Observable<List<AlmeTorDTO>> fromCallable = Observable.fromCallable(() -> readVgDetails(subCategorySubID, this, vehicleID, variantID, categoryID, subCategoryID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026 subCategoryID)\n        }");
        return fromCallable;
    }

    // Queries with the deepest level id that is set.
    private static final List<AlmeTorDTO> readVgDetails(String subCategorySubID, OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategoryID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // Unlike queryAlmeTorDetails, null is accepted here and treated like an empty id.
        if (subCategorySubID != null && subCategorySubID.length() != 0) {
            return repository.database.getAlmeTorDao().getVGDetails(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID);
        }
        return repository.database.getAlmeTorDao().getVGDetails(vehicleID, variantID, categoryID, subCategoryID);
    }

    public final Observable<List<AlmeTorDTO>> observeVgDetailsSub4(String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID, String subCategorySub4Id) {
        Observable<List<AlmeTorDTO>> fromCallable = Observable.fromCallable(() -> readVgDetailsSub4(subCategorySub4Id, this, vehicleID, variantID, categoryID, subCategoryID, subCategorySubID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026 subCategoryID)\n        }");
        return fromCallable;
    }

    // Queries with the deepest level id that is set.
    private static final List<AlmeTorDTO> readVgDetailsSub4(String subCategorySub4Id, OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        List<AlmeTorDTO> vgDetails;
        // The deepest non-empty id wins. With sub4 "" and sub id "s1", the five-key query runs
        // with s1. With both empty or null, the four-key query runs.
        if (subCategorySub4Id != null && subCategorySub4Id.length() != 0) {
            vgDetails = repository.database.getAlmeTorDao().getVGDetails(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id);
        } else if (subCategorySubID != null && subCategorySubID.length() != 0) {
            vgDetails = repository.database.getAlmeTorDao().getVGDetails(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID);
        } else {
            vgDetails = repository.database.getAlmeTorDao().getVGDetails(vehicleID, variantID, categoryID, subCategoryID);
        }
        return vgDetails;
    }

    public final Observable<List<AlmeTorDTO>> observeVgDetailsSub5(String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID, String subCategorySub4Id, String subCategorySub5Id) {
        Observable<List<AlmeTorDTO>> fromCallable = Observable.fromCallable(() -> readVgDetailsSub5(subCategorySub5Id, this, vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026 subCategoryID)\n        }");
        return fromCallable;
    }

    // Queries with the deepest level id that is set.
    private static final List<AlmeTorDTO> readVgDetailsSub5(String subCategorySub5Id, OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID, String subCategorySub4Id) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        List<AlmeTorDTO> vgDetails;
        // With sub5 "" and sub4 "d4", the six-key query ending in d4 runs. A deeper id wins even
        // when a shallower one is empty, so sub4 "d4" with an empty sub id still passes that empty
        // sub id to the query.
        if (subCategorySub5Id != null && subCategorySub5Id.length() != 0) {
            vgDetails = repository.database.getAlmeTorDao().getVGDetails(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id, subCategorySub5Id);
        } else if (subCategorySub4Id != null && subCategorySub4Id.length() != 0) {
            vgDetails = repository.database.getAlmeTorDao().getVGDetails(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id);
        } else if (subCategorySubID != null && subCategorySubID.length() != 0) {
            vgDetails = repository.database.getAlmeTorDao().getVGDetails(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID);
        } else {
            vgDetails = repository.database.getAlmeTorDao().getVGDetails(vehicleID, variantID, categoryID, subCategoryID);
        }
        return vgDetails;
    }

    /**
     * The untyped Observable built here is returned as Observable<List<AlmeTorDTO>> without a
     * check. The DAO's declared return type decides what is actually emitted, and the list reads
     * below follow the same pattern.
     */
    public final Observable<List<AlmeTorDTO>> observeIndexRecord(String vehicleID, String variantID) {
        Observable fromCallable = Observable.fromCallable(() -> readIndexRecord(this, vehicleID, variantID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026eID, variantID)\n        }");
        return fromCallable;
    }

    private static final List readIndexRecord(OwnerManualRepository repository, String vehicleID, String variantID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getIndexRecord(vehicleID, variantID);
    }

    /**
     * Each read below runs its DAO query again on every subscription. A subscriber sees the rows
     * stored at that moment but gets no later changes without subscribing again.
     */
    public final Observable<List<AlmeTorCategoryDTO>> observeAlmeTorCategories(String vehicleID, String variantID) {
        Observable fromCallable = Observable.fromCallable(() -> readAlmeTorCategories(this, vehicleID, variantID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026leID,variantID)\n        }");
        return fromCallable;
    }

    private static final List readAlmeTorCategories(OwnerManualRepository repository, String vehicleID, String variantID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getAlmeTorCategory(vehicleID, variantID);
    }

    /**
     * Returns one category row, not a list. If the DAO returns null because nothing matches,
     * RxJava turns it into an error for the subscriber.
     */
    public final Observable<AlmeTorCategoryDTO> observeCategoryItem(String vehicleID, String variantID, String categoryId) {
        Observable<AlmeTorCategoryDTO> fromCallable = Observable.fromCallable(() -> readCategoryItem(this, vehicleID, variantID, categoryId));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026ID, categoryId)\n        }");
        return fromCallable;
    }

    private static final AlmeTorCategoryDTO readCategoryItem(OwnerManualRepository repository, String vehicleID, String variantID, String categoryId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getCategoryItem(vehicleID, variantID, categoryId);
    }

    public final Observable<List<AlmeTorSubcategoryDTO>> observeAlmeTorSubcategories(String vehicleID, String variantID, String categoryId) {
        Observable fromCallable = Observable.fromCallable(() -> readAlmeTorSubcategories(this, vehicleID, variantID, categoryId));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026ID, categoryId)\n        }");
        return fromCallable;
    }

    private static final List readAlmeTorSubcategories(OwnerManualRepository repository, String vehicleID, String variantID, String categoryId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getAlmeTorSubcategory(vehicleID, variantID, categoryId);
    }

    public final Observable<List<AlmeTorSubcategorySubListDTO>> observeAlmeTorSubcategorySubs(String vehicleID, String variantID, String categoryID, String subCategoryID) {
        Observable fromCallable = Observable.fromCallable(() -> readAlmeTorSubcategorySubs(this, vehicleID, variantID, categoryID, subCategoryID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026 subCategoryID)\n        }");
        return fromCallable;
    }

    private static final List readAlmeTorSubcategorySubs(OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategoryID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getAlmeTorSubcategorySubList(vehicleID, variantID, categoryID, subCategoryID);
    }

    /**
     * The search text is passed unchanged. Any wildcard, trimming or case handling happens in the
     * DAO query, not here.
     */
    public final Observable<List<AlmeTorSearch>> observeGlobalSearch(String vehicleID, String variantID, String searchText) {
        Observable fromCallable = Observable.fromCallable(() -> readGlobalSearch(this, vehicleID, variantID, searchText));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026leID,variantID)\n        }");
        return fromCallable;
    }

    private static final List readGlobalSearch(OwnerManualRepository repository, String vehicleID, String variantID, String searchText) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getGlobalAlmeTorSearch(vehicleID, variantID, searchText);
    }

    /**
     * Takes a category id and the sub id, with no subcategory id between them, and hands both to
     * getGlobalAlmeTorSubListSearch with the vehicle and variant.
     */
    public final Observable<List<AlmeTorSearch>> observeGlobalSubListSearch(String vehicleID, String variantID, String categoryID, String subCategorySubID) {
        Observable fromCallable = Observable.fromCallable(() -> readGlobalSubListSearch(this, vehicleID, variantID, categoryID, subCategorySubID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026d, categoryID);\n        }");
        return fromCallable;
    }

    private static final List readGlobalSubListSearch(OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategorySubID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getGlobalAlmeTorSubListSearch(vehicleID, variantID, categoryID, subCategorySubID);
    }

    /**
     * This and the sub4 and sub5 search variants each add one more level id to the filter. They
     * pass every id unchanged, without the empty-id fallback that the VG detail reads use.
     */
    public final Observable<List<AlmeTorSearch>> observeGlobalSubSearch(String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID) {
        Observable fromCallable = Observable.fromCallable(() -> readGlobalSubSearch(this, vehicleID, variantID, categoryID, subCategoryID, subCategorySubID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026subCategoryID);\n        }");
        return fromCallable;
    }

    private static final List readGlobalSubSearch(OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getGlobalAlmeTorSubListSubSearch(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID);
    }

    public final Observable<List<AlmeTorSearch>> observeGlobalSub4Search(String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID, String subCategorySub4Id) {
        Observable fromCallable = Observable.fromCallable(() -> readGlobalSub4Search(this, vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026CategorySubID);\n        }");
        return fromCallable;
    }

    private static final List readGlobalSub4Search(OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID, String subCategorySub4Id) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getGlobalAlmeTorSubListSub4Search(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id);
    }

    public final Observable<List<AlmeTorSearch>> observeGlobalSub5Search(String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID, String subCategorySub4Id, String subCategorySub5Id) {
        Observable fromCallable = Observable.fromCallable(() -> readGlobalSub5Search(this, vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id, subCategorySub5Id));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026ategorySub4ID);\n        }");
        return fromCallable;
    }

    private static final List readGlobalSub5Search(OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID, String subCategorySub4Id, String subCategorySub5Id) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getGlobalAlmeTorSubListSub5Search(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id, subCategorySub5Id);
    }

    /**
     * Finds one VG record by installation id under the vehicle and variant. A null from the DAO
     * reaches the subscriber as an error rather than as an empty emission.
     */
    public final Observable<AlmeTorDTO> queryVgIdsByInstallation(String vehicleID, String variantID, String installationID) {
        Observable<AlmeTorDTO> fromCallable = Observable.fromCallable(() -> queryVgIdsByInstallationNow(this, vehicleID, variantID, installationID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026InstallationID)\n        }");
        return fromCallable;
    }

    private static final AlmeTorDTO queryVgIdsByInstallationNow(OwnerManualRepository repository, String vehicleID, String variantID, String installationID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getVGIdsDB(vehicleID, variantID, installationID);
    }

    /**
     * Reads the row that syncThreeSixty compares against, keyed by the 360 vehicle id at
     * subscription time. If no row is stored and the DAO returns null, RxJava emits an error.
     */
    public final Observable<ThreeSixtyMessage> observeThreeSixtyDatabase() {
        Observable<ThreeSixtyMessage> fromCallable = Observable.fromCallable(() -> readThreeSixtyDatabase(this));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026getVehicleId())\n        }");
        return fromCallable;
    }

    private static final ThreeSixtyMessage readThreeSixtyDatabase(OwnerManualRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getThreeSixtyDao().getThreeSixtyDataBase(repository.getThreeSixtyVehicleId());
    }

    /**
     * On subscription, runs four deletes in this order: VG sub list, category, subcategory, then
     * item records. Bookmarks, screen usage and the 360 row are not touched by it.
     */
    public final Observable<Boolean> clearOfflineData() {
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> clearOfflineDataNow(this));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean clearOfflineDataNow(OwnerManualRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.database.getAlmeTorDao().deleteSubCategorySublistRecord();
        repository.database.getAlmeTorDao().deleteCategoryRecord();
        repository.database.getAlmeTorDao().deleteSubCategoryRecord();
        repository.database.getAlmeTorDao().deleteRecord();
        return Boolean.TRUE;
    }

    /**
     * On subscription, runs the usage DAO's deleteSendData. Which rows it removes is decided by
     * that query, not by this method.
     */
    public final Observable<Boolean> clearSendData() {
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> clearSendDataNow(this));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean clearSendDataNow(OwnerManualRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.database.getScreenUsageDao().deleteSendData();
        return Boolean.TRUE;
    }

    /**
     * The category, subcategory, sub, sub4 and sub5 save methods each feed a single DAO insert.
     * Storing a full tree takes all five, and no order among them is enforced here.
     */
    public final Observable<Boolean> saveAlmeTorCategories(List list) {
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> saveAlmeTorCategoriesNow(this, list));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n\n        \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean saveAlmeTorCategoriesNow(OwnerManualRepository repository, List list) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.database.getAlmeTorDao().insertAlmeTorCategoryList(list);
        return Boolean.TRUE;
    }

    public final Observable<Boolean> saveAlmeTorSubCategories(List list) {
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> saveAlmeTorSubCategoriesNow(this, list));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n\n        \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean saveAlmeTorSubCategoriesNow(OwnerManualRepository repository, List list) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.database.getAlmeTorDao().insertAlmeTorSubCategoryList(list);
        return Boolean.TRUE;
    }

    public final Observable<Boolean> saveAlmeTorSubCategorySubs(List list) {
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> saveAlmeTorSubCategorySubsNow(this, list));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n\n        \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean saveAlmeTorSubCategorySubsNow(OwnerManualRepository repository, List list) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.database.getAlmeTorDao().insertAlmeTorSubCategorySubList(list);
        return Boolean.TRUE;
    }

    public final Observable<Boolean> saveAlmeTorSubCategorySub4s(List list) {
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> saveAlmeTorSubCategorySub4sNow(this, list));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n\n        \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean saveAlmeTorSubCategorySub4sNow(OwnerManualRepository repository, List list) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.database.getAlmeTorDao().insertAlmeTorSubCategorySub4List(list);
        return Boolean.TRUE;
    }

    public final Observable<Boolean> saveAlmeTorSubCategorySub5s(List list) {
        Observable<Boolean> fromCallable = Observable.fromCallable(() -> saveAlmeTorSubCategorySub5sNow(this, list));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026           true\n        }");
        return fromCallable;
    }

    private static final Boolean saveAlmeTorSubCategorySub5sNow(OwnerManualRepository repository, List list) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.database.getAlmeTorDao().insertAlmeTorSubCategorySub5List(list);
        return Boolean.TRUE;
    }

    /**
     * No id is checked here, unlike the breadcrumb reads below, which reject null category and
     * subcategory ids when called. It uses getSubCatogeryBreadCrumbs, not the sub item query.
     */
    public final Observable<SubCatogeryItem> observeCategoryBreadCrumbs(String vehicleId, String variantId, String categoryID, String subCategoryID) {
        Observable<SubCatogeryItem> fromCallable = Observable.fromCallable(() -> readCategoryBreadCrumbs(this, vehicleId, variantId, categoryID, subCategoryID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026 subCategoryID)\n        }");
        return fromCallable;
    }

    private static final SubCatogeryItem readCategoryBreadCrumbs(OwnerManualRepository repository, String vehicleId, String variantId, String categoryID, String subCategoryID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getSubCatogeryBreadCrumbs(vehicleId, variantId, categoryID, subCategoryID);
    }

    /**
     * Uses the four-key overload of getSubCatogerySubItemBreadCrumbs yet emits a SubCatogeryItem.
     * The sub, sub4 and sub5 versions below each add one key and emit SubCatogerySubItem.
     */
    public final Observable<SubCatogeryItem> observeSubCategoryBreadCrumbs(String vehicleId, String variantId, String categoryID, String subCategoryId) {
        Intrinsics.checkNotNullParameter(categoryID, "categoryID");
        Intrinsics.checkNotNullParameter(subCategoryId, "subCategoryId");
        Observable<SubCatogeryItem> fromCallable = Observable.fromCallable(() -> readSubCategoryBreadCrumbs(this, vehicleId, variantId, categoryID, subCategoryId));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026d\n            )\n        }");
        return fromCallable;
    }

    private static final SubCatogeryItem readSubCategoryBreadCrumbs(OwnerManualRepository repository, String vehicleId, String variantId, String categoryID, String subCategoryId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(categoryID, "$categoryID");
        Intrinsics.checkNotNullParameter(subCategoryId, "$subCategoryId");
        return repository.database.getAlmeTorDao().getSubCatogerySubItemBreadCrumbs(vehicleId, variantId, categoryID, subCategoryId);
    }

    /**
     * Every id except vehicle and variant is checked twice: once when called, which fails before
     * any Observable exists, and again inside the callable.
     */
    public final Observable<SubCatogerySubItem> observeSubItemBreadCrumbs(String vehicleId, String variantId, String categoryID, String subCategoryId, String subcategorySubID) {
        Intrinsics.checkNotNullParameter(categoryID, "categoryID");
        Intrinsics.checkNotNullParameter(subCategoryId, "subCategoryId");
        Intrinsics.checkNotNullParameter(subcategorySubID, "subcategorySubID");
        Observable<SubCatogerySubItem> fromCallable = Observable.fromCallable(() -> readSubItemBreadCrumbs(this, vehicleId, variantId, categoryID, subCategoryId, subcategorySubID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026D\n            )\n        }");
        return fromCallable;
    }

    private static final SubCatogerySubItem readSubItemBreadCrumbs(OwnerManualRepository repository, String vehicleId, String variantId, String categoryID, String subCategoryId, String subcategorySubID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(categoryID, "$categoryID");
        Intrinsics.checkNotNullParameter(subCategoryId, "$subCategoryId");
        Intrinsics.checkNotNullParameter(subcategorySubID, "$subcategorySubID");
        return repository.database.getAlmeTorDao().getSubCatogerySubItemBreadCrumbs(vehicleId, variantId, categoryID, subCategoryId, subcategorySubID);
    }

    public final Observable<SubCatogerySubItem> observeSubItemBreadCrumbsSub4(String vehicleId, String variantId, String categoryID, String subCategoryId, String subcategorySubID, String subCategorySub4Id) {
        Intrinsics.checkNotNullParameter(categoryID, "categoryID");
        Intrinsics.checkNotNullParameter(subCategoryId, "subCategoryId");
        Intrinsics.checkNotNullParameter(subcategorySubID, "subcategorySubID");
        Intrinsics.checkNotNullParameter(subCategorySub4Id, "subCategorySub4Id");
        Observable<SubCatogerySubItem> fromCallable = Observable.fromCallable(() -> readSubItemBreadCrumbsSub4(this, vehicleId, variantId, categoryID, subCategoryId, subcategorySubID, subCategorySub4Id));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026d\n            )\n        }");
        return fromCallable;
    }

    private static final SubCatogerySubItem readSubItemBreadCrumbsSub4(OwnerManualRepository repository, String vehicleId, String variantId, String categoryID, String subCategoryId, String subcategorySubID, String subCategorySub4Id) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(categoryID, "$categoryID");
        Intrinsics.checkNotNullParameter(subCategoryId, "$subCategoryId");
        Intrinsics.checkNotNullParameter(subcategorySubID, "$subcategorySubID");
        Intrinsics.checkNotNullParameter(subCategorySub4Id, "$subCategorySub4Id");
        return repository.database.getAlmeTorDao().getSubCatogerySubItemBreadCrumbs(vehicleId, variantId, categoryID, subCategoryId, subcategorySubID, subCategorySub4Id);
    }

    public final Observable<SubCatogerySubItem> observeSubItemBreadCrumbsSub5(String vehicleId, String variantId, String categoryID, String subCategoryId, String subcategorySubID, String subCategorySub4Id, String subCategorySub5Id) {
        Intrinsics.checkNotNullParameter(categoryID, "categoryID");
        Intrinsics.checkNotNullParameter(subCategoryId, "subCategoryId");
        Intrinsics.checkNotNullParameter(subcategorySubID, "subcategorySubID");
        Intrinsics.checkNotNullParameter(subCategorySub4Id, "subCategorySub4Id");
        Intrinsics.checkNotNullParameter(subCategorySub5Id, "subCategorySub5Id");
        Observable<SubCatogerySubItem> fromCallable = Observable.fromCallable(() -> readSubItemBreadCrumbsSub5(this, vehicleId, variantId, categoryID, subCategoryId, subcategorySubID, subCategorySub4Id, subCategorySub5Id));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026d\n            )\n        }");
        return fromCallable;
    }

    private static final SubCatogerySubItem readSubItemBreadCrumbsSub5(OwnerManualRepository repository, String vehicleId, String variantId, String categoryID, String subCategoryId, String subcategorySubID, String subCategorySub4Id, String subCategorySub5Id) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(categoryID, "$categoryID");
        Intrinsics.checkNotNullParameter(subCategoryId, "$subCategoryId");
        Intrinsics.checkNotNullParameter(subcategorySubID, "$subcategorySubID");
        Intrinsics.checkNotNullParameter(subCategorySub4Id, "$subCategorySub4Id");
        Intrinsics.checkNotNullParameter(subCategorySub5Id, "$subCategorySub5Id");
        return repository.database.getAlmeTorDao().getSubCatogerySubItemBreadCrumbs(vehicleId, variantId, categoryID, subCategoryId, subcategorySubID, subCategorySub4Id, subCategorySub5Id);
    }

    /**
     * Lists the sub4 entries under one sub id with the ids passed unchanged.
     * observeSubCategorySub5List does the same one level deeper, adding the sub4 id.
     */
    public final Observable<List<AlmeTorSubcategorySub4ListDTO>> observeSubCategorySub4List(String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID) {
        Observable fromCallable = Observable.fromCallable(() -> readSubCategorySub4List(this, vehicleID, variantID, categoryID, subCategoryID, subCategorySubID));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026bCategorySubID)\n        }");
        return fromCallable;
    }

    private static final List readSubCategorySub4List(OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getSubCategorySub4List(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID);
    }

    public final Observable<List<AlmeTorSubcategorySub5ListDTO>> observeSubCategorySub5List(String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID, String subCategorySub4Id) {
        Observable fromCallable = Observable.fromCallable(() -> readSubCategorySub5List(this, vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026CategorySub4Id)\n        }");
        return fromCallable;
    }

    private static final List readSubCategorySub5List(OwnerManualRepository repository, String vehicleID, String variantID, String categoryID, String subCategoryID, String subCategorySubID, String subCategorySub4Id) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getAlmeTorDao().getSubCategorySub5List(vehicleID, variantID, categoryID, subCategoryID, subCategorySubID, subCategorySub4Id);
    }

    /**
     * The flag is passed to the DAO unchanged, null included. Which rows each value selects is
     * decided by getScreenUsage.
     */
    public final Observable<List<UsageCountReqItem>> observeScreenUsage(Boolean flag) {
        Observable fromCallable = Observable.fromCallable(() -> readScreenUsage(this, flag));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n         \u2026eenUsage( flag)\n        }");
        return fromCallable;
    }

    private static final List readScreenUsage(OwnerManualRepository repository, Boolean flag) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        return repository.database.getScreenUsageDao().getScreenUsage(flag);
    }
}
