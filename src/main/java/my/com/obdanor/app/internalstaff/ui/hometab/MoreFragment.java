/*
 * Profile and settings screen. It fills in the stored user's name, role, ID, email, a fixed
 * version label and the current language, and handles three buttons: logout, language change and
 * help. Logout clears the stored user and geo-tracking flags, then opens the login screen. The
 * language change is started with request code 1. When it returns the IS_CHANGE_LANGUAGE flag, the
 * home screen is relaunched and the current task's activities are finished.
 */
package my.com.obdanor.app.internalstaff.ui.hometab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.UserProfileBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.SystemLanguageTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.UserRuleEnum;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.more.ChangeLanguageActivity;
import my.com.obdanor.app.internalstaff.ui.login.LoginActivity;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.ui.WebViewActivity;

public class MoreFragment extends BaseFragment implements View.OnClickListener {

    private UserProfileBinding binding;
    /**
     * Identity hash of this instance, copied into the inherited requestHashCode in onCreate.
     */
    private final int instanceId = this.hashCode();

    public static MoreFragment newInstance() {
        Bundle args = new Bundle();

        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_more, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = this.instanceId;
    }

    @Override
    public void onClick(View v) {
        // Matches by view identity against the bound buttons, because this fragment is the single
        // listener set on all three in onViewCreated.
        if (v == binding.buttonLogout) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(R.string.label_logout_warning);
            // Runs only on confirm. It writes an empty string as the stored user, turns off both
            // geo-tracking flags, then finishes the host activity and starts login.
            alertDialogBuilder.setPositiveButton(R.string.label_ok, (di, i) -> {
                PreferencesUtils.putUser(getContext(), "");
                PreferencesUtils.putGeoTrackEnabled(getContext(), false);
                PreferencesUtils.putGeoTrackSent(getContext(), false);
                getActivity().finish();
                LoginActivity.startLoginActivity(getContext());
            });
            // A null listener means Cancel just closes the dialog.
            alertDialogBuilder.setNegativeButton(R.string.label_cancel, null);
            alertDialogBuilder.create().show();

        } else if (v == binding.buttonChangeLanguage) {
            // Request code 1 is the value checked in onActivityResult.
            startActivityForResult(new Intent(getContext(), ChangeLanguageActivity.class), 1);

        } else if (v == binding.buttonHelp) {
            WebViewActivity.start(getContext(), getString(R.string.label_help), "https://www.staff-portal.example/services/faq/");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.buttonLogout.setOnClickListener(this);
        binding.buttonChangeLanguage.setOnClickListener(this);
        binding.buttonHelp.setOnClickListener(this);

        // The user is used below without a null check, so a stored user must exist whenever this
        // screen is shown.
        User user = PreferencesUtils.getUser(context);

        // String.valueOf shows a null field as the text "null" instead of throwing.
        binding.textName.setText(String.valueOf(user.getEmployee_Name()));
        binding.textUserLine1.setText(UserRuleEnum.convert(user.getSTAFF_RULE()).getStrValue());
        binding.textUserLine2.setText(String.format(getString(R.string.label_id_xxx), String.valueOf(user.getEmployee_ID())));
        binding.textUserLine3.setText(String.valueOf(user.getSTAFF_MAIL()));
        binding.textVersion.setText("1.0.7");

        // The stored short language code becomes an enum, its string resource is resolved with
        // getText, and the result is formatted into the language label.
        binding.textLanguage.setText(String.format(getString(R.string.label_language_xxx), getText(SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(getContext())).getStringValue())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // getBooleanExtra defaults to false, so a cancelled result or one without the flag does
        // nothing.
        if (requestCode == 1) {
            if (data != null && data.getBooleanExtra("IS_CHANGE_LANGUAGE", false)) {
                // Restart the home screen so the new language is applied
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.putExtra("IS_CHANGE_LANGUAGE", true);
                // NO_ANIMATION hides the transition when the home screen is relaunched.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                // finishAffinity closes this activity and the ones below it with the same
                // affinity, leaving only the new HomeActivity.
                getActivity().finishAffinity();
            }
        }
    }
}
