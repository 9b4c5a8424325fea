package support

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import o.AppColors
import o.Corners
import o.FieldDimens
import o.FontSizes
import o.SelectionColorDefaults

/*
 * The look of support.JCCardExpireDate's fields and what they take (the expiry date of the card transfer's
 * confirmation and of the source card forms).
 */

fun fieldHeight(): Dp = FieldDimens.height

fun cornerRadius(): Dp = Corners.field

fun selectionColors(): TextSelectionColors = SelectionColorDefaults.selectionColors()

fun separatorColor(): Color = AppColors.separator

fun textSize(): TextUnit = FontSizes.separator

/** The typed text in Latin digits, or null (the edit is dropped) when it holds anything but digits. */
fun filterDigits(text: String): String? =
    TextNormalizer.toEnglishDigits(text).takeIf { typed -> typed.all { it.isDigit() } }
