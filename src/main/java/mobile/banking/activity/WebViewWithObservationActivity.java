/*
 * Web screen that shows content by key or by URL and reacts to ViewModel results. loadContent
 * takes one of two paths. Without a URL it shows the shared cachedHtml or asks the ViewModel to
 * fetch the value for the key type, then observes the response. With a URL it opens a saved
 * temporary copy of the page or asks the ViewModel to load it, then observes the status. The retry
 * on the loading view reruns loadContent, and two flags keep each LiveData to a single observer
 * across reruns.
 */
package mobile.banking.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.AndroidEntryPoint;
import mobile.banking.viewmodel.KeyValueViewModel;
import o.CacheFileManager;
import support.StorageType;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class WebViewWithObservationActivity extends Hilt_WebViewWithObservationActivity {
    public String keyType;
    public static final int DEFAULT_KEY_TYPE = 0;
    /**
     * LiveData.observe with a fresh observer adds another one on each call, so these flags stop
     * retries from stacking duplicate observers.
     */
    private boolean responseObserved;
    private boolean statusObserved;

    @Override
    public void readIntentExtras() {
        try {
            keyType = getIntent().getStringExtra("web-view-key-type");
            hintValue = getIntent().getStringExtra("web_view_hint_value");
            hintUrl = getIntent().getStringExtra("web_view_hint_url");
            // String.valueOf keeps hintTitle non-null; a missing extra becomes the text "null".
            hintTitle = String.valueOf(getIntent().getStringExtra("web_view_hint_title"));
            javascriptNeeded = getIntent().getBooleanExtra("web_view_javascript_needed", false);

            // loadingView is already bound because initHook finds the views before calling
            // readIntentExtras.
            if (loadingView != null) {
                loadingView.setOnClick(new o.WebViewClickListener(this));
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
            // A null or empty URL selects the key path; if the key type is empty too, nothing is
            // loaded and nothing is observed.
            if (hintUrl == null || hintUrl.length() == 0) {
                CharSequence charSequence = keyType;
                if (charSequence == null || charSequence.length() == 0) return;
                // Any non-empty shared HTML is shown without contacting the ViewModel, but the
                // response observer is still registered.
                if (cachedHtml.length() != 0) {
                    loadHtml(cachedHtml);
                } else {
                    String keyType2 = keyType;
                    if (keyType2 != null) {
                        getViewModel().fetchValue(keyType2);
                    }
                }
                if (!responseObserved) {
                    getViewModel().getResponseLiveData().observe(this, new ObserveResultListener(this, 12));
                    responseObserved = true;
                }
                return;
            }

            // The title text is set only on the URL path.
            if (titleTextView != null) {
                titleTextView.setText(hintTitle);
            }

            CacheFileManager cacheManager = CacheFileManager.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(cacheManager, "cacheManager");

            loadCachedPage(cacheManager);
            try {
                if (!statusObserved) {
                    getViewModel().getStatusLiveData().observe(this, new DepositsObserver(this, 12));
                    statusObserved = true;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void loadCachedPage(CacheFileManager cacheManager) {
        try {
            if (cacheManager.exists(StorageType.Temporary, hintUrl + ".html")) {
                if (webView != null) {
                    webView.loadUrl("file:///" + KeyValueViewModel.tempPath(hintUrl + ".html", this));
                }
            } else {
                String url = hintUrl;
                if (url != null) {
                    // Without a cached copy the ViewModel loads the page, and the status observer
                    // added in loadContent reacts to the outcome.
                    getViewModel().loadPage(url, this);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** The retry of the loading view (o.WebViewClickListener): the page is loaded again. */
    public static void handleClick(WebViewWithObservationActivity activity) {
        activity.loadContent();
    }
}
