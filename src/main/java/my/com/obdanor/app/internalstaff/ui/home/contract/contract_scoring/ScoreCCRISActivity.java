/*
 * Shows the CCRIS HTML of a list of ScoreCCRIS entries in one WebView. start puts the list as JSON
 * and a title into the intent. onCreate reads both back and builds one HTML string, made of a bold
 * name-and-id header, the entry's own HTML and a spacer for each entry. It then loads that string
 * into the WebView.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.ToolbarWebViewBinding;
import my.com.obdanor.app.internalstaff.model.ScoreCCRIS;

public class ScoreCCRISActivity extends BaseActivity
{
    private ToolbarWebViewBinding binding;

    public static void start(Context context, ArrayList<ScoreCCRIS> scoreCcrisList, String title)
    {
        Intent intent = new Intent(context, ScoreCCRISActivity.class);
        // The list travels as JSON and is read back with ScoreCCRISCallback, so both sides must
        // agree on the element type.
        intent.putExtra("SCORE_CCRIS_LIST", new Gson().toJson(scoreCcrisList));
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_ccris);

        // The title is the case number passed by the caller.
        binding.textTitle.setText(getIntent().getStringExtra("TITLE"));
        binding.buttonBack.setOnClickListener(v -> onBackPressed());

        ArrayList<ScoreCCRIS> list = new Gson().fromJson(getIntent().getStringExtra("SCORE_CCRIS_LIST"),
                new ScoreCCRISCallback(this).getType());

        // For two entries the string reads header1, html1, spacer, header2, html2, spacer; an
        // empty list loads an empty page.
        StringBuilder rawHtml = new StringBuilder();
        for (int i = 0; i < list.size(); i++)
        {
            rawHtml.append(buildNameHtml(list.get(i)));
            rawHtml.append(list.get(i).getCCRIS_HTML());
            rawHtml.append(buildSpacerHtml());
        }

        // With no encoding given, the WebView falls back to its default decoding of the data.
        binding.webView.loadData(rawHtml.toString(),"text/html", null);
    }

    private String buildNameHtml(ScoreCCRIS ccris)
    {
        String headerHtml = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<body>\n" +
                "<b>";

        String footerHtml = "</b><br><br>\n" +
        "</body>\n" +
        "</html>";

        // Name and id are HTML-escaped so characters such as < or & show as text. String.valueOf
        // turns a missing value into the text "null".
        String text = String.format(getString(R.string.label_ccris_name_id),
                TextUtils.htmlEncode(String.valueOf(ccris.getCUST_NAME())),
                TextUtils.htmlEncode(String.valueOf(ccris.getCUST_ID())));

        return headerHtml + text + footerHtml;
    }

    /**
     * Adds vertical space between one entry's HTML and the next entry's header.
     */
    private String buildSpacerHtml()
    {
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<body>\n" +
                "<br><br><br><br>\n" +
                "</body>\n" +
                "</html>";
    }
}
