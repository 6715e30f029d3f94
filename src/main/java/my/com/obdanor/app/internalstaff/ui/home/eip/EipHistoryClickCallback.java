/*
 * Handles taps on EIP history rows. When the tapped object is an EipHistoryData, it opens the
 * detail screen for that record's visit date.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import my.com.obdanor.app.internalstaff.model.EipHistoryData;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class EipHistoryClickCallback implements CustomActionCallback {
    final EipHistoryFragment fragment;

    EipHistoryClickCallback(EipHistoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onActionResult(Object object) {
        // Any other object type is ignored, so nothing opens for it.
        if (object instanceof EipHistoryData) {
            EipHistoryData item = (EipHistoryData) object;

            EipDetailActivity.launch(fragment.getContext(), item.getVISIT_DT());
        }
    }
}
