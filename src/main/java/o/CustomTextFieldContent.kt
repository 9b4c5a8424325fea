/*
 * Lays out one text-field row: an optional leading slot, a center box that takes the spare width,
 * and an optional trailing slot. The placeholder shows only while value is empty. The caller's
 * content sits in the same box, so value should match what that content displays.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

@Composable
fun CustomTextFieldContent(
    modifier: Modifier,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    value: String,
    placeholder: String,
    fontSize: TextUnit,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading?.invoke()
        // weight(1f) gives this box all width left after leading and trailing are measured, so
        // those slots keep their natural size.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Only an empty string shows the placeholder; a single space already hides it.
            if (value.isEmpty()) {
                Text(
                    text = placeholder,
                    style = LocalTextStyle.current.copy(
                        color = AppColors.placeholderText(),
                        fontSize = fontSize
                    )
                )
            }
            // Emitted after the placeholder in the Box, so the content is drawn on top of it, both
            // centered.
            content.invoke()
        }
        trailing?.invoke()
    }
}
