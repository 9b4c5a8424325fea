package support

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * For its caller (support.UpdateAppAfterLoginInformationScreen): the screen's main
 * button in the given colour, white text.
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, color: Color, onClick: () -> Unit) {
    Button(
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = color, contentColor = Color.White),
        onClick = onClick
    ) {
        Text(text = text)
    }
}
