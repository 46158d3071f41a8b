/*
 * Binds each EVChargingStation to a row. The row shows its location, its address joined with city
 * and state, and its type and operator separated by a bullet. Taps on call and navigate go through
 * notifyAction with codes 1 and 2.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.evStation.EVChargingStation;

import app.adapters.BaseListAdapter;

/**
 * Rows of the EV charging station list: place, address, charger type and operator, with a call
 * button (action 1) and a navigate button (action 2) reported to the OnStationActionListener.
 */
public class EVChargeStationAdapter extends BaseListAdapter {

    public interface OnStationActionListener {
        void onStationAction(int actionType, EVChargingStation evChargingStation);
    }

    private OnStationActionListener stationActionListener;

    public EVChargeStationAdapter(Context context) {
        super(context);
    }

    public void setOnStationActionListener(OnStationActionListener listener) {
        this.stationActionListener = listener;
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.row_ev_charge_station, parent, false);
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        final EVChargingStation station = (EVChargingStation) item;
        ((TextView) holder.findChildView(R.id.tv_station_name)).setText(station.getLocation());
        ((TextView) holder.findChildView(R.id.tv_station_address)).setText(station.getAddress() + ", " + station.getCity() + ", " + station.getState());
        ((TextView) holder.findChildView(R.id.tv_station_type)).setText(station.getType() + " \u2022 " + station.getChargerOperator());
        // The code identifies the button, and the lambda captures the station bound to this row.
        holder.findChildView(R.id.tv_station_call).setOnClickListener(view -> notifyAction(1, station));
        holder.findChildView(R.id.tv_station_navigate).setOnClickListener(view -> notifyAction(2, station));
    }

    /**
     * Without a listener, the tap is ignored.
     */
    private void notifyAction(int actionType, EVChargingStation station) {
        if (stationActionListener != null) {
            stationActionListener.onStationAction(actionType, station);
        }
    }
}
