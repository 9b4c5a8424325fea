package o

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import mobile.banking.data.diba.model.AccountOwnerInquiryStatusDomainEntity
import mobile.banking.data.diba.model.ChequeInquiryByCreditDomainEntity
import mobile.banking.data.diba.model.DibaResponseDomainEntity
import mobile.banking.domain.diba.interactor.state.DibaInquiryViewState
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Diba inquiry's result (o.DibaResultRoute; its graph o.DibaNavigation is not built and the built Diba
 * graph is o.DibaScreen, so it is shown on its own): one row per account owner's status of the answer.
 */
@RunWith(RobolectricTestRunner::class)
class DibaResultTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun showsEachOwnersStatusWithTheSayadId() {
        val owner = AccountOwnerInquiryStatusDomainEntity("Owner One", "1405/01/01", "White", "#FFFFFF", "#000000")
        val cheque = ChequeInquiryByCreditDomainEntity("IR01", "017", "Bank", "1", listOf(owner))
        val response = DibaResponseDomainEntity("t1", "1234567890123456", cheque, "1405/01/02", "c1")
        compose.setContent { DibaResultRoute(state = DibaInquiryViewState(response)) }
        compose.onNodeWithText("Owner One").assertExists()
        compose.onNodeWithText("White").assertExists()
        compose.onNodeWithText("1234567890123456").assertExists()
    }
}
