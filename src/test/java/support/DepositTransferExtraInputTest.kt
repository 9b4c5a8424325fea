package support

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import mob.banking.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The deposit transfer's extra fields (DepositTransferExtraInput): types A, B and C ask for the payment ID
 * alone, D, E and F for the source and destination descriptions too; each edit goes to its own callback.
 */
@RunWith(RobolectricTestRunner::class)
class DepositTransferExtraInputTest {

    private val compose = createComposeRule()

    // the compose host (androidx.activity.ComponentActivity) is no screen of the app's manifest
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(
                ComponentName(context, ComponentActivity::class.java)
            )
        }
    }).around(compose)

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<android.app.Application>().getString(id)

    @Test
    fun typeAAsksForThePaymentIdAlone() {
        var paymentId = ""
        compose.setContent {
            var value by remember { mutableStateOf(TextFieldValue()) }
            DepositTransferExtraInput(
                fade = FadeType.A, sourceValue = null, destinationValue = null, paymentIdValue = value,
                onSourceChange = {}, onDestinationChange = {},
                onPaymentIdChange = { value = it; paymentId = it.text },
            )
        }
        compose.onNodeWithText(text(R.string.transfer_PaymentID)).assertExists()
        compose.onNodeWithText(text(R.string.transfer_Description_Source)).assertDoesNotExist()
        compose.onNodeWithText(text(R.string.transfer_Description_Destination)).assertDoesNotExist()
        assertEquals(1, compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)

        compose.onNode(hasSetTextAction()).performTextInput("4411")
        compose.waitForIdle()
        assertEquals("4411", paymentId)
    }

    @Test
    fun typeDAsksForBothDescriptions() {
        var source = ""
        var destination = ""
        compose.setContent {
            var sourceValue by remember { mutableStateOf(TextFieldValue()) }
            var destinationValue by remember { mutableStateOf(TextFieldValue()) }
            DepositTransferExtraInput(
                fade = FadeType.D, sourceValue = sourceValue, destinationValue = destinationValue, paymentIdValue = null,
                onSourceChange = { sourceValue = it; source = it.text },
                onDestinationChange = { destinationValue = it; destination = it.text },
                onPaymentIdChange = {},
            )
        }
        compose.onNodeWithText(text(R.string.transfer_Description_Source)).assertExists()
        compose.onNodeWithText(text(R.string.transfer_Description_Destination)).assertExists()
        val fields = compose.onAllNodes(hasSetTextAction())
        assertEquals(3, fields.fetchSemanticsNodes().size)

        fields[0].performTextInput("rent")
        fields[1].performTextInput("march")
        compose.waitForIdle()
        assertEquals("rent", source)
        assertEquals("march", destination)
    }
}
