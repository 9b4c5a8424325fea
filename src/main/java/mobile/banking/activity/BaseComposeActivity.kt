package mobile.banking.activity

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Written for the build from its caller (ComposeActivity, which sets its content with Compose and
 * registers itself as GeneralActivity.currentActivity): the base of the screens drawn with Compose.
 * It is a Hilt screen, as the app's Hilt_ screen bases are: hiltViewModel() in its destinations
 * builds the view models of the app's Hilt graph (support.HiltGraph) through its activity component.
 */
abstract class BaseComposeActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val components by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = components.generatedComponent()
}
