/*
 * Base screen that shows either an HTML string or a page in a WebView, with a loading/retry view
 * in front of it. initHook inflates the layout, binds the views and calls readIntentExtras.
 * initViews then picks the base URL from javascriptNeeded, applies the WebView settings and calls
 * the subclass's loadContent, so it depends on the extras having already been read. Subclasses
 * show HTML through loadHtml, switch between the web view and the loading view with updateState,
 * and reach a KeyValueViewModel through getViewModel, which creates it lazily on first use.
 */
package mobile.banking.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import support.ViewState;

import mob.banking.android.pasargad.R;

import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.viewmodel.KeyValueViewModel;

@StabilityInferred(parameters = 0)
public abstract class WebViewAbstractActivity extends GeneralActivity {

    public WebView webView;
    public TextView titleTextView;
    public LoadingTryAgainView loadingView;
    public boolean javascriptNeeded;
    public String baseUrl = "";
    public String hintTitle = "";
    public String hintValue = "";
    public String hintUrl = "";
    /**
     * Static, so one value is shared by every instance of every subclass;
     * WebViewWithObservationActivity shows it instead of fetching whenever it is non-empty.
     */
    public static String cachedHtml = "";
    public final Lazy viewModelLazy;

    {
        DefaultViewModelFactoryProvider supplier = new DefaultViewModelFactoryProvider(this);
        // Only wires the providers at construction; the ViewModel itself is created on the first
        // getViewModel call, after the activity exists.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(KeyValueViewModel.class), new ViewModelStoreProvider(this), supplier, new CreationExtrasProvider(null, this));
    }

    @Override
    public String getScreenTitle() {
        return hintTitle;
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initHook() {
        try {
            setContentView(R.layout.activity_webview);
            webView = findViewById(R.id.webView);
            titleTextView = findViewById(R.id.activity_title_textview);
            loadingView = findViewById(R.id.loading_try_layout);
            // Runs after the views are bound, so an override such as
            // WebViewWithObservationActivity's can attach a listener to loadingView.
            readIntentExtras();
        } catch (Exception e) {
            ClassReference classReference = (ClassReference) Reflection.getOrCreateKotlinClass(getClass());
            classReference.getSimpleName();
            e.getMessage();
        }
    }

    @Override
    public void initViews() {
        try {
            super.initViews();
            baseUrl = "file:///android_asset/";
            // Pages that need JavaScript are loaded without the asset base URL
            if (javascriptNeeded) {
                baseUrl = "";
            }
            // Settings are applied before loadContent, so the JavaScript flag is already in effect
            // when the first content loads.
            configureWebSettings();
            loadContent();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows the web view only for Success; Loading and every other state hide it and show the
     * loading view, and any state other than Loading or Success is passed on as Error.
     */
    public final void updateState(final ViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        try {
            switch (state) {
                case Loading: {
                    WebView webView2 = webView;
                    if (webView2 != null) webView2.setVisibility(View.GONE);
                    // loadingView is used here as a LinearLayout for its visibility, and on the
                    // next line through its own setState.
                    LinearLayout linearLayout = loadingView;
                    if (linearLayout != null) linearLayout.setVisibility(View.VISIBLE);
                    LoadingTryAgainView loadingTryAgainView = loadingView;
                    if (loadingTryAgainView != null) loadingTryAgainView.setState(ViewState.Loading);
                    break;
                }
                case Success: {
                    WebView webView2 = webView;
                    if (webView2 != null) webView2.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout = loadingView;
                    if (linearLayout != null) linearLayout.setVisibility(View.GONE);
                    LoadingTryAgainView loadingTryAgainView = loadingView;
                    if (loadingTryAgainView != null) loadingTryAgainView.setState(ViewState.Success);
                    break;
                }
                default: {
                    WebView webView2 = webView;
                    if (webView2 != null) webView2.setVisibility(View.GONE);
                    LinearLayout linearLayout = loadingView;
                    if (linearLayout != null) linearLayout.setVisibility(View.VISIBLE);
                    LoadingTryAgainView loadingTryAgainView = loadingView;
                    if (loadingTryAgainView != null) loadingTryAgainView.setState(ViewState.Error);
                    break;
                }
            }
        } catch (Exception e) {
            ClassReference classReference = (ClassReference) Reflection.getOrCreateKotlinClass(getClass());
            classReference.getSimpleName();
            e.getMessage();
        }
    }

    public final KeyValueViewModel getViewModel() {
        // The first call builds the ViewModel through the store, factory and extras providers set
        // up at construction; later calls return the same instance.
        return (KeyValueViewModel) viewModelLazy.getValue();
    }

    public void readIntentExtras() {
        try {
            // getStringExtra returns null for a missing extra, so these fields can become null
            // despite their empty-string initial values.
            hintTitle = getIntent().getStringExtra("web_view_hint_title");
            hintValue = getIntent().getStringExtra("web_view_hint_value");
            hintUrl = getIntent().getStringExtra("web_view_hint_url");
            // A missing flag reads as false, which keeps JavaScript off and the asset base URL in
            // place.
            javascriptNeeded = getIntent().getBooleanExtra("web_view_javascript_needed", false);
        } catch (Exception e) {
            ClassReference classReference = (ClassReference) Reflection.getOrCreateKotlinClass(getClass());
            classReference.getSimpleName();
            e.getMessage();
        }
    }

    public abstract void loadContent();

    public final void loadHtml(String html) {
        // Nothing happens for null HTML or when the layout has no web view.
        if (html != null && webView != null) {
            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        }
    }

    public final void configureWebSettings() {
        try {
            // Each setting repeats the null checks on its own, so one missing settings object
            // skips only that setting's line.
            if (webView != null && webView.getSettings() != null)
                webView.getSettings().setJavaScriptEnabled(javascriptNeeded);
            if (webView != null && webView.getSettings() != null)
                webView.getSettings().setAppCacheEnabled(true);
            if (webView != null && webView.getSettings() != null)
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        } catch (Exception e) {
            ClassReference classReference = (ClassReference) Reflection.getOrCreateKotlinClass(getClass());
            classReference.getSimpleName();
            e.getMessage();
        }
    }
}
