/*
 * Stand-in for androidx.recyclerview's LinearLayoutManager (see RecyclerView here): it carries
 * the orientation and direction the list lays its rows out in.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** Only a hint for the real list's prefetching of nested lists; rows here are all built. */
    public void setInitialPrefetchItemCount(int itemCount) {
    }
}
