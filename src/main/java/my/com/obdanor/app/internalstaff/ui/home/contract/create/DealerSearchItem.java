/*
 * Groupie data-binding row for dealer search results. It shows the dealer ID as the title and the
 * dealer name as the description. Tapping the title area hands the whole DealerModel to the select
 * callback given by the creator.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.TitleDescBaseBinding;
import my.com.obdanor.app.internalstaff.model.DealerModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class DealerSearchItem extends BindableItem<TitleDescBaseBinding> {
    private Context context;
    private DealerModel dealer;
    private CustomActionCallback selectCallback;

    public DealerSearchItem(Context context, DealerModel dealer, CustomActionCallback selectCallback) {
        this.context = context;
        this.dealer = dealer;
        this.selectCallback = selectCallback;
    }

    @Override
    public void bind(@NonNull TitleDescBaseBinding binding, int position) {
        // Empty or null IDs and names are shown as blank text rather than left as stale text from
        // a recycled row.
        binding.titleText.setText(!TextUtils.isEmpty(dealer.getCAR_DLR_ID()) ? dealer.getCAR_DLR_ID() : "");
        binding.descText.setText(!TextUtils.isEmpty(dealer.getCAR_DLR_NAME()) ? dealer.getCAR_DLR_NAME() : "");
        // The listener is set again on every bind, so a recycled row always reports the dealer it
        // currently shows.
        binding.titleLayout.setOnClickListener(view -> selectCallback.onActionResult(dealer));
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_search_dealer;
    }
}
