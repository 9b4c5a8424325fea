package mobile.banking.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import theme.AppTheme

class ComposeActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be absent, in which case null is passed on to ComposeNavigation.
        val startDestination = intent.extras?.getString("composeStartDestination", null)
        val startRoute = intent.extras?.getString("composeStartRoute", null)
        setContent {
            AppTheme {
                ComposeNavigation(startDestination, this, startRoute)
            }
        }
    }

    override fun onResume() {
        // Registered as the current activity before super.onResume() runs.
        GeneralActivity.currentActivity = this
        super.onResume()
    }
}
