/*
 * Loads the SCORE_OTHER rows for one contract case and lists them in a single vertical column with
 * a footer. setContractCase stores the case as JSON in the arguments, and onCreate parses it back.
 * onViewCreated builds the list and queues the request tagged with requestKey. The EventBus
 * handler, active between onStart and onStop, keeps only matching responses and swaps the previous
 * rows for the new ones.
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
import com.xwray.groupie.Section;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.RecyclerGridBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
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

public class ScoringProfileFragment extends BaseFragment {

    // Tags the requests of this fragment so only their responses are handled here
    private final int requestKey = hashCode();
    /**
     * Inflated in onCreateView and used by setupRecycler, so inflation has to come first.
     */
    private RecyclerGridBinding binding;
    private ContractCase contractCase;
    /**
     * The one group shown: the rows, then the footer. It is rebuilt with each new view.
     */
    private Section adapter;
    /**
     * The rows from the last response, used to remove them when the next one arrives.
     */
    private ArrayList<ScoreColumnItem> items;

    /**
     * The bundle starts empty; setContractCase puts the contract in it.
     */
    public static ScoringProfileFragment newInstance() {
        Bundle args = new Bundle();
        ScoringProfileFragment fragment = new ScoringProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layout manager is linear and vertical, so rows are shown one per line.
     */
    private void setupRecycler() {
        items = new ArrayList<>();

        adapter = new Section();
        adapter.setFooter(new FooterAdapter());

        GroupAdapter wrapper = new GroupAdapter<>();
        wrapper.add(adapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(wrapper);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only registered while started; events posted while stopped are missed.
        EventBus.getDefault().register(this);
    }

    /**
     * Chainable after newInstance and writes to its Bundle; it must come before onCreate, which
     * reads the contract back.
     */
    public ScoringProfileFragment setContractCase(ContractCase contractCase) {
        this.contractCase = contractCase;
        getArguments().putString("CONTRACT_CASE", new Gson().toJson(contractCase));
        return this;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read back from the arguments, which the system keeps for a fragment it makes again.
        contractCase = new Gson().fromJson(getArguments().getString("CONTRACT_CASE"), ContractCase.class);

        requestHashCode = requestKey;
    }

    /**
     * Main-thread delivery lets the Section be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreColumn(ScoreEvent.onGetScoreColumnEvent event) {
        if (event.getHashCode() != requestKey) {
            return;
        }

        // Only SCORE_OTHER lists are shown here. The old rows must be removed before items is
        // cleared, because items is the only record of them.
        if (event.getScoreAPIType() == ScoreAPIEnum.SCORE_OTHER) {
            adapter.removeAll(items);
            items.clear();

            ScoreColumn item;
            for (int i = 0; i < event.getList().size(); i++) {
                item = event.getList().get(i);

                // Compares with the previous row only; for names M, N, N, N the flags are false,
                // false, true, true.
                boolean compare = i > 0 ? event.getList().get(i-1).getCOLUMN_NAME().equals(item.getCOLUMN_NAME()) : false;
                ScoreColumnItem columnItem = new ScoreColumnItem(getContext(), event.getList().get(i), compare);
                // The Section and items receive the rows in the same order, so the next removeAll
                // takes out exactly these.
                adapter.add(columnItem);
                items.add(columnItem);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scoring_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();

        // Queued after setupRecycler so the Section exists for the answer, and queued again
        // whenever the view is recreated.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetScoreDataRetrofitJob(new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()), ScoreAPIEnum.SCORE_OTHER, requestKey));
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);

        // Shows the server's ERROR_MSG once the base class has handled the event.
        Toast.makeText(getContext(), event.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);

        Toast.makeText(getContext(), event.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
