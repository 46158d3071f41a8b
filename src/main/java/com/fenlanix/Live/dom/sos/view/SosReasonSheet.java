/*
 * Bottom sheet that lists SOS reasons and reports the one tapped. The constructor stores context,
 * reasons and listener, then builds the view, which hands the reasons to a ReasonAdapter and makes
 * this sheet its click handler. A tap marks only the tapped reason checked, refreshes the list,
 * tells the listener the sheet is dismissed and which reason was picked, then closes. The close
 * icon only dismisses, without calling the listener.
 */
package com.fenlanix.Live.dom.sos.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseListAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.CommonMaster;

import java.util.List;

import sos.adapter.ReasonAdapter;

public class SosReasonSheet extends BottomSheetDialog implements BaseListAdapter.OnItemClickListener {

    private static SosReasonSheet instance;
    private ReasonAdapter reasonAdapter;
    private Context context;
    private List reasons;
    private ReasonSheetListener listener;

    public SosReasonSheet(Context context, List reasons, ReasonSheetListener listener) {
        super(context);
        reasonAdapter = new ReasonAdapter(context);
        this.context = context;
        // This is the caller's own list, so checked flags set on tap stay on those CommonMaster
        // items after the sheet closes.
        this.reasons = reasons;
        this.listener = listener;
        // setupView reads context and reasons, so it must run after they are assigned.
        setupView();
    }

    public static SosReasonSheet getInstance(Context context, List reasons, ReasonSheetListener listener) {
        return instance == null ? new SosReasonSheet(context, reasons, listener) : instance;
    }

    @Override
    public void onItemClick(View view, int position) {
        // With 3 reasons and position 1, items 0 and 2 are unchecked and item 1 is checked, so
        // exactly one stays checked.
        for (int i = 0; i < reasons.size(); i++) {
            CommonMaster commonMaster = (CommonMaster) reasons.get(i);
            if (i == position)
                commonMaster.setChecked(true);
            else
                commonMaster.setChecked(false);
        }
        reasonAdapter.notifyDataSetChanged();
        // The listener gets onReasonSheetDismissed before onReasonSelected, and both run before
        // the sheet closes.
        listener.onReasonSheetDismissed();
        listener.onReasonSelected((CommonMaster) reasons.get(position));
        dismiss();
    }


    public void setupView() {
        View root = getLayoutInflater().inflate(R.layout.bottom_sheet_sos_reason, null);
        setContentView(root);
        AppCompatImageView imageViewClose = (AppCompatImageView) root.findViewById(R.id.ivClose);
        RecyclerView rvSOSRecyler = (RecyclerView) root.findViewById(R.id.recyler_SOS);
        rvSOSRecyler.setLayoutManager(new LinearLayoutManager(context));
        reasonAdapter.setOnItemClickListener(this);
        reasonAdapter.setOriginalItems(reasons);
        rvSOSRecyler.setAdapter(reasonAdapter);

        imageViewClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public interface ReasonSheetListener {
        public void onReasonSelected(CommonMaster commonMaster);

        public void onReasonSheetDismissed();
    }
}
