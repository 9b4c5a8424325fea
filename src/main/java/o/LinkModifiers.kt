/*
 * Builds click modifiers for contact details: one opens a web address through a UriHandler, the
 * other starts the phone dialer.
 */
package o

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler

public object LinkModifiers {
    /**
     * The pattern check runs once, when the modifier is built. Text that is not a web URL gets a
     * plain Modifier that does not respond to clicks.
     */
    public fun linkModifier(url: String, uriHandler: UriHandler): Modifier = if (
        Patterns.WEB_URL.matcher(url).matches()
    ) {
        Modifier.clickable {
            var localUrl = url
            if (!localUrl.startsWith("http://")) {
                if (!localUrl.startsWith("https://")) {
                    localUrl = Uri.parse("http://$localUrl").toString()
                }
            }
            uriHandler.openUri(localUrl)
        }
    } else {
        Modifier
    }

    public fun Modifier.dialPhone(phone: String): Modifier {
        // composed is needed to read LocalContext. A number that fails the phone pattern makes the
        // click do nothing.
        return composed {
            val context = LocalContext.current
            clickable {
                if (Patterns.PHONE.matcher(phone).matches()) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    context.startActivity(intent)
                }
            }
        }
    }
}
