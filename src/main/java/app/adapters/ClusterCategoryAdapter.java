/*
 * Shows a list of categories, each as a title, a description and a nested three-column grid of its
 * symbols. BaseListAdapter hands each item to bindItem, which casts it to Category and passes it
 * to bindCategory; createItemView supplies the row layout. Each bind builds a fresh
 * IndicatorSymbolAdapter over the category's symbols, and that adapter handles symbol taps.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.ClusterIndicatorIBeans.Category;
import com.fenlanix.Live.beans.ClusterIndicatorIBeans.Symbol;

import java.util.ArrayList;
import java.util.List;

public class ClusterCategoryAdapter extends BaseListAdapter {
    private Context mContext;
    private List items= new ArrayList();
    public ClusterCategoryAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        bindCategory((Category)item,holder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.row_layout_cluster_indicator_parent, parent, false);
    }

    /**
     * A null category leaves the recycled row showing whatever it last held. The nested
     * RecyclerView gets a new adapter and layout manager on every bind, which replaces those of
     * the row's previous category.
     */
    protected void bindCategory(Category category, BaseViewHolder holder) {
        if(category!=null)
        {
            TextView tvTitle=(TextView)holder.findChildView(R.id.tv_title);
            TextView tvdescription=(TextView)holder.findChildView(R.id.tv_description);
            tvTitle.setText(category.getCategoryName());
            tvdescription.setText(category.getCategoryDesc());
            ArrayList<Symbol> symbol =category.getSymbols();
            // Built with the context passed to this adapter's constructor, not the holder's, so
            // symbol taps start activities from that context.
            BaseListAdapter indicatorSymbolAdapter=new IndicatorSymbolAdapter(mContext);
            indicatorSymbolAdapter.setOriginalItems(symbol);
            RecyclerView recyclerViewSymbol=(RecyclerView)holder.findChildView(R.id.rv_symbol);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
            recyclerViewSymbol.setLayoutManager(mLayoutManager);
            recyclerViewSymbol.setAdapter(indicatorSymbolAdapter);

        }
    }
}
