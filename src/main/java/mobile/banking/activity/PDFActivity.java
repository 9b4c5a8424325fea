/*
 * Shows a document in a WebView from the address in the key_pdf_url extra, with JavaScript, file
 * URL access and zoom controls enabled. initHook reads the address and initViews loads it; if the
 * extra is absent, pdfUrl stays null.
 */
package mobile.banking.activity;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mob.banking.android.pasargad.R;

public class PDFActivity extends GeneralActivity {

    private String pdfUrl;

    @Override
    public boolean checkSessionInit() {
        // Returning false skips session initialisation checks for this viewer.
        return false;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_pdf);

        if (getIntent().getExtras().containsKey("key_pdf_url")) {
            pdfUrl = getIntent().getExtras().getString("key_pdf_url");
        }
    }

    @SuppressLint("NewApi")
	@Override
    public void initViews() {
        try {
            WebView webView = (WebView) findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            webView.getSettings().setBuiltInZoomControls(true);

            // The empty onReceivedError override keeps load errors silent instead of surfacing
            // them.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }
            });

            // load the address passed in the intent extras
            webView.loadUrl(pdfUrl);

        } catch (Exception x) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
