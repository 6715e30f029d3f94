/*
 * Shows the confirmation screen at the end of creating a contract case. The screen shows a fixed
 * description with an optional extra message below it, and its next button closes the host
 * activity. The first time the view is built, it posts a sticky contract-case-edited event that
 * carries the case's MAJ_SEQ_ID and this instance's hash. A flag, kept in the saved state, stops
 * that event from being posted again when the view or the fragment is recreated. setCaseModel must
 * be called before the view is created, because the event reads the case model.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;

import org.greenrobot.eventbus.EventBus;

public class CaseSubmittedFragment extends BaseFragment {
    /**
     * Identity hash taken when the object is built; it is given to the inherited requestHashCode
     * and sent with the edited event.
     */
    private final int instanceId = this.hashCode();
    private String message;
    private TextView descView;
    private boolean skipEvent;
    private SendContractCaseModel caseModel;
    private TextView nextButton;

    public static CaseSubmittedFragment newInstance() {
        Bundle args = new Bundle();
        CaseSubmittedFragment fragment = new CaseSubmittedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CaseSubmittedFragment setCaseModel(SendContractCaseModel caseModel) {
        this.caseModel = caseModel;
        return this;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = instanceId;
        if (savedInstanceState != null) {
            // Restores the flag after recreation, so a restored fragment does not post the edited
            // event a second time.
            skipEvent = savedInstanceState.getBoolean("skipEvent");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("skipEvent", skipEvent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_case_step6, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        descView = view.findViewById(R.id.label_desc);
        nextButton = view.findViewById(R.id.button_next);

        nextButton.setOnClickListener(v -> getActivity().finish());

        // String concatenation would print a null message as the text "null", so it is replaced
        // with an empty string.
        if (TextUtils.isEmpty(message)) {
            message = "";
        }

        descView.setText(getString(R.string.submited_case_desc_xxx) + "\n\n" + message);

        if (!skipEvent) {
            // caseModel and its staff form data must be set by now, otherwise this line throws a
            // NullPointerException. The sticky post keeps the event for subscribers that register
            // later.
            EventBus.getDefault().postSticky(new ContractCaseEvent.onContractCaseEditedEvent(String.valueOf(caseModel.getSTAFF_FORM_DATA().getMAJ_SEQ_ID()), instanceId));
            // Set after posting and written out in onSaveInstanceState, so the post happens once
            // for each saved fragment state.
            skipEvent = true;
        }
    }
}
