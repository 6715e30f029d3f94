/*
 * Screen for finding a dealer by keyword and returning the chosen one to the activity that started
 * it. A search queues a background job tagged with this instance's hash code. The result arrives
 * as a DealerSearchEvent on the main thread, and only events carrying the same code are shown.
 * Each result row gets dealerSelectCallback, which ends the screen with the serialized dealer. The
 * subscription exists only between onStart and onStop, so results posted while the screen is
 * stopped are not handled here.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.RelativeSearchBaseBinding;
import my.com.obdanor.app.internalstaff.job.event.DealerSearchEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostSearchDealerListRetrofitJob;
import my.com.obdanor.app.internalstaff.model.DealerModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSearchDealerModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDealerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private RelativeSearchBaseBinding binding;
    private GroupAdapter adapter;
    private Section resultsAdapter;
    private ArrayList<DealerSearchItem> dealerItems;

    /**
     * Taken from Object.hashCode() at construction and copied into the base class in onCreate. It
     * tags outgoing jobs and filters incoming events, so several open instances do not show each
     * other's results.
     */
    private final int hashCode = hashCode();

    /**
     * Casts the selected object to DealerModel, so any other type throws ClassCastException. The
     * serialized dealer goes back under the DEALER_ID extra with RESULT_OK.
     */
    private CustomActionCallback dealerSelectCallback = o -> {
        DealerModel item = (DealerModel) o;
        Intent returnIntent = new Intent();
        returnIntent.putExtra("DEALER_ID", item.serialize());

        setResult(RESULT_OK, returnIntent);
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.hashCode = hashCode;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_dealer);

        dealerItems = new ArrayList<>();

        setupRecyclerView();

        binding.closeButton.setOnClickListener(view -> finish());
        binding.searchButton.setOnClickListener(view -> searchDealers());
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.keywordInput.addTextChangedListener(new DealerSearchTextWatcher(this));
    }

    private void setupRecyclerView() {
        adapter = new GroupAdapter<>();
        resultsAdapter = new Section();
        adapter.add(resultsAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDealerCaseListEvent(DealerSearchEvent event) {
        if (event.getHashCode() == hashCode) {
            // Old rows leave the section before the list is cleared, because removeAll needs the
            // same item objects.
            resultsAdapter.removeAll(dealerItems);
            dealerItems.clear();
            adapter.notifyDataSetChanged();

            binding.swipeRefreshLayout.setRefreshing(false);
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));

            for (int x = 0; x < event.getList().size(); x++) {
                DealerSearchItem item = new DealerSearchItem(this, event.getList().get(x), dealerSelectCallback);
                dealerItems.add(item);
                resultsAdapter.add(item);
            }

            // The animation runs only when there are rows. An empty result shows the no-data text
            // below instead.
            if (!dealerItems.isEmpty())
                runLayoutAnimation(binding.recyclerView);

            binding.noDataText.setVisibility(dealerItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both error hooks let the base class report the error first. They then stop the
     * pull-to-refresh spinner and fade out the loading overlay, so a failed search leaves no busy
     * state behind.
     */
    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
    }

    /**
     * Starts this screen with request code 88. The caller receives the dealer in onActivityResult
     * under that code.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchDealerActivity.class);
        activity.startActivityForResult(intent, 88);
    }

    /**
     * Trims the keyword and searches only if something remains. With "  abc " the job is sent
     * "abc". With "   " the input shows an error and the refresh spinner stops, and no job is
     * queued.
     */
    void searchDealers() {
        if (!TextUtils.isEmpty(binding.keywordInput.getText().toString().trim())) {
            binding.enterHintText.setVisibility(View.GONE);
            binding.noDataText.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostSearchDealerListRetrofitJob(new PostSearchDealerModel(binding.keywordInput.getText().toString().trim()), hashCode));
        } else {
            binding.keywordInput.setError(getString(R.string.warning_dealer_name_empty));
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Pull-to-refresh repeats the search with the current keyword, so an empty field ends the
     * refresh at once.
     */
    @Override
    public void onRefresh() {
        searchDealers();
    }

    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_from_bottom);

        // The data is rebound before the layout animation is scheduled, so the animation plays on
        // the new rows.
        adapter.notifyDataSetChanged();

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }
}
