/*
 * Lists symbols by name with a tappable image, and a tap on the image opens
 * IndicatorSymbolDetailsActivity carrying that symbol. bindItem casts each item to Symbol and
 * passes it to bindSymbol, which sets the name and replaces the image's click listener so a
 * recycled row always opens its current symbol.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.IndicatorSymbolDetailsActivity;
import com.fenlanix.Live.beans.ClusterIndicatorIBeans.Symbol;

public class IndicatorSymbolAdapter extends BaseListAdapter {
    private Context mContext;
    public IndicatorSymbolAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        bindSymbol((Symbol)item,holder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.layout_indicator_symbol_item, parent, false);
    }

    /**
     * symbol is final so the anonymous listener can capture it; only the image gets a listener
     * here.
     */
    protected void bindSymbol(final Symbol symbol, BaseViewHolder holder) {
        TextView tvSymbolName=(TextView)holder.findChildView(R.ViewIds.tv_symbol_name);
        ImageView ivSymbol=(ImageView)holder.findChildView(R.ViewIds.iv_symbol);
        tvSymbolName.setText(symbol.getSymbolName());
        ivSymbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,IndicatorSymbolDetailsActivity.class);
                // The symbol travels under the key "symbol", so any reader of this intent has to
                // use the same key. This putExtra overload compiles only because Symbol is
                // Serializable or Parcelable.
                intent.putExtra("symbol",symbol);
                mContext.startActivity(intent);

            }
        });
    }
}
