/*
 * Reads and writes ReportData through the application's local repository for a screen of vehicle
 * records. Both methods subscribe on the io scheduler. updateThreeSixty only logs its outcome, so
 * it also observes on io, while loadThreeSixtyRecords observes on the main thread because it calls
 * the view and shows toasts. Toasts use the host activity context taken from the view at
 * construction.
 */
package app.threesixty;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.fenlanix.Live.MApplication;

import app.model2.ReportData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.base.RxManager;

public class ThreeSixtyPresenter extends RxManager {

    ThreeSixtyView view;
    private Context context;

    public ThreeSixtyPresenter(ThreeSixtyView view) {
        this.view = view;
        this.context = view.getHostActivity();
    }


    public void updateThreeSixty(ReportData reportData) {
        // The composite is a local variable, not a field, created fresh on each call.
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        compositeDisposable.add(MApplication.getLocalRepository().updateVehicle(reportData).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.i("UpdateVehicle", "ThreeSixty: " + aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i("UpdateVehicle", "ThreeSixty: " + throwable.getMessage());
                    }
                }));


    }


    public void loadThreeSixtyRecords(String vehicleId) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        compositeDisposable.add(MApplication.getLocalRepository().getVehicles(vehicleId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ReportData>>() {
                    @Override
                    public void accept(List<ReportData> reportData) throws Exception {

                        // A null or empty list shows the 'No Records found' toast. Only the first
                        // ReportData's rows are checked: if they are null or empty, nothing is
                        // shown and no toast appears; otherwise the whole list and those rows go
                        // to the view.
                        if (reportData != null && reportData.size() > 0) {

                            List rows = reportData.get(0).getRows();
                            if (rows != null && rows.size() > 0)
                                view.showRecords(reportData, rows);

                        } else {
                            Toast.makeText(context, "No Records found", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and also reported to the user with a toast.
                        Log.i("getThreeSixtyDBRecord", "throwable: " + throwable.getMessage());
                        Toast.makeText(context, "Unable to load records", Toast.LENGTH_SHORT).show();
                    }
                }));


    }
}
