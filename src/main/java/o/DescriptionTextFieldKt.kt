/*
 * Renders a caller-owned text field with an optional centered label and a microphone button that
 * starts speech recognition. Recognized text comes back through the same onValueChange callback as
 * typed edits. The public composable registers the activity-result launcher, draws the label and
 * hands the field to a private composable. That composable wraps BasicTextField with app selection
 * colors, a rounded background, a hint shown while the value is empty, and the mic button that
 * calls the launcher. Nothing is stored here, so the caller must keep each new TextFieldValue and
 * pass it back as value for any change to appear.
 */
package o

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The modifier argument goes to the text field, not the outer column, and the field's height is
 * fixed at Sizes.SpeechRowHeight.
 */
@Composable
fun JCDescriptionWithSpeechRecognize(
    modifier: Modifier = Modifier,
    text: String = "",
    bottomPadding: Dp = Spacing.labelBottom,
    value: TextFieldValue,
    backgroundColor: Color = Color.White,
    showLabel: Boolean = false,
    labelColor: Color = AppColors.label,
    labelSize: TextUnit = 15.sp,
    singleLine: Boolean = false,
    enabled: Boolean = false,
    hint: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (TextFieldValue) -> Unit = {}
) {
    val contract = SpeechRecognizerContract()
    // Launching takes Unit and yields a nullable list of phrases, and a null result changes
    // nothing. Each phrase replaces the whole value rather than appending, so a caller that just
    // stores the latest value keeps only the last phrase in the list.
    val launcher = rememberLauncherForActivityResult(
        contract = contract,
        onResult = { result ->
            // Every recognized phrase is pushed as the new value, cursor at its end
            result?.let { list ->
                list.forEach { recognizedText ->
                    onValueChange(
                        TextFieldValue(
                            text = recognizedText,
                            selection = TextRange(recognizedText.length)
                        )

                    )
                }
            }
        }
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With showLabel true and an empty text, an empty Text is still drawn and still takes up
        // the bottom padding.
        if (showLabel || text.isNotEmpty()) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(bottom = bottomPadding)
                    .fillMaxWidth(),
                color = labelColor,
                fontSize = labelSize,
                textAlign = TextAlign.Center


            )
        }


        // onRequest is the only path to the launcher, reached through the mic button in the
        // decoration box.
        DescriptionTextField(
            value = value,
            onValueChange = { newValue ->
                onValueChange(newValue)
            },
            modifier = modifier
                .height(Sizes.SpeechRowHeight)
                .fillMaxWidth(),
            backgroundColor = backgroundColor,
            singleLine = singleLine,
            enabled = enabled,
            keyboardType = keyboardType,
            imeAction = imeAction,
            actions = actions,
            hint = hint,
            onRequest = {
                launcher.launch(Unit)
            },
        )
    }


}

/**
 * Here enabled does not block editing. It only picks the text alignment and, negated,
 * BasicTextField's single-line mode. The singleLine parameter only decides whether the mic button
 * appears.
 */
@Composable
private fun DescriptionTextField(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    hint: String = "",
    onValueChange: (TextFieldValue) -> Unit = {},
    onRequest: () -> Unit = {},
    value: TextFieldValue,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean,
    enabled: Boolean,
) {

    // Overrides the selection handle and highlight colors for this field alone.
    CompositionLocalProvider(
        LocalTextSelectionColors provides AppSelectionColors.colors
    ) {

        // With enabled true, text is right-aligned in a multi-line field. With enabled false, text
        // is centered on one line. Direction follows the text's own content.
        BasicTextField(
            value = value,
            onValueChange = { newValue ->
                onValueChange(newValue)
            },
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor),
            textStyle = LocalTextStyle.current.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                textAlign = if (enabled) TextAlign.Right else TextAlign.Center,
                textDirection = TextDirection.Content
            ),

            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = actions,
            singleLine = !enabled,
            cursorBrush = SolidColor(AppColors.cursor),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Box stacks its children, so the hint sits beneath the inner field.
                    // weight(1f) gives the rest of the row's width to the mic button.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = if (enabled) Alignment.CenterEnd else Alignment.Center
                    ) {
                        // The hint follows the caller's value, so it disappears once that value
                        // holds any character.
                        if (value.text.isEmpty()) {
                            Text(text = hint, fontSize = 14.sp)
                        }
                        innerTextField()
                    }
                    // With singleLine true, no mic button exists and speech input cannot be
                    // started from this field.
                    if (!singleLine) {
                        IconButton(onClick = onRequest) {
                            Icon(imageVector = Icons.Filled.Mic, contentDescription = null)
                        }
                    }
                }
            },
        )
    }
}
