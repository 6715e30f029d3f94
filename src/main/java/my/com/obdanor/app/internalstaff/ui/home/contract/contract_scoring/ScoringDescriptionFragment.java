/*
 * Loads the description score rows for one contract case and shows them in a vertical list. The
 * case comes in through setContractCase, is kept as JSON in the arguments and is read back in
 * onCreate. onViewCreated then builds a Section with a footer and queues a background job for
 * SCORE_DESC data tagged with requestKey. The answer arrives over EventBus, which the fragment
 * listens to only between onStart and onStop, and the handler swaps the old rows for the new ones.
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
import my.com.obdanor.app.internalstaff.databinding.RecyclerAltBaseBinding;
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

public class ScoringDescriptionFragment extends BaseFragment {

    // Tags the requests of this fragment so only their responses are handled here
    private final int requestKey = hashCode();
    /**
     * Set in onCreateView and read by setupRecycler, so the layout must be inflated before
     * onViewCreated runs.
     */
    private RecyclerAltBaseBinding binding;
    private ContractCase contractCase;
    /**
     * The only group in the list: the score rows, then the footer. A new one is made each time the
     * view is created.
     */
    private Section adapter;
    private ArrayList<ScoreColumnItem> items;

    /**
     * The args bundle starts empty; setContractCase puts the contract in it.
     */
    public static ScoringDescriptionFragment newInstance() {
        Bundle args = new Bundle();
        ScoringDescriptionFragment fragment = new ScoringDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every view creation, so a recreated view starts with an empty items list and a fresh
     * Section.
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
        // Registered only while started, so a response posted while the fragment is stopped never
        // reaches it and the list keeps its current rows.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns this so it can be chained after newInstance, and relies on the Bundle that
     * newInstance set. It has to be called before onCreate, which replaces the field with the copy
     * parsed from the arguments.
     */
    public ScoringDescriptionFragment setContractCase(ContractCase contractCase) {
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
     * MAIN delivery runs the handler on the main thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreColumn(ScoreEvent.onGetScoreColumnEvent event) {
        if (event.getHashCode() != requestKey) {
            return;
        }

        // The event class carries a score type; only SCORE_DESC lists are shown here.
        if (event.getScoreAPIType() == ScoreAPIEnum.SCORE_DESC) {
            // items is the only record of the rows the previous response added, so it must reach
            // adapter.removeAll before it is cleared. An empty response leaves no rows.
            adapter.removeAll(items);
            items.clear();

            ScoreColumn item;
            for (int i = 0; i < event.getList().size(); i++) {
                item = event.getList().get(i);

                // True when this row's COLUMN_NAME equals that of the row just before it, and
                // false for the first row. For names A, A, B the flags are false, true, false;
                // only neighbours are compared.
                boolean compare = i > 0 ? event.getList().get(i - 1).getCOLUMN_NAME().equals(item.getCOLUMN_NAME()) : false;
                ScoreColumnItem columnItem = new ScoreColumnItem(getContext(), event.getList().get(i), compare);
                // Each row goes into the Section and into items in the same order, so the next
                // response can remove exactly these rows.
                adapter.add(columnItem);
                items.add(columnItem);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scoring_description, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();

        // Queued after setupRecycler, so the Section and items exist when the answer arrives. A
        // new request goes out each time the view is created.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetScoreDataRetrofitJob(new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()), ScoreAPIEnum.SCORE_DESC, requestKey));
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);

        // The server's ERROR_MSG is shown after the base class has handled the event.
        Toast.makeText(getContext(), event.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);

        Toast.makeText(getContext(), event.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
