/*
 * process makes the pending user id the current username, in memory and as the config's
 * lastUsername, and then runs ConfigManager.load(false). Next it clears "key_lt_ue" in the
 * "mb_pref_name" preferences and may re-store the fingerprint credential. It returns a fixed
 * message as its result. decode only wraps the decoded bytes in an anonymous FieldResponse, which
 * adds no parsing of its own.
 */
package o

import android.content.Context
import common.FingerprintHelper
import entity.ConfigManager
import entity.FingerprintSettings
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication
import state.AppState
import support.PreferenceStore
import support.SessionState

/** The answer handler of ChangeUserIdActivity's user id change (its createAnswerHandler). */
open class UsernameChangeAction(messageType: Int, messageId: ByteArray, request: ChannelAnswerHandler.Listener?) : ChannelAnswerHandler(messageType, messageId, request) {

    override fun decode(jsonData: ByteArray): FieldResponse {
        return object : FieldResponse(ByteDecoder.decode(jsonData)) {}
    }

    override fun process(): String {
        AppState.username = SessionState.pendingUserId
        // The new name is set on the config before load(false) runs, so it is in place when that
        // call happens.
        ConfigManager.get(false).lastUsername = AppState.username
        ConfigManager.load(false)

        // The preferences are opened lazily from the private "mb_pref_name" file, so that edit()
        // below always has an object to work on.
        if (PreferenceStore.preferences == null) PreferenceStore.preferences = MobileApplication.read().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)

        val edit = PreferenceStore.preferences.edit()
        edit.putString("key_lt_ue", "")
        // commit writes synchronously, so the cleared value is on disk before the fingerprint step
        // runs.
        edit.commit()

        val token = FingerprintSettings.get(false).encryptedCredentials
        // The fingerprint login's credential is stored again (with the new name) only when one is stored and the
        // request went with the fingerprint's cipher.
        if (token != null && token.length > 0) {
            val isUnchanged = SessionState.isSecureLoginDisabled()

            if (!isUnchanged) {
                // The pending cipher saved in SessionState for this request is passed along,
                // together with the current activity.
                FingerprintHelper.encryptAndStore(GeneralActivity.currentActivity, SessionState.pendingCipher, false)
            }
        }

        val activity = GeneralActivity.currentActivity
        return "\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
    }
}
