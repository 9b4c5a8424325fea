package o

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.banking.viewmodel.ComposeActivityViewModel

/**
 * For their caller (o.MobileNavigation's CardOption and EditSourceCard graphs,
 * opened from the source card lists): the form of a source card's number. The number is the compose view
 * model's input (ComposeActivityViewModel.mutableInputFlow, so a scanned number shows in it); confirming a
 * 16-digit number hands it to the model's shared flow and back to the list that opened the form (result
 * OK, extra "card"), and the form closes.
 */
@Composable
fun InsertCardScreen(model: ComposeActivityViewModel?) {
    CardNumberForm(model, stringResource(R.string.card_form_insert_title))
}

@Composable
fun EditCardScreen(model: ComposeActivityViewModel?) {
    CardNumberForm(model, stringResource(R.string.card_form_edit_title))
}

@Composable
private fun CardNumberForm(model: ComposeActivityViewModel?, title: String) {
    val context = LocalContext.current
    val modelInput = model?.inputFlow?.collectAsState()
    var localInput by remember { mutableStateOf("") }
    val number = modelInput?.value ?: localInput
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(title)
        OutlinedTextField(
            value = number,
            onValueChange = { text ->
                val digits = text.filter { it.isDigit() }.take(16)
                if (model != null) model.mutableInputFlow.value = digits else localInput = digits
            },
            label = { Text(stringResource(R.string.card_form_number)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth()
        )
        Button(
            onClick = {
                model?.sharedFlow?.tryEmit(number)
                val host = context.findActivity()
                host?.setResult(Activity.RESULT_OK, Intent().putExtra("card", number))
                host?.finish()
            },
            enabled = number.length == 16,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.card_form_confirm))
        }
    }
}
