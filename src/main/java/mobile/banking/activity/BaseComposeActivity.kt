package mobile.banking.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * For its caller (ComposeActivity, which sets its content with Compose and
 * registers itself as GeneralActivity.currentActivity): the base of the screens drawn with Compose.
 */
abstract class BaseComposeActivity : AppCompatActivity()
