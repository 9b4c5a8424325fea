/*
 * Displays either an HTML string or a URL, both passed as Intent extras, under a title taken from
 * the extras. initHook sets the layout, reads the extras and finds the WebView before initViews
 * loads content.
 */
package mobile.banking.activity;

import android.webkit.WebView;

import mob.banking.android.pasargad.R;

public class WebViewActivity extends GeneralActivity {

    public String title = "";
    public String value = "";
    public String url = "";
    public boolean javascriptEnabled = false;
    public WebView webView;

    @Override
    public String getScreenTitle() {
        return title;
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initHook() {
        // Must precede findViewById, which searches the content view set here.
        setContentView(R.layout.activity_webview);
        readIntentExtras();
        webView = findViewById(R.id.webView);
    }

    @Override
    public void initViews() {
        super.initViews();

        String data = value;
        // A base URL in the app's asset folder lets relative links in the inline HTML resolve to
        // packaged assets; with JavaScript on, the base is left empty.
        String url = "file:///android_asset/";

        if (javascriptEnabled) {
            url = "";
        }
        // Inline HTML takes priority; the url extra is loaded only when no HTML string is given,
        // and with neither the view stays blank.
        if (data != null && !data.isEmpty()) {
            webView.loadDataWithBaseURL(url, data, "text/html", "UTF-8", null);
        } else if (this.url != null && !this.url.isEmpty()) {
            webView.loadUrl(this.url);
        }
        webView.getSettings().setJavaScriptEnabled(javascriptEnabled);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    public void readIntentExtras() {
        // Each string extra is null when absent; a null value and an empty value both skip inline
        // loading above.
        title = getIntent().getStringExtra("web_view_hint_title");
        value = getIntent().getStringExtra("web_view_hint_value");
        url = getIntent().getStringExtra("web_view_hint_url");
        javascriptEnabled = getIntent().getBooleanExtra("web_view_javascript_needed", false);
    }
}
