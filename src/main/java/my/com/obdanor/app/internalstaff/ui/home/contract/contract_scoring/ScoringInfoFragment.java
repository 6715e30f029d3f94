/*
 * Loads the SCORE_INFO rows for one contract case and lists them under a score bar built from that
 * case. setContractCase saves the case as JSON in the arguments, and onCreate restores it before
 * the view is built. onViewCreated sets up a Section with the bar as header and a footer, then
 * queues a background request tagged with requestKey. The EventBus handler, live only between
 * onStart and onStop, replaces the rows between header and footer with each matching response.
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
import my.com.obdanor.app.internalstaff.databinding.RecyclerPlainBinding;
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

public class ScoringInfoFragment extends BaseFragment {

    // Tags the requests of this fragment so only their responses are handled here
    private final int requestKey = hashCode();
    /**
     * Created in onCreateView; setupRecycler reads its recyclerView, so it must already exist.
     */
    private RecyclerPlainBinding binding;
    private ContractCase contractCase;
    /**
     * The single group shown: score bar header, the rows, then the footer.
     */
    private Section adapter;
    /**
     * Only the rows from the latest response; the header and footer are not in it, so they are
     * never removed.
     */
    private ArrayList<ScoreColumnItem> items;

    /**
     * args is left empty here; setContractCase puts the contract in it.
     */
    public static ScoringInfoFragment newInstance() {
        Bundle args = new Bundle();
        ScoringInfoFragment fragment = new ScoringInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onViewCreated each time, creating a new list and Section for the new view.
     */
    private void setupRecycler() {
        items = new ArrayList<>();

        adapter = new Section();
        // Built from contractCase, so this must run after onCreate has restored the case.
        adapter.setHeader(new ScoreBarItem(contractCase));
        adapter.setFooter(new FooterAdapter());

        GroupAdapter wrapper = new GroupAdapter<>();
        wrapper.add(adapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(wrapper);
    }

    @Override
    public void onStart() {
        super.onStart();
        // While stopped the fragment is not registered, and a response posted then is not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns this for chaining with newInstance and writes into the Bundle that newInstance set.
     * It has to be called before onCreate reads that Bundle.
     */
    public ScoringInfoFragment setContractCase(ContractCase contractCase) {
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
     * Runs on the main thread, so the Section can be changed in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreColumn(ScoreEvent.onGetScoreColumnEvent event) {
        if (event.getHashCode() != requestKey) {
            return;
        }

        // Only SCORE_INFO lists are shown; other score types are skipped.
        if (event.getScoreAPIType() == ScoreAPIEnum.SCORE_INFO) {
            // items holds the rows added by the last response and must be handed to
            // adapter.removeAll before it is cleared. An empty list then leaves only the bar and
            // footer.
            adapter.removeAll(items);
            items.clear();

            ScoreColumn item;
            for (int i = 0; i < event.getList().size(); i++) {
                item = event.getList().get(i);

                // True only when this row repeats the COLUMN_NAME of the row right before it. For
                // names P, P, P, Q the flags are false, true, true, false.
                boolean compare = i > 0 ? event.getList().get(i - 1).getCOLUMN_NAME().equals(item.getCOLUMN_NAME()) : false;
                ScoreColumnItem columnItem = new ScoreColumnItem(getContext(), event.getList().get(i), compare);
                // Kept in both places in the same order, so the next response removes exactly
                // these rows.
                adapter.add(columnItem);
                items.add(columnItem);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scoring_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();

        // Queued after setupRecycler, so the answer finds the Section ready; each new view sends
        // the request again.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetScoreDataRetrofitJob(new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()), ScoreAPIEnum.SCORE_INFO, requestKey));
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
