package o

import android.util.Patterns
import androidx.compose.ui.platform.UriHandler

public class OpenUrlAction(
    private val url: String,
    private val uriHandler: UriHandler
) : () -> Unit {
    /**
     * The URL is checked on every call. Anything that does not match the pattern is dropped
     * silently.
     */
    public override fun invoke() {
        var localUrl = url
        if (Patterns.WEB_URL.matcher(url).matches()) {
            if (!url.startsWith("http://")) {
                if (!url.startsWith("https://")) {
                    // The scheme is prepended directly, without going through Uri.parse.
                    localUrl = "http://$url"
                }
            }
            uriHandler.openUri(localUrl)
        }
    }
}
