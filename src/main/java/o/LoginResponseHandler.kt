package o

import android.content.Intent

import mobile.banking.activity.ChangePasswordActivityFirst
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.LoginActivity
import mobile.banking.application.MobileApplication
import mobile.banking.request.CardOTPWithMBSRequest
import mobile.banking.request.OTPMBSRequest
import mobile.banking.service.ListenerService

class LoginResponseHandler(
    method: Int,
    body: ByteArray,
    params: RequestChannel.Listener
) : ResponseHandler(method, body, params) {

    override fun parse(body: ByteArray): ResponseMessage =
        LoginResponseMessage(String(body))

    /**
     * Always returns an empty string. Failures are logged, not rethrown, so callers cannot tell
     * success from failure.
     */
    override fun process(): String = try {
        // The token is stored only after encryption with the cipher key; line 237 decrypts it with
        // the same key. Settings are saved before the user info is applied to the session.
        if ((message as LoginResponseMessage).token != null) {
            val token = (message as LoginResponseMessage).token
            val settings = UserSettings.getInstance(false)
            val masterKey = ViewHelper.getCipherKey()
            settings.encryptedToken = TokenCipher.encrypt(token, masterKey)
            SessionState.userInfo = (message as LoginResponseMessage).getUserInfo()
            UserSettings.save(false)
            SessionState.applyUserInfo(SessionState.userInfo)
        }

        ListenerService.reset()

        val serviceData = LoginDataStore.getServiceData()

        // Service data: code#authenticationType#encryptedAuthCode
        var authenticationType: AuthenticationType? = null
        val authenticationCode: String?
        if (!serviceData.isNullOrEmpty()) {
            // Trailing empty fields are dropped, so "123##" gives ["123"]. The size checks below
            // guard each index.
            val service = serviceData.split("#").dropLastWhile { it.isEmpty() }
            authenticationCode = if (service.isNotEmpty() && !CardNumberValidator.isEmpty(service[0])) {
                service[0]
            } else null

            if (service.size > 1 && !CardNumberValidator.isEmpty(service[1])) {
                // A non-numeric type throws NumberFormatException. The outer catch takes it, which
                // skips push handling and all UI navigation.
                authenticationType = AuthenticationType.fromInteger(service[1].toInt())
            }

            if (service.size > 2 && !CardNumberValidator.isEmpty(service[2])) {
                // The third field is decrypted and stored only when encryptionFlag is not "1".
                // When it is "1", stored settings are left unchanged.
                val isEncrypt = true == ("1" == SessionState.encryptionFlag)
                if (isEncrypt) NoOpLogger.logEncrypted() else NoOpLogger.logPlain()

                if (!isEncrypt) {
                    val decryptedAuthCode = AuthCodeCipher.decrypt(
                        service[2],
                        SessionState.authKey
                    )

                    // For ShahkarAuthentication the decrypted code is not stored as authCode.
                    if (AuthenticationType.ShahkarAuthentication == authenticationType) {
                        UserSettings.getInstance(false)
                    } else {
                        UserSettings.getInstance(false).authCode = decryptedAuthCode
                    }
                    UserSettings.save(false)
                }
            }
        } else authenticationCode = null

        // Push registration and login tracking run only for these three authentication types.
        if (authenticationType != null &&
            (authenticationType == AuthenticationType.LoginAuthenticationNewUser ||
                authenticationType == AuthenticationType.LoginAuthenticationFirstLogin ||
                authenticationType == AuthenticationType.ShahkarAuthentication)
        ) {
            // register is skipped while the card dialog is active, but update always runs.
            if (CardDialogHelper.isActive().not()) PushManager.register()

            PushManager.update()
            try {
                // Opens the shared preferences lazily in mode 0 (MODE_PRIVATE). A failure is
                // logged and does not stop the login tracking below.
                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getContext()
                        .getSharedPreferences("mb_pref_name", 0)
                }
                PreferenceStore.preferences!!.getInt("pushIdIsChangedAndUpdate", 0)
            } catch (ne: Exception) {
                ne.message
                NoOpLogger.logPreferenceError()
            }

            LoginEventTracker.track(
                SessionState.getUserId(),
                LoginState.NOW_AUTHENTICATED
            )
        }

        // This work runs later on the UI thread, so its exceptions are caught inside the block;
        // the outer catch never sees them. After the switch the current activity is finished for
        // every type, including null or unmatched ones.
        GeneralActivity.currentActivity
            .runOnUiThread {
                try {

                    authenticationType?.run {
                        val encryptedToken = UserSettings.getInstance(false).encryptedToken
                        when (this) {
                            AuthenticationType.GetTwoFactorCode -> {
                                if (ViewHelper.hasText(encryptedToken)) {
                                    OTPMBSRequest().apply {
                                        val masterKey = ViewHelper.getCipherKey()
                                        token = TokenCipher.decrypt(
                                            encryptedToken, masterKey
                                        )
                                        send()
                                    }
                                }
                            }
                            AuthenticationType.GetCardOTPThroughMBSMessageBox,
                            AuthenticationType.GetCardOTPThroughMBSOTPDialog,
                            AuthenticationType.GetCardOTPFromCardTransactionActivity -> {
                                // The card counts as enabled unless one whose number equals
                                // authenticationCode has a status other than Enabled. A null card
                                // list or no match keeps it enabled.
                                var isCardEnabled = true
                                if (SessionState.getCards() != null) {
                                    var index = 0
                                    while (index < SessionState.getCards().size) {
                                        if ((SessionState.getCards()[index] as CardInfo).cardNumber.equals(authenticationCode)) {
                                            isCardEnabled =
                                                (SessionState.getCards()[index] as CardInfo).status == CardStatus.Enabled
                                            break
                                        }
                                        index++
                                    }
                                }
                                // The error message shows when the card is disabled or no
                                // encrypted token is stored.
                                if (isCardEnabled && ViewHelper.hasText(encryptedToken)) {
                                    val masterKey = ViewHelper.getCipherKey()
                                    CardOTPWithMBSRequest(
                                        authenticationCode,
                                        this,
                                        TokenCipher.decrypt(encryptedToken, masterKey)
                                    ).send()
                                } else {
                                    ViewHelper.showMessage(
                                        "\u062e\u0637\u0627",
                                        "\u0631\u0645\u0632 \u062f\u0648\u0645 \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0648 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a",
                                        true, null,
                                        GeneralActivity.currentActivity, false
                                    )
                                }
                            }
                            AuthenticationType.ShahkarAuthentication,
                            AuthenticationType.LoginAuthenticationFirstLogin ->
                                LoginActivity.show(
                                    true, true
                                )
                            AuthenticationType.LoginAuthenticationNewUser -> GeneralActivity.currentActivity.let {
                                Intent(
                                    it, ChangePasswordActivityFirst::class.java
                                )
                            }.run { GeneralActivity.currentActivity.startActivity(this) }

                            else -> {}
                        }
                    }

                    GeneralActivity.currentActivity.finish()

                } catch (ne: Exception) {
                    ne.message
                    NoOpLogger.logError()
                }
            }

        ""
    } catch (ne: Exception) {
        ne.message
        NoOpLogger.logError()
        ""
    }
}
