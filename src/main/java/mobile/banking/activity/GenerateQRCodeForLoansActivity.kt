/*
 * Hosts the loan QR-code flow in a navigation host fragment. initHook binds the layout, applies
 * the font, ties the view model's loading state to a LoadingObserver and installs a destination
 * listener that adjusts the shared header. Any exception during this setup is caught and goes no
 * further. The session-init check is turned off, and no action button is shown.
 */
package mobile.banking.activity

import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import support.ActivityGenerateQrcodeForLoansBinding
import mob.banking.android.pasargad.R
import mobile.banking.util.AppUtil
import mobile.banking.util.DestinationChangedListener
import mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel

class GenerateQRCodeForLoansActivity : GeneralActivity() {

    lateinit var binding: ActivityGenerateQrcodeForLoansBinding

    private val viewModel: GenerateQRCodeForLoansViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initHook() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_generate_qrcode_for_loans)
            AppUtil.applyFont(binding.root)
            // The observer is bound to this activity's lifecycle, so loading updates stop once the
            // activity is destroyed.
            viewModel.loading.observe(this, LoadingObserver(this, 3))
            setupNavigation()
        } catch (e: Exception) {
            GenerateQRCodeForLoansActivity::class.simpleName
            e.message
        }
    }

    override fun checkSessionInit(): Boolean = false

    override fun hasActionButton(): Boolean = false

    override fun getScreenTitle(): String {
        return getString(R.string.generate_qr_code_for_loans_activity_title)
    }

    fun setupNavigation() {
        // The host is found through the container view's id, so binding must be set before this is
        // called, as initHook does.
        val navHostFragment = supportFragmentManager.findFragmentById(binding.navHostFragmentContainer.id) as NavHostFragment
        val navController = navHostFragment.navController

        navController.addOnDestinationChangedListener(
            DestinationChangedListener { destination ->
                binding.header.closeImageView.visibility = View.GONE
                // Only the share-QR fragment shows the share icon, and the close icon is hidden on
                // every destination.
                binding.header.shareImageView.visibility = if (destination.id == R.id.shareQRCodeForLoansFragment) View.VISIBLE else View.GONE
            }
        )
    }
}
