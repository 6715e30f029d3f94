/*
 * Handles the start/end action from the step header by rebuilding the fragment's shared visitInfo
 * from the first visit record, or leaving it null when there are none. It then opens the start/end
 * screen at the init-end step with the fragment's start unique id. The result argument is not
 * read.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import androidx.appcompat.app.AppCompatActivity;

import my.com.obdanor.app.internalstaff.model.EIPData;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class EipStartEndCallback implements CustomActionCallback {

    final EipTodayFragment fragment;

    EipStartEndCallback(EipTodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object result) {
        // Clearing visitInfo first means an empty record list sends null instead of a model left
        // over from an earlier step.
        fragment.visitInfo = null;

        if (fragment.eipData.getVISIT_INFO().size() > 0) {
            fragment.visitInfo = new PostInsertEipVisitInfoModel();
            EIPData finalData = fragment.eipData.getVISIT_INFO().get(0);
            fragment.visitInfo.copy(finalData);
        }
        // The host activity must be an AppCompatActivity, or this cast throws.
        StartEndEipActivity.start((AppCompatActivity) fragment.getActivity(), EIPStepsEnum.EIP_INIT_END.getValue(), fragment.visitInfo, fragment.getStartDataUniqueId());
    }
}
