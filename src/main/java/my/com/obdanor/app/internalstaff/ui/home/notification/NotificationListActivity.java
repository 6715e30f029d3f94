/*
 * Shows the stored user's notifications as a paged, pull-to-refresh list. loadPage queues a
 * background job with the page number and this instance's hash code. The reply arrives on the
 * EventBus, and onGetNotificationListEvent appends NotificationItems to the single Section,
 * clearing it first when page 1 comes back. NotificationScrollListener reads loading, hasMore,
 * scrollThreshold and layoutManager to request further pages, and the error handlers roll back the
 * page counter. Tapping an item marks it read locally, queues a job to set its read status and
 * shows its text in a dialog.
 */
package my.com.obdanor.app.internalstaff.ui.home.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.RefreshListBinding;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.NotificationEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetNotificationListRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostSetNotificationStatusRetrofitJob;
import my.com.obdanor.app.internalstaff.model.Notification;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.NotificationActionTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNotificationListModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSetNotificationStatusModel;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ArrayList<NotificationItem> notificationItems;
    private Section itemStore;
    private GroupAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Captured once at construction and sent with every job, so replies can be matched to this
     * activity instance; events carrying another value are ignored.
     */
    private final int hashCode = this.hashCode();
    private RefreshListBinding binding;

    private User user;
    private int pageNumber;
    /**
     * A reply with fewer than this many notifications is taken as the last page.
     */
    private final int pageSize = 15;

    /**
     * loading starts true, so the scroll listener cannot ask for another page before the first
     * reply arrives. hasMore turns false once a short page arrives.
     */
    boolean loading = true, hasMore = true;
    /**
     * Number of items from the end that triggers the next page. With 15 items, reaching visible
     * position 10 or later requests more.
     */
    int scrollThreshold = 5;

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the base class the same identifier that is attached to the jobs posted here.
        super.hashCode = this.hashCode;

        this.notificationItems = new ArrayList<>();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);
        this.user = PreferencesUtils.getUser(this);

        binding.backButton.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);

        setupRecyclerView();

        //Load Starting Page
        loadPage(0);
        // The loading overlay fades in for the first request; the list event or either error
        // handler fades it out.
        binding.loadingLayout.startAnimation(Util.getFadeInAnimation(this, binding.loadingLayout));

        addScrollListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNotificationListEvent(NotificationEvent.onGetNotificationListEvent event) {
        // Skips list events posted with a different hash code, which belong to other screens.
        if (event.getHashCode() == this.hashCode) {
            binding.swipeRefresh.setRefreshing(false);
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));

            // Page 1 comes from the initial load or a pull-to-refresh, so the old rows are dropped
            // and the fresh first page replaces them rather than being appended.
            if (event.getPostModel().getPAGE_NUM() == 1) {
                itemStore.removeAll(this.notificationItems);
                this.notificationItems.clear();
            }

            ArrayList<Notification> notificationArrayList = event.getNotificationArrayList();
            for (int index = 0; index < notificationArrayList.size(); index++) {
                NotificationItem notificationItem = new NotificationItem(notificationArrayList.get(index), this);
                this.notificationItems.add(notificationItem);
                itemStore.add(notificationItem);
            }

            // With pageSize 15, a reply of 15 keeps paging open and a reply of 12 closes it. The
            // flag is recomputed on every reply, so a full first page after a refresh reopens it.
            hasMore = !(event.getNotificationArrayList() == null || event.getNotificationArrayList().size() < pageSize);
            loading = false;

            binding.noDataText.setVisibility(notificationItems.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop, so a reply posted while the screen is
        // stopped is not delivered to this activity.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);

        // If a page request was in flight, the increment made by loadPage is undone so the next
        // scroll asks for the same page again. For example, a failure on page 3 leaves pageNumber
        // at 2.
        if (loading) {
            pageNumber--;
            loading = false;
        }
        binding.swipeRefresh.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(MyApplication.getAppContext(), binding.loadingLayout, true));
        binding.noDataText.setVisibility(notificationItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);

        if (loading) {
            pageNumber--;
            loading = false;
        }
        binding.swipeRefresh.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(MyApplication.getAppContext(), binding.loadingLayout, true));
        binding.noDataText.setVisibility(notificationItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by NotificationScrollListener. loading is set first so further scroll callbacks
     * during the request do not queue the same page twice.
     */
    final void loadNextPage(int lastItemPosition) {
        loading = true;
        loadPage(lastItemPosition);
    }

    private void addScrollListener() {
        binding.recyclerView.addOnScrollListener(new NotificationScrollListener(this));
    }

    private void setupRecyclerView() {
        this.adapter = new GroupAdapter<>();
        this.itemStore = new Section();
        adapter.add(itemStore);

        this.layoutManager = new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(this.layoutManager);
        binding.recyclerView.setAdapter(this.adapter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, NotificationListActivity.class);
        context.startActivity(starter);
    }

    private void loadPage(int lastItemPosition) {
        // Position 0 means start over at page 1, and any other value advances one page. Only zero
        // versus non-zero matters, not the actual position.
        if (lastItemPosition == 0) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }

        //Get List
        PostGetNotificationListModel postModel = new PostGetNotificationListModel(this.user.getEmployee_ID(),
                pageNumber, pageSize);
        // The job runs in the background; its reply comes back through onGetNotificationListEvent
        // tagged with this.hashCode.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetNotificationListRetrofitJob(postModel, this.hashCode));
    }

    @Override
    public void onRefresh() {
        loadPage(0);
    }

    protected void onNotificationClicked(Notification notification) {
        //Set Read
        for (int index = 0; index < notificationItems.size(); index++) {
            // Matched by equals. The first matching item is updated and the adapter redrawn, so
            // NotificationItem.bind then hides its unread marker.
            if (notificationItems.get(index).getNotification().equals(notification)) {
                notification.setIS_READ("Y");
                notificationItems.get(index).setNotification(notification);
                adapter.notifyDataSetChanged();
                break;
            }
        }

        // The read status is sent whether or not a matching item was found, identified by
        // NOTI_MSG_MAJ and SUB_SEQ_ID.
        PostSetNotificationStatusModel postModel = new PostSetNotificationStatusModel(this.user.getEmployee_ID(),
                NotificationActionTypeEnum.READ.getTypeStringValue(),
                notification.getNOTI_MSG_MAJ(),
                notification.getSUB_SEQ_ID());
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostSetNotificationStatusRetrofitJob(postModel, this.hashCode));

        // The dialog appears only when the notification text is non-empty; its OK button just
        // dismisses it.
        if (!TextUtils.isEmpty(notification.getNOTI_TXT())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(notification.getNOTI_TXT());
            builder.setPositiveButton(R.string.label_ok, null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
