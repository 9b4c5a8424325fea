/*
 * Draws a cheque inquiry form in Compose and reacts to the outcome of the search that
 * DibaViewModel runs. The typed or scanned cheque id lives in model.inputValue, and every edit
 * goes back through onInputChanged, so the field only shows what the model holds. The button calls
 * searchCheque. The route then collects the repository's resultFlow and turns each response into
 * an error message, a toast or a back navigation, clearing the result once it is handled.
 * isCompleted both enables the button and, while false, clears any stale result.
 */
package support

import o.AppTextField
import o.Corners
import o.ErrorMessage
import o.FontSizes
import o.InfoBanner
import o.Paddings
import o.Sizes
import o.ToastHelper.ToastType
import o.infoBannerStyle

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.compose.screens.diba.ui.DibaViewModel

/**
 * Entry point for the screen. It reads the model's three flows as state, so any emission
 * recomposes the whole route and its form.
 */
@Composable fun DibaInformationRoute(model: DibaViewModel,
                     onNavigateBack : () -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    val input by model.inputValue.collectAsState()
    val state by model.repository.resultState.resultFlow.collectAsState()
    val isCompleted by model.isCompleted.collectAsState()
    // The effect runs on first composition and again whenever isCompleted changes. So entering
    // with isCompleted false, or moving from true to false, drops any result left from an earlier
    // search.
    LaunchedEffect(isCompleted) {
        if(!isCompleted) model.clearResult()
    }
    // Only an Ok or Cancelled code is acted on. A null state or any other code falls through and
    // shows just the form.
    when (state?.response?.code) {
        ResultCode.Ok  -> {
            when (state?.response?.type) {
                ResultType.Error -> {
                    // The message is converted with toString only when it is non-null, so
                    // ErrorMessage may receive null.
                    state?.let { ErrorMessage(it.response.message?.toString()) }
                    // Clearing right after handling means a later recomposition does not treat the
                    // same response as new.
                    model.clearResult()
                }

                ResultType.Warning -> {
                    // The toast style follows the current result code
                    val toastType = when (state?.response?.code) {
                        ResultCode.Ok -> ToastType.Fail
                        ResultCode.Cancelled -> ToastType.Success
                        else -> ToastType.Info
                    }
                    activity.showToast(0, msg = state?.response?.message.toString(), type = toastType)
                    model.clearResult()
                }
                else   -> {}
            }
        }
        // A cancelled result leaves this screen through the caller's back action, once: the result is
        // cleared, as after an error, so that coming back here does not leave again.
        ResultCode.Cancelled -> { onNavigateBack(); model.clearResult() }
        else -> {}
    }
    // The form is composed under every result branch, so messages and toasts appear on top of an
    // always-present input.
    InquiryChequeByCreditInformation(activity, model, input, isCompleted)
}
/**
 * Stacks the banner above the input card. The flag z is only passed on, where it ends up as the
 * button's enabled state, and each text change is forwarded to model.onInputChanged.
 */
@Composable
fun InquiryChequeByCreditInformation(
    activity: ComponentActivity,
    model: DibaViewModel,
    value: TextFieldValue,
    z: Boolean,
) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InfoBanner(
            title = stringResource(R.string.cheque_inquiry_credit_score_title),
            style = infoBannerStyle(),
            image = painterResource(R.drawable.banner_image),
        )
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            InquiryChequeByCreditInformationScreen(
                activity, model, value, { model.onInputChanged(it) }, z)
        }

    }
}

/**
 * Besides the text field, input can come from a camera scan. The path is: tap the icon, ask for
 * camera permission, start the scanner if permission is granted, then copy the scanned text into
 * the model.
 */
@Composable
fun InquiryChequeByCreditInformationScreen(
    activity: ComponentActivity,
    model: DibaViewModel,
    value: TextFieldValue,
    states: (TextFieldValue) -> Unit,
    z: Boolean,
) {
    // A scanned cheque id replaces the input and moves the cursor to its end
    val scanLauncher = rememberLauncherForActivityResult(
        BarcodeScanContract { text: String? ->
            if (text != null) {
                // For example, a scan of "123456" becomes the value with TextRange(6), so the
                // cursor sits after the last digit. A null result leaves the current input
                // untouched.
                model.onInputChanged(TextFieldValue(text, TextRange(text.length)))
            }
        },
        onResult = {}
    )
    // This launcher is declared after scanLauncher because its callback starts that scanner. The
    // scanner is therefore only ever launched after permission is granted.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                scanLauncher.launch(Unit)

            } else {
                // A denied permission shows a failure toast with a fixed message and starts no
                // scan.
                activity.showToast(
                    0,
                    msg = "برای اسکن چک، لطفا مجوز لازم را در قسمت تنظیمات برنامه اعمال نمایید.",
                    type = ToastType.Fail
                )
            }
        }
    )

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Paddings.content),
        shape = RoundedCornerShape(Corners.card),
        backgroundColor = MaterialTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.padding(Paddings.content),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.sayadChequeId), color = colorResource(R.color.dark_color))
            // KeyboardType.Number only chooses the soft keyboard. Pasted or scanned text reaches
            // onValueChange without any digit filtering.
            AppTextField(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .border(Sizes.border, Color.Gray, RoundedCornerShape(8.dp))
                    .height(Sizes.inputHeight),
                value = value,
                trailingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_barcode),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = Paddings.iconStart)
                            .width(Sizes.iconWidth)
                            .height(Sizes.iconHeight)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null
                            ) {
                                // Every tap asks for the permission again. If it is already
                                // granted, the request returns granted at once and the scan
                                // starts.
                                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            },
                    )
                },
                placeholder = stringResource(R.string.sayadChequeIdHint),
                fontSize = FontSizes.input,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number),
                onValueChange = states)
            // searchCheque's outcome is not handled here. It arrives through the repository's
            // resultFlow, which DibaInformationRoute collects.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Paddings.buttonTop),
                text = stringResource(R.string.inquiry),
                color = colorResource(R.color.main_alert_button_ok_bk_normal),
                onClick = { model.searchCheque() },
                enabled = z
            )
        }
    }
}
