/*
 * Loads the guarantor score rows for one contract case into a vertical list. setContractCase
 * stores the case as JSON in the arguments, and onCreate parses it back. onViewCreated builds a
 * Section with a footer and queues a SCORE_GUARANTOR request tagged with requestKey. Responses
 * come over EventBus while the fragment is between onStart and onStop. The handler keeps only
 * responses with this key and type, and replaces the earlier rows with the new ones.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.RecyclerBaseBinding3;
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

public class ScoringGuarantorFragment extends BaseFragment {

    // Tags the requests of this fragment so only their responses are handled here
    private final int requestKey = hashCode();
    /**
     * Inflated in onCreateView and used by setupRecycler, so the view must exist first.
     */
    private RecyclerBaseBinding3 binding;
    private ContractCase contractCase;
    /**
     * Holds the score rows with the footer after them. setupRecycler replaces it each time the
     * view is built.
     */
    private Section adapter;
    /**
     * The rows that the last response added, kept so the next response can take them out.
     */
    private ArrayList<ScoreColumnItem> items;

    /**
     * Nothing is put into args here; setContractCase puts the contract in it.
     */
    public static ScoringGuarantorFragment newInstance() {
        Bundle args = new Bundle();
        ScoringGuarantorFragment fragment = new ScoringGuarantorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A fresh list and Section are made each time the view is created, so nothing from an earlier
     * view is shown again.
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
        // Events posted while the fragment is stopped are not delivered to it; the rows stay as
        // they were.
        EventBus.getDefault().register(this);
    }

    /**
     * Chained after newInstance, whose Bundle it writes into. It must run before onCreate, because
     * onCreate reads the contract back from that Bundle.
     */
    public ScoringGuarantorFragment setContractCase(ContractCase contractCase) {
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
     * Handled on the main thread, where the adapter may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreColumn(ScoreEvent.onGetScoreColumnEvent event) {
        if (event.getHashCode() != requestKey) {
            return;
        }

        // Responses of other score types are ignored even when the key matches.
        if (event.getScoreAPIType() == ScoreAPIEnum.SCORE_GUARANTOR) {
            // The previous rows are known only through items, so they go to adapter.removeAll first
            // and the list is emptied after. Reversing the two lines would pass an empty list.
            adapter.removeAll(items);
            items.clear();

            ScoreColumn item;
            for (int i = 0; i < event.getList().size(); i++) {
                item = event.getList().get(i);

                // Compares this row's COLUMN_NAME with the previous row's; for names X, Y, Y the
                // flags are false, false, true, and the first row is always false.
                boolean compare = i > 0 ? event.getList().get(i - 1).getCOLUMN_NAME().equals(item.getCOLUMN_NAME()) : false;
                ScoreColumnItem columnItem = new ScoreColumnItem(getContext(), event.getList().get(i), compare);
                // Added to both the Section and items, keeping the two in step for the next
                // removeAll.
                adapter.add(columnItem);
                items.add(columnItem);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scoring_guarantor, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();

        // The request is queued only after the recycler exists, so a response always finds a
        // Section to fill. It is sent again on every view creation.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetScoreDataRetrofitJob(new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()), ScoreAPIEnum.SCORE_GUARANTOR, requestKey));
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);

        // After the base class handles the event, the server's ERROR_MSG is shown in a short
        // toast.
        Toast.makeText(getContext(), event.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);

        // After the base class handles the event, the throwable's message is shown in a short
        // toast.
        Toast.makeText(getContext(), event.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
