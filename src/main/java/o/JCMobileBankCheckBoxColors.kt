/*
 * Supplies the Material checkbox with its box, border and checkmark colours for each enabled flag
 * and toggle state. Each method first picks a target colour from the constructor values, then
 * returns it as Compose State. While enabled, and for the checkmark in all cases, the colour is
 * animated with a short tween. While disabled, the box and border colours change at once.
 */
package o

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

class JCMobileBankCheckBoxColors(
    private val checkmarkColor: Color = CheckBoxPalette.accentColor(),
    private val uncheckedCheckmarkColor: Color = Color.Transparent,
    private val checkedBoxColor: Color = Color.White,
    private val checkedBoxOffColor: Color = Color.White,
    private val checkedBorderDisabledColor: Color = Color.White,
    private val uncheckedBoxColor: Color = Color.White,
    private val uncheckedBorderColor: Color = Color.White,
    private val disabledBoxColor: Color = CheckBoxPalette.accentColor(),
    private val disabledBorderColor: Color = CheckBoxPalette.accentColor(),
    private val disabledCheckedBoxColor: Color = CheckBoxPalette.accentColor(),
    private val disabledUncheckedBorderColor: Color = CheckBoxPalette.accentColor()

) : CheckboxColors {

    /**
     * Animation length in milliseconds, used whenever the target state is On or Indeterminate.
     * Moving into a checked state therefore takes half as long as moving into Off.
     */
    private val checkedDuration = 50
    /**
     * Animation length in milliseconds, used only when the target state is Off.
     */
    private val uncheckedDuration = 100

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // On and Indeterminate share checkedBoxColor while enabled. When disabled, each of the
        // three states gets its own constructor colour.
        val target = if (enabled) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> checkedBoxColor
                ToggleableState.Off -> checkedBoxOffColor
            }
        } else {
            when (state) {
                ToggleableState.On -> checkedBorderDisabledColor
                ToggleableState.Indeterminate -> uncheckedBorderColor
                ToggleableState.Off -> uncheckedBoxColor
            }
        }
        // Only the enabled case animates. The disabled case uses rememberUpdatedState, so the
        // returned State takes the new target on recomposition with no transition.
        return if (enabled) animateColorAsState(
            target,
            if (state == ToggleableState.Off) tween(uncheckedDuration) else tween(
                checkedDuration
            )
        )
        else rememberUpdatedState(target)
    }


    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // While enabled, the border uses disabledBoxColor for On and Indeterminate and
        // disabledBorderColor for Off. When disabled, On and Off share disabledCheckedBoxColor.
        val target = if (enabled) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> disabledBoxColor
                ToggleableState.Off -> disabledBorderColor
            }
        } else {
            when (state) {
                ToggleableState.On, ToggleableState.Off -> disabledCheckedBoxColor
                ToggleableState.Indeterminate -> disabledUncheckedBorderColor
            }
        }
        return if (enabled) animateColorAsState(
            target,
            if (state == ToggleableState.Off) tween(uncheckedDuration) else tween(
                checkedDuration
            )
        )
        else rememberUpdatedState(target)
    }

    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> {
        // There is no enabled parameter, so this always animates. With the default
        // uncheckedCheckmarkColor of Transparent, unchecking fades the mark out over 100 ms, and
        // checking fades it in over 50 ms.
        return animateColorAsState(
            if (state == ToggleableState.Off) uncheckedCheckmarkColor else checkmarkColor,
            if (state == ToggleableState.Off) tween(uncheckedDuration) else tween(checkedDuration)
        )
    }

}
