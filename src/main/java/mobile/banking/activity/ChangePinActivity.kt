/*
 * Hosts the PIN change flow in a navigation graph whose first screen depends on intent extras.
 * setupViews reads keyChangePinType and card from the extras, inflates the layout, then finds the
 * NavHostFragment. It picks changeSecondPinFragment for SecondPin and changeFirstPinFragment for
 * any other type as the start destination. Fonts are applied last.
 */
package mobile.banking.activity

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import support.ActivityChangePinBinding
import model.CardInfo
import enums.ChangePinType
import mob.banking.android.pasargad.R
import mobile.banking.util.AppUtil

@AndroidEntryPoint
class ChangePinActivity : Hilt_ChangePinActivity() {

    lateinit var binding: ActivityChangePinBinding

    var changePinType: ChangePinType = ChangePinType.SecondPin
    var card: CardInfo? = null

    override fun hasActionButton(): Boolean = false

    override fun getToolbarTitle(): String {
        return getString(R.string.change_pin_title)
    }


    override fun setupViews() {

        val extra = intent.extras
        // With no extras, the defaults stay: SecondPin and a null card.
        if (extra != null && extra.size() > 0) {
            if (extra.containsKey("keyChangePinType")) {
                changePinType = extra.getSerializable("keyChangePinType") as ChangePinType
            }
            if (extra.containsKey("card")) {
                card = extra["card"] as CardInfo
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pin)
        binding.contentLayout.bringToFront()

        // Set Navigation host fragment
        val navHost =
            supportFragmentManager.findFragmentById(R.id.navHostChangePin) as NavHostFragment? ?: return

        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.navigation.change_pin_nav)
        // Only SecondPin selects the second PIN fragment; every other type starts at the first PIN
        // fragment.
        val startDest = if (changePinType == ChangePinType.SecondPin) {
            R.id.changeSecondPinFragment
        } else {
            R.id.changeFirstPinFragment
        }
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination.
        graph.setStartDestination(startDest)
        navController.graph = graph

        binding.root.let { AppUtil.applyFont(it as ViewGroup) }
    }
}
