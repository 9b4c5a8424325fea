/*
 * Renders a Compose page that hosts an Android WebView showing a given url. The restart group
 * first decides from the changed flags whether to run the body or skip it. The body remembers two
 * functions keyed on url: a factory that builds and configures the WebView, and an update that
 * loads the url into an existing view. Both are handed to AndroidView. After the group ends, a
 * restart lambda is registered so that Compose can rerun this function with the same url and
 * flags.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WebViewPageKt {
    public static final void JCWebViewPage(String url, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-766708030);
        // When the bits under mask 14 are zero, the caller left the url's change state open. The
        // composer is then asked, and 4 (changed) or 2 (unchanged) is ORed in; for example, i = 0
        // with an unchanged url gives i2 = 2.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(url) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the masked flags equal 2 and the composer allows skipping.
        // With i2 = 2 and skipping on, control goes to skipToGroupEnd.
        if ((i2 & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-766708030, i2, -1, "mobile.module.compose.widgets.JCWebViewPage (WebView.kt:12)");
            }
            // The factory is cached in the composition and rebuilt only when url differs from the
            // last pass or nothing is stored yet.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed(url);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Creates the WebView and loads the url
                final class WebViewFactory extends Lambda<WebView> implements Function1<Context, WebView> {
                    private String $url;

                    WebViewFactory(String url) {
                        super(1);
                        this.$url = url;
                    }

                    @Override
                    public final WebView invoke(Context androidContext) {
                        WebView androidWebView = new WebView(androidContext);
                        String str = this.$url;
                        // The WebView fills its parent in both directions.
                        androidWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // A default WebViewClient keeps page navigation inside this WebView
                        // instead of handing links to another app.
                        androidWebView.setWebViewClient(new WebViewClient());
                        androidWebView.getSettings().setJavaScriptEnabled(true);
                        androidWebView.getSettings().setAllowFileAccess(true);
                        // If the http.agent property is unset, null is passed, and WebSettings
                        // then uses its default user agent.
                        androidWebView.getSettings().setUserAgentString(System.getProperty("http.agent"));
                        androidWebView.loadUrl(str);
                        return androidWebView;
                    }
                }
                rememberedValue = new WebViewFactory(url);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            Function1 function1 = (Function1) rememberedValue;
            // The update function is remembered in the same way, so a new url gives AndroidView a
            // new update lambda holding that url.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed2 = startRestartGroup.changed(url);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Reloads the url into an existing WebView
                final class WebViewUpdate extends Lambda<Unit> implements Function1<WebView, Unit> {
                    private String $url;

                    WebViewUpdate(String url) {
                        super(1);
                        this.$url = url;
                    }

                    @Override
                    public final Unit invoke(WebView it) {
                        // AndroidView calls this with the view its factory made, so a changed url
                        // is loaded into the same WebView.
                        it.loadUrl(this.$url);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue2 = new WebViewUpdate(url);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            AndroidView_androidKt.AndroidView(function1, null, (Function1) rememberedValue2, startRestartGroup, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing is emitted; the composition from the earlier pass stays as it was.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A restart lambda is registered only when the composer returns a scope.
        if (endRestartGroup != null) {
            // Recomposes this page with the same arguments
            final class JCWebViewPageRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                private String $url;
                private int $changed;

                JCWebViewPageRestart(String url, int changedFlags) {
                    super(2);
                    this.$url = url;
                    this.$changed = changedFlags;
                }

                @Override
                public final Unit invoke(Composer composer2, Integer force) {
                    // The rerun reuses the url and flags captured at this call; the force argument
                    // is not read.
                    WebViewPageKt.JCWebViewPage(this.$url, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new JCWebViewPageRestart(url, i));
        }
    }
}
