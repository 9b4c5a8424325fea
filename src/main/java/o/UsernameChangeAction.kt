package o

import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication

open class UsernameChangeAction(messageType: Int, messageId: ByteArray, request: MessageChannel.Handler) : SessionTransaction(messageType, messageId, request) {

    override fun createResult(jsonData: ByteArray?): TaskResult? {
        return DecodedResult(ByteArrayUtils.read(jsonData))
    }

    override fun execute(): String? {
        // The pending name becomes current before the session is updated and reloaded.
        UserSession.username = UserSession.pendingUsername
        SessionStore.getSession(false).username = UserSession.username
        SessionStore.load(false)

        // Preferences are created on first use and reused afterwards.
        if (HighVelocityApproachAnimation.prefs == null) HighVelocityApproachAnimation.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", 0)

        val edit = HighVelocityApproachAnimation.prefs.edit()
        // Blanks the key_lt_ue entry. commit writes synchronously.
        edit.putString("key_lt_ue", "")
        edit.commit()

        val token = LoginStore.getLogin(false).token
        // The update is sent only with a non-empty login token and a changed username.
        if (token != null && token.length > 0) {
            val isUnchanged = UserSession.isUsernameUnchanged

            if (!isUnchanged) {
                UsernameUpdater.sendUsernameUpdate(GeneralActivity.currentActivity, UserSession.newName, false)
            }
        }

        val activity = GeneralActivity.currentActivity
        return "\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
    }
}
