package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Content of a modal bottom sheet: its title above the caller's content. The sheet itself (and
 * its state, which the callers show and hide) belongs to the screen's ModalBottomSheetLayout.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TitledBottomSheet(
    sheetState: ModalBottomSheetState,
    title: String,
    content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = AppColors.title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.vertical())
        )
        Divider(color = AppColors.divider)
        content()
    }
}
