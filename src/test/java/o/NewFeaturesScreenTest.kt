package o

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import common.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The new version's features (o.NewFeaturesScreen, the screen of o.NewFeaturesRoute; no screen of the build
 * opens it, so it is shown on its own): each version's header and its feature lines; a failed load offers
 * the retry, which asks for the features again.
 */
@RunWith(RobolectricTestRunner::class)
class NewFeaturesScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun showsEachVersionWithItsFeatures() {
        compose.setContent {
            NewFeaturesScreen(
                state = ScreenState.Success,
                features = mapOf("4.2" to arrayListOf("Cheque inquiry", "Card transfer")),
                onBack = {},
                onRetry = {},
            )
        }
        compose.onNodeWithText("New version features").assertExists()
        compose.onNodeWithText("4.2").assertExists()
        compose.onNodeWithText("Cheque inquiry").assertExists()
        compose.onNodeWithText("Card transfer").assertExists()
    }

    @Test
    fun aFailedLoadOffersTheRetry() {
        var retries = 0
        compose.setContent {
            NewFeaturesScreen(state = ScreenState.Error, features = null, onBack = {}, onRetry = { retries++ })
        }
        compose.onNodeWithText("4.2").assertDoesNotExist()
        compose.onNodeWithText("Retry").performClick()
        assertEquals(1, retries)
    }
}
