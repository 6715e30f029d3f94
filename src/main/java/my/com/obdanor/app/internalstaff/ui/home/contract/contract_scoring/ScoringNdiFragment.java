/*
 * Shows three score lists for one contract case, one after another in a single vertical list. Each
 * list is its own Section with its own header, filled from a separate background request, and all
 * three requests carry the same requestKey. A separate EventBus subscriber handles each of the
 * three response event types, so the answers can arrive in any order and each fills only its own
 * Section. The case is stored as JSON in the arguments by setContractCase and read back in
 * onCreate before the requests go out.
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
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBinding3;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.ScoreEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetScoreNDI_1RetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetScoreNDI_2RetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetScoreNDI_3RetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ScoreNDL1;
import my.com.obdanor.app.internalstaff.model.ScoreNDL2;
import my.com.obdanor.app.internalstaff.model.ScoreNDL3;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetScoreModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoringNdiFragment extends BaseFragment {

    // Tags the requests of this fragment so only their responses are handled here
    private final int requestKey = hashCode();
    /**
     * Inflated in onCreateView; setupRecycler needs its recyclerView.
     */
    private RecyclerListBinding3 binding;
    private ContractCase contractCase;
    /**
     * One Section per request; each keeps its header while its rows are replaced.
     */
    private Section ndi1Adapter, ndi2Adapter, ndi3Adapter;
    /**
     * Rows added by the last response of the first request, kept for the next removeAll.
     */
    private ArrayList<ScoreNdl1Item> ndi1Items;
    /**
     * The same record for the second Section.
     */
    private ArrayList<ScoreNdl2Adapter> ndi2Items;
    /**
     * The same record for the third Section.
     */
    private ArrayList<ScoreNdl3Adapter> ndi3Items;

    /**
     * Leaves the Bundle empty; setContractCase must be called on the result before the fragment is
     * created.
     */
    public static ScoringNdiFragment newInstance() {
        Bundle args = new Bundle();
        ScoringNdiFragment fragment = new ScoringNdiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every view creation, so each new view gets three fresh Sections and empty row lists.
     */
    private void setupRecycler() {
        ndi1Items = new ArrayList<>();
        ndi2Items = new ArrayList<>();
        ndi3Items = new ArrayList<>();

        ndi1Adapter = new Section();
        ndi2Adapter = new Section();
        ndi3Adapter = new Section();

        ndi1Adapter.setHeader(new ScoreNdi1HeaderItem());
        ndi2Adapter.setHeader(new ScoreNdi2HeaderItem());
        ndi3Adapter.setHeader(new ScoreNdi3HeaderItem());

        GroupAdapter wrapper = new GroupAdapter<>();
        // The three Sections are added in a fixed order, so the lists always appear in the same
        // order on screen, whichever response comes first.
        wrapper.add(ndi1Adapter);
        wrapper.add(ndi2Adapter);
        wrapper.add(ndi3Adapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(wrapper);
    }

    @Override
    public void onStart() {
        super.onStart();
        // While stopped the fragment gets none of the three events, and every Section keeps its
        // current rows.
        EventBus.getDefault().register(this);
    }

    /**
     * Chained after newInstance; onCreate later replaces the field with the copy parsed from the
     * arguments.
     */
    public ScoringNdiFragment setContractCase(ContractCase contractCase) {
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

        // The lists exist from onCreate onward. setupRecycler replaces them with fresh ones each
        // time the view is created.
        ndi1Items = new ArrayList<>();
        ndi2Items = new ArrayList<>();
        ndi3Items = new ArrayList<>();
    }

    /**
     * Runs on the main thread, where ndi1Adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreNDI1(ScoreEvent.onGetScoreND1Event event) {
        if (event.getHashCode() != requestKey) {
            return;
        }

        // ndi1Items is the only record of the previous response's rows, so it must reach
        // ndi1Adapter.removeAll before being cleared.
        ndi1Adapter.removeAll(ndi1Items);
        ndi1Items.clear();

        ScoreNDL1 item;
        for (int i = 0; i < event.getList().size(); i++) {
            item = event.getList().get(i);
            // The flag is true only for the last row; with three rows it is false, false, true,
            // and an empty list adds no rows.
            ScoreNdl1Item ndl1Item = new ScoreNdl1Item(getContext(), item, i == event.getList().size() -1);
            ndi1Adapter.add(ndl1Item);
            ndi1Items.add(ndl1Item);
        }
    }

    /**
     * Same pattern as the first handler, for the second Section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreNDI2(ScoreEvent.onGetScoreND2Event event) {
        if (event.getHashCode() != requestKey) {
            return;
        }

        // The old rows must be removed before ndi2Items is cleared, or the Section would keep
        // them.
        ndi2Adapter.removeAll(ndi2Items);
        ndi2Items.clear();

        ScoreNDL2 item;
        for (int i = 0; i < event.getList().size(); i++) {
            item = event.getList().get(i);
            // Marks only the final row; with one row that row is both first and last.
            ScoreNdl2Adapter ndl2Item = new ScoreNdl2Adapter(getContext(), item, i == event.getList().size() - 1);
            ndi2Adapter.add(ndl2Item);
            ndi2Items.add(ndl2Item);
        }
    }

    /**
     * Same pattern again, for the third Section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetScoreNDI3(ScoreEvent.onGetScoreND3Event event) {
        if (event.getHashCode() != requestKey) {
            return;
        }

        // ndi3Items is handed to removeAll before it is cleared, so the earlier rows leave the
        // Section.
        ndi3Adapter.removeAll(ndi3Items);
        ndi3Items.clear();

        ScoreNDL3 item;
        for (int i = 0; i < event.getList().size(); i++) {
            item = event.getList().get(i);
            // The last row gets true, for example i equal to 4 when the list has 5 rows.
            ScoreNdl3Adapter ndl3Item = new ScoreNdl3Adapter(getContext(), item, i == event.getList().size() - 1);
            ndi3Adapter.add(ndl3Item);
            ndi3Items.add(ndl3Item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scoring_ndi, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();

        // The three jobs are queued independently after setupRecycler, so each Section exists
        // before any answer can arrive.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetScoreNDI_1RetrofitJob(new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()), requestKey));

        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetScoreNDI_2RetrofitJob(new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()), requestKey));

        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetScoreNDI_3RetrofitJob(new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()), requestKey));
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);

        // After the base class handles the event, the server's ERROR_MSG is shown; with three
        // requests, each failure can show its own toast.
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
