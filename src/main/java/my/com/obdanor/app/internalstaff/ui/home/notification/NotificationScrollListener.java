package my.com.obdanor.app.internalstaff.ui.home.notification;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page from both scroll-state changes and scroll movement. Both apply the same
 * checks, so a request goes out only when none is pending and the last page was full.
 */
class NotificationScrollListener extends RecyclerView.OnScrollListener {

    final NotificationListActivity activity;

    NotificationScrollListener(NotificationListActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Called when the RecyclerView's scroll state changes; loads the next page when needed.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        int lastVisibleItemPosition = this.activity.layoutManager.findLastVisibleItemPosition();
        boolean endHasBeenReached = lastVisibleItemPosition >= this.activity.layoutManager.getItemCount() - this.activity.scrollThreshold;
        if (!this.activity.loading && endHasBeenReached && this.activity.hasMore) {
            // A last visible position of 0 (empty list or a single row) makes loadPage restart at
            // page 1 rather than advance.
            this.activity.loadNextPage(lastVisibleItemPosition);
        }
    }

    /**
     * Called when the RecyclerView has been scrolled; loads the next page when needed.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int lastVisibleItemPosition = this.activity.layoutManager.findLastVisibleItemPosition();
        boolean endHasBeenReached = lastVisibleItemPosition >= this.activity.layoutManager.getItemCount() - this.activity.scrollThreshold;
        if (!this.activity.loading && endHasBeenReached && this.activity.hasMore) {
            this.activity.loadNextPage(lastVisibleItemPosition);
        }
    }
}
