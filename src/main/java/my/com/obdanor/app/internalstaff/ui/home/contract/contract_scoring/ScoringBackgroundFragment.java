package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.e.a.e_2;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.RecyclerBaseBinding2;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.ScoreEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetScoreDataRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ScoreColumn;
import my.com.obdanor.app.internalstaff.model.enums.ScoreAPIEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetScoreModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.FooterAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The background-score tab. It requests the case's score columns when its view is created and
 * rebuilds the list from the matching reply.
 */
public class ScoringBackgroundFragment extends BaseFragment
{

    private RecyclerBaseBinding2 binding;

    public static ScoringBackgroundFragment newInstance()
    {

        Bundle args = new Bundle();

        ScoringBackgroundFragment fragment = new ScoringBackgroundFragment();
        fragment.m(args);
        return fragment;
    }

    /**
     * columnItems holds the items added from the last reply. They are passed to adapter.c before
     * the list is rebuilt.
     */
    private c.e.a.m adapter;
    private ArrayList<ScoreColumnItem> columnItems;

    private void setupRecyclerView()
    {
        columnItems = new ArrayList<>();

        adapter = new c.e.a.m();
        adapter.f(new FooterAdapter());
        e_2 adapterWrapper = new e_2<>();
        adapterWrapper.b(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(m(),
                RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapterWrapper);
    }

    /**
     * The fragment is registered with the bus in Z and unregistered in aa. Replies posted outside
     * that span are not received.
     */
    @Override
    public void Z()
    {
        super.Z();
        EventBus.getDefault().register(this);
    }


    private ContractCase contractCase;

    public ScoringBackgroundFragment setContractCase(ContractCase contractCase)
    {
        this.contractCase = contractCase;
        return this;
    }

    @Override
    public void aa()
    {
        super.aa();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set at construction, sent with the request, and compared in the reply handler.
     */
    private final int fragmentId = hashCode();

    @Override
    public void c(Bundle savedInstanceState)
    {
        super.c(savedInstanceState);
        requestHashCode = fragmentId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreColumn(ScoreEvent.onGetScoreColumnEvent event)
    {
        // The same event class carries other score types, so both the fragment id and
        // SCORE_BACKGROUND must match.
        if (event.getHashCode() == fragmentId &&
                event.getScoreAPIType() == ScoreAPIEnum.SCORE_BACKGROUND)
        {
            // The old items must be handed over before columnItems is cleared. In the other order,
            // an empty list would be passed.
            adapter.c(columnItems);
            columnItems.clear();
            for (int i = 0; i < event.getList().size(); i++)
            {
                // Consecutive rows of the same column show the name only once
                boolean hideName = i > 0 &&
                        ((ScoreColumn) event.getList().get(i - 1)).getCOLUMN_NAME().equals(
                                        ((ScoreColumn) event.getList().get(i)).getCOLUMN_NAME()) ?
                        true : false;
                ScoreColumnItem columnItem = new ScoreColumnItem(m(),
                        (ScoreColumn) event.getList().get(i), hideName);
                adapter.b(columnItem);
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
        setupRecyclerView();

        // contractCase must be set before the view is created. The request is sent again each time
        // the view is recreated.
        MyApplication.getInstance().getCrashReporter().addJobInBackground(
                new PostGetScoreDataRetrofitJob(
                        new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()),
                        ScoreAPIEnum.SCORE_BACKGROUND, fragmentId)
        );
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event)
    {
        super.showServerError(event);
        // Adds a short toast with the server's message on top of the base handling.
        Toast.makeText(m(), event.getServerError().getERROR_MSG(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event)
    {
        super.showThrowableError(event);
        // Adds a short toast with the throwable's message on top of the base handling.
        Toast.makeText(m(), event.getThrowable().getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
