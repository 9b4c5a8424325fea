package o

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The loading indicator's content (o.LoadingIndicatorContent; nothing in the build shows it, so it is shown
 * on its own in a constraint layout): the waiting text beside the progress.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingIndicatorContentTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun showsTheWaitingText() {
        compose.setContent {
            ConstraintLayout { LoadingIndicatorContent(onHelpersChange = {}) }
        }
        compose.onNodeWithText("Please wait").assertExists()
    }
}
