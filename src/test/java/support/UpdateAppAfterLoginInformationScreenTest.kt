package support

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
 * The update offered after the login (support.UpdateAppAfterLoginInformationScreen, the screen of its route;
 * the compose host's graph holds its place with the built UpdateAfterLoginInformationScreen, so it is shown on
 * its own): before a download it offers the update and its size; once bytes have come, the progress panel
 * replaces the button, and its retry asks for the update again.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAppAfterLoginInformationScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun offersTheUpdateWithItsSize() {
        var updates = 0
        var features = 0
        compose.setContent {
            UpdateAppAfterLoginInformationScreen(size = 2048, progress = 0, showRetry = false,
                onUpdate = { updates++ }, onRetry = { features++ })
        }
        compose.onNodeWithText("A new version is available").assertExists()
        compose.onNodeWithText("Size: 2048 KB").assertExists()
        compose.onNodeWithText("New version features").performClick()
        assertEquals(1, features)
        compose.onNode(hasText("Update") and hasClickAction()).performClick()
        assertEquals(1, updates)
    }

    @Test
    fun aDownloadUnderWayShowsItsProgressAndItsRetryStartsItAgain() {
        var updates = 0
        compose.setContent {
            UpdateAppAfterLoginInformationScreen(size = 1000, progress = 512000, showRetry = true,
                onUpdate = { updates++ }, onRetry = {})
        }
        compose.onNodeWithText("The new version is downloading").assertExists()
        compose.onNodeWithText("500 KB downloaded").assertExists()
        compose.onNodeWithText("Retry").performClick()
        assertEquals(1, updates)
    }
}
