package it.norbero.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = "EndlessRecyclerOnScrollListener";

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold; // The minimum amount of items to have below your current scroll position before loading more.
    int firstVisibleItem, visibleItemCount, totalItemCount;

    private int current_page = 0;
    private boolean enabled = true;

    /**
     * onScrolled reads the manager of the RecyclerView it is called with and casts it, so that
     * manager must be a LinearLayoutManager or a subclass. One listener can serve each new view of
     * a kept list and pages on from where it was.
     */
    public EndlessRecyclerOnScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Call this after replacing the list with a shorter one. Otherwise the count never exceeds the
     * old previousTotal, and loading never clears.
     */
    public void reset() {
        this.previousTotal = 0;
        this.loading = true;
        this.current_page = 0;
        this.enabled = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // A load counts as finished only when the item count grows. If a page adds no items, no
        // further loads fire until reset.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: with total 20, 5 visible and threshold 5, a load fires once the first visible
        // position reaches 10.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold) && enabled) {
            // End has been reached
            loading = true;
            // The page starts at 0, so the first onLoadMore receives 1.
            current_page++;
            onLoadMore(current_page);
        }
    }

    public abstract void onLoadMore(int current_page);
}
