/*
 * Shows a bottom sheet where the user picks a vehicle from a horizontal list and then, when that
 * vehicle allows it, a variant from a three-column grid. Both adapters send their clicks to
 * onItemClick, which tells them apart by the clicked view's tag. It updates the selection flags on
 * the list items, refreshes the adapter and passes the choice to the VehicleSelectionListener. The
 * variant section is hidden when there are no variants or when the chosen vehicle's
 * getIsDigitalorHtml is "false".
 */
package dom;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VariantListAdapter;
import app.adapter.VehicleListAdapter;
import app.adapters.BaseListAdapter;
import app.model2.ClientConfig;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.ResonseObjectItem;

import java.util.List;

public class VehicleSelectionSheet extends BottomSheetDialog implements BaseListAdapter.OnItemClickListener {
    private static VehicleSelectionSheet instance;
    private AppCompatImageView ivRightSlashVariant;
    private Context context;
    private AppCompatTextView tvChooseVariant;
    private RecyclerView recyclerVariant;
    /**
     * Raw lists whose elements are cast to ResonseObjectItem and ClientConfig respectively;
     * elements of any other type fail with ClassCastException.
     */
    private List vehicleList;
    private List variantList;

    private VehicleSelectionListener listener;

    public interface VehicleSelectionListener {
        void onVehicleSelected(ResonseObjectItem selectedVehicle);

        void onVariantSelected(ClientConfig selectedVariant);
    }


    private VehicleListAdapter vehicleAdapter;
    private VariantListAdapter variantAdapter;


    /**
     * Returns the stored instance when it is set, otherwise builds a new sheet from the given
     * lists and listener.
     */
    public static VehicleSelectionSheet getInstance(Context context, List vehicleList, List variantList, VehicleSelectionListener listener) {
        if (instance == null)
            return new VehicleSelectionSheet(context, vehicleList, variantList, listener);
        return instance;
    }

    public VehicleSelectionSheet(Context context, List vehicleList, List variantList, VehicleSelectionListener listener) {
        super(context);
        // Adapters and context are set before initViews because initViews attaches the adapters
        // and builds its layout managers from the context.
        vehicleAdapter = new VehicleListAdapter(context);
        variantAdapter = new VariantListAdapter(context);
        this.context = context;
        this.vehicleList = vehicleList;
        this.variantList = variantList;
        this.listener = listener;
        initViews();
    }




    /**
     * recycler view item click listner binder
     *
     * @param view this view object
     * @param position get item position from recyler list view
     */
    @Override
    public void onItemClick(View view, int position) {
        // A tag of 1 marks a click from the vehicle list; any other tag is treated as a variant
        // click.
        if ((int)view.getTag() == 1){
            // Only the clicked position stays selected; e.g. clicking position 2 of four vehicles
            // sets item 2 true and items 0, 1 and 3 false.
            for (int i = 0; i < vehicleList.size(); i++) {
                ResonseObjectItem vehicle = (ResonseObjectItem) vehicleList.get(i);
                if (i == position) {
                    vehicle.setSelected(true);
                } else {
                    vehicle.setSelected(false);
                }
            }
            vehicleAdapter.notifyDataSetChanged();
            ResonseObjectItem selectedVehicle = (ResonseObjectItem) vehicleList.get(position);
            listener.onVehicleSelected(selectedVehicle);
            // A vehicle whose getIsDigitalorHtml is "false", in any letter case, needs no variant,
            // so the variant section is hidden and the sheet closes; otherwise the section is
            // shown so a variant can be picked.
            if (selectedVehicle.getIsDigitalorHtml().equalsIgnoreCase("false")){
                setViewsVisible(false);
                dismiss();
               }else{
                setViewsVisible(true);

            }

        }else {
            // A variant pick closes the sheet first, then marks only the chosen variant through
            // setVerbose before the listener is told.
            dismiss();
            ClientConfig selectedVariant = (ClientConfig) variantList.get(position);
            for (int i = 0; i < variantList.size(); i++) {
                ClientConfig variant = (ClientConfig) variantList.get(i);
                if (i == position) {
                   variant.setVerbose(true);
                } else {
                    variant.setVerbose(false);
                }
            }
            variantAdapter.notifyDataSetChanged();
            listener.onVariantSelected(selectedVariant);
        }
    }

    /**
     * this will binding the views with its resource id and set views types
     * binding listers
     */
    public void initViews() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_vehicle_selection, null);
        setContentView(view);

        AppCompatImageView ivClose = view.findViewById(R.id.ivClose);
        tvChooseVariant = view.findViewById(R.id.tv_choose_variant);
        ivRightSlashVariant = view.findViewById(R.id.iv_right_slash_variant);
        RecyclerView vehicleListRecycler = view.findViewById(R.id.recyler_vehicle_list);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(RecyclerView.HORIZONTAL);
        vehicleListRecycler.setLayoutManager(llm);
        vehicleAdapter.setOnItemClickListener(this);
        vehicleAdapter.setOriginalItems(vehicleList);
        vehicleListRecycler.setAdapter(vehicleAdapter);


        recyclerVariant = view.findViewById(R.id.recyler_Variant);
        // GridLayoutManager extends LinearLayoutManager, so it fits this variable; a span count of
        // 3 puts three variants in each row.
        LinearLayoutManager manager = new GridLayoutManager(this.context,3);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerVariant.setLayoutManager(manager);
        variantAdapter.setOriginalItems(variantList);
        variantAdapter.setOnItemClickListener(this);
        recyclerVariant.setAdapter(variantAdapter);
        // The variant section starts hidden when there are no variants, or when a vehicle already
        // marked selected has getIsDigitalorHtml equal to "false".
        if (variantList == null || variantList.size() == 0) {
            setViewsVisible(false);
        }
        for (ResonseObjectItem  responseObjectItem:(List<ResonseObjectItem>) vehicleList){
            if (responseObjectItem.isSelected()){
                if (responseObjectItem.getIsDigitalorHtml().equalsIgnoreCase("false")){
                    setViewsVisible(false);
                    break;
                }
            }
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden title, image and grid take no space. These
     * views must already be bound by initViews before this is called.
     */
    public void setViewsVisible(boolean status) {
        tvChooseVariant.setVisibility(status ? View.VISIBLE : View.GONE);
        ivRightSlashVariant.setVisibility(status ? View.VISIBLE : View.GONE);
        recyclerVariant.setVisibility(status ? View.VISIBLE : View.GONE);
    }
}
