/*
 * Stand-in for androidx.recyclerview's RecyclerView. The registry serves
 * androidx.recyclerview:recyclerview only as an Android AAR, whose classes need a generated R and
 * further AARs that Maven cannot put on a class path; so this small list has only the members the
 * SDK calls. It lays out one row per adapter item for real, one after another in the layout
 * manager's orientation, and rebuilds or rebinds its rows when the adapter says its data changed.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter<?> adapter;
    private boolean reverseLayout;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            setOrientation(linear.orientation);
            reverseLayout = linear.reverseLayout;
        }
        rebuild();
    }

    /** Only a hint for the real list's own layout passes; rows here change with the adapter. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        holders.clear();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder holder = ((Adapter) adapter).onCreateViewHolder(this, adapter.getItemViewType(i));
            ((Adapter) adapter).onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView, reverseLayout ? 0 : i);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            ((Adapter) adapter).onBindViewHolder(holders.get(position), position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.rebind(position);
            }
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
