/*
 * Lists contract cases in a RecyclerView that can carry a header and footer through
 * HeaderRecyclerViewAdapter, building one of two view holder classes with the same simple name
 * depending on the scoring flag. The constructor used fixes the flags and callbacks: the
 * two-argument one leaves selectable false and secondaryCallback null, and these values go
 * unchanged to every holder. onBindItemViewHolder casts by the same scoring flag that
 * onCreateItemViewHolder used, so each cast matches the holder that was built.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.LoanCardItemBinding;
import my.com.obdanor.app.internalstaff.databinding.LoanItemBaseBinding;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.CustomFooter;
import my.com.obdanor.app.internalstaff.model.CustomHeader;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseViewHolder;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class ContractCaseAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CustomHeader, ContractCase, CustomFooter>{

    private CustomActionCallback actionCallback;
    private CustomActionCallback secondaryCallback; // only set by the selectable constructor
    /**
     * There is no setter, so view holder creation and binding always see the same value.
     */
    private boolean scoring;
    private boolean selectable = false;

    public ContractCaseAdapter(boolean scoring, CustomActionCallback actionCallback) {
        this.actionCallback = actionCallback;
        this.scoring = scoring;
    }

    /* selectable constructor */
    public ContractCaseAdapter(boolean scoring, CustomActionCallback actionCallback, CustomActionCallback secondaryCallback){
        this.actionCallback = actionCallback;
        this.scoring = scoring;
        this.selectable = true;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        // Scoring rows use the score layout with ContractCaseViewHolder. All others use the plain
        // layout with this package's ContractCaseViewHolder.
        if(scoring) {
            LoanCardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_contract_case_score, viewGroup, false);
            return new ContractCaseViewHolder(binding.getRoot(), binding, selectable, actionCallback, secondaryCallback);
        }
        else{
            LoanItemBaseBinding baseBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_contract_case, viewGroup, false);
            // Fully qualified because the imported ContractCaseViewHolder is the one from
            // contract_scoring.
            return new my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseViewHolder(baseBinding.getRoot(), baseBinding, selectable, actionCallback, secondaryCallback);
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch must cast to the class that onCreateItemViewHolder built for the same flag;
        // any other class here would throw ClassCastException.
        if(scoring)
            ((ContractCaseViewHolder)holder).bind(getItem(position));
        else
            ((my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseViewHolder)holder).bind(getItem(position));
    }
}
