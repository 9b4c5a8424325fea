/*
 * Renders a "periodic transfer" checkbox row and, while the parent-held state is checked, an
 * underlined summary of the chosen schedule. Ticking the box and tapping the summary both start
 * the same activity launch, and the intent for that launch carries the current model. The
 * selection callback handed to the contract reports a picked schedule as checked. Unticking
 * reports unchecked with no model straight away and launches nothing. The checkbox never flips
 * itself: what it shows follows only `state`, so the parent must update that state from
 * onCheckedChange.
 */
package support

import o.AppColors
import o.Spacing

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import mob.banking.android.R

@Composable
fun PeriodicWidget(
    modifier: Modifier = Modifier,
    state: PeriodicState,
    model: PeriodicTransferModel?,
    onCheckedChange: (Boolean, PeriodicTransferModel?) -> Unit
) {
    val context = LocalContext.current

    // Wraps the parent callback so a picked schedule is always reported as checked. It is
    // remembered against onCheckedChange, so it is rebuilt only when that callback changes.
    val onPeriodicSelected: (PeriodicTransferModel) -> Unit = remember(onCheckedChange) {
        { selected: PeriodicTransferModel -> onCheckedChange(true, selected) }
    }

    // The selection callback goes to the contract rather than to the launcher's own result lambda,
    // which is left empty.
    val launcher = rememberLauncherForActivityResult(
        contract = PeriodicTransferContract(onPeriodicSelected) { intent: Intent ->
            // the current selection goes along with the launch intent
            if (model != null) {
                intent.putExtra("keyPeriodic", model)
            }
        }
    ) { }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelText(
                modifier = Modifier,
                text = stringResource(R.string.transfer_Preiodic),
                color = AppColors.text,
                backgroundColor = Color.Transparent,
                style = MaterialTheme.typography.body1
            )

            // Checking reports nothing here and only opens the picker. The box stays unchecked
            // until the parent moves state to CheckedState.
            Checkbox(
                checked = state == PeriodicState.CheckedState,
                onCheckedChange = { checked ->
                    if (!checked)
                        onCheckedChange(false, null)
                    else {

                        launcher.launch(Unit)
                    }

                },
                modifier = Modifier.size(AppSizes.icon),
                interactionSource = CheckboxInteractionSource(),
                colors = PeriodicCheckboxColors()
            )
        }

        // The summary appears only in the checked state, and tapping it reopens the picker so the
        // schedule can be changed.
        if (state == PeriodicState.CheckedState) {
            Spacer(Modifier.height(Spacing.itemSpace))
            StyledText(
                text = buildString {
                    // For example, day 5 and counter 3 give part1, "5", the day type's localized
                    // name, part2, "3" and part3, joined by single spaces.
                    append(
                        stringResource(R.string.periodic_type_text_part1)
                    ).append(" ")
                        .append(model?.day).append(" ")
                        .append(model?.dayType?.getPersianName(context)).append(" ")
                        .append(stringResource(R.string.periodic_type_text_part2))
                        .append(" ")
                        .append(model?.counter).append(" ")
                        .append(stringResource(R.string.periodic_type_text_part3))
                },
                color = colorResource(R.color.link_Color),
                style = LocalTextStyle.current.copy(textDecoration = TextDecoration.Underline),
                modifier = Modifier.clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {
                        launcher.launch(Unit)
                    }
                )
            )

        }
    }
}
