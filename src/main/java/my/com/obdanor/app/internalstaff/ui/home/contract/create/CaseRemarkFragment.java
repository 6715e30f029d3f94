/*
 * A fragment with a single remark field for a contract case. The caller attaches a
 * SendContractCaseModel with withCaseModel, and getCaseModel or validateCaseModel writes the typed
 * remark into the model's staff form data. Both of those methods need the view to exist first,
 * since remarkInput is only set in onViewCreated.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;

public class CaseRemarkFragment extends BaseFragment {
    private SendContractCaseModel caseModel;
    private EditText remarkInput;
    /**
     * The hash code of this instance, fixed at construction and copied into the inherited
     * requestHashCode in onCreate.
     */
    private final int requestId = hashCode();

    public CaseRemarkFragment withCaseModel(SendContractCaseModel caseModel) {
        this.caseModel = caseModel;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = requestId;
    }

    public SendContractCaseModel getCaseModel(boolean skipValidation) {
        String remark = remarkInput.getText().toString();
        // With skipValidation true, an empty remark is still written, replacing any earlier value
        // with the empty string.
        if (skipValidation || !TextUtils.isEmpty(remark)) {
            caseModel.getSTAFF_FORM_DATA().setAPR_COND_CHG(remark);
        } else {
            if (getActivity()!=null) {
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    v.vibrate(100);
                }
            }
            if (remarkInput != null)
                remarkInput.setError(getString(R.string.remark_empty_warning));
            return null;
        }
        return caseModel;
    }

    /**
     * Reads the model, not the field, so it only sees a remark already stored there or written by
     * getCaseModel or validateCaseModel.
     */
    public boolean hasRemark() {
        return caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getAPR_COND_CHG());
    }

    /**
     * Behaves the same as getCaseModel(false).
     */
    public SendContractCaseModel validateCaseModel() {
        String remark = remarkInput.getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            caseModel.getSTAFF_FORM_DATA().setAPR_COND_CHG(remark);
        } else {
            if (getActivity()!=null) {
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    v.vibrate(100);
                }
            }
            if (remarkInput != null)
                remarkInput.setError(getString(R.string.remark_empty_warning));
            return null;
        }
        return caseModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_case_add_remark, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        remarkInput = view.findViewById(R.id.input_remark);
    }
}
