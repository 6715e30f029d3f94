/*
 * Lets the user pick one of four interface languages and reports the outcome to the activity that
 * launched it. onCreate reads the stored language from PreferencesUtils to seed selectedLanguage
 * and highlight its icon. Each tap on a row or icon then replaces selectedLanguage and redraws all
 * four icons. Close and back return IS_CHANGE_LANGUAGE false. Confirm writes the new language
 * through Util and returns true, but only when it differs from the stored one.
 */
package my.com.obdanor.app.internalstaff.ui.home.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.model.enums.SystemLanguageTypeEnum;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

public class ChangeLanguageActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout chineseLayout, englishLayout, chineseTraditionalLayout, malayLayout;
    private ImageButton chineseSelectIcon, englishSelectIcon, chineseTraditionalSelectIcon, malaySelectIcon;
    private ImageButton closeButton;
    private TextView confirmButton;

    /**
     * Language the confirm button will apply; onCreate seeds it from the stored preference, so it
     * is set before any click arrives.
     */
    private SystemLanguageTypeEnum selectedLanguage;

    /**
     * Result code 1 is used for both outcomes, so the launcher must read the IS_CHANGE_LANGUAGE
     * extra, not the code, to learn whether the language changed. The close button and a confirm
     * with an unchanged choice also end up here.
     */
    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra("IS_CHANGE_LANGUAGE", false);
        setResult(1, result);
        finish();
    }

    @Override
    public void onClick(View v) {
        // A row and its icon share a branch, so tapping either one selects the language. Every
        // branch sets all four icons, so exactly one shows as selected whatever was highlighted
        // before.
        if (v == chineseLayout || v == chineseSelectIcon) {
            selectedLanguage = SystemLanguageTypeEnum.MANDARIN;

            chineseSelectIcon.setImageResource(R.drawable.selected_icon);
            englishSelectIcon.setImageResource(R.drawable.unselected_icon);
            malaySelectIcon.setImageResource(R.drawable.unselected_icon);
            chineseTraditionalSelectIcon.setImageResource(R.drawable.unselected_icon);
        } else if (v == englishLayout || v == englishSelectIcon) {
            selectedLanguage = SystemLanguageTypeEnum.ENGLISH;

            chineseSelectIcon.setImageResource(R.drawable.unselected_icon);
            englishSelectIcon.setImageResource(R.drawable.selected_icon);
            malaySelectIcon.setImageResource(R.drawable.unselected_icon);
            chineseTraditionalSelectIcon.setImageResource(R.drawable.unselected_icon);
        } else if (v == chineseTraditionalLayout || v == chineseTraditionalSelectIcon) {
            selectedLanguage = SystemLanguageTypeEnum.MANDARIN_TRADITIONAL;

            chineseSelectIcon.setImageResource(R.drawable.unselected_icon);
            englishSelectIcon.setImageResource(R.drawable.unselected_icon);
            malaySelectIcon.setImageResource(R.drawable.unselected_icon);
            chineseTraditionalSelectIcon.setImageResource(R.drawable.selected_icon);
        } else if (v == malayLayout || v == malaySelectIcon) {
            selectedLanguage = SystemLanguageTypeEnum.BAHASA;

            chineseSelectIcon.setImageResource(R.drawable.unselected_icon);
            englishSelectIcon.setImageResource(R.drawable.unselected_icon);
            malaySelectIcon.setImageResource(R.drawable.selected_icon);
            chineseTraditionalSelectIcon.setImageResource(R.drawable.unselected_icon);
        } else if (v == closeButton) {
            // Closing is treated exactly like the system back action, discarding any pick that was
            // not confirmed.
            onBackPressed();
        } else if (v == confirmButton) {
            // The current language is read again from preferences rather than cached, then
            // compared with the pick. For example, stored ENGLISH with ENGLISH picked ends as a
            // back press returning false, while picking BAHASA stores its short name and returns
            // true.
            SystemLanguageTypeEnum currentLanguage = SystemLanguageTypeEnum
                    .convertFromShortString(PreferencesUtils.getSystemLanguage(this));
            if (currentLanguage == selectedLanguage) {
                onBackPressed();
            } else {
                // The enum's short name is the form stored, the same form convertFromShortString
                // parses when the preference is read back.
                Util.setSystemLanguage(this, selectedLanguage.getShortName());

                Intent result = new Intent();
                result.putExtra("IS_CHANGE_LANGUAGE", true);
                setResult(1, result);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);

        englishLayout = findViewById(R.id.button_english);
        englishSelectIcon = findViewById(R.id.button_select_english);
        chineseLayout = findViewById(R.id.button_chinese);
        chineseSelectIcon = findViewById(R.id.button_select_chinese);
        chineseTraditionalLayout = findViewById(R.id.button_chinese_traditional);
        chineseTraditionalSelectIcon = findViewById(R.id.button_select_chinese_traditional);
        malayLayout = findViewById(R.id.button_malay);
        malaySelectIcon = findViewById(R.id.button_select_malay);
        closeButton = findViewById(R.id.button_close);
        confirmButton = findViewById(R.id.button_confirm);

        englishLayout.setOnClickListener(this);
        englishSelectIcon.setOnClickListener(this);
        chineseLayout.setOnClickListener(this);
        chineseSelectIcon.setOnClickListener(this);
        chineseTraditionalLayout.setOnClickListener(this);
        chineseTraditionalSelectIcon.setOnClickListener(this);
        malayLayout.setOnClickListener(this);
        malaySelectIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Only the stored language's icon is switched to selected here; the other three keep the
        // drawable the layout gives them.
        selectedLanguage = SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(this));
        switch (selectedLanguage) {
            case MANDARIN:
                chineseSelectIcon.setImageResource(R.drawable.selected_icon);
                break;
            case ENGLISH:
                englishSelectIcon.setImageResource(R.drawable.selected_icon);
                break;
            case MANDARIN_TRADITIONAL:
                chineseTraditionalSelectIcon.setImageResource(R.drawable.selected_icon);
                break;
            case BAHASA:
                malaySelectIcon.setImageResource(R.drawable.selected_icon);
                break;
        }
    }
}
