/*
 * Opens the digital cheque book flow at a step the caller picks. An int extra is mapped to a
 * target, the target to a fragment id, and that id becomes the start destination of the inflated
 * navigation graph before the graph is set on the controller. A destination listener built around
 * the binding then follows each screen change, while the custom title bar is shown in place of the
 * standard one.
 */
package mobile.banking.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import enums.DigitalChequeBookTarget
import dagger.hilt.android.AndroidEntryPoint
import support.ActivityDigitalChequeBookBinding
import mob.banking.android.pasargad.R
import mobile.banking.util.AppUtil
import mobile.banking.util.DestinationChangedListener

@AndroidEntryPoint
class DigitalChequeBookActivity : Hilt_DigitalChequeBookActivity() {

    lateinit var navController: NavController

    lateinit var binding: ActivityDigitalChequeBookBinding
    /**
     * Stays 0 when the intent has no extras, which maps to Undefined below.
     */
    var targetType: Int = 0

    override fun initHook() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_cheque_book)
        binding.titleLayout.visibility = View.GONE

        if (intent.extras != null && intent.extras!!.size() > 0) {
            targetType = intent.extras!!.getInt("digitalChequeBookTarget")
        }

        binding.customTitleLayout.visibility = View.VISIBLE
        binding.customTitleLayout.bringToFront()
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostDigitalChequeBook) as NavHostFragment
        navController = navHost.navController

        val navInflater = navController!!.navInflater
        val navGraph = navInflater.inflate(R.navigation.digital_chequebook_nav)

        // For example, an extra of 1 gives Report, 2 gives Register, and 0 or any other value
        // gives Undefined.
        val target: DigitalChequeBookTarget = when (targetType) {
            1 -> DigitalChequeBookTarget.Report
            2 -> DigitalChequeBookTarget.Register
            else -> DigitalChequeBookTarget.Undefined
        }

        val destination = when (target) {
            DigitalChequeBookTarget.Register -> R.id.digitalChequeRegisterFragment
            DigitalChequeBookTarget.Report -> R.id.reportDigitalChequeBookRequest
            DigitalChequeBookTarget.Undefined -> null
        }

        // With Undefined, the graph keeps the start destination declared in its navigation XML.
        if (destination != null)
            navGraph.setStartDestination(destination)

        // The start destination is changed before the graph is assigned, because assigning a graph
        // navigates to its start destination straight away.
        navController!!.graph = navGraph


        navController!!.addOnDestinationChangedListener(DestinationChangedListener(
            DigitalChequeBookDestinationHandler(binding)
        ))
        AppUtil.applyFont(binding.root as ViewGroup)
    }

    override fun getScreenTitle(): String {
        return getString(R.string.digitalChequeBook_reportList)
    }

    override fun hasActionButton(): Boolean {
        return false
    }
}
