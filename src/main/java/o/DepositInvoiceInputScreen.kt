package o

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import common.DepositInvoiceState
import mob.banking.android.R
import mobile.banking.activity.DepositInvoiceListActivityGen2
import mobile.banking.entity.Deposit
import mobile.banking.presentation.invoice.deposit.inputform.ui.DepositInvoiceInputFormViewModel
import support.PrimaryButton
import support.SelectDateBottomSheetScreen

/**
 * For its caller (o.MobileNavigation's DepositInvoice graph, opened with the deposit by the
 * deposit list's invoice cell): the deposit's invoice by period, over the form view model
 * (DepositInvoiceInputFormViewModel: its date pickers and jobs, its use case) and form section (DepositInvoiceByDate),
 * with the date and time sheets that the section opens. The view model keeps the bank's answer for the invoice list,
 * so the answer opens DepositInvoiceListActivityGen2 with the form's state ("invoiceList"); a refusal is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InputScreen(viewModel: DepositInvoiceInputFormViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val state = viewModel.state.collectAsState().value
    val busy by viewModel.hourlyChartData.collectAsState()
    val scope = rememberCoroutineScope()
    val fromDate = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val toDate = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val fromTime = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val toTime = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // the state is edited in place, so each edit redraws the form section by this count
    var edits by remember { mutableIntStateOf(0) }
    remember { state.deposit = context.findActivity()?.intent?.getSerializableExtra("deposit") as? Deposit }
    LaunchedEffect(busy) {
        if (busy) return@LaunchedEffect
        if (DepositInvoiceState.getDepositInvoiceListResponse() != null) {
            context.startActivity(Intent(context, DepositInvoiceListActivityGen2::class.java).putExtra("invoiceList", state))
        } else {
            viewModel.transitionSpec.messages.removeLastOrNull()?.content?.text?.let { ToastHelper.makeToast(context, 0, it, ToastHelper.ToastType.Fail).show() }
        }
    }
    Box {
        Column {
            key(edits) {
                DepositInvoiceByDate(state, state.isTimeOptionEnabled == true, scope, fromTime, fromDate, viewModel.fromDatePicker,
                    viewModel.toDatePicker, toTime, toDate) { state.isTimeOptionEnabled = it; edits++ }
            }
            PrimaryButton(Modifier.fillMaxWidth().padding(Dimens.horizontalPadding), stringResource(R.string.inquiry),
                colorResource(R.color.OKButtonBackGroundColorNormal), onClick = {
                    state.isFilteredByDate = true
                    viewModel.dispatch(object : UiEvent {}, viewModel.useCase(state))
                })
        }
        SelectDateBottomSheetScreen(title = stringResource(R.string.invoice_DateFrom), saveButtonLabel = "", state = fromDate,
            centerState = viewModel.fromDatePicker, textColor = Color.Black, indicatorColor = 0xFF3F51B5) { y, m, d -> viewModel.selectFromDate(y, m, d); edits++ }
        SelectDateBottomSheetScreen(title = stringResource(R.string.invoice_DateTo), saveButtonLabel = "", state = toDate,
            centerState = viewModel.toDatePicker, textColor = Color.Black, indicatorColor = 0xFF3F51B5) { y, m, d -> viewModel.selectToDate(y, m, d); edits++ }
        TimeSheet(fromTime, stringResource(R.string.hour_from), state.startHour.orEmpty(), state.startMinute.orEmpty(),
            { state.startHour = it; edits++ }) { state.startMinute = it; edits++ }
        TimeSheet(toTime, stringResource(R.string.hour_to), state.endHour.orEmpty(), state.endMinute.orEmpty(),
            { state.endHour = it; edits++ }) { state.endMinute = it; edits++ }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TimeSheet(sheet: ModalBottomSheetState, title: String, hour: String, minute: String, onHour: (String) -> Unit, onMinute: (String) -> Unit) {
    ModalBottomSheetLayout(sheetState = sheet, sheetContent = {
        SelectTimeBottomSheetScreen(title = title, unit = stringResource(R.string.invoice_Hour), sheetState = sheet, hour = hour, minute = minute,
            onHourChange = onHour, onMinuteChange = onMinute)
    }) {}
}
