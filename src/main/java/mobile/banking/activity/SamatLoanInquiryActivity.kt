/*
 * Hosts the Samat loan inquiry screen: it inflates the data-bound layout, applies the app font to
 * the whole view tree and looks up the navigation host fragment by id.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import support.ActivitySamatLoanInquiryBinding
import mob.banking.android.pasargad.R
import mobile.banking.util.AppUtil

@AndroidEntryPoint
class SamatLoanInquiryActivity : Hilt_SamatLoanInquiryActivity() {

    lateinit var binding: ActivitySamatLoanInquiryBinding

    override fun initHook() {
        // The binding is lateinit, so it must be assigned here before any other access.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_samat_loan_inquiry)
        AppUtil.applyFont(binding.root as ViewGroup)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostSamatLoan) as NavHostFragment?
        val navController = navHostFragment?.navController
    }


    override fun getScreenTitle(): String {
        return getString(R.string.loan_samat_title)
    }

    override fun hasActionButton(): Boolean {
        return false
    }


}
