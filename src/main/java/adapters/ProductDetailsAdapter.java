/*
 * One row per MaxicareDetailsList entry, using the request-job row layout with its remove control
 * hidden. The row count follows the details list, which must not be null.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.MaxicareDetailsList;

import java.util.List;

/**
 * The detail rows of a Maxicare product in its detail dialog, one job row each.
 */
public class ProductDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<MaxicareDetailsList> details;

    public ProductDetailsAdapter(Context context, List<MaxicareDetailsList> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.row_request_job, parent, false);
        // This is hidden once when the row is created, not per bind.
        row.findViewById(R.id.tv_remove_job).setVisibility(View.GONE);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
