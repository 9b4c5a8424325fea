package o

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import support.PreferenceStore

/**
 * For its caller (o.DibaResult's result header): the header of a result, the
 * text the app's preference store keeps under the given type; nothing when it keeps none.
 */
@Composable
fun PreferenceSettings(type: String, preferenceStore: PreferenceStore) {
    val text = preferenceStore.getString(type) ?: return
    Text(text, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), fontSize = FontSizes.label)
}
