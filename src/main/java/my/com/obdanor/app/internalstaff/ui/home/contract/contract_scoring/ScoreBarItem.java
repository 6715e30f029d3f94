/*
 * Draws a contract's score as a gauge row in a Groupie list. The arrow is rotated by the score
 * relative to the max score, and the scoring text is shown in a green rounded badge when it is
 * present.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.text.TextUtils;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ScoreItemBinding;
import my.com.obdanor.app.internalstaff.model.ContractCase;

public class ScoreBarItem extends BindableItem<ScoreItemBinding> {

    @Override
    public int getLayout() {
        return R.layout.item_scoring_bar;
    }

    private ContractCase contract;

    public ScoreBarItem(ContractCase contract) {
        this.contract = contract;
    }

    @Override
    public void bind(ScoreItemBinding binding, int position) {

        // Reset first because recycled rows keep their previous rotation. The -70 stays when the
        // max score is zero or less, which also keeps the division below from running.
        binding.arrow.setRotation(-70);
        if (contract.getMAXSCORE() > 0) {
            double angle = Integer.valueOf(contract.getSCORE()).doubleValue() / Integer.valueOf(contract.getMAXSCORE()).doubleValue();
            angle = angle * 90;
            // With max 100, score 30 gives 27 and then -27, since 30 is under 50; score 80 gives
            // 72. Max/2 is integer division, so a max of 5 compares against 2.
            if (contract.getSCORE() < contract.getMAXSCORE() / 2) {
                angle = angle * -1;
            }
            // Clamps the needle to between -80 and 80 degrees, so a score above the max stops at
            // 80.
            if (angle < 0) {
                angle = Math.max(-80, angle);
            } else {
                angle = Math.min(angle, 80);
            }
            binding.arrow.setRotation(Double.valueOf(angle).floatValue());
        }
        binding.textScore.setVisibility(!TextUtils.isEmpty(contract.getSCORING()) ? View.VISIBLE : View.GONE);
        binding.textScore.setText(String.valueOf(contract.getSCORING()));

        binding.textScore.setBackgroundResource(R.drawable.bg_green_rounded_2dp);
    }
}
