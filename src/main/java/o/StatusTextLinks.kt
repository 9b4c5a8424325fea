package o

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/** Tag of the string annotations that hold the web addresses found in a status text. */
internal const val URL_TAG = "URL"

/**
 * The text as an AnnotatedString (for its caller, StatusText): each web address in it is
 * underlined and carries a [URL_TAG] annotation with the address.
 */
internal fun String.annotatedSpacing(): AnnotatedString {
    val text = this
    return buildAnnotatedString {
        append(text)
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), matcher.start(), matcher.end())
            addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
        }
    }
}

/**
 * A modifier that opens the first web address of [text] through [uriHandler] on a click; a text
 * without one gives the plain Modifier (nothing to open).
 */
internal fun uriClickModifier(text: String, uriHandler: UriHandler): Modifier {
    val matcher = Patterns.WEB_URL.matcher(text)
    if (!matcher.find()) {
        return Modifier
    }
    val address = matcher.group()
    val uri = if (address.startsWith("http://") || address.startsWith("https://")) address else "https://$address"
    return Modifier.clickable { uriHandler.openUri(uri) }
}
