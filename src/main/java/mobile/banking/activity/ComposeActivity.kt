/*
 * Hosts a Compose screen: it reads the start destination and an optional start route from the
 * launching intent's extras and passes them, with a view model scoped to this activity, to the
 * navigation composable inside the app theme.
 */
package mobile.banking.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import mobile.banking.viewmodel.ComposeActivityViewModel
import o.MobileBankTheme
import o.MobileNavigation

class ComposeActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startDestination = intent.extras?.getString("composeStartDestination", null)
        val startRoute = intent.extras?.getString("composeStartRoute", null)
        setContent {
            MobileBankTheme {
                // The launcher must supply "composeStartDestination"; when that extra is missing,
                // the non-null assertion throws.
                MobileNavigation(startDestination!!, startRoute, ViewModelProvider(this)[ComposeActivityViewModel::class.java])
            }
        }
    }

    override fun onResume() {
        GeneralActivity.currentActivity = this
        super.onResume()
    }
}
