/*
 * Screen for choosing a vehicle brand and then one of its models. On create it queues a brand job,
 * and the brand event fills the spinner behind a placeholder entry. loadModels queues a model job
 * for a brand, and that event rebuilds the list with one row per model and a footer row after
 * them. Jobs and events are matched by this instance's hash code, and the EventBus subscription
 * lives only between onStart and onStop. A vehicle returned to this screen under request code 1 is
 * passed on to this screen's own caller.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ConstantEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetVehicleBrandRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetVehicleModelRetrofitJob;
import my.com.obdanor.app.internalstaff.model.Car;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetVehicleTypeModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchVehicleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private LinearLayout loadingLayout;

    private AppCompatSpinner brandSpinner;

    private ImageButton closeButton;

    private SwipeRefreshLayout refreshLayout;

    private TextView totalResultText;

    private LinearLayoutManager layoutManager;

    private GroupAdapter adapter;
    private ArrayList<CarSearchItem> vehicleItems;
    /**
     * The two sections keep the order fixed: model rows always come before the footer, because
     * footerAdapter is added to the GroupAdapter after modelItemsAdapter.
     */
    private Section modelItemsAdapter, footerAdapter;
    private AddFooterItem footerItem;

    /**
     * Backing list of the brand spinner, shared with brandAdapter. Index 0 is the placeholder, so
     * spinner position p is brand p - 1 of the last brand event.
     */
    ArrayList<String> brandNames;

    private DropDownAdapter brandAdapter;

    /**
     * Package-private, like brandNames and selectedVehicle, so other classes in this package can
     * reach it. onRefresh reloads models only when it is non-empty.
     */
    String selectedBrand;

    Car selectedVehicle;

    /**
     * Taken from Object.hashCode() and copied into the base class in onCreate. Both jobs carry it,
     * and both handlers ignore events with any other code.
     */
    private final int hashCode = hashCode();

    private CustomActionCallback modelSelectCallback = new VehicleSelectCallback(this),
            footerCallback = new VehicleBrandSelectCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.hashCode = hashCode;
        setContentView(R.layout.activity_search_vehicle);

        brandNames = new ArrayList<>();

        vehicleItems = new ArrayList<>();

        recyclerView = findViewById(R.id.recycler_view);
        loadingLayout = findViewById(R.id.loading_layout);

        brandSpinner = findViewById(R.id.spinner_brand);

        closeButton = findViewById(R.id.button_close);

        refreshLayout = findViewById(R.id.swipe_refresh_layout);

        totalResultText = findViewById(R.id.text_total_result);

        closeButton.setOnClickListener(view -> finish());

        refreshLayout.setOnRefreshListener(this);

        loadingLayout.setVisibility(View.VISIBLE);
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetVehicleBrandRetrofitJob(hashCode));

        setupBrandSpinner();

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new GroupAdapter<>();
        modelItemsAdapter = new Section();
        footerAdapter = new Section();
        adapter.add(modelItemsAdapter);
        adapter.add(footerAdapter);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // One footer item is built once and reused. Each model event removes it and adds it back
        // after the new rows.
        footerItem = new AddFooterItem(footerCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetBrandList(ConstantEvent.onGetBrandReferenceObjectEvent event) {
        if (event.getHashCode() == hashCode) {
            // The list is cleared in place rather than replaced, because brandAdapter holds this
            // same list.
            brandNames.clear();
            brandAdapter.notifyDataSetChanged();

            refreshLayout.setRefreshing(false);
            loadingLayout.startAnimation(Util.getFadeOutAnimation(this, loadingLayout, true));

            // The placeholder goes first, so three brands in the event give the spinner four
            // entries.
            brandNames.add(getString(R.string.spinner_select));

            for (int x = 0; x < event.getList().size(); x++) {
                brandNames.add(event.getList().get(x).getCAR_BRAND());
            }

            brandAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetModelList(ConstantEvent.onGetModelReferenceObjectEvent event) {
        if (event.getHashCode() == hashCode) {
            // Previous rows and the footer are removed before new ones are added, so repeated
            // loads do not pile up.
            modelItemsAdapter.removeAll(vehicleItems);
            footerAdapter.remove(footerItem);
            vehicleItems.clear();
            adapter.notifyDataSetChanged();

            refreshLayout.setRefreshing(false);
            loadingLayout.startAnimation(Util.getFadeOutAnimation(this, loadingLayout, true));

            for (int x = 0; x < event.getList().size(); x++) {
                Car car = new Car();
                // Each Car takes its brand from the request that produced the event, not from the
                // returned model entries.
                car.setOBJ_CAR_BRAND(event.getPostModel().getCAR_BRAND());
                car.setOBJ_CAR_MODEL(event.getList().get(x).getCAR_MODEL());
                CarSearchItem item = new CarSearchItem(car, modelSelectCallback);
                vehicleItems.add(item);
                modelItemsAdapter.add(item);
            }

            // With five models, the total text is the total_xxx_results format filled with "5". An
            // empty result still shows 0 and still gets the footer.
            totalResultText.setText(String.format(getString(R.string.total_xxx_results), String.valueOf(vehicleItems.size())));

            footerAdapter.add(footerItem);

            runLayoutAnimation(recyclerView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled, which is the same code start() uses. A missing intent,
        // missing extras or a missing VEHICLE extra returns here without setting a result.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras != null) { // Get data via Bundle
                if (data.getStringExtra("VEHICLE") == null) {
                    return;
                }
                // The VEHICLE extra is parsed as JSON into a Car. If the result is non-null, it is
                // re-encoded and handed to this screen's caller with result code 1, and the screen
                // then leaves through onBackPressed.
                selectedVehicle = (new Gson()).fromJson(data.getStringExtra("VEHICLE"), Car.class);

                if (selectedVehicle != null) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("VEHICLE", (new Gson()).toJson(selectedVehicle));

                    setResult(1, returnIntent);
                    onBackPressed();
                }
            }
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
     * Both error hooks let the base class report the error first, then stop the refresh spinner
     * and fade out the loading overlay.
     */
    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);
        refreshLayout.setRefreshing(false);
        loadingLayout.startAnimation(Util.getFadeOutAnimation(this, loadingLayout, true));
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);
        refreshLayout.setRefreshing(false);
        loadingLayout.startAnimation(Util.getFadeOutAnimation(this, loadingLayout, true));
    }

    private void setupBrandSpinner() {
        brandAdapter = new DropDownAdapter(this, 0, brandNames);
        brandSpinner.setAdapter(brandAdapter);

        brandSpinner.setOnItemSelectedListener(new VehicleBrandSpinnerListener(this));
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchVehicleActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Shows the loading overlay and queues the model job for the given brand, tagged with this
     * instance's code.
     */
    void loadModels(String brand) {
        loadingLayout.setVisibility(View.VISIBLE);
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetVehicleModelRetrofitJob(new PostGetVehicleTypeModel(brand),
                hashCode));
    }

    @Override
    public void onRefresh() {
        // With no brand chosen there is nothing to reload, so the refresh spinner is simply
        // stopped.
        if (!TextUtils.isEmpty(selectedBrand)) {
            loadModels(selectedBrand);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_from_bottom);

        // The data is rebound through the RecyclerView's own adapter, which is the GroupAdapter
        // set in setupRecyclerView. Doing this before scheduling lets the animation play on the
        // new rows.
        recyclerView.getAdapter().notifyDataSetChanged();

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }
}
