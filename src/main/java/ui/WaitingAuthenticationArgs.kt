package ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * For its caller (WaitingAuthenticationFragment's navArgs), as Safe Args would: the
 * arguments "status" (the bank's state of the customer's identity check) and "message" (its result message), which the
 * steps' answers pass on to the waiting screen.
 */
class WaitingAuthenticationArgs(val status: String?, val message: String?) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("status", status)
        putString("message", message)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WaitingAuthenticationArgs =
            WaitingAuthenticationArgs(bundle.getString("status"), bundle.getString("message"))
    }
}
