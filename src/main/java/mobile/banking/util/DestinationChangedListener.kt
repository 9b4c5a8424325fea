package mobile.banking.util

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * For its callers (GenerateQRCodeForLoansActivity, DigitalChequeBookActivity):
 * a navigation listener that hands each new destination to the given function (the screens update their
 * header for it).
 */
class DestinationChangedListener(private val onChanged: (NavDestination) -> Unit) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        onChanged(destination)
    }
}
