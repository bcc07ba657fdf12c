package android.support.v7.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView, handing on to Android's ListView: its adapter is
 * a list adapter that creates and binds view holders, a scroll by touch or fling reaches the
 * OnScrollListeners with the distance scrolled (a layout alone is no scroll), and an attached
 * ItemTouchHelper gets the touches of a drag. The layout manager may be named by the
 * app:layoutManager attribute, as RecyclerView allows.
 */
public class RecyclerView extends ListView {
    private LinearLayoutManager layoutManager;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    public ItemTouchHelper itemTouchHelper;
    private int lastFirst = -1;
    private int lastTop;
    private boolean scrolling;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, com.sydetor.blackhead.R.styleable.RecyclerView);
        String manager = array.getString(com.sydetor.blackhead.R.styleable.RecyclerView_layoutManager);
        array.recycle();
        // Only the bare name LinearLayoutManager is matched, so a full class name or any other
        // manager leaves none set, while the library loads the named class.
        if (LinearLayoutManager.class.getSimpleName().equals(manager)) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                scrolling = scrollState != SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                dispatchScrolled(first);
            }
        });
    }

    private void dispatchScrolled(int first) {
        int top = getChildCount() > 0 ? getChildAt(0).getTop() : 0;
        int rowHeight = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
        // The distance is estimated from the first row's height, taking all rows as equal. For
        // rows 60 high, moving from row 3 at top -20 to row 5 at top -10 gives (5-3)*60 - 10 =
        // 110, while the library reports exact pixels.
        int dy = lastFirst < 0 ? 0 : (first - lastFirst) * rowHeight - (top - lastTop);
        lastFirst = first;
        lastTop = top;
        if (dy != 0 && scrolling) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, dy);
            }
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public Adapter getAdapter() {
        return (Adapter) super.getAdapter();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(this, position);
        } else {
            // Without a layout manager it jumps to the position, while RecyclerView logs an error
            // and does not scroll.
            setSelection(position);
        }
    }

    /** This list, its adapter, layout manager and context, for messages */
    public String exceptionLabel() {
        return " " + this + ", adapter:" + getAdapter() + ", layout:" + layoutManager + ", context:" + getContext();
    }

    /** the view holder of a shown row, or null */
    public ViewHolder holderAt(int position) {
        View row = getChildAt(position - getFirstVisiblePosition());
        return row == null ? null : (ViewHolder) row.getTag();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (itemTouchHelper != null && itemTouchHelper.onTouch(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemTouchHelper != null && itemTouchHelper.onTouch(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Gives the position of its last bind, while the library accounts for pending adapter
         * changes.
         */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Every change it is told of redraws the shown rows. */
    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter {
        private boolean stableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void setHasStableIds(boolean hasStableIds) {
            stableIds = hasStableIds;
        }

        public void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public void notifyItemMoved(int from, int to) {
            notifyDataSetChanged();
        }

        @Override
        public boolean hasStableIds() {
            return stableIds;
        }

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Gives the position, while RecyclerView.Adapter's default is NO_ID.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        /** view types 0 to 3 */
        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            VH holder = convertView == null ? null : (VH) convertView.getTag();
            if (holder == null) {
                holder = onCreateViewHolder(parent, getItemViewType(position));
                holder.itemView.setTag(holder);
            }
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
