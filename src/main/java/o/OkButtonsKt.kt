/*
 * Three Compose button variants wrap the Material Button and share the corner radius from
 * ButtonTokens and the padding from PaddingTokens. OkButton shows plain text in caller-chosen
 * colors. OkButtonWithLoading hides the soft keyboard before running the click and shows
 * LoadingLayout in place of the text while loading. OkButtonWithCenterLoading shows a centered
 * progress spinner instead and has zero elevation by default. In both loading variants, the
 * loading flag only swaps the content, and enabled alone decides whether clicks are accepted.
 */
package o

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun OkButton(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color = Color.White,
    border: BorderStroke? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // The interaction source is remembered, so the same instance, and its pressed state, survives
    // recomposition.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = remember { MutableInteractionSource() },
        shape = RoundedCornerShape(ButtonTokens.cornerRadius),
        border = border,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = PaddingValues(PaddingTokens.padding)
    ) {
        Text(
            text = text,
            color = textColor
        )
    }
}

@Composable
fun OkButtonWithLoading(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    onClick: () -> Unit,
    loading: Boolean = false,
    enabled: Boolean = true,
) {
    // The current controller can be null, for example where no keyboard is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The disabled background keeps the hue but sets alpha to 0.3 rather than scaling it, so an
    // opaque color and one at alpha 0.5 both end up at 0.3.
    Button(
        // Hides the soft keyboard before forwarding the click
        onClick = remember(keyboardController, onClick) {
            {
                // When the controller is null the hide is skipped and onClick still runs.
                keyboardController?.hide()
                onClick()
            }
        },
        modifier = modifier,
        enabled = enabled,
        interactionSource = MutableInteractionSource(),
        shape = RoundedCornerShape(ButtonTokens.cornerRadius),
        border = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor.copy(alpha = 0.3f)
        ),
        contentPadding = PaddingValues(PaddingTokens.padding)
    ) {
        // The button stays clickable while loading unless enabled is also false, so callers must
        // guard against repeated clicks themselves.
        if (loading) {
            // The layout fills the button width so LoadingLayout is placed across the whole
            // button.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                LoadingLayout()
            }
        } else {
            Text(
                text = text,
                color = Color.White
            )
        }
    }
}

@Composable
fun OkButtonWithCenterLoading(
    modifier: Modifier = Modifier,
    text: String,
    shape: Shape = RoundedCornerShape(ButtonTokens.cornerRadius),
    contentColor: Color = Color.White,
    backgroundColor: Color,
    elevation: ButtonElevation? = mobileBankButtonElevation(),
    loadingColor: Color,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = MutableInteractionSource(),
        elevation = elevation,
        shape = shape,
        border = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor.copy(alpha = 0.3f)
        ),
        contentPadding = PaddingValues(PaddingTokens.padding)
    ) {
        // Only the content changes here; colors, shape and elevation stay the same in both states.
        if (loading) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Size and stroke width come from ProgressTokens so the spinner matches other
                // loading indicators that use the same tokens.
                CircularProgressIndicator(
                    modifier = Modifier.size(ProgressTokens.progressSize),
                    color = loadingColor,
                    strokeWidth = ProgressTokens.progressStrokeWidth
                )
            }
        } else {
            Text(text = text, color = contentColor)
        }
    }
}

/**
 * All four elevation states are zero, so the button draws no shadow whether resting, pressed,
 * hovered or focused.
 */
@Composable
private fun mobileBankButtonElevation(): ButtonElevation = ButtonDefaults
    .elevation(0.dp, 0.dp, hoveredElevation = 0.dp, focusedElevation = 0.dp)
