/*
 * Shows a contract's score profile as a list of label/value rows. The caller builds the fragment
 * with newInstance and then setContractCase, which stores the contract as JSON in the arguments.
 * onCreate reads the contract back, onViewCreated builds the list and queues a background score
 * job tagged with this fragment's requestCode, and the event handler fills the list when a
 * matching result arrives. Results are received only between onStart and onStop, while the
 * fragment is registered on the default EventBus.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.RecyclerGridBinding;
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

public class ScoreProfileFragment extends BaseFragment {

    /**
     * The arguments Bundle is created empty here so that setContractCase has a Bundle to write
     * into.
     */
    public static ScoreProfileFragment newInstance() {
        Bundle args = new Bundle();
        ScoreProfileFragment fragment = new ScoreProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Identity hash of this instance, sent with the job and compared against each event, so
     * results meant for another screen are ignored.
     */
    private final int requestCode = this.hashCode();

    private RecyclerGridBinding binding;
    private ContractCase contractCase;
    /**
     * The single Section inside the GroupAdapter; it holds the score rows and a footer, while
     * scoreItems records which rows were added so they can be removed before a refill.
     */
    private Section adapter;
    private ArrayList<ScoreColumnItem> scoreItems;

    private void setupRecyclerView() {
        scoreItems = new ArrayList<>();
        adapter = new Section();
        adapter.setFooter(new FooterAdapter());
        GroupAdapter wrapper = new GroupAdapter();
        wrapper.add(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(wrapper);
    }

    /*********************
     * LIFE CYCLE METHODS
     ********************/
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Must be called before the fragment is created, because onCreate parses CONTRACT_CASE and
     * onViewCreated reads its APR_MAJ_SEQ_ID. It returns this for chaining after newInstance.
     */
    public ScoreProfileFragment setContractCase(ContractCase contract) {
        this.contractCase = contract;
        getArguments().putString("CONTRACT_CASE", new Gson().toJson(contract));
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
        {
            // Copies requestCode into the inherited requestHashCode field.
            this.requestHashCode = this.requestCode;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scoring_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The list must be set up before the job is queued, because the event handler writes into
        // adapter and scoreItems.
        super.onViewCreated(view, savedInstanceState);
        // ui

        setupRecyclerView();

        // Begin Job
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetScoreDataRetrofitJob(
                new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()), ScoreAPIEnum.SCORE_PROFILE, requestCode));
    }

    /*********************
     * CUSTOM EVENT METHODS
     ********************/
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreColumn(ScoreEvent.onGetScoreColumnEvent e) {
        // Both checks are needed: the same event type carries other score APIs and other screens'
        // requests.
        if (e.getHashCode() == this.requestCode && e.getScoreAPIType() == ScoreAPIEnum.SCORE_PROFILE) {
            // The previous rows are removed first, so a repeated event replaces the rows instead
            // of appending to them; the footer stays.
            adapter.removeAll(scoreItems);
            scoreItems.clear();
            for (int i = 0; i < e.getList().size(); i++) {
                boolean hideName = false;
                ScoreColumn item = e.getList().get(i);
                // Only neighbours are compared, so names A, A, B, A give shown, hidden, shown,
                // shown, and the server's order decides the grouping.
                if (i > 0) {
                    ScoreColumn previousItem = e.getList().get(i - 1);
                    hideName = previousItem.getCOLUMN_NAME().equals(item.getCOLUMN_NAME());
                }
                ScoreColumnItem column = new ScoreColumnItem(getContext(), e.getList().get(i), hideName);
                adapter.add(column);
                scoreItems.add(column);
            }
        }
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent e) {
        super.showServerError(e);
        // Adds a short toast with the server's ERROR_MSG after the base class handling.
        Toast.makeText(getContext(), e.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent e) {
        super.showThrowableError(e);
        // Adds a short toast with the throwable's message after the base class handling.
        Toast.makeText(getContext(), e.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
