/*
 * Routes a tapped step value from the step header to the screen for the next step. Results that
 * are not EIPStepsEnum are ignored. Before routing, the fragment's shared visitInfo is refilled
 * from the first visit record. EIP_START and EIP_CHECK_OUT open check-in, EIP_CHECK_IN opens
 * checkout, EIP_INIT_END opens the start/end screen at EIP_END, and EIP_END opens it at EIP_START.
 * Any other step value opens nothing.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import androidx.appcompat.app.AppCompatActivity;

import my.com.obdanor.app.internalstaff.model.EIPData;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class EipStepActionCallback implements CustomActionCallback {

    final EipTodayFragment fragment;

    EipStepActionCallback(EipTodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object result) {
        if (result instanceof EIPStepsEnum) {
            // When visitInfo is null, get(0) is read without a size check, so this path needs at
            // least one visit record.
            if (fragment.visitInfo == null ) {
                fragment.visitInfo = new PostInsertEipVisitInfoModel();
                EIPData finalData = fragment.eipData.getVISIT_INFO().get(0);
                fragment.visitInfo.copy(finalData);
            }

            // Whenever records exist, the model is rebuilt from the first record. This replaces
            // any model that onActivityResult deserialised, so the first record always wins over
            // returned data.
            if (fragment.eipData.getVISIT_INFO().size() > 0) {
                fragment.visitInfo = new PostInsertEipVisitInfoModel();
                EIPData finalData = fragment.eipData.getVISIT_INFO().get(0);
                fragment.visitInfo.copy(finalData);
            }

            switch ((EIPStepsEnum) result) {
                case EIP_START:
                case EIP_CHECK_OUT: // same logic
                    EipCheckInActivity.startCheckIn((AppCompatActivity) fragment.getActivity(), fragment.visitInfo);
                    break;

                case EIP_CHECK_IN:
                    EipCheckoutActivity.startCheckout((AppCompatActivity) fragment.getActivity(), fragment.visitInfo);
                    break;

                // Both start/end routes reuse the id of the start record when one exists, so the
                // end and restart screens refer to the same visit.
                case EIP_INIT_END:
                    StartEndEipActivity.start((AppCompatActivity) fragment.getActivity(), EIPStepsEnum.EIP_END.getValue(), fragment.visitInfo, fragment.getStartDataUniqueId());
                    break;
                case EIP_END:
                    StartEndEipActivity.start((AppCompatActivity) fragment.getActivity(), EIPStepsEnum.EIP_START.getValue(), fragment.visitInfo, fragment.getStartDataUniqueId());
                    break;
            }
        }
    }
}
