/*
 * Shows a titled page in a WebViewJS with a loading layout, opened from a title and URL passed in
 * the intent. onCreate wires the views, loads the page through render and then sets the
 * JavaScript, file-access and mixed-content options. Back presses walk the web history through
 * getBackIndex, skipping blank and repeated entries, and finish the activity once no usable
 * earlier page remains.
 */
package my.com.obdanor.app.internalstaff.util.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;

public class WebViewActivity extends BaseActivity {
    public static final String TITLE = "TITLE";
    public static final String URL = "URL";
    private String title;
    private String url;

    private ImageButton mBtnBack;
    private TextView mTextTitle;
    private WebViewJS mWebViewJS;
    private RelativeLayout mLoadingLayoutWebView;


    private void render() {
        mTextTitle.setText(title);
        mWebViewJS.loadUrl(url);

    }

    public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra(TITLE, title);
        starter.putExtra(URL, url);
        context.startActivity(starter);
    }

    /**
     * Returns how many steps back to go, or 0 when no earlier entry is usable. It starts one entry
     * behind the current one and keeps stepping back while the entry is about:blank or has the
     * current page's original URL. For example, a history of A, about:blank and B with B current
     * gives index 1 (blank), then index 2 (A), so 2 is returned; if the walk runs past the first
     * entry, the result is 0.
     */
    public int getBackIndex(WebViewJS myWebView) {
        String url = myWebView.getOriginalUrl();
        WebBackForwardList lst = myWebView.copyBackForwardList();
        boolean isExcludeCurrent = true;
        int index = 1;

        if (!TextUtils.isEmpty(url)) {
            // For two hard-coded URL prefixes the search starts at the current index, so only the
            // very first history entry is checked.
            if (url.contains("http://ui.ptlogin2.qq.com/cgi-bin/")
                    || url.contains("http://qzs.qzone.qq.com/open/connect/widget/mobile/qzshare/index.html")) {
                isExcludeCurrent = true;
                index = lst.getCurrentIndex();
            }
        }

        while (isExcludeCurrent) {
            if (lst.getCurrentIndex() - index >= 0) {
                String checkurl = lst.getItemAtIndex(lst.getCurrentIndex() - index).getOriginalUrl();
                if (checkurl.equals("about:blank") || (!TextUtils.isEmpty(url) && (url.equals(checkurl)))) {
                    isExcludeCurrent = true;
                    index++;
                } else {
                    isExcludeCurrent = false;
                }
            } else {
                index = 0;
                isExcludeCurrent = false;
            }
        }
        return index;
    }

    @Override
    public void onBackPressed() {
        if (mWebViewJS != null && mWebViewJS.canGoBack()) {
            // A result of 0 means every earlier entry was skipped, so the activity closes instead
            // of showing a blank or repeated page.
            if (getBackIndex(mWebViewJS) == 0) {
                finish();
            } else {
                mWebViewJS.goBackOrForward(getBackIndex(mWebViewJS) * (-1));
                // On KitKat the page is reloaded after the jump back.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    mWebViewJS.reload();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        title = getIntent().getStringExtra(TITLE);
        url = getIntent().getStringExtra(URL);

        mBtnBack = findViewById(R.id.button_back);
        mTextTitle = findViewById(R.id.text_title);
        mWebViewJS = findViewById(R.id.web_view);
        mLoadingLayoutWebView = findViewById(R.id.loading_layout);
        mLoadingLayoutWebView.setVisibility(View.VISIBLE);
        // The loading layout is shown and handed to the web view before render starts loading the
        // URL.
        mWebViewJS.setmLoadingLayout(mLoadingLayoutWebView);

        render();

        mBtnBack.setOnClickListener(view -> finish());

        mWebViewJS.getSettings().setJavaScriptEnabled(true);
        mWebViewJS.getSettings().setAllowContentAccess(true);
        mWebViewJS.getSettings().setAllowFileAccess(true);
        // Plain file and content access are allowed, but scripts running from file URLs may not
        // reach other file or web origins.
        mWebViewJS.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebViewJS.getSettings().setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebViewJS.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            // Below Lollipop the call is tried through reflection; any exception, including a
            // missing method, is caught and logged, and the default mixed-content mode stays in
            // place.
            Class clazz = WebSettings.class;
            Method method = null;
            try {
                method = clazz.getMethod("setMixedContentMode", int.class);
                if (method == null) {
                    Log.e("WebSettings", "Error getting setMixedContentMode method");
                } else {


                    method.invoke(mWebViewJS.getSettings(), WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    Log.i("WebSettings", "Successfully set MIXED_CONTENT_COMPATIBILITY_MODE");
                }
            } catch (Exception e) {
                Log.e("WebSettings", "Error calling setMixedContentMode: " + e.getMessage(), e);
            }
        }
    }
}
