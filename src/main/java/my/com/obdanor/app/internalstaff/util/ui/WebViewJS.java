/*
 * Extends WebView into a view that shows either web URLs or HTML fragments, with JavaScript, file
 * access, content access and storage settings turned on when it is built. Each constructor calls
 * init, which sets a full-width layout and installs the page and chrome clients. URL loads go
 * through the loadUrl overrides, which remember the last http or https address. The HTML setters
 * keep the raw fragment, wrap it in a small document and load it with no base URL. On start and
 * finish of a page, the page client fades a loading layout that the caller supplies in and out.
 */
package my.com.obdanor.app.internalstaff.util.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import my.com.obdanor.app.internalstaff.util.Util;

public class WebViewJS extends WebView {

    public static final String mBlank = "about:blank" ;
    /**
     * Holds the last http or https URL that was loaded. It starts as about:blank, so a resume
     * before any real load reaches loadUrl(mBlank) and does nothing.
     */
    private String mURL = mBlank;
    /**
     * An empty value means no HTML has been supplied. In that case onResume may reload mURL.
     */
    private String mHtml = "";
    private AppCompatActivity mActivity;
    private RelativeLayout mLoadingLayout;

    public WebViewJS(Context context) {
        super(context);
        init();
    }

    public WebViewJS(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebViewJS(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setWebSetting();
    }

    private boolean isHtmlEmpty() {
        return TextUtils.isEmpty(mHtml);
    }

    private void setWebSetting() {
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setJavaScriptEnabled(true);

        getSettings().setAllowContentAccess(true);
        getSettings().setAllowFileAccess(true);

        getSettings().setLoadWithOverviewMode(true);

        this.setWebViewClient(webViewClient);

        this.setWebChromeClient(new MyWebChromeClient());
        // Storage and cache settings are applied by reflection; unavailable methods are skipped.
        try {

            // All six calls share one try block, so the first method that is missing or fails also
            // skips every call after it.
            Class[] param1 = new Class[1];
            param1[0] = boolean.class;
            Method domStorageMethod = WebSettings.class.getMethod("setDomStorageEnabled", param1);
            domStorageMethod.invoke(this.getSettings(), true);

            Class[] param2 = new Class[1];
            param2[0] = boolean.class;
            Method dataBaseMethod = WebSettings.class.getMethod("setDatabaseEnabled", param2);
            dataBaseMethod.invoke(this.getSettings(), true);

            Class[] param3 = new Class[1];
            param3[0] = String.class;
            Method databasePathMethod = WebSettings.class.getMethod("setDatabasePath", param3);
            // Builds a path such as /data/data/<package>/databases/ from the package name.
            String databasePath = this.getContext().getPackageName() + File.separator + "databases" + File.separator;
            databasePathMethod.invoke(this.getSettings(), "/data/data/" + databasePath);

            Class[] param4 = new Class[1];
            param4[0] = long.class;
            Method appCacheMaxSizeMethod = WebSettings.class.getMethod("setAppCacheMaxSize", param4);
            // The limit is 8 MiB, which is 8,388,608 bytes.
            appCacheMaxSizeMethod.invoke(this.getSettings(), 1024 * 1024 * 8);

            Class[] param5 = new Class[1];
            param5[0] = String.class;
            Method appCachePathMethod = WebSettings.class.getMethod("setAppCachePath", param5);
            String appCachePath = this.getContext().getPackageName() + File.separator + "cache" + File.separator;
            appCachePathMethod.invoke(this.getSettings(), "/data/data/" + appCachePath);

            Class[] param6 = new Class[1];
            param6[0] = boolean.class;
            Method appCacheEnabledMethod = WebSettings.class.getMethod("setAppCacheEnabled", param6);
            appCacheEnabledMethod.invoke(this.getSettings(), true);

        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        }
    }

    @Override
    public void loadUrl(String url) {
        // Both null and about:blank are dropped before they reach WebView. The remembered URL
        // therefore never becomes blank through this method.
        if (url != null && url.equals(mBlank)) {
            return;
        }
        if (url == null) {
            return;
        }
       super.loadUrl(url);
        // Only http and https addresses are remembered, so file: or data: loads still display but
        // leave mURL unchanged.
        if (!url.equals(mBlank) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            this.mURL = url;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The reload happens only when no HTML was supplied and the view is showing about:blank. A
        // page that set HTML content is not replaced by the last URL.
        if (isHtmlEmpty()) {
            if (this.getUrl() != null && this.getUrl().equals(mBlank)) {
                this.resumeWebView();
            }
        }
    }

    public void resumeWebView() {
        this.loadUrl(mURL);
    }

    public void setDefaultHtml(String html) {
        // The raw HTML is kept, before it is wrapped, so that onResume knows content was supplied.
        // The other setters do the same.
        mHtml = html;
        // The viewport tag fixes the zoom at scale 1 and blocks zooming in.
        html = "<html><meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1\">" + html + "</html>";
        this.loadDataWithBaseURL(null, html, "text/html", Xml.Encoding.UTF_8.name(), null);
    }

    public void setHtml(String html) {
        this.mHtml = html;
        html = "<html><body style=\"margin: 0; padding: 0\">" + html + "</body></html>";
        this.loadDataWithBaseURL(null, html, "text/html", Xml.Encoding.UTF_8.name(), null);
    }

    public void setHtml(String html, int leftpadding, int rightpadding) {
        this.mHtml = html;
        // leftpadding is written into the body margin and rightpadding into its padding. For
        // example, (8, 4) produces "margin: 8; padding: 4".
        html = "<html><body style=\"margin: " + leftpadding + "; padding: " + rightpadding + "\">" + html + "</body></html>";
        this.loadDataWithBaseURL(null, html, "text/html", Xml.Encoding.UTF_8.name(), null);
    }

    public void setImageHtml(String html) {
        this.mHtml = html;
        // Adding width=device-width makes the layout width match the screen width.
        html = "<html><meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, width=device-width\">" + html + "</html>";
        this.loadDataWithBaseURL(null, html, "text/html", Xml.Encoding.UTF_8.name(), null);
    }

    public void setTransparentBackgroundHtml(String html) {
        this.mHtml = html;
        html = "<html><meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1\">" + "<body style=\" background: transparent \">" + html + "</body></html>";
        this.loadDataWithBaseURL(null, html, "text/html", Xml.Encoding.UTF_8.name(), null);
        // The view's own background must also be transparent, or the transparent body still shows
        // over the WebView's default background.
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setTransparentBackgroundHtml(String html, String color) {
        this.mHtml = html;
        // The color string is inserted unchanged as the CSS text color, for example "#333333".
        html = "<html><meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1\">" + "<body style=\" background: transparent; " + "color: " + color + "\" >" + html + "</body></html>";
        this.loadDataWithBaseURL(null, html, "text/html", Xml.Encoding.UTF_8.name(), null);
        this.setBackgroundColor(Color.TRANSPARENT);
    }


    /**
     * Loads the string as a complete document without wrapping it, for callers whose HTML already
     * has its own tags.
     */
    public void setWebViewIfHtmlTagReturn(String html) {
        this.mHtml = html;
        this.loadDataWithBaseURL(null, html, "text/html", Xml.Encoding.UTF_8.name(), null);
    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            // Forwards to the three-argument variant, which is empty. Returning true marks each
            // console message as handled.
            this.onConsoleMessage(cm.message(), cm.lineNumber(), cm.sourceId());
            return true;
        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning false means no file chooser is shown and filePathCallback is not used.
            return false;
        }

    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Both callbacks use mLoadingLayout directly, so setmLoadingLayout must be called
            // before the first page starts loading.
            mLoadingLayout.startAnimation(Util.getFadeOutAnimation(getContext(), mLoadingLayout, true));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mLoadingLayout.startAnimation(Util.getFadeInAnimation(getContext(), mLoadingLayout));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is sent through this class's loadUrl, so null and about:blank are
            // filtered and http or https links are remembered. Returning true means WebView does
            // not load the link itself.
            loadUrl(url);
            return true;
        }
    };

    public void setmLoadingLayout(RelativeLayout mLoadingLayout) {
        this.mLoadingLayout = mLoadingLayout;
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Unlike the one-argument loadUrl, this override does not skip about:blank. Only null is
        // rejected before WebView loads the URL.
        if (url == null) {
            return;
        }
        super.loadUrl(url, additionalHttpHeaders);
        if (!url.equals(mBlank) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            this.mURL = url;
        }
    }

}
