// Stand-in for ByRecyclerView (library not served): a RecyclerView that calls its load-more
// listener when a scroll brings the last item into view (not after a layout that no scroll caused),
// until loadMoreEnd(); shows an empty view while its adapter has no items; and hands row taps to an
// item listener.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ByRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, Object item);
    }

    private final EmptyAdapter emptyAdapter = new EmptyAdapter();
    private Adapter<?> dataAdapter;
    private OnLoadMoreListener loadMoreListener;
    private OnItemClickListener itemClickListener;
    private boolean loading;
    private boolean ended;
    private int emptyLayoutId;
    private boolean emptyEnabled;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            emptyAdapter.update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            emptyAdapter.update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            emptyAdapter.update();
        }
    };

    public ByRecyclerView(Context context) {
        this(context, null);
    }

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter's items come first, then the empty view when it shows. */
    @Override
    public void setAdapter(Adapter adapter) {
        if (dataAdapter != null) {
            dataAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        dataAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        adapter.registerAdapterDataObserver(dataObserver);
        emptyAdapter.shown = emptyAdapter.shows();
        // The library adds its own load-more footer row, which shows the loading and no-more
        // states; here the list holds only the adapter's items and the empty view, so the
        // load-more calls change no view.
        super.setAdapter(new ConcatAdapter(adapter, emptyAdapter));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * The library calls this listener when a row is tapped; in this class it is only stored and
     * handed back by getOnItemClickListener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    /** The load finished and more may follow. */
    public void loadMore() {
        loading = false;
        ended = false;
    }

    /** The load finished; an earlier loadMoreEnd() still holds. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** Nothing more to load until loadMore(). */
    public void loadMoreEnd() {
        loading = false;
        ended = true;
    }

    /** Sets the empty view's layout and turns it on. */
    public void setEmptyView(int layoutResId) {
        emptyLayoutId = layoutResId;
        emptyEnabled = true;
        emptyAdapter.update();
    }

    public void setEmptyViewEnabled(boolean enabled) {
        emptyEnabled = enabled;
        emptyAdapter.update();
    }

    /** RecyclerView calls this after a layout too, with dy = 0: only a scroll down asks for more. */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            loadMoreAtEnd();
        }
    }

    /** A scroll that comes to rest at the end asks for more, as a drag against the end does. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            loadMoreAtEnd();
        }
    }

    private void loadMoreAtEnd() {
        if (loadMoreListener == null || loading || ended || dataAdapter == null || dataAdapter.getItemCount() == 0) {
            return;
        }
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        if (last >= dataAdapter.getItemCount() - 1) {
            loading = true;
            OnLoadMoreListener listener = loadMoreListener;
            post(listener::onLoadMore);
        }
    }

    private final class EmptyAdapter extends Adapter<ViewHolder> {
        boolean shown;
        int shownLayoutId;

        boolean shows() {
            return emptyEnabled && emptyLayoutId != 0 && dataAdapter != null && dataAdapter.getItemCount() == 0;
        }

        void update() {
            boolean show = shows();
            if (show && !shown) {
                shown = true;
                notifyItemInserted(0);
            } else if (!show && shown) {
                shown = false;
                notifyItemRemoved(0);
            } else if (show && shownLayoutId != emptyLayoutId) {
                notifyItemChanged(0);
            }
        }

        @Override
        public int getItemCount() {
            return shown ? 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return emptyLayoutId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            shownLayoutId = emptyLayoutId;
        }
    }
}
