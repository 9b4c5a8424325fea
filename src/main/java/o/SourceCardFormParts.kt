package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.activity.CameraScannerActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.presentation.card.source.edit.ui.EditCardViewModel
import mobile.banking.viewmodel.ComposeActivityViewModel
import shared.SourceCardCache
import support.CardEditDraft
import support.EditCardState
import support.InsertCardFormState

/*
 * The parts of the source card form (o.InsertNewCardFormRoute) and the edit screen of o.MobileNavigation's
 * EditSourceCard graph.
 */

object AppCorners {
    val medium: Dp = 8.dp
}

object AppSizes {
    val textFieldHeight: Dp = 48.dp
    val borderWidth: Dp = 1.dp
}

/** What a card number field tells the form: it is whole, or it is in the notebook already. */
enum class CardNumberMessage { Complete, Duplicate }

/** Why a card goes to the hub: to be registered there, or to renew its registration. */
enum class CardRegistrationType { Register, Reactivation }

object CardTypeUtil {
    /** Whether the hub's registration is off for the card: off while the bank's config names no hub. */
    @JvmStatic
    fun isShaparakDisabled(cardNumber: String?): Boolean = !CardDialogHelper.isShaparakEnabled()
}

/** Shows a short message on the screen's thread. */
class ToastRunnable(private val context: Context, private val duration: Int, private val message: String?) : Runnable {
    override fun run() {
        Toast.makeText(context, message, if (duration == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}

/** The card scanner (CameraScannerActivity): its card number and expiry date go to onResult. */
class ScanCardContract(private val onResult: (String?, String?) -> Unit?) : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent = Intent(context, CameraScannerActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            onResult(intent.getStringExtra("pCardNumber"), intent.getStringExtra("pDate"))
        }
    }
}

@Composable
fun BaseScreen(title: String, actions: @Composable RowScope.() -> Unit, content: @Composable () -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(title) }, actions = actions) }) { padding ->
        Column(Modifier.fillMaxWidth().then(Modifier.padding(padding))) { content() }
    }
}

/** A form field whose text has its own modifier, framed red while the form is in error. */
@Composable
fun AppTextField(
    modifier: Modifier,
    textModifier: Modifier,
    value: TextFieldValue,
    isError: Boolean,
    placeholder: String,
    onValueChange: (TextFieldValue) -> Unit,
) = AppTextField(
    modifier = modifier.then(if (isError) Modifier.border(1.dp, Color.Red) else Modifier).then(textModifier),
    value = value,
    placeholder = placeholder,
    onValueChange = onValueChange,
)

/** The bank of the card being typed: its name. */
@Composable
fun BankHeader(bankInfo: BankInfo?) {
    Text(bankInfo?.name.orEmpty(), modifier = Modifier.fillMaxWidth(), fontSize = FontSizes.input)
}

/** The choice to register the card in the hub too. */
@Composable
fun ShaparakCheckBox(checked: Boolean, type: CardRegistrationType, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(stringResource(if (type == CardRegistrationType.Register) R.string.source_card_register_in_hub else R.string.source_card_renew_in_hub))
    }
}

/**
 * The EditSourceCard destination: the source card of the host's "card" extra in the source card form
 * (InsertCardFormScreen), driven by the edit's view model (EditCardViewModel); a kept change hands the card back to
 * the list that opened the form (result OK, extra "card") and closes it.
 */
@Composable
fun EditCardScreen(model: ComposeActivityViewModel?) {
    val viewModel: EditCardViewModel = hiltViewModel()
    val activity = LocalContext.current as ComposeActivity
    val number = activity.intent.getStringExtra("card").orEmpty()
    val digits by viewModel.digitsState.collectAsState()
    val checked by viewModel.checkedFlow.collectAsState()
    val valid by viewModel.submitFlow.collectAsState()
    val event by viewModel.eventFlow.collectAsState()

    LaunchedEffect(number) {
        val card = SourceCardCache.getCards()?.get(number)
        viewModel.draft = CardEditDraft(card, card?.holderName, card?.expireDate, card?.shaparakHubCardIndex, card?.mbsNoteBookUniqueId)
        viewModel.onDigitsChanged(EditCardViewModel.splitPan(number))
        viewModel.onPanChanged(TextFieldValue(card?.holderName.orEmpty()))
        card?.expireDate?.split('/')?.let {
            viewModel.onIconChanged(TextFieldValue(it.getOrElse(0) { "" }))
            viewModel.onExpiryChanged(TextFieldValue(it.getOrElse(1) { "" }))
        }
        viewModel.setEvent(EditCardState.Editing)
    }
    LaunchedEffect(event) {
        when (val now = event) {
            EditCardState.Saved -> {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("card", number))
                activity.finish()
            }
            is EditCardState.Error -> GeneralActivity.lastActivity?.runOnUiThread(ToastRunnable(activity, 0, now.message))
            is EditCardState.OpenUrl -> now.url?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it))) }
            else -> Unit
        }
    }

    InsertCardFormScreen(
        activity = activity,
        uiState = if (event == EditCardState.Loading) InsertCardFormState.Saving else null,
        bankInfo = viewModel.expiryState.value,
        cardNumberParts = digits,
        onCardNumberChange = viewModel::onDigitsChanged,
        cardName = viewModel.cvvState.value,
        expiryMonth = viewModel.secondPartState.value,
        expiryYear = viewModel.firstPartState.value,
        onExpiryMonthChange = viewModel::onExpiryChanged,
        onExpiryYearChange = viewModel::onIconChanged,
        onCardNameChange = viewModel::onPanChanged,
        isShaparakVisible = !CardTypeUtil.isShaparakDisabled(number),
        isShaparakSelected = checked,
        onShaparakSelectedChange = { viewModel.checkedFlow.value = it },
        isSaveEnabled = valid,
        onSaveClick = viewModel::onSubmit,
    )
}
