package support

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import o.TitledBottomSheet

/** A modal bottom sheet shown and hidden through state, with its title above the content. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheet(state: ModalBottomSheetState, title: String, content: @Composable () -> Unit) {
    ModalBottomSheetLayout(sheetState = state, sheetContent = { TitledBottomSheet(state, title, content) }) {}
}

object CornerSizes {
    fun radius(): Dp = 8.dp
}

object SelectDateSizes {
    fun textSize(): TextUnit = 14.sp
    fun captionSize(): TextUnit = 18.sp
}

/** The months of the Persian calendar. */
object MonthNames {
    fun list(): List<String> = listOf("فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند")
}
