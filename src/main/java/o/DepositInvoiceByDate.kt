/*
 * Draws a from/to date filter for deposit invoices, with a switch that adds hour fields to both
 * rows. The composable keeps no state of its own: the values come from the view state or the date
 * picker states, and every tap only opens a bottom sheet that the caller owns. Opening a sheet
 * runs in the caller's coroutine scope, because showing a sheet is a suspending animation. The
 * switch is controlled, so the caller must feed the new isHourSelected value back in for the hour
 * fields to appear or disappear.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import common.DatePickerState
import common.formatDate
import mob.banking.android.R
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import widgets.JCDivider

/**
 * The state may be null, and then the date text falls back to the date picker states. The four
 * sheet states must belong to sheets hosted higher up, since this composable only calls show() on
 * them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DepositInvoiceByDate(
    state: DepositInvoiceBasicInformationViewState?,
    isHourSelected: Boolean,
    scope: CoroutineScope,
    fromTimeSheetState: ModalBottomSheetState,
    fromDateSheetState: ModalBottomSheetState,
    fromDateState: DatePickerState,
    toDateState: DatePickerState,
    toTimeSheetState: ModalBottomSheetState,
    toDateSheetState: ModalBottomSheetState,
    onHourCheckChanged: (Boolean) -> Unit,
) {
    // The column stacks three rows (from, to, hour switch), each followed by a spacer and an inset
    // divider except the last.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The label is aligned to CenterEnd and the value row to CenterStart inside one full-width
        // box, so the two sit on opposite sides of the same line.
        Box(
            modifier = Modifier
                .padding(start = Dimens.horizontalPadding, top = Dimens.topPadding, end = Dimens.horizontalPadding)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            LabelText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(R.string.invoice_DateFrom),
                color = AppColors.label,
                style = AppTypography.label
            )
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The time field is composed only while the switch is on; when it is off, the row
                // shows just the date.
                if (isHourSelected)
                    // The field is fixed at 64 by 38 dp. A new MutableInteractionSource is created
                    // on each recomposition, and with indication set to null, taps give no ripple.
                    ValueText(
                        modifier = Modifier
                            .padding(end = Dimens.fieldSpacing)
                            .height(38.dp)
                            .width(64.dp)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null, //disable ripple
                                onClick = { scope.launch { fromTimeSheetState.show() }; }
                            ),
                        text = "${state?.startHour}:${state?.startMinute}",
                        color = AppColors.value,
                        backgroundColor = AppColors.valueBackground,
                        style = AppTypography.value,
                        fontWeight = FontWeight.Bold
                    )
                // The date text takes state.startDate when present and otherwise formats the from
                // picker's selected date as milliseconds. The non-null assertion throws if the
                // chosen value is still null.
                ValueText(
                    modifier = Modifier
                        .height(38.dp)
                        .width(100.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null, //disable ripple
                            onClick = { scope.launch { fromDateSheetState.show() } }
                        ),
                    text = (state?.startDate ?: formatDate(fromDateState.selectedDate.toMillis()))!!,
                    color = AppColors.value,
                    backgroundColor = AppColors.valueBackground,
                    style = AppTypography.value,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // A zero-width spacer adds rowSpacing of vertical gap before the divider, which is inset
        // by the same horizontal padding as the rows.
        Spacer(modifier = Modifier.size(0.dp, Dimens.rowSpacing))
        JCDivider(startDp = Dimens.horizontalPadding, endDp = Dimens.horizontalPadding)

        // This row mirrors the from row but reads the end fields and the to sheets. Its top
        // padding is rowSpacing, not topPadding, because only the first row sits at the top edge.
        Box(
            modifier = Modifier
                .padding(start = Dimens.horizontalPadding, top = Dimens.rowSpacing, end = Dimens.horizontalPadding)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            LabelText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(R.string.invoice_DateTo),
                color = AppColors.label,
                style = AppTypography.label
            )
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                if (isHourSelected)
                    // It shows endHour and endMinute joined by a colon through string templates,
                    // and a tap opens the to time sheet.
                    ValueText(
                        modifier = Modifier
                            .padding(end = Dimens.fieldSpacing)
                            .height(38.dp)
                            .width(64.dp)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null, //disable ripple
                                onClick = { scope.launch { toTimeSheetState.show() }; }
                            ),
                        text = "${state?.endHour}:${state?.endMinute}",
                        color = AppColors.value,
                        backgroundColor = AppColors.valueBackground,
                        style = AppTypography.value,
                        fontWeight = FontWeight.Bold
                    )
                // Here the fallback is the to picker's selected date. Tapping the to date field
                // opens toDateSheetState.
                ValueText(
                    modifier = Modifier
                        .height(38.dp)
                        .width(100.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null, //disable ripple
                            onClick = { scope.launch { toDateSheetState.show() } }
                        ),
                    text = (state?.endDate ?: formatDate(toDateState.selectedDate.toMillis()))!!,
                    color = AppColors.value,
                    backgroundColor = AppColors.valueBackground,
                    style = AppTypography.value,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // This divider separates the date rows from the hour switch row.
        Spacer(modifier = Modifier.size(0.dp, Dimens.rowSpacing))
        JCDivider(startDp = Dimens.horizontalPadding, endDp = Dimens.horizontalPadding)
        Box(
            modifier = Modifier
                .padding(start = Dimens.horizontalPadding, top = Dimens.rowSpacing, end = Dimens.horizontalPadding)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            LabelText(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(R.string.invoice_Hour),
                color = AppColors.label,
                style = AppTypography.label
            )
            // checked comes only from isHourSelected, and a toggle is just forwarded to
            // onHourCheckChanged. Until the caller recomposes with the new value, the switch stays
            // where it was. It is scaled to 1.2 and aligned opposite the label.
            Switch(
                checked = isHourSelected,
                onCheckedChange = { onHourCheckChanged(it) },
                modifier = Modifier
                    .scale(1.2f)
                    .align(Alignment.CenterStart),
                interactionSource = MutableInteractionSource(),
                colors = SwitchDefaults.colors()
            )
        }

    }

}
