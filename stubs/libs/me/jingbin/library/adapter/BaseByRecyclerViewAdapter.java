// Stand-in for ByRecyclerView's BaseByRecyclerViewAdapter (library not served): holds the items,
// binds each through its holder and hands a tap on a row to the ByRecyclerView's item listener.
package me.jingbin.library.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder<T>> extends RecyclerView.Adapter<K> {

    private List<T> data = new ArrayList<>();
    private ByRecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof ByRecyclerView) {
            this.recyclerView = (ByRecyclerView) recyclerView;
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            ByRecyclerView.OnItemClickListener listener = recyclerView == null ? null : recyclerView.getOnItemClickListener();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onClick(v, at, data.get(at));
            }
        });
        holder.onBaseBindView(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the items; null leaves the list empty. */
    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : new ArrayList<>(newData);
        notifyDataSetChanged();
    }

    public void addData(List<T> more) {
        if (more == null || more.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }
}
