package my.com.obdanor.app.internalstaff.ui.home.contract.search;

import android.view.View;

import c.e.a.g_2;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.ContractCaseSearch;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

/**
 * One search result row; it shows a ContractCaseSearch and passes the click callback to its view
 * holder.
 */
public class ContractCaseSearchItem extends g_2<ContractCaseViewHolder> {
    private ContractCaseSearch caseSearch;
    private CustomActionCallback callback;

    public ContractCaseSearchItem (ContractCaseSearch caseSearch, CustomActionCallback callback) {
        this.caseSearch = caseSearch;
        this.callback = callback;
    }

    @Override
    public ContractCaseViewHolder a(View view) {
        // Every holder created here gets the same callback.
        return new ContractCaseViewHolder(view, callback);
    }

    @Override
    public void a(ContractCaseViewHolder holder, int position) {
        // position is unused; the row always shows its own caseSearch.
        holder.bind(this.caseSearch);
    }

    @Override
    public int c() {
        return R.layout.list_item_search_contract_case;
    }
}
