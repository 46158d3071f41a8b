/*
 * Binds each RepairStageItem into one timeline row inflated with the adapter's context. Each bind
 * sets the stage's icon and name. It also sets the status dot, clearing it when the stage has
 * none. The date is shown only when it is flagged visible and is not null. The connector line
 * below the row is green or grey, and it is hidden on the last row. A tag's text and colour are
 * chosen from the stage's flags, and the tag is removed when no flag applies.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

import java.util.List;

import model.RepairStageItem;

/**
 * The repair timeline of track-service: one row per stage with its dot, icon, name and date. The
 * line below a stage is coloured when the stage asks for it and hidden after the last stage; a
 * stopped stage is tagged "Work stopped", a new one "New", a completed one "Completed".
 */
public final class RepairStageAdapter extends RecyclerView.Adapter<RepairStageAdapter.StageViewHolder> {
    private final Context context;
    private final List<RepairStageItem> stages;

    public RepairStageAdapter(Context context, List<RepairStageItem> stages) {
        this.context = context;
        this.stages = stages;
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    @Override
    public StageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StageViewHolder(LayoutInflater.from(context).inflate(R.layout.row_repair_stage, parent, false));
    }

    @Override
    public void onBindViewHolder(StageViewHolder holder, int position) {
        RepairStageItem stage = stages.get(position);
        holder.icon.setImageResource(stage.getStageIcon());
        holder.name.setText(stage.getStageName());
        // A dot value of 0 means no dot. Clearing the drawable stops a recycled holder from
        // keeping the dot of an earlier stage.
        if (stage.getStatusDot() != 0) {
            holder.dot.setImageResource(stage.getStatusDot());
        } else {
            holder.dot.setImageDrawable(null);
        }
        holder.date.setText(stage.getStatusDate());
        holder.date.setVisibility(stage.isStatusDateVisible() && stage.getStatusDate() != null ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the line's space in the layout. With 4 stages, only position 3 hides its
        // line.
        holder.line.setVisibility(position == stages.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.line.setBackgroundColor(ContextCompat.getColor(context, stage.isShowLineColor() ? R.color.color_green : R.color.grey));
        // Busy wins over new, and new wins over completed or vehicle out. A stage that is both
        // busy and completed therefore reads "Work stopped". A stage with none of these flags gets
        // an empty tag.
        String tag = stage.isBusy() ? "Work stopped" : stage.isShowNew() ? "New" : stage.isCompleted() || stage.isVehicleOut() ? "Completed" : "";
        holder.tag.setText(tag);
        // Red is used only for a busy stage. The colour is set even when the tag is empty and
        // hidden.
        holder.tag.setTextColor(ContextCompat.getColor(context, stage.isBusy() ? R.color.color_red : R.color.color_green));
        // An empty tag is removed from the layout rather than left blank.
        holder.tag.setVisibility(tag.isEmpty() ? View.GONE : View.VISIBLE);
    }

    static final class StageViewHolder extends RecyclerView.ViewHolder {
        final ImageView dot;
        final View line;
        final ImageView icon;
        final TextView name;
        final TextView date;
        final TextView tag;

        StageViewHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.iv_stage_dot);
            line = itemView.findViewById(R.id.view_stage_line);
            icon = itemView.findViewById(R.id.iv_stage_icon);
            name = itemView.findViewById(R.id.tv_stage_name);
            date = itemView.findViewById(R.id.tv_stage_date);
            tag = itemView.findViewById(R.id.tv_stage_tag);
        }
    }
}
