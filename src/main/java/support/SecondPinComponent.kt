/*
 * Shows a second-PIN entry row: a masked numeric field beside a button whose label follows a
 * countdown. The caller owns the CountdownState and passes it back in. While it is Running, a
 * SecondPinTimer writes the remaining milliseconds into saved state each second, and that change
 * rebuilds the label. When the timer ends it reports Finished through onTimeout, and pressing the
 * button in that state asks the caller for Idle.
 */
package support

import o.AppColors
import o.Corners
import o.Spacing
import o.TextSizes

import android.text.format.DateUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import mobile.module.compose.R

@Composable
fun SecondPin(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.second_pin),
    subtitle: String = stringResource(R.string.second_pin_button_text),
    countdownMillis: Long,
    pin: TextFieldValue,
    state: CountdownState,
    onPinChange: (TextFieldValue) -> Unit,
    onTimeout: (CountdownState) -> Unit,
) {

    // Keyed on state, so every new state resets the value: to the Running millis, or 0 otherwise.
    // rememberSaveable keeps it across configuration changes.
    val remaining = rememberSaveable(state) {
        mutableLongStateOf(if (state is CountdownState.Running) state.millis else 0L)
    }

    // Rebuilt whenever state or the remaining time changes; for example, 65000 ms becomes 65
    // seconds and is formatted as "01:05".
    val label by remember(
        state, remaining.longValue
    ) {
        mutableStateOf(
            when (state) {
                is CountdownState.Running ->
                    DateUtils.formatElapsedTime(remaining.longValue / 1000)

                CountdownState.Finished -> subtitle
                CountdownState.Idle -> ""
            }
        )
    }

    // This is not remembered, so each recomposition builds a fresh timer using the current
    // remaining value as its duration.
    val timer = SecondPinTimer(
        remaining,
        onTimeout,
        remaining.longValue
    )

    // Keyed only on state, so the ticks that change remaining do not restart the countdown.
    // onDispose stops the timer when state changes or the row leaves composition.
    DisposableEffect(state) {
        if (state is CountdownState.Running) {
            timer.cancel()
            timer.start()
        }
        onDispose {
            timer.cancel()
        }
    }

    // The Column gets a plain Modifier; the caller's modifier is applied to the bordered Box
    // instead.
    Column (
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        AppText(
            Modifier.padding(bottom = Spacing.titleBottom),
            title,
            AppColors.title,
        )
        Box(
            modifier = modifier
                .border(Sizes.borderWidth, AppColors.border, RoundedCornerShape(Corners.radius))
        )
        {
            // The button fills the right 40% of the box and the field the left 60%. The two are
            // aligned to opposite ends so they sit side by side.
            OkButton(
                Modifier
                    .border(
                        Sizes.borderWidth,
                        AppColors.border,
                        RoundedCornerShape(topEnd = Corners.radius, bottomEnd = Corners.radius)
                    )
                    .align(Alignment.CenterEnd)
                    .height(Sizes.buttonHeight)
                    .fillMaxWidth(0.4f),
                label,
                RoundedCornerShape(topEnd = Corners.radius, bottomEnd = Corners.radius),
                countdownMillis,
                Color.White,
                disabledColor = AppColors.disabledButton,
                isLoading = (state == CountdownState.Idle),
            ){
                // Presses count only once the countdown has finished; in the Running and Idle
                // states the click does nothing.
                if (state ==  CountdownState.Finished) {
                    onTimeout(CountdownState.Idle)
                }
            }
            // Every edit goes straight to the caller, so the field shows only the pin value the
            // caller passes back.
            AppTextField(
                Modifier.fillMaxWidth(0.6f).align(Alignment.CenterStart),
                pin,
                AppColors.inputText,
                placeholder = "",
                visualTransformation = PasswordVisualTransformation(),
                fontSize = TextSizes.input,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword
                ),
                onValueChange = { value ->
                    onPinChange(value)
                },
            )
        }
    }
}
