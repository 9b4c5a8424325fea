package mobile.banking.application

import android.app.Activity
import android.os.Bundle
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatCore
import dagger.hilt.internal.GeneratedComponentManager
import support.HiltGraph

/**
 * The application with the chat client (for its callers: chat screens and view models,
 * the push service, the POD token refreshers, ServicesActivity, which casts getApplication() to it).
 * It counts the started screens to tell whether the app is in the background, and keeps the POD
 * access token that the refreshers hand it. It is the root of the Hilt screens' graph: its component is the
 * hand-written support.HiltGraph (the source holds no generated one), which hilt-android's managers ask for.
 */
open class MobileBankApplication : MobileApplication(), GeneratedComponentManager<Any> {

    private val component by lazy { HiltGraph(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedScreens++
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedScreens > 0) startedScreens--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Told when the count of unread notifications changes (ServicesActivity sets its ServicesEventListener). */
    @JvmField
    var notificationListener: Runnable? = null

    /** Keeps the POD access token from a token refresh (the refreshers call it on a new instance). */
    fun setPodAccessToken(token: String) {
        podAccessToken = token
    }

    fun updatePodAccessToken(token: String) {
        setPodAccessToken(token)
    }

    companion object {
        /** The chat client; the same object serves as its core. */
        @JvmField
        var chat: Chat = Chat()

        @JvmField
        var chatCore: ChatCore = chat

        /** The POD access token from the last refresh; null until one arrived. */
        @JvmField
        var podAccessToken: String? = null

        private var startedScreens = 0

        /** True while none of the app's screens is started. */
        @JvmStatic
        fun isBackground(): Boolean = startedScreens == 0
    }
}
