package o

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The satchel's fields of a deposit transfer (SatchelDateAndDescription): the chosen date is shown and is not typed
 * (a tap asks for the date picker); the two texts go out to their own callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class SatchelDateAndDescriptionTest {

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

    @Test
    fun theDateIsPickedAndTheTextsAreTyped() {
        var dateAsked = 0
        var description = ""
        var second = ""
        compose.setContent {
            var first by remember { mutableStateOf(TextFieldValue()) }
            var other by remember { mutableStateOf(TextFieldValue()) }
            SatchelDateAndDescription(
                description = first,
                selectedDate = "1405/02/10",
                expirationDate = other,
                onDescriptionChange = { first = it; description = it.text },
                onExpirationDateChange = { other = it; second = it.text },
                onDateFieldClick = { dateAsked++ },
            )
        }
        compose.onNodeWithText("1405/02/10").performClick()
        compose.waitForIdle()
        assertEquals(1, dateAsked)

        // the date is not typed: the two texts are the fields that take typing
        val fields = compose.onAllNodes(hasSetTextAction() and isEnabled())
        assertEquals(2, fields.fetchSemanticsNodes().size)
        fields[0].performTextInput("rent")
        fields[1].performTextInput("for march")
        compose.waitForIdle()
        assertEquals("rent", description)
        assertEquals("for march", second)
    }
}
