/*
 * RecyclerView adapter that shows UserProfile items as one-line rows filled from each profile's
 * bio, and reports taps to an OnChildClickListener. onCreateViewHolder inflates
 * adapter_index_child and records the parent's context. onBindViewHolder delegates to bindItem,
 * which fetches the item and hands it to ChildViewHolder.bind. The list is untyped, so every
 * element must be a UserProfile or the cast fails.
 */
package app.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

import app.model2.UserProfile;

import java.util.List;

public class ChildIndexAdapter extends RecyclerView.Adapter<ChildIndexAdapter.ChildViewHolder> {
    List items;
    OnChildClickListener listener;
    Context context;

    public ChildIndexAdapter(List items, OnChildClickListener clickListener) {
        this.items = items;
        listener = clickListener;
    }

    public void bindItem(ChildViewHolder childViewHolder, int i) {
        // Reads by the holder's adapter position rather than the index i passed in; a null element
        // leaves the row unbound.
        UserProfile item = (UserProfile) items.get(childViewHolder.getAdapterPosition());
        if (item != null) {
            childViewHolder.bind(item);
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_index_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int i) {
        bindItem(holder, i);
    }


    public class ChildViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameView;


        public ChildViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_index_name);
            // Holders are marked non-recyclable, so RecyclerView inflates new rows instead of
            // reusing scrolled-off ones.
            setIsRecyclable(false);
        }

        public void bind(UserProfile vehicle) {
            nameView.setText(vehicle.getBio());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the profile captured at bind time to the listener given to the
                    // constructor.
                    listener.onChildSelected(vehicle);
                }
            });
        }
    }

    public interface OnChildClickListener {
        void onChildSelected(UserProfile item);
    }
}
