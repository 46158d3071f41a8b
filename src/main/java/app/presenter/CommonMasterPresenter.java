/*
 * Loads the common master data through the application repository on an IO thread and reports the
 * result to a CommonMasterView on the Android main thread. The view receives the DTO only when it
 * is non-null, marked successful and holds a non-empty list. In every other case, failures
 * included, it receives null. Each subscription goes into the RxManager's disposables, so it is
 * cleared along with the presenter's other work.
 */
package app.presenter;

import android.util.Log;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.beans.CommonMasterDTO;

import app.base.RxManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommonMasterPresenter extends RxManager {
    private CommonMasterView view;

    public CommonMasterPresenter(CommonMasterView view) {
        super();
        this.view = view;
    }

    /**
     * Each call starts a new, independent subscription; earlier loads are not cancelled.
     */
    public void loadCommonMaster()
    {getDisposables().add(MApplication.getRepository().fetchCommonMaster().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CommonMasterDTO>() {
        public void onSuccess(CommonMasterDTO commonMasterDTO) {
            // The checks run left to right, so each null test guards the calls after it; an empty
            // list is treated the same as a failed load.
            if (commonMasterDTO != null && commonMasterDTO.getSuccessfull() && commonMasterDTO.getmCommonMasterArrayList() != null && commonMasterDTO.getmCommonMasterArrayList().size() > 0) {
                CommonMasterPresenter.this.view.onCommonMasterLoaded(commonMasterDTO);
            } else {
                CommonMasterPresenter.this.view.onCommonMasterLoaded(null);
            }
        }

        // accept is the Consumer callback RxJava invokes; onSuccess is only a helper it delegates
        // to.
        public void accept(CommonMasterDTO commonMasterDTO) {
            onSuccess(commonMasterDTO);
        }
    }, new Consumer<Throwable>() {
        // Failures are logged and reported to the view as null, so it knows the load ended.
        public void onError(Throwable th) {
            String stringBuilder = "accept: " + th.getMessage();
            Log.i("commonMasterDTO", stringBuilder);
            CommonMasterPresenter.this.view.onCommonMasterLoaded(null);
        }

        public void accept(Throwable th) {
            onError(th);
        }
    }));}

    public void handleDetails(String first, String second, String third, String fourth) {}
}
