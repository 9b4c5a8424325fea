/*
 * Shows the digital-certificate screen by inflating its data-bound layout, applying the app font
 * to the whole view tree and looking up the navigation host fragment. The title comes from a
 * string resource, and no action button is shown.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import support.ActivityDigitalCertificateBinding
import mob.banking.android.pasargad.R
import mobile.banking.util.AppUtil

@AndroidEntryPoint
class DigitalCertificateActivity : Hilt_DigitalCertificateActivity() {

    lateinit var binding: ActivityDigitalCertificateBinding

    override fun initHook() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_certificate)
        AppUtil.applyFont(binding.root as ViewGroup)

        // Returns early when the layout holds no fragment under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostDigitalCertificate) as NavHostFragment? ?: return
        navHostFragment.navController
    }

    override fun hasActionButton(): Boolean = false

    override fun getScreenTitle(): String = getString(R.string.my_digital_certificate_title)
}
