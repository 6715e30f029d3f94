/*
 * Shows the closing screen of a contract case edit: a fixed description followed by the remark,
 * and a button that finishes the host activity. The first time its view is built, it posts a
 * sticky edit event with the case's MAJ_SEQ_ID and this instance's id. It keeps whether it has
 * posted in saved state. setCase and setRemark must be called before the view is created.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;

import org.greenrobot.eventbus.EventBus;

public class CaseSubmittedFragment extends BaseFragment {

    private TextView descLabel;

    private TextView nextButton;

    private SendContractCaseModel submittedCase;

    private boolean isSubmitted;

    private String remark;

    /**
     * Taken from this object's hashCode when it is constructed, so requestHashCode and the posted
     * event carry the same value.
     */
    private final int instanceId = hashCode();

    public static CaseSubmittedFragment newInstance() {
        Bundle args = new Bundle();
        CaseSubmittedFragment fragment = new CaseSubmittedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance. The case is held only in this field,
     * not in the arguments or saved state.
     */
    public CaseSubmittedFragment setCase(SendContractCaseModel c) {
        this.submittedCase = c;
        return this;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = instanceId;
        // Restoring the flag stops a recreated fragment, for example after rotation, from posting
        // the sticky event a second time.
        if (savedInstanceState != null) {
            isSubmitted = savedInstanceState.getBoolean("isSubmitted");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isSubmitted", isSubmitted);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_case_step6, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        descLabel = view.findViewById(R.id.label_desc);
        nextButton = view.findViewById(R.id.button_next);

        nextButton.setOnClickListener(v -> {
            getActivity().finish();
        });


        // Null and empty both become "", so the text always ends with two line breaks, even with
        // no remark.
        if (TextUtils.isEmpty(remark)) {
            remark = "";
        }

        String description = getString(R.string.submited_case_desc_xxx);

        description += "\n\n" + remark ;

        descLabel.setText(description);

        // submittedCase must be non-null here; after recreation the flag is already true, so the
        // null case field is not read.
        if(!isSubmitted) {
            EventBus.getDefault().postSticky(new ContractCaseEvent.onContractCaseEditedEvent(submittedCase.getMAJ_SEQ_ID(), instanceId));
            isSubmitted = true;
        }

    }
}
