/*
 * Caches a row's index TextView, looked up once at construction, so a RecyclerView adapter can set
 * its text directly.
 */
package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

/**
 * Holds Index Item view
 **/
public class IndexViewHolder extends RecyclerView.ViewHolder{
    public TextView indexView;
    public IndexViewHolder(View itemView){
        super(itemView);
        indexView = itemView.findViewById(R.id.tvIndex);
    }
}
