package support

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * For its callers (support.UpdateAppAfterLoginInformationScreen, the Diba inquiry's
 * button): the screen's main button in the given colour, white text; a disabled one takes no click.
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, color: Color, onClick: () -> Unit, enabled: Boolean = true) {
    Button(
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = color, contentColor = Color.White),
        onClick = onClick,
        enabled = enabled
    ) {
        Text(text = text)
    }
}
