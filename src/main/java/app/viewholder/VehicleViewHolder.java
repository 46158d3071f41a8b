package app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

/**
 * Holds the name view of a list item
 **/
public class VehicleViewHolder extends RecyclerView.ViewHolder{
    public TextView nameView;

    public VehicleViewHolder(View itemView){
        super(itemView);
        // Looked up once per holder, so rebinding a recycled row skips the lookup.
        nameView = itemView.findViewById(R.id.tvName);
    }
}
