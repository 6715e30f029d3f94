/*
 * A Groupie row for one contract case search result. Groupie asks it for a ContractCaseViewHolder,
 * built with the click callback, and each bind hands the held case to that holder to fill in.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.search;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.ContractCaseSearch;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class ContractCaseSearchItem extends Item<ContractCaseViewHolder> {
    private ContractCaseSearch caseSearch;
    private CustomActionCallback callback;

    public ContractCaseSearchItem (ContractCaseSearch caseSearch, CustomActionCallback callback) {
        this.caseSearch = caseSearch;
        this.callback = callback;
    }

    @Override
    public ContractCaseViewHolder createViewHolder(View view) {
        // The holder keeps this callback for its click listener, and bind supplies only the case
        // data.
        return new ContractCaseViewHolder(view, callback);
    }

    @Override
    public void bind(ContractCaseViewHolder holder, int position) {
        // Binding replaces the case the holder reports on click, so a recycled holder always
        // reports its latest row.
        holder.bind(this.caseSearch);
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_search_contract_case;
    }
}
