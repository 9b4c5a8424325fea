package o

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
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
 * The card number's four groups (JCCardNumberLayout): a group takes what is typed and hands the whole
 * number on; a group filled by typing moves the focus to the next; what would make it longer than four
 * digits is refused.
 */
@RunWith(RobolectricTestRunner::class)
class JCCardNumberLayoutTest {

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
    fun aFullGroupMovesOnAndRefusesAFifthDigit() {
        var reported: List<String>? = null
        compose.setContent {
            // the caller owns the groups (as the layout's callers do): each change comes back as its values
            var groups by remember { mutableStateOf(List(4) { TextFieldValue() }) }
            JCCardNumberLayout(
                values = groups,
                onValueChange = { values ->
                    reported = values.map { it.text }
                    groups = values.toList()
                },
            )
        }
        val groups = compose.onAllNodes(hasSetTextAction())
        groups[1].performTextInput("603")
        compose.waitForIdle()
        assertEquals(listOf("", "603", "", ""), reported)
        groups[1].assertIsFocused()

        groups[1].performTextInput("7")
        compose.waitForIdle()
        assertEquals(listOf("", "6037", "", ""), reported)
        groups[2].assertIsFocused()

        groups[1].performTextInput("9")
        compose.waitForIdle()
        assertEquals(listOf("", "6037", "", ""), reported)
    }
}
