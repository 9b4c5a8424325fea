package mobile.banking.compose.screens.afterLoginUpdate.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import config.AppConfigHolder
import mobile.banking.JourneyRule
import mobile.banking.rest.entity.CheckForUpdateResponseEntity
import mobile.banking.rest.entity.UpdateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The download of the offered update (UpdateAfterLoginInformationViewModel.update): the file at the answer's link
 * comes from the stand-in bank into the cache, its bytes counted; a link that the bank does not serve offers the
 * retry, and so does an answer with no link.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAfterLoginInformationViewModelTest {
    @get:Rule
    val journey = JourneyRule()

    private val application: Application = ApplicationProvider.getApplicationContext()

    private fun offer(link: String?) {
        AppConfigHolder.getInstance(application).updateResponse =
            CheckForUpdateResponseEntity(0L, UpdateInfo(true, false, true, link, "new", 0))
    }

    private fun awaitEnd(model: UpdateAfterLoginInformationViewModel, file: java.io.File) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !model.showRetry.value &&
            !(file.exists() && model.downloadedSize.value == file.length() && file.length() > 0)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun downloadsTheOfferedFileIntoTheCache() {
        offer(journey.server.url() + "general/download/card_rules")
        val model = UpdateAfterLoginInformationViewModel(application)
        val file = java.io.File(application.cacheDir, "card_rules")
        model.update()
        awaitEnd(model, file)
        assertFalse("no retry after a served download", model.showRetry.value)
        assertTrue(file.length() > 0)
        assertEquals(file.length(), model.downloadedSize.value)
    }

    @Test
    fun aLinkTheBankDoesNotServeOffersTheRetry() {
        offer(journey.server.url() + "general/download/no_such_page")
        val model = UpdateAfterLoginInformationViewModel(application)
        model.update()
        awaitEnd(model, java.io.File(application.cacheDir, "no_such_page"))
        assertTrue(model.showRetry.value)
        assertEquals(0L, model.downloadedSize.value)
    }

    @Test
    fun anAnswerWithoutALinkOffersTheRetry() {
        offer(null)
        val model = UpdateAfterLoginInformationViewModel(application)
        model.update()
        assertTrue(model.showRetry.value)
    }
}
