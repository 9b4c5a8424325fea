package mobile.banking.activity

import android.view.View
import androidx.navigation.NavDestination
import support.ActivityDigitalChequeBookBinding

/**
 * For its caller, DigitalChequeBookActivity: on each navigation the
 * custom title bar shows the destination's label; the back arrow shows once the customer has left
 * the graph's start destination.
 */
class DigitalChequeBookDestinationHandler(private val binding: ActivityDigitalChequeBookBinding) : (NavDestination) -> Unit {
    override fun invoke(destination: NavDestination) {
        binding.toolbar.title.text = destination.label
        val atStart = destination.parent?.startDestinationId == destination.id
        binding.toolbar.backIcon.visibility = if (atStart) View.GONE else View.VISIBLE
    }
}
