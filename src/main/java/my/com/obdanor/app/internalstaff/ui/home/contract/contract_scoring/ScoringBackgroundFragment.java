/*
 * Shows the background-scoring columns of a contract case as a list. setContractCase stores the
 * case as JSON in the arguments, and onCreate reads it back from there. onViewCreated builds the
 * list and queues a PostGetScoreDataRetrofitJob tagged with SCORE_BACKGROUND and fragmentId. The
 * bus reply replaces the rows when both its tag and its type match. Server and throwable errors
 * are also shown as short toasts.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.RecyclerBaseBinding2;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.ScoreEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetScoreDataRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.enums.ScoreAPIEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetScoreModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.FooterAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoringBackgroundFragment extends BaseFragment
{

    private RecyclerBaseBinding2 binding;

    /**
     * Creates the empty arguments bundle that setContractCase writes into, so instances must come
     * from here.
     */
    public static ScoringBackgroundFragment newInstance()
    {

        Bundle args = new Bundle();

        ScoringBackgroundFragment fragment = new ScoringBackgroundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * columnItems holds the items added from the last reply. They are passed to adapter.removeAll
     * before the list is rebuilt.
     */
    private com.xwray.groupie.Section adapter;
    private ArrayList<ScoreColumnItem> columnItems;

    private void setupRecyclerView()
    {
        columnItems = new ArrayList<>();

        // A Section holds the rows plus a footer; it is wrapped in a GroupAdapter because the
        // RecyclerView needs a RecyclerView adapter.
        adapter = new com.xwray.groupie.Section();
        adapter.setFooter(new FooterAdapter());
        GroupAdapter adapterWrapper = new GroupAdapter<>();
        adapterWrapper.add(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapterWrapper);
    }

    /**
     * The fragment is registered with the bus in onStart and unregistered in onStop. Replies posted
     * outside that span are not received.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    private ContractCase contractCase;

    public ScoringBackgroundFragment setContractCase(ContractCase contractCase)
    {
        this.contractCase = contractCase;
        // Writes into the bundle made by newInstance, so it must be called on an instance created
        // that way.
        getArguments().putString("CONTRACT_CASE", new Gson().toJson(contractCase));
        return this;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fixed at construction; a recreated fragment gets a new value, so replies to jobs queued by
     * an earlier instance no longer match.
     */
    private final int fragmentId = hashCode();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Read back from the arguments, which the system keeps for a fragment it makes again.
        contractCase = new Gson().fromJson(getArguments().getString("CONTRACT_CASE"), ContractCase.class);
        requestHashCode = fragmentId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreColumn(ScoreEvent.onGetScoreColumnEvent event)
    {
        // Both checks are needed because other score types arrive through the same event class.
        if (event.getHashCode() == fragmentId &&
                event.getScoreAPIType() == ScoreAPIEnum.SCORE_BACKGROUND)
        {
            // Only the previous reply's rows are removed, so the footer stays in place.
            adapter.removeAll(columnItems);
            columnItems.clear();
            for (int i = 0; i < event.getList().size(); i++)
            {
                // Consecutive rows of the same column show the name only once
                boolean hideName = i > 0 &&
                        event.getList().get(i - 1).getCOLUMN_NAME().equals(
                                        event.getList().get(i).getCOLUMN_NAME()) ?
                        true : false;
                // With column names A, A, B the rows get hideName false, true, false; only the
                // first row of each run shows the name.
                ScoreColumnItem columnItem = new ScoreColumnItem(getContext(),
                        event.getList().get(i), hideName);
                adapter.add(columnItem);
                columnItems.add(columnItem);
            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scoring_background, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Builds a fresh empty row list, so each new view starts empty until its reply arrives.
        setupRecyclerView();

        // Queued each time the view is created, so a view rebuilt after being destroyed fetches
        // the data again.
        MyApplication.getInstance().getJobManager().addJobInBackground(
                new PostGetScoreDataRetrofitJob(
                        new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()),
                        ScoreAPIEnum.SCORE_BACKGROUND, fragmentId)
        );
    }

    /**
     * Adds a toast with the server's error message on top of the base handling.
     */
    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event)
    {
        super.showServerError(event);
        Toast.makeText(getContext(), event.getServerError().getERROR_MSG(),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds a toast with the throwable's message on top of the base handling.
     */
    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event)
    {
        super.showThrowableError(event);
        Toast.makeText(getContext(), event.getThrowable().getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
