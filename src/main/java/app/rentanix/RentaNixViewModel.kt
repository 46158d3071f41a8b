/*
 * Runs network and database work for its screens and reports every outcome through LiveData. Each
 * operation builds an RxJava chain that subscribes on the io scheduler, observes on the ui
 * scheduler, and is added to the shared CompositeDisposable. Results reach observers as a
 * ViewModelResponse with a string tag posted to responseLiveData. Remote calls first go through
 * checkNetworkWithRetry, which either lets them run with a live access token or renews the session
 * by refresh or full login and calls the same method again afterwards; an HTTP 401 failure goes
 * through reLoginAndRetry instead. Content downloads flow through a parse step and then a chain of
 * save steps, each started from the success callback of the one before.
 */
package app.rentanix

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.digitalownersmanual.data.local.db.entity.Bookmarks
import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount
import com.fenlanix.digitalownersmanual.data.local.db.entity.ThreeSixtyMessage
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorCategoryDTO
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategoryDTO
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub4ListDTO
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub5ListDTO
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySubListDTO
import com.fenlanix.digitalownersmanual.data.remote.model.BannerRequest
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkVGRequest
import com.fenlanix.digitalownersmanual.data.remote.model.BookMarkWIRequest
import com.fenlanix.digitalownersmanual.data.remote.model.DeviceDetails
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRefreshData
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRefreshRequest
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRefreshResponse
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginRequest
import com.fenlanix.digitalownersmanual.data.remote.model.DomLoginResponse
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWI
import com.fenlanix.digitalownersmanual.data.remote.model.GetBookMarkWIResponse
import com.fenlanix.digitalownersmanual.data.remote.model.GetVehicleRequest
import com.fenlanix.digitalownersmanual.data.remote.model.GetVehicleResponse
import com.fenlanix.digitalownersmanual.data.remote.model.QuickHelpWiRequest
import com.fenlanix.digitalownersmanual.data.remote.model.ScreenUsageCountResponse
import com.fenlanix.digitalownersmanual.data.remote.model.SubCategorySubDescriptionItem
import com.fenlanix.digitalownersmanual.data.remote.model.SymbolScanner
import com.fenlanix.digitalownersmanual.data.remote.model.ThreeSixtyRequest
import com.fenlanix.digitalownersmanual.data.remote.model.ThreesixtyResponse
import com.fenlanix.digitalownersmanual.data.remote.model.TopSearchReq
import com.fenlanix.digitalownersmanual.data.remote.model.UsageCountReq
import com.fenlanix.digitalownersmanual.data.remote.model.VGRequest
import com.fenlanix.digitalownersmanual.data.remote.model.AlmeTorList
import com.fenlanix.digitalownersmanual.data.remote.model.AlmeTorResponse
import com.fenlanix.digitalownersmanual.data.remote.model.WarningIndicatorsRequest
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import com.google.gson.Gson
import network.NetworkErrorInfo
import app.network.NetworkHelper
import app.di.OwnerManualRepository
import app.core.StringRes
import app.scheduler.SchedulerProvider
import app.media.AppUtils
import app.media.Resource2 as Resource

/**
 * Subclasses get the same scheduler provider and CompositeDisposable through the protected
 * getters, so their chains are disposed together with these in onCleared. Every public operation
 * here returns Unit and reports only through the LiveData fields. Callers must therefore observe
 * responseLiveData and switch on the tag string, not wait for a return value. Several operations
 * post the same tag with different payload types, so observers also need to check the payload
 * type.
 */
abstract class RentaNixViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper,
    private val commonRepository: OwnerManualRepository
) : ViewModel() {

    /**
     * This is the main result channel, and almost every operation posts a tagged ViewModelResponse
     * to it. The type is nullable because some database lookups post null when the query returns
     * null. These are insertBookmarkRecord, fetchCategoryDetails, fetchSubCategorySubItems,
     * fetchBanner and fetchWarningIndicators. The failure branch of fetchQuickHelp also posts null
     * when the response carries no error object.
     */
    private var responseLiveData = MutableLiveData<ViewModelResponse?>()
    private var threeSixtyLiveData = MutableLiveData<ViewModelResponse>()
    private val bannerLiveData = MutableLiveData<ViewModelResponse>()
    private val almeTorLiveData = MutableLiveData<ViewModelResponse>()
    /**
     * handleError posts a string resource here for the codes -1, 0, 401, 500 and 503, wrapped with
     * Resource.error.
     */
    private val errorCodeLiveData = MutableLiveData<Resource<Int>>()
    /**
     * handleError posts the message text from NetworkErrorInfo here for any code it does not map
     * to a resource.
     */
    private val errorMessageLiveData = MutableLiveData<Resource<String>>()
    /**
     * isNetworkConnected posts true here each time it finds no network. Nothing in this class
     * posts false, so observers read every value as a lost connection.
     */
    private val networkStatusLiveData = MutableLiveData<Boolean>()
    /**
     * In this class only hideLoading posts to this field, and it always posts false.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Filled by parseAlmeTorResponse, which starts each parse with a new list, so only the rows
     * of the latest parse are handed to insertAlmeTorData.
     */
    private var almeTorDtoList = ArrayList<AlmeTorDTO>()
    private val pendingLists: List<AlmeTorList> = ArrayList()
    private var refreshLiveData = MutableLiveData<ViewModelResponse>()

    /**
     * Runs after the server has accepted a batch of usage rows. Once the repository's
     * clearSendData completes, fetchScreenUsage queries again, and this continues the send loop
     * described on saveScreenUsage.
     */
    private fun fetchScreenUsageDetails() {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.clearSendData()
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe(
                        {
                            fetchScreenUsage()
                        },
                        {
                            // A failed clear ends the loop with SCREEN_USAGE_FAILED, and nothing
                            // here restarts it. The next attempt happens only when
                            // fetchScreenUsage is called again.
                            responseLiveData.postValue(
                                ViewModelResponse(
                                    "SCREEN_USAGE_FAILED", "Data not sent"
                                )
                            )
                        }
                    )
            )
        }
    }

    /**
     * Hands out the repository itself. Calls made directly on it bypass the scheduler switching
     * and the disposal tracking used by every operation in this class.
     */
    fun getCommonRepository(): OwnerManualRepository {
        return commonRepository
    }

    /**
     * checkNetworkWithRetry runs before the connectivity check. If the access token has expired, a
     * renewal starts that calls searchTopics again, and this call falls through to the else
     * branch. The request is sent only when the token is still valid and a network is available.
     */
    fun searchTopics(request: TopSearchReq) {
        if (checkNetworkWithRetry {
                searchTopics(request)
            } && isNetworkConnected()) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.fetchTopSearch(request)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe(
                            {
                                // contentEquals on a nullable receiver is true only for an exact,
                                // case-sensitive match. A null status or a missing message
                                // therefore counts as failure and posts TOP_SEARCH_UPDATE_FAILED
                                // with the whole response.
                                if (it.message?.status.contentEquals("success"))
                                    responseLiveData.postValue(
                                        ViewModelResponse("TOP_SEARCH_UPDATE", it)
                                    )
                                else responseLiveData.postValue(
                                    ViewModelResponse("TOP_SEARCH_UPDATE_FAILED", it)
                                )

                            }, {
                                // An error whose message contains HTTP 401 posts no failure tag
                                // and starts no re-login here. handleError still reports the
                                // throwable and posts it under THROWABLE.
                                if (it.localizedMessage?.contains("HTTP 401") != true) {
                                    responseLiveData.postValue(
                                        ViewModelResponse("TOP_SEARCH_UPDATE_FAILED", it)
                                    )
                                }
                                hideLoading()
                                handleError(it)
                            }
                        )
                )
            }
        } else {
            // Reached both when offline and when checkNetworkWithRetry started a token renewal.
            // NETWORK_FAILED is posted only when offline.
            if (!networkHelper.isNetworkAvailable()) {
                responseLiveData.postValue(
                    ViewModelResponse(
                        "NETWORK_FAILED", ""
                    )
                )
            }
        }
    }

    /**
     * Adds a bookmark on the server through addWarningBookmark. On success it builds a local
     * Bookmarks record and passes it to saveBookmark, which fetches the server list again before
     * anything is stored locally. A status other than success posts BOOKMARK_FAILED.
     */
    fun bookmarkWi(bookMarkWIRequest: BookMarkWIRequest) {
        if (checkNetworkWithRetry {
                bookmarkWi(bookMarkWIRequest)
            }) {
            // When checkNetworkWithRetry returns false this call does nothing now, because the
            // renewal it started will call bookmarkWi again with the same request.
            if (isNetworkConnected()) {
                schedulerProvider.let {
                    compositeDisposable.add(
                        commonRepository.addWarningBookmark(bookMarkWIRequest)
                            .subscribeOn(it.io())
                            .observeOn(it.ui())
                            .subscribe(
                                {
                                    if(it.message?.status.contentEquals("success")){
                                        // The wi id fills both the feature id and the UUID. The
                                        // non-null UUID later makes insertBookmark read the single
                                        // stored record back through insertBookmarkRecord instead
                                        // of posting the fetched list.
                                        val bookmarks = Bookmarks().also { book ->
                                            book.setMobileNo(bookMarkWIRequest.mobileNumber.toString())
                                            // The vehicle id is the stored chassis number and the
                                            // variant id is the stored installation id. These are
                                            // the same two values insertBookmarkRecord passes to
                                            // the repository when it looks the record up.
                                            book.setVehicleID(getChassisNumber())
                                            book.setVariantID(getInstallationId())
                                            book.setFeatureId(bookMarkWIRequest.wiId)
                                            book.setUUID(bookMarkWIRequest.wiId)
                                        }
                                        // Only the chassis and mobile number from the request are
                                        // needed to fetch the user's full bookmark list again in
                                        // saveBookmark.
                                        val data = GetBookMarkWI(
                                            bookMarkWIRequest.chassis,
                                            bookMarkWIRequest.mobileNumber
                                        )
                                        saveBookmark(bookmarks, data)
                                    }
                                        else {
                                            responseLiveData.postValue(
                                                ViewModelResponse("BOOKMARK_FAILED", "")
                                            )
                                    }
                                },
                                {
                                    // On a 401, a full login is built from stored values and the
                                    // whole bookmarkWi call, including the server add, runs again
                                    // once login succeeds. If the login response carries no data,
                                    // BOOKMARK is not retried and LOGIN_RESPONSE_FAILED is posted
                                    // instead.
                                    if (it.localizedMessage?.contains("HTTP 401") == true) {
                                        reLoginAndRetry(buildDomLoginRequest()) {
                                            bookmarkWi(bookMarkWIRequest)
                                        }
                                    } else {
                                        responseLiveData.postValue(
                                            ViewModelResponse("BOOKMARK_FAILED", "")
                                        )
                                    }
                                    // These run on both the 401 path and the plain failure path.
                                    // The loader is hidden and the error reported even while a
                                    // retry is still pending.
                                    hideLoading()
                                    handleError(it)
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * Returns the stored PDF version. updateVehicleVersions treats -1 as no version stored yet and
     * compares the server's pdfVersion against this value.
     */
    fun getPdfVersion(): Int? {
        return commonRepository.getPdfVersion()
    }

    /**
     * Returns the tag written by updateVehicleVersions. It is UPDATED when the stored version was
     * unset or matched the server, and UPDATE when a differing server version was just saved.
     */
    fun getUpdateStatus(): String? {
        return commonRepository.getPdfVersionUpdate()
    }

    fun getRentaNixPdf(): String? {
        return commonRepository.getRentaNixPdf()
    }

    /**
     * First step of the content save chain. It clears offline data and then calls saveAlmeTorLists
     * from both callbacks, so a failed clear still lets the new rows be written on top of whatever
     * remained. The three arguments are passed through unchanged.
     */
    fun insertAlmeTorData(
        almeTorList: List<AlmeTorDTO>,
        categoryList: ArrayList<AlmeTorCategoryDTO>?,
        almeTorLists: List<AlmeTorList?>?
    ) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.clearOfflineData()
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe(
                        {
                            saveAlmeTorLists(almeTorList, categoryList, almeTorLists)
                        },
                        {
                            saveAlmeTorLists(almeTorList, categoryList, almeTorLists)
                        }
                    )
            )
        }
    }

    /**
     * A flag kept by the repository. This class only passes it through, and none of its own
     * operations read or change it.
     */
    fun isDataSynced(): Boolean {
        return commonRepository.isDataSynced()
    }

    fun setDataSynced(status: Boolean) {
        commonRepository.setDataSynced(status)
    }

    /**
     * Stores the fetched response and then reads it back with fetchThreeSixtyDetails. Observers
     * therefore receive the stored copy under THREE_SIXTY_RESPONSE rather than the network object.
     * A failed save only hides the loader and reports the error.
     */
    private fun saveThreeSixtyResponse(response: ThreesixtyResponse) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.syncThreeSixty(response)
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe(
                        {
                            fetchThreeSixtyDetails()
                        }, {
                            hideLoading()
                            handleError(it)
                        }
                    )
            )
        }
    }

    /**
     * Persists a login session. It returns false only when the data block is missing. Otherwise
     * the installation id is stored when it is non-empty, and each of the four token fields is
     * stored when present; an absent field leaves the old stored value in place. The true result
     * is what lets loginAndRetry and reLoginAndRetry run their callback.
     */
    private fun saveDomLoginData(response: DomLoginResponse?): Boolean {
        val data = response?.message?.data
        if (data != null) {
            // The installation id is read from message rather than from data, so it is checked and
            // stored on its own.
            val installationId = response.message?.installationId
            if (!installationId.isNullOrEmpty())
                setInstallationId(installationId)
            response.message?.data!!.accessToken?.let {
                saveAccessToken(it)
            }
            response.message?.data!!.refreshToken?.let {
                saveRefreshToken(it)
            }
            // Expiry values go through AppUtils.buildTimeToken and are stored as Long.
            // checkNetworkWithRetry later passes the same stored values to AppUtils.isExpired to
            // choose between proceeding, refreshing or logging in again.
            response.message?.data!!.refreshExpiryTime?.let {
                setRefreshExpiry(
                    AppUtils.instance.buildTimeToken(it).toLong()
                )
            }
            response.message?.data!!.accessExpiryTime?.let {
                setAccessTokenExpiry(
                    AppUtils.instance.buildTimeToken(it).toLong()
                )
            }
            return true
        }
        return false
    }

    /**
     * Stores the tokens and expiry times from a refresh response using the same rules as
     * saveDomLoginData. No installation id is read on this path. Any present field overwrites the
     * stored one, and a null data block returns false.
     */
    private fun saveDomLoginRefreshData(data: DomLoginRefreshData?): Boolean {
        if (data != null) {
            data.accessToken?.let { saveAccessToken(it) }
            data.refreshToken?.let { saveRefreshToken(it) }
            data.refreshExpiryTime?.let {
                setRefreshExpiry(
                    AppUtils.instance.buildTimeToken(it).toLong()
                )
            }
            data.accessExpiryTime?.let {
                setAccessTokenExpiry(
                    AppUtils.instance.buildTimeToken(it).toLong()
                )
            }
            return true
        }
        return false
    }

    /**
     * Both message and data must be non-null before saveDomLoginData runs. Its true result stands
     * for a successful login.
     */
    private fun isLoginSuccessful(response: DomLoginResponse?): Boolean {
        return if (response?.message != null && response.message?.data != null) saveDomLoginData(response) else false
    }

    /**
     * The login used for a user-started sign-in. It skips the token check, posts LOGIN_RESPONSE
     * with the whole response on success, and posts LOGIN_CONNECTION_INTERRUPT when offline. The
     * retry logins below do nothing visible in that offline case.
     */
    fun loginWithRequest(domLoginRequest: DomLoginRequest) {
        if (isNetworkConnected()) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.loginDom(domLoginRequest)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe(
                            {
                                if (isLoginSuccessful(it)) {
                                    responseLiveData.postValue(
                                        ViewModelResponse("LOGIN_RESPONSE", it)
                                    )
                                } else {
                                    responseLiveData.postValue(
                                        ViewModelResponse("LOGIN_RESPONSE_FAILED", "Login Failed")
                                    )
                                }
                            },
                            {
                                // Network errors are reported both through handleError and as
                                // LOGIN_RESPONSE_FAILED, so the login screen receives a tag on
                                // every outcome.
                                handleError(it)
                                responseLiveData.postValue(
                                    ViewModelResponse("LOGIN_RESPONSE_FAILED", "Login Failed")
                                )
                            }
                        )
                )
            }
        } else {
            responseLiveData.postValue(
                ViewModelResponse("LOGIN_CONNECTION_INTERRUPT", "disconnected")
            )
        }
    }

    // Login used when both the access token and the refresh token have expired.
    fun loginAndRetry(domLoginRequest: DomLoginRequest, function: () -> Unit) {
        // When offline nothing is sent and nothing is posted here. isNetworkConnected itself has
        // already posted to networkStatusLiveData and hidden the loader.
        if (isNetworkConnected()) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.loginDom(domLoginRequest)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe(
                            {
                                // The callback runs only after the new tokens were stored. The
                                // retried call then passes checkNetworkWithRetry, provided the new
                                // access expiry is not already past. If it is past, the call
                                // starts another renewal.
                                if (isLoginSuccessful(it)) {
                                    function()
                                } else {
                                    responseLiveData.postValue(
                                        ViewModelResponse(
                                            "LOGIN_RESPONSE_FAILED", "Unable to fetch refresh token"
                                        )
                                    )
                                }
                            },
                            {
                                // A failed login posts LOGIN_RESPONSE_FAILED with the exception's
                                // message appended, so the original request is dropped and the
                                // screen is told why.
                                hideLoading()
                                handleError(it)
                                responseLiveData.postValue(
                                    ViewModelResponse(
                                        "LOGIN_RESPONSE_FAILED",
                                        "Unable to fetch refresh token(${it.localizedMessage})"
                                    )
                                )
                            }
                        )
                )
            }
        }
    }

    // Login used after a request was rejected with HTTP 401.
    fun reLoginAndRetry(domLoginRequest: DomLoginRequest, function: () -> Unit) {
        // Same login as loginAndRetry, except that its error path only hides the loader and
        // reports the throwable, without a LOGIN_RESPONSE_FAILED tag.
        if (isNetworkConnected()) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.loginDom(domLoginRequest)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe(
                            {
                                // Each 401 handler passes a lambda that calls its own method again
                                // with the same arguments. A request that keeps being rejected
                                // with 401 after a successful login therefore starts another login
                                // on every attempt.
                                if (isLoginSuccessful(it)) {
                                    function()
                                } else {
                                    responseLiveData.postValue(
                                        ViewModelResponse(
                                            "LOGIN_RESPONSE_FAILED", "Unable to fetch refresh token"
                                        )
                                    )
                                }
                            },
                            {
                                hideLoading()
                                handleError(it)
                            }
                        )
                )
            }
        }
    }

    /**
     * Same flow as bookmarkWi but through addAlmeTorBookmark. The local record also carries
     * level1, level2 and level3 from the request as category, subcategory and subcategory-sub ids,
     * and the content id serves as both feature id and UUID.
     */
    fun bookmarkVg(bookMarkVgRequest: BookMarkVGRequest) {
        if (checkNetworkWithRetry {
                bookmarkVg(bookMarkVgRequest)
            }) {
            if (isNetworkConnected()) {
                schedulerProvider.let {
                    compositeDisposable.add(
                        commonRepository.addAlmeTorBookmark(bookMarkVgRequest)
                            .subscribeOn(it.io())
                            .observeOn(it.ui())
                            .subscribe(
                                {
                                    if(it.message?.status.contentEquals("success")) {
                                        val bookmarks = Bookmarks().also { book ->
                                            book.setMobileNo(bookMarkVgRequest.mobileNumber.toString())
                                            book.setVehicleID(getChassisNumber())
                                            book.setVariantID(getInstallationId())
                                            book.setFeatureId(bookMarkVgRequest.vgContentId)
                                            book.setUUID(bookMarkVgRequest.vgContentId)
                                            book.setCategoryID(bookMarkVgRequest.level1)
                                            book.setSubCategoryID(bookMarkVgRequest.level2)
                                            book.setSubcategorySubID(bookMarkVgRequest.level3)
                                        }

                                        // As in bookmarkWi, only chassis and mobile number go into
                                        // the refetch request used by saveBookmark.
                                        val data = GetBookMarkWI(
                                            bookMarkVgRequest.chassis,
                                            bookMarkVgRequest.mobileNumber
                                        )
                                        saveBookmark(bookmarks, data)
                                    } else responseLiveData.postValue(
                                        ViewModelResponse("BOOKMARK_FAILED", "")
                                    )
                                },
                                {
                                    // A 401 repeats the whole bookmarkVg call after re-login, so
                                    // the server add is sent again. Any other error posts
                                    // BOOKMARK_FAILED.
                                    if (it.localizedMessage?.contains("HTTP 401") == true) {
                                        reLoginAndRetry(buildDomLoginRequest()) {
                                            bookmarkVg(bookMarkVgRequest)
                                        }
                                    } else {
                                        responseLiveData.postValue(
                                            ViewModelResponse("BOOKMARK_FAILED", "")
                                        )
                                    }
                                    hideLoading()
                                    handleError(it)
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * Fetches the bookmark list and stores it together with a Bookmarks record that sets no UUID.
     * When getUUID returns null for that record, insertBookmark posts BOOKMARK_WI with the fetched
     * list instead of looking up a single row.
     */
    fun fetchBookmarkWi(data: GetBookMarkWI) {
        if (checkNetworkWithRetry {
                fetchBookmarkWi(data)
            } && isNetworkConnected()) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.fetchBookmarkWi(data)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe(
                            {
                                if(it.message?.status.contentEquals("success")) {
                                    val bookmarks = Bookmarks().apply {
                                        // getMobileNumber returns a Long, so toString yields its
                                        // plain decimal digits for the stored mobile number.
                                        setMobileNo(getMobileNumber().toString())
                                        setVehicleID(getChassisNumber())
                                    }
                                    insertBookmark(bookmarks, it)
                                } else{
                                    responseLiveData.postValue(
                                        ViewModelResponse("BOOKMARK_FAILED", "")
                                    )
                                }
                            },
                            {
                                if (it.localizedMessage?.contains("HTTP 401") == true) {
                                    reLoginAndRetry(buildDomLoginRequest()) {
                                        fetchBookmarkWi(data)
                                    }
                                } else {
                                    responseLiveData.postValue(
                                        ViewModelResponse("BOOKMARK_FAILED", "")
                                    )
                                }
                                hideLoading()
                                handleError(it)
                            }
                        )
                )
            }
        }
    }

    /**
     * Second half of both add flows. It fetches the full list again with the same chassis and
     * mobile number, and insertBookmark then stores that list together with the new record. A
     * status other than success posts BOOKMARK_FAILED and stores nothing.
     */
    fun saveBookmark(bookData: Bookmarks, data: GetBookMarkWI) {
        // The retry lambda repeats only this refetch and save, not the server add that bookmarkWi
        // or bookmarkVg already completed.
        if (checkNetworkWithRetry { saveBookmark(bookData, data)
            }) {
            if (isNetworkConnected()) {
                schedulerProvider.let {
                    compositeDisposable.add(
                        commonRepository.fetchBookmarkWi(data)
                            .subscribeOn(it.io())
                            .observeOn(it.ui())
                            .subscribe(
                                {
                                    if(it.message?.status.contentEquals("success")) {
                                            insertBookmark(bookData, it)
                                    } else{
                                        responseLiveData.postValue(
                                            ViewModelResponse("BOOKMARK_FAILED", "")
                                        )
                                    }
                                },
                                {
                                    // On 401 only the refetch is retried after re-login. Other
                                    // errors post BOOKMARK_FAILED, and both paths hide the loader
                                    // and report the error.
                                    if (it.localizedMessage?.contains("HTTP 401") == true) {
                                        reLoginAndRetry(buildDomLoginRequest()) {
                                            saveBookmark(bookData, data)
                                        }
                                    } else {
                                        responseLiveData.postValue(
                                            ViewModelResponse("BOOKMARK_FAILED", "")
                                        )
                                    }
                                    hideLoading()
                                    handleError(it)
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * Declared open so subclasses can replace the storing step. All three bookmark flows here end
     * by calling it with the fetched response.
     */
    open fun insertBookmark(bookMarkWIRequest: Bookmarks, data: GetBookMarkWIResponse) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.saveBookmarks(bookMarkWIRequest, data)
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe(
                        {
                            Log.d("insertBookMArk", "insertBookMArk:success ")
                            // A record with a UUID comes from an add flow and is read back by
                            // feature id, so observers get the stored row. A record without one
                            // makes this post the fetched response directly. Both results use the
                            // BOOKMARK_WI tag.
                            if(bookMarkWIRequest.getUUID() != null)
                                insertBookmarkRecord(bookMarkWIRequest)
                         else
                                responseLiveData.postValue(
                                    ViewModelResponse("BOOKMARK_WI", data)
                                )
                        },
                        {
                            // A failed save posts BOOKMARK_FAILED, hides the loader and reports
                            // the error. The fetched response is not posted in that case.
                            Log.d("insertBookMArk", "insertBookMArk:failed ")
                            responseLiveData.postValue(
                                ViewModelResponse("BOOKMARK_FAILED", "")
                            )
                            hideLoading()
                            handleError(it)
                        }
                    )
            )
        }
    }

    /**
     * Reads the stored bookmark matching the record's feature id, the current chassis and the
     * current installation id. The row is posted under BOOKMARK_WI, the same tag used for the full
     * list, so observers receive two payload types under one tag. A null result posts null.
     */
    fun insertBookmarkRecord(bookMarkWIRequest: Bookmarks){
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.observeBookmarkByFeatureId(bookMarkWIRequest, getChassisNumber(), getInstallationId())
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({ bookmarks ->
                        responseLiveData.postValue(
                            if (bookmarks != null) ViewModelResponse("BOOKMARK_WI", bookmarks) else null
                        )
                    },{
                        // A failed lookup posts BOOKMARK_FAILED even though the save before it
                        // succeeded.
                        Log.d("insertBookMArk", "insertBookMArk:failed ")
                        responseLiveData.postValue(
                            ViewModelResponse("BOOKMARK_FAILED", ""))
                        hideLoading()
                        handleError(it)
                    })
            )
        }
    }

    /**
     * equals with ignoreCase true also accepts SUCCESS or Success. A null status returns false,
     * because a null receiver equals only a null argument.
     */
    private fun isScreenUsageSuccess(response: ScreenUsageCountResponse?): Boolean {
        return if (response?.message?.status.equals("success", true))
            true
        else false
    }

    /**
     * Sends one batch and, on success, runs the repository step and queries again. With
     * fetchScreenUsage, this repeats until observeScreenUsage(true) returns an
     * empty list, which posts SCREEN_USAGE_SUCCESS.
     */
    private fun saveScreenUsage(data: UsageCountReq) {
        // With an expired token the send is deferred, and the renewal calls saveScreenUsage again
        // with the same batch.
        if (checkNetworkWithRetry { saveScreenUsage(data)
            }) {
            if (isNetworkConnected()) {
                schedulerProvider.let {
                    compositeDisposable.add(
                        commonRepository.sendUsageCount(data)
                            .subscribeOn(it.io())
                            .observeOn(it.ui())
                            .subscribe(
                                {
                                    // Only a success status moves the loop on to
                                    // fetchScreenUsageDetails. Any other status ends it with
                                    // SCREEN_USAGE_FAILED.
                                    if (isScreenUsageSuccess(it)) {
                                        fetchScreenUsageDetails()
                                    } else {
                                        responseLiveData.postValue(
                                            ViewModelResponse(
                                                "SCREEN_USAGE_FAILED", "Data not sent"
                                            )
                                        )
                                    }
                                },
                                {
                                    // Here handleError runs before the 401 check, so the error
                                    // channels fire even when a re-login and retry of the same
                                    // batch follow.
                                    handleError(it)
                                    if (it.localizedMessage?.contains("HTTP 401") == true) {
                                        reLoginAndRetry(buildDomLoginRequest()) {
                                            saveScreenUsage(data)
                                        }
                                    } else {
                                        responseLiveData.postValue(
                                            ViewModelResponse(
                                                "SCREEN_USAGE_FAILED", "Data not sent"
                                            )
                                        )
                                    }
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * Starting point of the upload loop. observeScreenUsage(true) supplies the rows to send; a
     * non-empty result is wrapped whole into one UsageCountReq, and a null or empty result posts
     * SCREEN_USAGE_SUCCESS. For example, with 12 stored rows the first query sends one batch of
     * 12. Success then triggers clearSendData and a new query, and SCREEN_USAGE_SUCCESS follows
     * once a query returns no rows.
     */
    fun fetchScreenUsage() {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.observeScreenUsage(true)
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({ usageCountReqBreadCrumbs ->
                        if (!usageCountReqBreadCrumbs.isNullOrEmpty()) {
                            val request = UsageCountReq()
                            request.usageCountReq = usageCountReqBreadCrumbs
                            // Logs the batch size before sending, which is the only record here of
                            // how many rows went out.
                            Log.i("getScreenUsage", usageCountReqBreadCrumbs.size.toString())
                            saveScreenUsage(request)
                        } else {
                            responseLiveData.postValue(
                                ViewModelResponse(
                                    "SCREEN_USAGE_SUCCESS", "Data sent"
                                )
                            )
                        }
                    }, {
                        // A failed query reports the error and posts SCREEN_USAGE_FAILED with the
                        // throwable itself as payload. Elsewhere this tag carries a text payload.
                        handleError(it)
                        responseLiveData.postValue(
                            ViewModelResponse(
                                "SCREEN_USAGE_FAILED", it
                            )
                        )
                    })
            )
        }
    }

    /**
     * Reads the same repository getter as getVehicleId, so in this class chassis number and
     * vehicle id are one stored string.
     */
    fun getChassisNumber(): String? {
        return commonRepository.getVehicleId()
    }

    fun setVehicleRegistered(status: Boolean) {
        commonRepository.setVehicleRegistered(status)
    }

    fun setInstallationId(appInstallationID: String) {
        commonRepository.setInstallationId(appInstallationID)
    }

    /**
     * Reads the repository's getVariantId. This is why every DTO built here stores the
     * installation id in its variant id field.
     */
    fun getInstallationId(): String? {
        return commonRepository.getVariantId()
    }

    fun getMobileNumber(): Long {
        return commonRepository.getPrimaryContactNum()
    }

    fun setMobileNumber(mobileNumber: Long) {
        commonRepository.setPrimaryContactNum(mobileNumber)
    }

    fun getVehicleId(): String? {
        return commonRepository.getVehicleId()
    }

    fun getVehicleName(): String? {
        return commonRepository.getVehicleName()
    }

    fun isTermsAccepted(): Boolean {
        return commonRepository.isTermsAccepted()
    }

    fun setTermsAccepted(status: Boolean) {
        commonRepository.setTermsAccepted(status)
    }

    fun isFirstLaunch(): Boolean {
        return commonRepository.isFirstLaunch()
    }

    fun setFirstLaunch(status: Boolean) {
        commonRepository.setFirstLaunch(status)
    }

    fun isFirstTime(): Boolean {
        return commonRepository.isFirstTime()
    }

    fun setFirstTime(status: Boolean) {
        commonRepository.setFirstTime(status)
    }

    fun isVehicleRegistered(): Boolean {
        return commonRepository.isVehicleRegistered()
    }

    /**
     * Reads the value setRefreshExpiry stores through setRefreshTokenRefresh.
     * checkNetworkWithRetry checks it only after the access expiry has passed.
     */
    fun getRefreshExpiryTime(): Long {
        return commonRepository.getRefreshTokenRefresh()
    }

    fun getRefreshToken(): String? {
        return commonRepository.getRefreshToken()
    }

    fun getAccessToken(): String? {
        return commonRepository.getAuthToken()
    }

    /**
     * Reads the value setAccessTokenExpiry stores. checkNetworkWithRetry checks this first on
     * every guarded request.
     */
    fun getAccessTokenExpiry(): Long {
        return commonRepository.getAccessTokenExpire()
    }

    fun isNetworkAvailable(): Boolean {
        return networkHelper.isNetworkAvailable()
    }

    fun saveAccessToken(accessToken: String) {
        commonRepository.setAccessToken(accessToken)
    }

    fun setRefreshExpiry(refreshExpiry: Long) {
        commonRepository.setRefreshTokenRefresh(refreshExpiry)
    }

    fun setAccessTokenExpiry(expiryTime: Long) {
        commonRepository.setAccessTokenExpire(expiryTime)
    }

    fun saveRefreshToken(refreshToken: String) {
        commonRepository.setRefreshToken(refreshToken)
    }

    /**
     * The three-sixty tag and version are kept under the repository's exterior names, and the
     * AlmeTor tag and version below under its interior names.
     */
    fun getThreeSixtyStatus(): String? {
        return commonRepository.getExteriorUpdateTag()
    }

    fun setThreeSixtyStatus(update: String) {
        commonRepository.setExteriorUpdateTag(update)
    }

    fun getThreeSixtyVersion(): Int? {
        return commonRepository.getExteriorUpdateVersion()
    }

    fun setThreeSixtyVersion(version: Int?) {
        commonRepository.setExteriorUpdateVersion(version)
    }

    fun getAlmeTorStatus(): String? {
        return commonRepository.getInteriorUpdateTag()
    }

    fun setAlmeTorStatus(update: String) {
        commonRepository.setInteriorUpdateTag(update)
    }

    fun getAlmeTorVersion(): Int? {
        return commonRepository.getInteriorUpdateVersion()
    }

    fun setAlmeTorVersion(version: Int?) {
        commonRepository.setInteriorUpdateVersion(version)
    }

    /**
     * Reads the ids stored for a category under the current chassis and installation id and posts
     * them as BANNER_VG, or posts null when the query returns null. On error the throwable itself
     * is posted under the same tag, so observers must check the payload type.
     */
    fun fetchCategoryDetails(categoryID: String?) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.queryVgIdsByInstallation(
                    categoryID, getChassisNumber(), getInstallationId()
                ).subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({ visualDetailsItem ->
                        responseLiveData.postValue(
                            if (visualDetailsItem != null) ViewModelResponse("BANNER_VG", visualDetailsItem) else null
                        )
                    }, {
                        responseLiveData.postValue(
                            ViewModelResponse("BANNER_VG", it)
                        )
                        hideLoading()
                        handleError(it)
                    })
            )
        }
    }

    /**
     * Always posts VG_SUB_CATEGORY_SUB_LIST_ITEM. It carries the list when that list is non-empty
     * and an empty ArrayList otherwise, including on error, so observers never get null for this
     * tag.
     */
    fun fetchSubCategories(vehicleId: String?, variantId: String?, categoryId: String, subCategoryId: String) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.observeAlmeTorSubcategorySubs(
                    vehicleId, variantId, categoryId, subCategoryId
                )
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({ subCategoryList ->
                        if (subCategoryList != null && subCategoryList.size > 0) {
                            responseLiveData.postValue(
                                ViewModelResponse(
                                    "VG_SUB_CATEGORY_SUB_LIST_ITEM", subCategoryList
                                )
                            )
                        } else {
                            responseLiveData.postValue(
                                ViewModelResponse(
                                    "VG_SUB_CATEGORY_SUB_LIST_ITEM", ArrayList<Any>()
                                )
                            )
                        }
                    }, {
                        handleError(it)
                        responseLiveData.postValue(
                            ViewModelResponse(
                                "VG_SUB_CATEGORY_SUB_LIST_ITEM", ArrayList<Any>()
                            )
                        )
                    })
            )
        }
    }

    /**
     * Posts the sub4 rows for the given ids under VGDetailsFragment, or null when the query
     * returns null. Errors use the separate VG_INTERIOR_AND_EXTERIOR_LIST_FAILED tag with the
     * throwable as payload.
     */
    fun fetchSubCategorySubItems(
        vehicleId: String?,
        variantId: String?,
        categoryID: String,
        subcategoryID: String,
        subcategorySubId: String
    ) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.observeSubCategorySub4List(
                    vehicleId, variantId, categoryID, subcategoryID, subcategorySubId
                ).subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({ subCategory4List ->
                        responseLiveData.postValue(
                            if (subCategory4List != null) ViewModelResponse("VGDetailsFragment", subCategory4List) else null
                        )
                    }, {
                        responseLiveData.postValue(
                            ViewModelResponse(
                                "VG_INTERIOR_AND_EXTERIOR_LIST_FAILED", it
                            )
                        )
                        hideLoading()
                        handleError(it)
                    })
            )
        }
    }

    /**
     * Success means only that message is present. As a side effect it saves the vehicle name and
     * vehicle id before fetchVehicleDetails updates versions and posts its result.
     */
    private fun isNetworkStatusSuccess(commonResponse: GetVehicleResponse): Boolean {
        if (commonResponse.message != null) {
            saveVehicleInfo(commonResponse)
            return true
        }
        return false
    }

    /**
     * Each field is written only when present, so a response without a name keeps the previously
     * stored one.
     */
    private fun saveVehicleInfo(commonResponse: GetVehicleResponse?) {
        commonResponse?.message?.vehicleName?.let {
            commonRepository.setVehicleName(it)
        }
        commonResponse?.message?.vehicleId?.let {
            commonRepository.setThreeSixtyVehicleId(it)
        }
    }

    /**
     * Posts THREE_SIXTY_RESPONSE with whatever the database returns for the stored three-sixty
     * data.
     */
    private fun fetchThreeSixtyDetails() {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.observeThreeSixtyDatabase()
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({ threeSixtyMessage ->
                        responseLiveData.postValue(
                            ViewModelResponse("THREE_SIXTY_RESPONSE", threeSixtyMessage)
                        )
                    }, {
                        hideLoading()
                        handleError(it)
                    })
            )
        }
    }

    /**
     * Second step of the content chain. It saves the flat rows, then continues to categories and
     * deeper levels only when a non-empty category list and the source tree were both passed.
     * parseAlmeTorResponse passes null for both when the tree is empty, so the chain then ends
     * here and hides the loader.
     */
    private fun saveAlmeTorLists(
        almeTorList: List<AlmeTorDTO>,
        categoryList: ArrayList<AlmeTorCategoryDTO>?,
        almeTorLists: List<AlmeTorList?>?
    ) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.saveVisualGuides(almeTorList)
                    .subscribeOn(it.io()).observeOn(it.ui())
                    .subscribe({
                        if (categoryList != null && categoryList.size > 0 && almeTorLists != null)
                            insertSubcategoryLists(categoryList, almeTorLists)
                        else hideLoading()
                    }, {
                        // A failed save hides the loader and ends the chain. No error is posted,
                        // because handleError is not called on this path.
                        hideLoading()
                    })
            )
        }
    }

    /**
     * Third step of the chain. It saves the category rows and then turns every subcategory in the
     * source tree into an AlmeTorSubcategoryDTO tagged with the current chassis and installation
     * ids. The result is passed on with the tree to insertSubcategoryList.
     */
    private fun insertSubcategoryLists(
        categoryList: ArrayList<AlmeTorCategoryDTO>, almeTorLists: List<AlmeTorList?>
    ) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.saveAlmeTorCategories(categoryList)
                    .subscribeOn(it.io()).observeOn(it.ui())
                    .subscribe({
                        val subcategoryList = ArrayList<AlmeTorSubcategoryDTO>()
                        if (almeTorLists.isNotEmpty()) {
                            for (category in almeTorLists) {
                                val items = category?.subcategoryList
                                if (!items.isNullOrEmpty()) {
                                    for (almeTorSubcategoryItem in items) {
                                        val almeTorSubcategoryDTO = AlmeTorSubcategoryDTO().also { dto ->
                                            dto.setVehicleID(getChassisNumber())
                                            dto.setVariantID(getInstallationId())
                                            dto.setCategoryId(category?.categoryId)
                                            dto.setSubCategoryId(almeTorSubcategoryItem?.subcategoryId)
                                            val subcategoryOrder = almeTorSubcategoryItem?.subcategoryOrder
                                            // A subcategory without an order throws here, and so
                                            // does a null item when its name is read on the next
                                            // line.
                                            dto.setSubCategoryOrder(subcategoryOrder!!)
                                            dto.setSubCategoryStatus(true)
                                            dto.setSubCategoryName(almeTorSubcategoryItem!!.subcategoryName)
                                            dto.setSubCategoryPreviewImage(almeTorSubcategoryItem.thumbImage)
                                            dto.setSearchKeyWord(almeTorSubcategoryItem.searchKeywords)
                                        }
                                        // Rows whose name is null or empty are built but not kept,
                                        // so the subcategory table receives only named entries.
                                        if (!almeTorSubcategoryItem!!.subcategoryName.isNullOrEmpty()) {
                                            subcategoryList.add(almeTorSubcategoryDTO)
                                        }
                                    }
                                }
                            }
                        }
                        if (subcategoryList.size > 0) {
                            for (subcategory in subcategoryList) {
                                // Logs the JSON of any subcategory named Front Overview, matched
                                // case-sensitively because ignoreCase is false. It has no effect
                                // on what is saved.
                                if (subcategory?.getSubCategoryName().equals("Front Overview", false)) {
                                    Log.i("TAG", "SubCatRecord: " + Gson().toJson(subcategory))
                                }
                            }
                            // The whole source tree is passed on because the next step walks it
                            // again to collect the deeper levels.
                            insertSubcategoryList(subcategoryList, almeTorLists)
                        } else {
                            // With no named subcategories the chain ends here, even if deeper
                            // levels in the tree hold entries.
                            hideLoading()
                        }
                    }, {
                        hideLoading()
                        Log.i("insertCategoryList", "throwable: " + it.message)
                    })
            )

        }
    }

    /**
     * Fourth step of the chain. It saves the subcategory rows, then walks the tree three levels
     * deeper in a single pass, collecting sub, sub4 and sub5 rows into separate lists that are
     * saved by the three insert methods below.
     */
    private fun insertSubcategoryList(
        itemList: List<AlmeTorSubcategoryDTO>, almeTorLists: List<AlmeTorList?>
    ) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.saveAlmeTorSubCategories(itemList)
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({
                        val subcategorySubList = ArrayList<AlmeTorSubcategorySubListDTO>()
                        val subcategorySub4List = ArrayList<AlmeTorSubcategorySub4ListDTO>()
                        val subcategorySub5List = ArrayList<AlmeTorSubcategorySub5ListDTO>()
                        if (almeTorLists.isNotEmpty()) {
                            for (category in almeTorLists) {
                                val items = category?.subcategoryList
                                if (!items.isNullOrEmpty()) {
                                    for (almeTorSubcategoryItem in items) {
                                        val subItems = almeTorSubcategoryItem?.subcategorySubList
                                        if (!subItems.isNullOrEmpty()) {
                                            for (almeTorSubcategorySubListItem in subItems) {
                                                val almeTorSubcategorySubListDTO =
                                                    AlmeTorSubcategorySubListDTO().also { dto ->
                                                        dto.setVehicleID(getChassisNumber())
                                                        dto.setVariantID(getInstallationId())
                                                        dto.setCategoryId(category!!.categoryId)
                                                        dto.setSubCategoryId(
                                                            almeTorSubcategoryItem!!.subcategoryId
                                                        )
                                                        dto.setSubCategorySubId(
                                                            almeTorSubcategorySubListItem?.subcategorySubid
                                                        )
                                                        // A sub item without an order throws here. The
                                                        // exception escapes this success callback, and the
                                                        // lists collected so far are not saved.
                                                        dto.setSubCategorySubOrder(
                                                            almeTorSubcategorySubListItem?.subCategorySuborder!!
                                                        )
                                                        dto.setSubCategorySubStatus(
                                                            true
                                                        )
                                                        dto.setSubCategorySubName(
                                                            almeTorSubcategorySubListItem!!.subCategorySubname
                                                        )
                                                        dto.setSubCategorySubPreviewImage(
                                                            almeTorSubcategorySubListItem.thumbImage
                                                        )
                                                        dto.setSearchKeyWord(
                                                            almeTorSubcategorySubListItem.searchKeywords
                                                        )
                                                    }
                                                // Only named sub rows are kept, but the sub4
                                                // children below are still walked even when the sub
                                                // row itself is dropped.
                                                if (!almeTorSubcategorySubListItem!!.subCategorySubname.isNullOrEmpty()) {
                                                    subcategorySubList.add(
                                                        almeTorSubcategorySubListDTO
                                                    )
                                                }
                                                if (!almeTorSubcategorySubListItem.subcategorySubList4.isNullOrEmpty()) {
                                                    for (almeTorSubcategorySub4ListItem in almeTorSubcategorySubListItem.subcategorySubList4!!) {
                                                        val almeTorSubcategorySub4ListDTO =
                                                            AlmeTorSubcategorySub4ListDTO().also { dto ->
                                                                dto.setVehicleID(getChassisNumber())
                                                                dto.setVariantID(getInstallationId())
                                                                dto.setCategoryId(category!!.categoryId)
                                                                dto.setSubCategoryId(
                                                                    almeTorSubcategoryItem!!.subcategoryId
                                                                )
                                                                dto.setSubCategorySubId(
                                                                    almeTorSubcategorySubListItem.subcategorySubid
                                                                )
                                                                dto.setSubCategorySub4Id(
                                                                    almeTorSubcategorySub4ListItem?.subCategory4Subid
                                                                )
                                                                // Sub4 rows take their order from the parent sub
                                                                // item, not from the sub4 entry. All sub4 siblings
                                                                // under one sub item therefore share the same order
                                                                // value.
                                                                dto.setSubCategorySubOrder(
                                                                    almeTorSubcategorySubListItem.subCategorySuborder!!
                                                                )
                                                                dto.setSubCategorySubStatus(
                                                                    true
                                                                )
                                                                dto.setSubCategorySubName(
                                                                    almeTorSubcategorySub4ListItem?.subCategory4Subname
                                                                )
                                                                dto.setSubCategorySubPreviewImage(
                                                                    almeTorSubcategorySub4ListItem?.thumbImage
                                                                )
                                                                dto.setSearchKeyWord(
                                                                    almeTorSubcategorySub4ListItem?.searchKeywords
                                                                )
                                                            }
                                                        // An unnamed sub4 entry adds no row, yet its sub5
                                                        // children are still examined by the next check.
                                                        if (!almeTorSubcategorySub4ListItem?.subCategory4Subname.isNullOrEmpty()) {
                                                            subcategorySub4List.add(
                                                                almeTorSubcategorySub4ListDTO
                                                            )
                                                        }
                                                        // The explicit null check lets the sub5 fields below
                                                        // be read without safe calls on the sub4 entry.
                                                        if (!almeTorSubcategorySub4ListItem?.subCategorySubList5.isNullOrEmpty() && almeTorSubcategorySub4ListItem != null) {
                                                            almeTorSubcategorySub4ListItem.subCategorySubList5?.let { sub5Items ->
                                                                for (almeTorSubcategorySub5ListItem in sub5Items) {
                                                                    val almeTorSubcategorySub5ListDTO =
                                                                        AlmeTorSubcategorySub5ListDTO().also { dto ->
                                                                            dto.setVehicleID(
                                                                                getChassisNumber()
                                                                            )
                                                                            dto.setVariantID(
                                                                                getInstallationId()
                                                                            )
                                                                            dto.setCategoryId(category!!.categoryId)
                                                                            dto.setSubCategoryId(
                                                                                almeTorSubcategoryItem!!.subcategoryId
                                                                            )
                                                                            dto.setSubCategorySubId(
                                                                                almeTorSubcategorySubListItem.subcategorySubid
                                                                            )
                                                                            dto.setSubCategorySub4Id(
                                                                                almeTorSubcategorySub4ListItem.subCategory4Subid
                                                                            )
                                                                            dto.setSubCategorySub5Id(
                                                                                almeTorSubcategorySub5ListItem?.subCategory5Subid
                                                                            )
                                                                            // Unlike sub4 rows, sub5 rows use the sub5 entry's
                                                                            // own order, and a missing order throws here.
                                                                            dto.setSubCategorySubOrder(
                                                                                almeTorSubcategorySub5ListItem?.subCategory5Suborder!!
                                                                            )
                                                                            dto.setSubCategorySubStatus(
                                                                                true
                                                                            )
                                                                            dto.setSubCategorySubName(
                                                                                almeTorSubcategorySub5ListItem!!.subCategory5SubName
                                                                            )
                                                                            dto.setSubCategorySubPreviewImage(
                                                                                almeTorSubcategorySub5ListItem.thumbImage
                                                                            )
                                                                            dto.setSearchKeyWord(
                                                                                almeTorSubcategorySub5ListItem.searchKeywords
                                                                            )
                                                                        }
                                                                    if (!almeTorSubcategorySub5ListItem!!.subCategory5SubName.isNullOrEmpty()) {
                                                                        subcategorySub5List.add(
                                                                            almeTorSubcategorySub5ListDTO
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Reached only for an empty tree. The checks below then find empty
                            // lists, and hideLoading is posted again.
                            hideLoading()
                        }
                        // The sub4 and sub5 saves start here alongside the sub save below, without
                        // being chained to each other. Their completion order is not fixed, and
                        // whichever finishes first hides the loader.
                        if (subcategorySub4List.isNotEmpty()) {
                            insertSub4Items(subcategorySub4List)
                        }
                        if (subcategorySub5List.isNotEmpty()) {
                            insertSub5Items(subcategorySub5List)
                        }
                        if (subcategorySubList.size > 0) {
                            insertSubCategorySubItems(subcategorySubList)
                        } else {
                            // Without any named sub rows only the sub4 and sub5 saves, if any,
                            // continue after this.
                            hideLoading()
                        }
                    }, {
                        hideLoading()
                        Log.i("insertSubcategoryList", "throwable: " + it.message)
                    })
            )
        }
    }

    /**
     * Final save for the sub rows. Both outcomes only hide the loader, so a failed save is neither
     * retried nor reported.
     */
    private fun insertSubCategorySubItems(subcategorySubList: java.util.ArrayList<AlmeTorSubcategorySubListDTO>) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.saveAlmeTorSubCategorySubs(subcategorySubList)
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({
                        hideLoading()
                    }, {
                        hideLoading()
                    })
            )
        }
    }

    /**
     * Final save for the sub4 rows, handled the same way: either outcome only hides the loader.
     */
    private fun insertSub4Items(subcategorySub4List: java.util.ArrayList<AlmeTorSubcategorySub4ListDTO>) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.saveAlmeTorSubCategorySub4s(subcategorySub4List)
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({
                        hideLoading()
                    }, {
                        hideLoading()
                    })
            )
        }
    }

    /**
     * Final save for the sub5 rows, with the same outcome handling as the two saves above.
     */
    private fun insertSub5Items(subcategorySub5List: java.util.ArrayList<AlmeTorSubcategorySub5ListDTO>) {
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.saveAlmeTorSubCategorySub5s(subcategorySub5List)
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({
                        hideLoading()
                    }, {
                        hideLoading()
                    })
            )
        }
    }

    /**
     * Wraps the text in percent signs, the wildcard form of a SQL LIKE pattern, so a match can
     * appear anywhere in the stored text; for example, brake becomes %brake%. An empty text sends
     * an empty string, and the query is always limited to the current chassis and installation id.
     */
    fun fetchSearchSuggestions(searchText: String) {
        val query = if (searchText.length > 0) "%$searchText%" else ""
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.observeGlobalSearch(
                    query, getChassisNumber(), getInstallationId()
                ).subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({ list ->
                        if (!list.isNullOrEmpty()) responseLiveData.postValue(
                            ViewModelResponse("VG_SEARCH_CATEGORY_LISTS", list)
                        ) else responseLiveData.postValue(
                            ViewModelResponse("VG_SEARCH_CATEGORY_LISTS", ArrayList<Any>())
                        )
                    }, {
                        responseLiveData.postValue(
                            ViewModelResponse("VG_SEARCH_CATEGORY_LISTS", ArrayList<Any>())
                        )
                        handleError(it)
                    })
            )
        }
    }

    fun getThreeSixtyLiveData(): MutableLiveData<ViewModelResponse> {
        return threeSixtyLiveData
    }

    /**
     * These getters return the MutableLiveData itself, so code holding them could also post values
     * into the channels this class writes.
     */
    fun getResponseLiveData(): MutableLiveData<ViewModelResponse?> {
        return responseLiveData
    }

    fun getErrorCodeLiveData(): MutableLiveData<Resource<Int>> {
        return errorCodeLiveData
    }

    fun getErrorMessageLiveData(): MutableLiveData<Resource<String>> {
        return errorMessageLiveData
    }

    fun getNetworkStatusLiveData(): MutableLiveData<Boolean> {
        return networkStatusLiveData
    }

    // Reports a missing connection to the observers and stops the loader.
    fun isNetworkConnected(): Boolean {
        val connected: Boolean
        if (networkHelper.isNetworkAvailable()) {
            connected = true
        } else {
            // Posting true signals the missing connection. The loader is hidden at the same time,
            // so callers that stop on false need not hide it themselves.
            networkStatusLiveData.postValue(true)
            hideLoading()
            connected = false
        }
        return connected
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * postValue allows this to be called from any thread. If several posts arrive before the main
     * thread runs, observers receive only the last value.
     */
    fun hideLoading() {
        loadingLiveData.postValue(false)
    }

    /**
     * For subclasses that build their own chains on the same schedulers.
     */
    protected fun getSchedulerProvider(): SchedulerProvider {
        return schedulerProvider
    }

    /**
     * Subclasses adding to this composite get their work disposed in onCleared together with the
     * chains here.
     */
    protected fun getCompositeDisposable(): CompositeDisposable {
        return compositeDisposable
    }

    /**
     * Returns null for a null throwable and Unit otherwise, and callers here ignore the value. The
     * helper's NetworkErrorInfo code selects the channel: -1, 0, 401, 500 and 503 post string
     * resources to errorCodeLiveData, and any other code, such as 404, posts the message text to
     * errorMessageLiveData. Every non-null throwable is also posted to responseLiveData under
     * THROWABLE.
     */
    fun handleError(throwable: Throwable?): Unit? {
        return throwable?.let {
            val errorInfo: NetworkErrorInfo = networkHelper.getErrorInfo(it)
            when (errorInfo.code) {
                -1 -> errorCodeLiveData.postValue(Resource.error(StringRes.networkError))
                // Codes 0, 401 and 500 all map to the same server error resource, so observers
                // cannot tell them apart on this channel.
                0, 401, 500 -> errorCodeLiveData.postValue(Resource.error(StringRes.serverError))
                503 -> errorCodeLiveData.postValue(Resource.error(StringRes.serviceUnavailable))
                else -> errorMessageLiveData.postValue(Resource.error(errorInfo.message))
            }
            responseLiveData.postValue(ViewModelResponse("THROWABLE", throwable))
        }
    }

    fun setVin(vin: String) {
        commonRepository.setVin(vin)
    }

    /**
     * Connectivity is checked before the token here, so going offline posts
     * MASTER_VEHICLE_STATUS_FAILED and starts no renewal. The token check comes next, and an
     * expired token defers the request to the renewal callback.
     */
    fun fetchVehicleDetails(requestData: GetVehicleRequest, plateNumber: String?) {
        if (isNetworkConnected()) {
            if (checkNetworkWithRetry {
                    fetchVehicleDetails(requestData, plateNumber)
                }) {
                schedulerProvider.let {
                    // plateNumber is declared nullable but is dereferenced with !!, so a null
                    // plate throws here.
                    compositeDisposable.add(
                        commonRepository.fetchVehicleDetails(requestData, plateNumber!!)
                            .subscribeOn(it.io())
                            .observeOn(it.ui())
                            .subscribe({ getVehicleResponse ->
                                if (isNetworkStatusSuccess(getVehicleResponse)) {
                                    // Version bookkeeping runs before the success tag is posted,
                                    // using the same response whose name and vehicle id were just
                                    // saved by isNetworkStatusSuccess.
                                    updateVehicleVersions(getVehicleResponse)
                                    responseLiveData.postValue(
                                        ViewModelResponse(
                                            "UPDATE_MASTER_VEHICLE_STATUS_SUCCESS", getVehicleResponse
                                        )
                                    )
                                } else {
                                    Log.d("DashBoard", "requestVehicleDetails: 1")
                                    responseLiveData.postValue(
                                        ViewModelResponse(
                                            "MASTER_VEHICLE_STATUS_FAILED", "Unable to fetch vehicle data"
                                        )
                                    )
                                }
                            }, { throwable ->
                                handleError(throwable)
                                // handleError has already reported the error. A 401 then re-logs
                                // in and repeats the whole fetch, while other errors post
                                // MASTER_VEHICLE_STATUS_FAILED.
                                if (throwable.localizedMessage != null && throwable.localizedMessage.contains(
                                        "HTTP 401"
                                    )
                                ) {
                                    reLoginAndRetry(buildDomLoginRequest()) {
                                        fetchVehicleDetails(requestData, plateNumber)
                                    }
                                } else {
                                    Log.d("DashBoard", "requestVehicleDetails: 2")
                                    responseLiveData.postValue(
                                        ViewModelResponse(
                                            "MASTER_VEHICLE_STATUS_FAILED", "Unable to fetch vehicle data"
                                        )
                                    )
                                }
                            })
                    )
                }
            }
        } else {
            Log.d("DashBoard", "requestVehicleDetails: 3")
            responseLiveData.postValue(
                ViewModelResponse(
                    "MASTER_VEHICLE_STATUS_FAILED", "Unable to fetch vehicle data"
                )
            )
        }
    }

    /**
     * Compares the server's symbol scanner and PDF versions with the stored ones and records
     * update tags for each. A stored -1 means nothing is stored yet; in that case the info is
     * saved and tagged UPDATED.
     */
    private fun updateVehicleVersions(getVehicleResponse: GetVehicleResponse?) {
        if (getVehicleResponse?.message?.symbolScannerAndroidPath != null) {
            if (commonRepository.getSymbolScannerAndroidVersion() == -1) {
                updateSymbolScannerInfo(getVehicleResponse)
                commonRepository.setSymbolScannerUpdateTag("UPDATED")
            } else {
                // For example, stored version 3 and server version 4 give false, so version 4 and
                // its path are saved and the tag becomes UPDATE. A server version of 3 only sets
                // UPDATED.
                val status = getVehicleResponse.message?.symbolScannerAndroidVersion == commonRepository.getSymbolScannerAndroidVersion()
                if (!status) {
                    updateSymbolScannerInfo(getVehicleResponse)
                    commonRepository.setSymbolScannerUpdateTag("UPDATE")
                } else {
                    commonRepository.setSymbolScannerUpdateTag("UPDATED")
                }
            }
        } else {
            // A response without a scanner path resets the stored version to -1, so the next
            // response with a path takes the first-time branch and is tagged UPDATED.
            commonRepository.setSymbolScannerAndroidVersion(-1)
        }

        // The PDF version follows the same pattern. A null response or null pdfVersion differs
        // from any stored non-null version and reaches the else branch, where updatePdfInfo writes
        // nothing but the tag still becomes UPDATE.
        if (commonRepository.getPdfVersion() == -1) {
            commonRepository.setPdfVersionUpdate("UPDATED")
            updatePdfInfo(getVehicleResponse)
        } else {
            if (getVehicleResponse?.message?.pdfVersion == commonRepository.getPdfVersion()) {
                commonRepository.setPdfVersionUpdate("UPDATED")
            } else {
                updatePdfInfo(getVehicleResponse)
                commonRepository.setPdfVersionUpdate("UPDATE")
            }
        }
    }

    fun setUpdateStatus(update: String) {
        commonRepository.setPdfVersionUpdate(update)
    }

    /**
     * Each field is written only when present. A response with a version but no path updates only
     * the version.
     */
    private fun updateSymbolScannerInfo(getVehicleResponse: GetVehicleResponse?) {
        getVehicleResponse?.message?.symbolScannerAndroidVersion?.let {
            commonRepository.setSymbolScannerAndroidVersion(it)
        }
        getVehicleResponse?.message?.symbolScannerAndroidPath?.let {
            commonRepository.setSymbolScannerAndroidPath(it)
        }
    }

    fun getSymbolScannerVersion(): Int? {
        return commonRepository.getSymbolScannerAndroidVersion()
    }

    fun getSymbolScannerPath(): String? {
        return commonRepository.getSymbolScannerAndroidPath()
    }

    fun getSymbolScannerStatus(): String? {
        return commonRepository.getSymbolScannerUpdateTag()
    }

    fun setSymbolScannerStatus(update: String) {
        commonRepository.setSymbolScannerUpdateTag(update)
    }

    /**
     * As with the scanner, a missing pdfVersion or rentaNixPdf leaves that stored value as it was.
     */
    private fun updatePdfInfo(getVehicleResponse: GetVehicleResponse?) {
        getVehicleResponse?.message?.pdfVersion?.let {
            commonRepository.setPdfVersion(it)
        }
        getVehicleResponse?.message?.rentaNixPdf?.let {
            commonRepository.setOwnerManualPdf(it)
        }
    }

    /**
     * Downloads the content tree and hands it to parseAlmeTorResponse, which starts the parse and
     * save chain; a null response only hides the loader. On 401 a re-login repeats the download,
     * and other errors hide the loader after handleError without a failure tag.
     */
    fun fetchAlmeTor(requestData: VGRequest) {
        if (checkNetworkWithRetry {
                fetchAlmeTor(requestData)
            } && isNetworkConnected()) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.fetchAlmeTorList(requestData)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe({
                            if (it != null) {
                                parseAlmeTorResponse(it)
                            } else {
                                hideLoading()
                            }
                            // Logs the whole response as JSON after parsing has been started. A
                            // null response is logged as the text null.
                            Log.d("getAlmeTor", "getAlmeTor: " + Gson().toJson(it))
                        }, {
                            handleError(it)
                            if (it.localizedMessage?.contains("HTTP 401") != true) {
                                hideLoading()
                            } else {
                                reLoginAndRetry(buildDomLoginRequest()) {
                                    fetchAlmeTor(requestData)
                                }
                            }
                        })
                )
            }
        }
    }

    // Flattens the category tree into AlmeTorDTO rows and stores them with their categories.
    fun parseAlmeTorResponse(almeTorResponse: AlmeTorResponse) {
        // The outer try catches any exception thrown during the walk, including those from !!
        // reads on missing lists or orders. It then only hides the loader, so nothing from that
        // response is saved.
        try {
            almeTorDtoList = ArrayList()
            // sortedBy places entries with a null categoryOrder before all others. Null entries
            // themselves are kept and skipped in the walk.
            val almeTorLists = almeTorResponse.almeTorList?.sortedBy { it?.categoryOrder }
            // A missing tree stops here. An empty tree continues and is handed to
            // insertAlmeTorData further down with no categories.
            if (almeTorLists == null) {
                hideLoading()
                return
            }
            // Each description becomes one AlmeTorDTO row, tagged with the ids of every level
            // above it. Example: a subcategory with 2 sub items, each with 3 descriptions and one
            // sub4 node with 1 description, yields 2 × (3 + 1) = 8 rows.
            for (category in almeTorLists) {
                if (category != null && !category.subcategoryList.isNullOrEmpty()) {
                    for (item in category.subcategoryList!!) {
                        // A subcategory that has sub items is read through its sub levels. One
                        // without sub items falls to the else-if branch below, which uses the
                        // subcategory's own descriptions.
                        if (item != null && !item.subcategorySubList.isNullOrEmpty()) {
                            val subcategorySubList = item.subcategorySubList!!
                            if (subcategorySubList.isNotEmpty()) {
                                for (subItem in subcategorySubList) {
                                    // Both lists are read with !!, so a sub item with a null
                                    // description list or a null sub4 list throws. The outer catch
                                    // then abandons the whole parse.
                                    val subDescriptionList = subItem?.subCategorySubDescription!!
                                    val sub4List = subItem!!.subcategorySubList4!!
                                    if (subDescriptionList.isNotEmpty()) {
                                        // This inner try covers only the sub item's own rows. If
                                        // one fails, rows added before it stay in the list and the
                                        // walk goes on with the sub4 entries.
                                        try {
                                            if (subDescriptionList.isNotEmpty()) {
                                                for (description in subDescriptionList) {
                                                    val dto = AlmeTorDTO()
                                                    dto.setCategoryID(category.categoryId)
                                                    dto.setSubCategoryID(item.subcategoryId)
                                                    dto.setSubCategorySubID(subItem.subcategorySubid)
                                                    // A null description still yields a row, carrying
                                                    // only the ids and the sub item's fields.
                                                    if (description != null) {
                                                        dto.setType(description.contentType)
                                                        dto.setDescriptionName(description.description)
                                                        dto.setAssetName(description.attachment)
                                                        // The raw text is kept as the description name and a
                                                        // trimmed copy as the description, so a blank text
                                                        // sets no description at all.
                                                        if (description.description != null) {
                                                            val trimmed = description.description!!.trim()
                                                            if (trimmed.isNotEmpty()) {
                                                                dto.setDescription(trimmed)
                                                            }
                                                        }
                                                        // A missing displayOrder throws here, and the inner
                                                        // catch above handles it.
                                                        dto.setDescriptionOrder(description.displayOrder!!)
                                                    }
                                                    dto.setImageId(subItem.thumbImage)
                                                    dto.setSearchKeyWord(subItem.searchKeywords)
                                                    dto.setPdfUrl(subItem.pdf)
                                                    dto.setVgContentId(subItem.vgContentId)
                                                    if (!subItem.subCategorySubname.isNullOrEmpty()) {
                                                        // trim { it <= ' ' } strips spaces and control
                                                        // characters, so a name made only of whitespace sets
                                                        // no feature name.
                                                        if (subItem.subCategorySubname!!.trim { it <= ' ' }.isNotEmpty()) {
                                                            dto.setSubCategoryFeatureName(subItem.subCategorySubname)
                                                            // Only the first character changes; for example,
                                                            // heated seats becomes Heated seats.
                                                            dto.setSubCategoryFeatureNameUp(
                                                                subItem.subCategorySubname!!.replaceFirstChar { it.uppercase() }
                                                            )
                                                        }
                                                    }
                                                    dto.setVehicleID(getChassisNumber())
                                                    dto.setVariantID(getInstallationId())
                                                    almeTorDtoList.add(dto)
                                                }
                                            }
                                        } catch (e: Exception) {
                                            hideLoading()
                                        }
                                    }
                                    // Sub4 rows carry the sub4 id besides the three parent ids.
                                    // This loop is outside the inner try, so any exception here
                                    // reaches the outer catch and ends the parse.
                                    if (sub4List.isNotEmpty()) {
                                        for (sub4 in sub4List) {
                                            val sub4Descriptions = sub4?.subCategory4SubDescription
                                            if (sub4Descriptions != null && sub4Descriptions.isNotEmpty()) {
                                                for (description in sub4Descriptions) {
                                                    val dto = AlmeTorDTO()
                                                    dto.setCategoryID(category.categoryId)
                                                    dto.setSubCategoryID(item.subcategoryId)
                                                    dto.setSubCategorySubID(subItem.subcategorySubid)
                                                    dto.setSubCategory4SubId(sub4!!.subCategory4Subid)
                                                    if (description != null) {
                                                        dto.setType(description.contentType)
                                                        dto.setDescriptionName(description.description)
                                                        dto.setAssetName(description.attachment)
                                                        if (description.description != null) {
                                                            val trimmed = description.description!!.trim()
                                                            if (trimmed.isNotEmpty()) {
                                                                dto.setDescription(trimmed)
                                                            }
                                                        }
                                                        // A missing displayOrder at this level is caught
                                                        // only by the outer try, which discards the whole
                                                        // parse.
                                                        dto.setDescriptionOrder(description.displayOrder!!)
                                                    }
                                                    dto.setImageId(sub4.thumbImage)
                                                    dto.setSearchKeyWord(sub4.searchKeywords)
                                                    dto.setPdfUrl(sub4.pdf)
                                                    dto.setVgContentId(sub4.vgContentId)
                                                    if (!sub4.subCategory4Subname.isNullOrEmpty()) {
                                                        if (sub4.subCategory4Subname!!.trim { it <= ' ' }.isNotEmpty()) {
                                                            dto.setSubCategoryFeatureName(sub4.subCategory4Subname!!)
                                                            dto.setSubCategoryFeatureNameUp(
                                                                sub4.subCategory4Subname?.replaceFirstChar { it.uppercase() }.toString()
                                                            )
                                                        }
                                                    }
                                                    dto.setVehicleID(getChassisNumber())
                                                    dto.setVariantID(getInstallationId())
                                                    almeTorDtoList.add(dto)
                                                }
                                            }
                                            // Sub5 children are visited even when their sub4 entry
                                            // has no descriptions.
                                            val sub5List = sub4?.subCategorySubList5
                                            if (sub5List != null && sub5List.isNotEmpty()) {
                                                for (sub5 in sub5List) {
                                                    val sub5Descriptions = sub5?.subCategory5SubDescription
                                                    if (sub5Descriptions != null && sub5Descriptions.isNotEmpty()) {
                                                        for (description in sub5Descriptions) {
                                                            val dto = AlmeTorDTO()
                                                            dto.setCategoryID(category.categoryId)
                                                            dto.setSubCategoryID(item.subcategoryId)
                                                            dto.setSubCategorySubID(subItem.subcategorySubid)
                                                            dto.setSubCategory4SubId(sub4!!.subCategory4Subid)
                                                            dto.setSubCategory5SubId(sub5?.subCategory5Subid)
                                                            // Unlike the sub and sub4 loops, a null sub5
                                                            // description is not skipped; it reaches
                                                            // displayOrder!! below and throws into the outer
                                                            // catch.
                                                            dto.setType(description?.contentType)
                                                            dto.setDescriptionName(description?.description)
                                                            dto.setAssetName(description?.attachment)
                                                            if (description?.description != null) {
                                                                val trimmed = description!!.description!!.trim()
                                                                if (trimmed.isNotEmpty()) {
                                                                    dto.setDescription(trimmed)
                                                                }
                                                            }
                                                            dto.setDescriptionOrder(description?.displayOrder!!)
                                                            dto.setImageId(sub5?.thumbImage)
                                                            dto.setSearchKeyWord(sub5?.searchKeywords)
                                                            dto.setPdfUrl(sub5?.pdf)
                                                            dto.setVgContentId(sub5?.vgContentId)
                                                            if (!sub5?.subCategory5SubName.isNullOrEmpty()) {
                                                                if (sub5?.subCategory5SubName!!.trim { it <= ' ' }.isNotEmpty()) {
                                                                    dto.setSubCategoryFeatureName(sub5!!.subCategory5SubName!!)
                                                                    dto.setSubCategoryFeatureNameUp(
                                                                        sub5.subCategory5SubName?.replaceFirstChar { it.uppercase() }.toString()
                                                                    )
                                                                }
                                                            }
                                                            dto.setVehicleID(getChassisNumber())
                                                            dto.setVariantID(getInstallationId())
                                                            almeTorDtoList.add(dto)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (item?.subcategoryDescription != null) {
                            // Subcategory-level descriptions are copied into the same item type
                            // used at the sub levels before rows are built from them.
                            val descriptionList = ArrayList<SubCategorySubDescriptionItem?>()
                            for (description in item!!.subcategoryDescription!!) {
                                val subDescription = SubCategorySubDescriptionItem()
                                subDescription.description = description?.description
                                subDescription.contentType = description?.contentType
                                // A missing attachment stays null.
                                subDescription.attachment = description?.attachment?.toString()
                                subDescription.video = description?.video
                                subDescription.displayOrder = description?.displayOrder
                                descriptionList.add(subDescription)
                            }
                            if (descriptionList.isNotEmpty()) {
                                try {
                                    if (descriptionList.isNotEmpty()) {
                                        for (subDescription in descriptionList) {
                                            val dto = AlmeTorDTO()
                                            dto.setCategoryID(category.categoryId)
                                            dto.setSubCategoryID(item.subcategoryId)
                                            dto.setVgContentId(item.vgContentId)
                                            // Rows built from a subcategory's own descriptions
                                            // store the fixed sub id "0" and no sub4 or sub5 id.
                                            dto.setSubCategorySubID("0")
                                            if (subDescription != null) {
                                                dto.setType(subDescription.contentType)
                                                dto.setDescriptionName(subDescription.description)
                                                dto.setAssetName(subDescription.attachment)
                                                if (subDescription.description != null) {
                                                    val trimmed = subDescription.description!!.trim()
                                                    if (trimmed.isNotEmpty()) {
                                                        dto.setDescription(trimmed)
                                                    }
                                                }
                                                // A missing displayOrder throws here and is caught
                                                // by this branch's own try, which also prints the
                                                // stack trace.
                                                dto.setDescriptionOrder(subDescription.displayOrder!!)
                                            }
                                            dto.setImageId(item.thumbImage)
                                            dto.setSearchKeyWord(item.searchKeywords)
                                            dto.setPdfUrl(item.pdf)
                                            dto.setVgContentId(item.vgContentId)
                                            if (!item.subcategoryName.isNullOrEmpty()) {
                                                if (item.subcategoryName!!.trim { it <= ' ' }.isNotEmpty()) {
                                                    dto.setSubCategoryFeatureName(item.subcategoryName)
                                                    dto.setSubCategoryFeatureNameUp(
                                                        item.subcategoryName?.replaceFirstChar { it.uppercase() }
                                                    )
                                                }
                                            }
                                            dto.setVehicleID(getChassisNumber())
                                            dto.setVariantID(getInstallationId())
                                            almeTorDtoList.add(dto)
                                        }
                                    }
                                } catch (e: Exception) {
                                    hideLoading()
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            // An empty tree yields no rows, so insertAlmeTorData receives an empty list and no
            // categories. saveAlmeTorLists then stops after the flat save.
            if (almeTorLists.isEmpty()) {
                insertAlmeTorData(almeTorDtoList, null, null)
                return
            }
            // One category row per top-level entry, in sorted order. A null entry or a missing
            // categoryOrder throws at the !! reads and reaches the outer catch.
            val categoryList = ArrayList<AlmeTorCategoryDTO>()
            for (category in almeTorLists) {
                val dto = AlmeTorCategoryDTO()
                dto.setVehicleID(getChassisNumber())
                dto.setVariantID(getInstallationId())
                dto.setCategoryId(category?.categoryId)
                dto.setCategoryOrder(category?.categoryOrder!!)
                dto.setCategoryStatus(true)
                dto.setCategoryName(category!!.categoryName)
                dto.setCategoryPreviewImage(category.thumbImage)
                categoryList.add(dto)
            }
            // When the tree has categories but produced no description rows, nothing is saved,
            // including the categories, and the loader is not hidden here.
            if (almeTorDtoList.isNotEmpty()) {
                insertAlmeTorData(almeTorDtoList, categoryList, almeTorLists)
            }
        } catch (e: Exception) {
            hideLoading()
            e.printStackTrace()
        }
    }

    /**
     * Posts the same tags as searchTopics but calls fetchQuickHelp with a QuickHelpWiRequest. Here
     * a 401 triggers a re-login and a retry.
     */
    fun fetchTopSearch(request: QuickHelpWiRequest) {
        if (checkNetworkWithRetry {
                fetchTopSearch(request)
            } && isNetworkConnected()) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.fetchQuickHelp(request)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe({
                            if (it.message?.status.contentEquals("success"))
                                responseLiveData.postValue(
                                    ViewModelResponse("TOP_SEARCH_UPDATE", it)
                                )
                            else responseLiveData.postValue(
                                ViewModelResponse("TOP_SEARCH_UPDATE_FAILED", it)
                            )
                        }, {
                            if (it.localizedMessage?.contains("HTTP 401") == true) {
                                reLoginAndRetry(buildDomLoginRequest()) {
                                    fetchTopSearch(request)
                                }
                            } else {
                                responseLiveData.postValue(
                                    ViewModelResponse("TOP_SEARCH_UPDATE_FAILED", it)
                                )
                            }
                            // These run on every error, so the loader is hidden even while a 401
                            // retry is pending.
                            hideLoading()
                            handleError(it)
                        })
                )
            }
        }
    }

    /**
     * Stores a message locally only. Success is just logged, and no tag is posted for observers.
     */
    fun sendThreeSixtyData(threeSixty: ThreeSixtyMessage) {
        Log.d("threeSixty", Gson().toJson(threeSixty))

        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.saveThreeSixtyMessage(threeSixty)
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({
                        Log.d("threeSixty", "updateDownloadInfoAfterDownload:success ")
                    },
                        {
                            Log.d("threeSixty", "updateDownloadInfoAfterDownload:failed ")
                            hideLoading()
                            handleError(it)
                        })
            )
        }
    }

    /**
     * Stores one usage row through the repository. Success does nothing, and failure only hides
     * the loader without reporting.
     */
    fun saveScreenUsageCount(requestData: ScreenUsageCount) {
        Log.i("requestData", Gson().toJson(requestData))
        schedulerProvider.let {
            compositeDisposable.add(
                commonRepository.saveScreenUsage(requestData)
                    .subscribeOn(it.io())
                    .observeOn(it.ui())
                    .subscribe({

                    }, {
                        hideLoading()
                    })
            )
        }
    }

    /**
     * Posts BANNER_RESPONSE, or null for a null response. A non-401 error only hides the loader
     * after handleError and posts no failure tag.
     */
    fun fetchBanner(request: BannerRequest) {
        if (checkNetworkWithRetry {
                fetchBanner(request)
            }) {
            if (isNetworkConnected()) {
                schedulerProvider.let {
                    compositeDisposable.add(
                        commonRepository.fetchBanner(request)
                            .subscribeOn(it.io())
                            .observeOn(it.ui())
                            .subscribe({ bannerResponse ->
                                responseLiveData.postValue(
                                    if (bannerResponse != null) ViewModelResponse("BANNER_RESPONSE", bannerResponse) else null
                                )
                            }, {
                                handleError(it)
                                if (it.localizedMessage?.contains("HTTP 401") == true) {
                                    reLoginAndRetry(buildDomLoginRequest()) {
                                        fetchBanner(request)
                                    }
                                } else {
                                    hideLoading()
                                }
                            })
                    )
                }
            }
        }
    }

    /**
     * Connectivity is checked before the token. A response with a message is stamped with the
     * current vehicle id and saved, and saveThreeSixtyResponse then posts the stored copy. A
     * response whose message is null posts nothing.
     */
    fun fetchThreeSixty(threeSixtyRequest: ThreeSixtyRequest) {
        if (isNetworkConnected() && checkNetworkWithRetry {
                fetchThreeSixty(threeSixtyRequest)
            }) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.fetchThreeSixty(threeSixtyRequest)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe({ response ->
                            if (response != null) {
                                if (response.message != null) {
                                    // The vehicle id is stamped before saving so the stored
                                    // message is tied to the current vehicle.
                                    response.message!!.setVehicleID(getVehicleId())
                                    saveThreeSixtyResponse(response)
                                }
                            } else {
                                responseLiveData.postValue(
                                    ViewModelResponse("THREE_SIXTY_Failed", "No data found")
                                )
                            }
                        }, {
                            handleError(it)
                            if (it.localizedMessage?.contains("HTTP 401") == true) {
                                reLoginAndRetry(buildDomLoginRequest()) {
                                    fetchThreeSixty(threeSixtyRequest)
                                }
                            } else {
                                responseLiveData.postValue(
                                    ViewModelResponse("THREE_SIXTY_Failed", "No data found")
                                )
                            }
                        })
                )
            }
        }
    }

    fun buildScreenUsageCount(module: String): ScreenUsageCount {
        // format receives the millisecond Long, which DateFormat accepts as a Number. The pattern
        // has second precision in the device's default time zone, so two events in the same second
        // get equal timestamps.
        val timeStamp = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(System.currentTimeMillis())
        return ScreenUsageCount(
        ).also { usageCount ->
            usageCount.datetime = timeStamp
            usageCount.module = module
            usageCount.mobile_no = getMobileNumber().toString()
            usageCount.chassis = getChassisNumber()
            usageCount.vehicle = getVehicleId()
            usageCount.flag = true
        }
    }

    fun buildScreenUsageWithScanner(module: String): ScreenUsageCount {
        val timeStamp = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(System.currentTimeMillis())
        // Builds on buildScreenUsageCount, which sets the timestamp and ids. Only the stored
        // symbol scanner version is added, inside a new SymbolScanner.
        return buildScreenUsageCount(module).also { usageCount ->
            val scanner = SymbolScanner().also { symbolScanner ->
                symbolScanner.ssVersion = getSymbolScannerVersion()
            }
            usageCount.symbol_scanner = scanner
        }
    }

    fun buildThreeSixtyRequest(): ThreeSixtyRequest {
        return ThreeSixtyRequest(1, getInstallationId(), commonRepository.getVehicleName())
    }

    /**
     * Every version field is sent as the constant 1, not as a stored version.
     * updateVehicleVersions compares the versions the server returns against the stored ones.
     */
    fun buildVehicleRequest(): GetVehicleRequest {
        return GetVehicleRequest(
        ).also { vehicleRequest ->
            vehicleRequest.installationId = getInstallationId()
            vehicleRequest.chassisNumber = getChassisNumber()
            vehicleRequest.isOwner = 1
            vehicleRequest.pdfVersion = 1
            vehicleRequest.symbolScannerAndriodVersion = 1
            vehicleRequest.symbolScannerIosVersion = 1
        }
    }

    /**
     * Builds a login request from stored values only, so loginAndRetry and reLoginAndRetry can
     * sign in again without user input. A location string is set only when no installation id is
     * stored.
     */
    fun buildDomLoginRequest(): DomLoginRequest {
        val timeStamp = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(System.currentTimeMillis())
        return DomLoginRequest(
        ).also { domLoginRequest ->
            domLoginRequest.installationId = getInstallationId()
            domLoginRequest.mobileNumber = getMobileNumber()
            domLoginRequest.chassisRepresentation = getChassisNumber()
            domLoginRequest.isOwner = 1
            domLoginRequest.datetime = timeStamp

            domLoginRequest.deviceDetails = DeviceDetails()
            domLoginRequest.deviceDetails?.deviceId = 1
            if (domLoginRequest.installationId.isNullOrEmpty()) {
                domLoginRequest.deviceDetails?.location = "Delhi"
            }
        }
    }

    /**
     * Same as buildDomLoginRequest but with a caller-supplied VIN and mobile number. toLong throws
     * NumberFormatException when the mobile text is not a whole number.
     */
    fun buildDomLoginRequestWithVin(vinNo: String, mobileNo: String): DomLoginRequest {
        val timeStamp = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(System.currentTimeMillis())
        return DomLoginRequest(
        ).also { domLoginRequest ->
            domLoginRequest.installationId = getInstallationId()
            domLoginRequest.mobileNumber = mobileNo.toLong()
            domLoginRequest.chassisRepresentation = vinNo
            domLoginRequest.isOwner = 1
            domLoginRequest.datetime = timeStamp

            domLoginRequest.deviceDetails = DeviceDetails()
            domLoginRequest.deviceDetails?.deviceId = 1
            if (domLoginRequest.installationId.isNullOrEmpty()) {
                domLoginRequest.deviceDetails?.location = "Delhi"
            }
        }
    }

    /**
     * toString on the nullable refresh token turns a missing token into the text null rather than
     * throwing.
     */
    fun buildRefreshRequest(): DomLoginRefreshRequest {
        return DomLoginRefreshRequest(
        ).also { tokenRefreshRequest ->
            tokenRefreshRequest.refreshToken = getRefreshToken().toString()
            tokenRefreshRequest.deviceId = 1
            tokenRefreshRequest.installationId = getInstallationId()
        }
    }

    /**
     * Returns false when message or data is missing. Otherwise it returns what
     * saveDomLoginRefreshData returns, which is true for any non-null data.
     */
    private fun saveRefreshResponse(response: DomLoginRefreshResponse?): Boolean {
        if (response?.message != null && response.message?.data != null) {
            return saveDomLoginRefreshData(response.message?.data)
        }
        return false
    }

    // Returns true while the access token is valid; otherwise renews the session and runs the function afterwards.
    fun checkNetworkWithRetry(function: () -> Unit): Boolean {
        // Example: with the access expiry past and the refresh expiry still ahead,
        // refreshAccessToken runs and this returns false. The caller skips its request now, and
        // the refresh callback calls it again.
        if (!AppUtils.instance.isExpired(getAccessTokenExpiry())) {
            return true
        }
        if (!AppUtils.instance.isExpired(getRefreshExpiryTime())) {
            refreshAccessToken(function)
        } else {
            // When both expiries have passed, a full login is built from stored values and the
            // function runs after it succeeds.
            loginAndRetry(buildDomLoginRequest(), function)
        }
        // False always means a renewal has started, never that a request failed. Callers therefore
        // treat false as done for now.
        return false
    }

    /**
     * Posts WARNING_INDICATOR with the response, or null for a null response. A non-401 error
     * posts WARNING_INDICATOR_Failed with the throwable, and a 401 re-logs in and repeats the
     * call.
     */
    fun fetchWarningIndicators(warningIndicatorsRequest: WarningIndicatorsRequest) {
        if (checkNetworkWithRetry {
                fetchWarningIndicators(warningIndicatorsRequest)
            } && isNetworkConnected()) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.fetchWarningIndicators(warningIndicatorsRequest)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe({
                            responseLiveData.postValue(
                                if (it != null) ViewModelResponse("WARNING_INDICATOR", it) else null
                            )
                        }, {
                            handleError(it)
                            if (it.localizedMessage?.contains("HTTP 401") == true) {
                                reLoginAndRetry(buildDomLoginRequest()) {
                                    fetchWarningIndicators(warningIndicatorsRequest)
                                }
                            } else {
                                responseLiveData.postValue(
                                    ViewModelResponse("WARNING_INDICATOR_Failed", it)
                                )
                            }
                        })
                )
            }
        }
    }

    /**
     * Connectivity is checked first, and going offline posts INTERNET_CONNECTION_FAILED. On
     * success it also starts fetchWarningIndicators for the current chassis and installation, so
     * observers receive QUICK_HELPER and later, separately, WARNING_INDICATOR.
     */
    fun fetchQuickHelp() {
        if (isNetworkConnected()) {
            if (checkNetworkWithRetry {
                    fetchQuickHelp()
                }) {
                schedulerProvider.let {
                    compositeDisposable.add(
                        commonRepository.fetchQuickService(
                            getChassisNumber(), commonRepository.getPrimaryContactNum().toString()
                        )
                            .subscribeOn(it.io())
                            .observeOn(it.ui())
                            .subscribe({
                                // The status must be present and equal to success, ignoring case,
                                // for the success branch to run.
                                if (it != null && it.message?.status != null && it.message!!.status.equals(
                                        "success", true
                                    )
                                ) {
                                    fetchWarningIndicators(
                                        WarningIndicatorsRequest(
                                            1, getChassisNumber(), getInstallationId()
                                        )
                                    )
                                    responseLiveData.postValue(
                                        ViewModelResponse("QUICK_HELPER", it)
                                    )
                                } else {
                                    // The failure tag is posted only with the response's error
                                    // object. When that object is null, null is posted instead.
                                    responseLiveData.postValue(
                                        it.message?.error?.let { error ->
                                            ViewModelResponse("QUICK_HELPER_FAILED", error)
                                        }
                                    )
                                }
                            }, {
                                hideLoading()
                                handleError(it)
                                if (it.localizedMessage?.contains("HTTP 401") == true) {
                                    reLoginAndRetry(buildDomLoginRequest()) {
                                        fetchQuickHelp()
                                    }
                                } else {
                                    responseLiveData.postValue(
                                        ViewModelResponse(
                                            "QUICK_HELPER_FAILED", "Unable to reach server"
                                        )
                                    )
                                }
                            })
                    )
                }
            }
        } else {
            responseLiveData.postValue(
                ViewModelResponse(
                    "INTERNET_CONNECTION_FAILED", "Please check your internet connection"
                )
            )
        }
    }

    /**
     * Sends the stored refresh token. The function runs only when the new tokens were saved;
     * otherwise LOGIN_RESPONSE_FAILED is posted and the original request is dropped.
     */
    fun refreshAccessToken(function: () -> Unit) {
        val requestData = buildRefreshRequest()
        // The request is built before the connectivity check. When offline nothing is sent, the
        // function never runs, and only isNetworkConnected's own signals reach observers.
        if (isNetworkConnected()) {
            schedulerProvider.let {
                compositeDisposable.add(
                    commonRepository.refreshDomLogin(requestData)
                        .subscribeOn(it.io())
                        .observeOn(it.ui())
                        .subscribe({
                            if (saveRefreshResponse(it)) {
                                function()
                            } else {
                                responseLiveData.postValue(
                                    ViewModelResponse(
                                        "LOGIN_RESPONSE_FAILED", "Unable to fetch refresh token"
                                    )
                                )
                            }
                        }, {
                            // A failed refresh hides the loader, reports the error and posts
                            // LOGIN_RESPONSE_FAILED with the exception message. It does not fall
                            // back to a full login.
                            hideLoading()
                            handleError(it)
                            responseLiveData.postValue(
                                ViewModelResponse(
                                    "LOGIN_RESPONSE_FAILED",
                                    "Unable to fetch refresh token(${it.localizedMessage})"
                                )
                            )
                        })
                )
            }
        }
    }

    override fun onCleared() {
        // Disposing the composite cancels every pending chain, including retries waiting on a
        // renewal. A disposed CompositeDisposable also disposes anything added to it later.
        compositeDisposable.dispose()
        super.onCleared()
    }

    abstract fun onDataReady()
}
