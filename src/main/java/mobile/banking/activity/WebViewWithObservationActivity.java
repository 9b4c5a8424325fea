package mobile.banking.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import cache.CacheManager;
import dagger.hilt.android.AndroidEntryPoint;
import m5.m_2;
import model.CacheLocation;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class WebViewWithObservationActivity extends WebViewAbstractActivity {
    public String keyType;
    public static final int DEFAULT_KEY_TYPE = 0;

    @Override
    public void readIntentExtras() {
        try {
            keyType = getIntent().getStringExtra("web-view-key-type");
            hintValue = getIntent().getStringExtra("web_view_hint_value");
            hintUrl = getIntent().getStringExtra("web_view_hint_url");
            hintTitle = String.valueOf(getIntent().getStringExtra("web_view_hint_title"));
            javascriptNeeded = getIntent().getBooleanExtra("web_view_javascript_needed", false);

            if (loadingView != null) {
                loadingView.setOnClick(new WebViewWithObservationActivity$RetryClickListener(this, 4));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void loadContent() {
        try {
            if (webView != null && webView.getSettings() != null)
                webView.getSettings().setAllowFileAccess(true);
            if (hintUrl == null || hintUrl.length() == 0) {
                CharSequence charSequence = keyType;
                if (charSequence == null || charSequence.length() == 0) return;
                if (cachedHtml.length() != 0) {
                    loadHtml(cachedHtml);
                } else {
                    String keyType2 = keyType;
                    if (keyType2 != null) {
                        getViewModel().fetchValue(keyType2);
                    }
                }
                getViewModel().valueResult.observe(this, new ObserveResultListener(this, 12));
                return;
            }

            if (titleTextView != null) {
                titleTextView.setText(hintTitle);
            }

            CacheManager cacheManager = CacheManager.getInstance(this);
            m_2.e(cacheManager, "cacheManager");

            loadCachedPage(cacheManager);
            try {
                getViewModel().downloadResult.observe(this, new DepositsObserver(this, 12));
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void loadCachedPage(CacheManager cacheManager) {
        try {
            if (cacheManager.fileExists(CacheLocation.Temporary, hintUrl + ".html")) {
                if (webView != null) {
                    webView.loadUrl("file:///" + getViewModel().getFilePath(hintUrl + ".html", this));
                }
            } else {
                String url = hintUrl;
                if (url != null) {
                    getViewModel().downloadFile(url, this);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
