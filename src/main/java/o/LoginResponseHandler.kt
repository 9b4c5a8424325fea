package o

import android.content.Context
import android.content.Intent
import common.SessionData
import entity.ConfigManager
import enums.EnabledState
import mobile.banking.activity.ChangePasswordActivityFirst
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.LoginActivity
import mobile.banking.application.MobileApplication
import mobile.banking.request.CardOTPWithMBSRequest
import mobile.banking.request.OTPMBSRequest
import mobile.banking.service.ListenerService
import model.CardInfo
import support.AuthStatus
import support.AuthenticationMode
import support.PreferenceStore

/**
 * The answer handler of ActivationCodeVerifyInMBSActivity's request (its createAnswerHandler): the verified mobile
 * number is kept in the profile, then the request that the authentication was for is sent. It is also the answer
 * handler of the watch's login (mobile.banking.service.WatchLoginRequest): each answer sends the paired watch the
 * deposit list (ListenerService.sendFullDepositList), and nothing more (see process).
 */
class LoginResponseHandler(
    method: Int,
    body: ByteArray,
    params: ChannelAnswerHandler.Listener?
) : ChannelAnswerHandler(method, body, params) {

    override fun decode(body: ByteArray): FieldResponse =
        LoginResponseMessage(String(body))

    /**
     * Always returns an empty string. Failures are logged, not rethrown, so callers cannot tell
     * success from failure.
     */
    // The watch's login (WatchLoginRequest; AppState.watchRequest, which sendTransaction sets from isWatchDepositDetail as
    // it sends) keeps no token in the profile and leaves the phone's screen: its answer sends the watch the deposit list.
    override fun process(): String = if (state.AppState.watchRequest) { ListenerService.sendFullDepositList(); "" } else try {
        // The token (the verified mobile number) is stored only after encryption with the session's key; the
        // requests below decrypt it with the same key.
        if ((parsedResult as LoginResponseMessage).token != null) {
            val token = (parsedResult as LoginResponseMessage).token
            val settings = ConfigManager.get(false)
            val masterKey = UiUtils.getKey()
            settings.encryptedMobileNumber = CipherUtil.encryptWithHexKey(token, masterKey)
            ConfigManager.save(false)
        }

        ListenerService.sendFullDepositList()

        // The verify screen's record: card#purpose#mobile (ActivationCodeVerifyInMBSActivity.createTransaction)
        val serviceData = dataRecord?.extraData

        // Service data: code#authenticationType#mobileNumber
        var authenticationType: AuthenticationMode? = null
        val authenticationCode: String?
        if (!serviceData.isNullOrEmpty()) {
            // Trailing empty fields are dropped, so "123##" gives ["123"]. The size checks below
            // guard each index.
            val service = serviceData.split("#").dropLastWhile { it.isEmpty() }
            authenticationCode = if (service.isNotEmpty() && !PhoneValidator.isEmpty(service[0])) {
                service[0]
            } else null

            if (service.size > 1 && !PhoneValidator.isEmpty(service[1])) {
                // A non-numeric type throws NumberFormatException. The outer catch takes it, which
                // skips push handling and all UI navigation.
                authenticationType = AuthenticationMode.fromInteger(service[1].toInt())
            }

            if (service.size > 2 && !PhoneValidator.isEmpty(service[2])) {
                // The third field (the mobile number that the code went to, in clear as the verify screen shows and
                // sends it) is stored only when encryptionFlag is not "1". When it is "1", stored settings are left
                // unchanged.
                val isEncrypt = true == ("1" == SessionState.encryptionFlag)
                if (isEncrypt) NoOpLogger.logEncrypted() else NoOpLogger.logPlain()

                if (!isEncrypt) {
                    val mobileNumber = service[2]

                    // For ShahkarAuthentication the number is not stored as the profile's mobile number.
                    if (AuthenticationMode.ShahkarAuthentication == authenticationType) {
                        ConfigManager.get(false)
                    } else {
                        ConfigManager.get(false).mobileNumber = mobileNumber
                    }
                    ConfigManager.save(false)
                }
            }
        } else authenticationCode = null

        // Push registration and login tracking run only for these three authentication types.
        if (authenticationType != null &&
            (authenticationType == AuthenticationMode.LoginAuthenticationNewUser ||
                authenticationType == AuthenticationMode.LoginAuthenticationFirstLogin ||
                authenticationType == AuthenticationMode.ShahkarAuthentication)
        ) {
            // register is skipped while the card dialog is active, but update always runs.
            if (CardDialogHelper.isActive().not()) PushManager.register()

            PushManager.update()
            try {
                // Opens the shared preferences lazily. A failure is
                // logged and does not stop the login tracking below.
                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getAppContext()
                        .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
                }
                PreferenceStore.preferences!!.getInt("pushIdIsChangedAndUpdate", 0)
            } catch (ne: Exception) {
                ne.message
                NoOpLogger.logPreferenceError()
            }

            LoginEventTracker.track(
                SessionState.getUserId(),
                AuthStatus.NOW_AUTHENTICATED
            )
        }

        // This work runs later on the UI thread, so its exceptions are caught inside the block;
        // the outer catch never sees them. After the switch the current activity is finished for
        // every type, including null or unmatched ones.
        GeneralActivity.currentActivity
            .runOnUiThread {
                try {

                    authenticationType?.run {
                        val encryptedToken = ConfigManager.get(false).encryptedMobileNumber
                        when (this) {
                            AuthenticationMode.GetTwoFactorCode -> {
                                if (PhoneValidator.hasText(encryptedToken)) {
                                    OTPMBSRequest().apply {
                                        val masterKey = UiUtils.getKey()
                                        requestTitle = CipherUtil.decryptWithHexKey(
                                            encryptedToken, masterKey
                                        )
                                        send()
                                    }
                                }
                            }
                            AuthenticationMode.GetCardOTPThroughMBSMessageBox,
                            AuthenticationMode.GetCardOTPThroughMBSOTPDialog,
                            AuthenticationMode.GetCardOTPFromCardTransactionActivity -> {
                                // The card counts as enabled unless one whose number equals
                                // authenticationCode has a status other than Enabled. A null card
                                // list or no match keeps it enabled.
                                var isCardEnabled = true
                                if (SessionData.getCards() != null) {
                                    var index = 0
                                    while (index < SessionData.getCards().size) {
                                        if ((SessionData.getCards()[index] as CardInfo).cardNumber.equals(authenticationCode)) {
                                            isCardEnabled =
                                                (SessionData.getCards()[index] as CardInfo).pin2Status == EnabledState.Enabled
                                            break
                                        }
                                        index++
                                    }
                                }
                                // The error message shows when the card is disabled or no
                                // encrypted token is stored.
                                if (isCardEnabled && PhoneValidator.hasText(encryptedToken)) {
                                    val masterKey = UiUtils.getKey()
                                    CardOTPWithMBSRequest(
                                        authenticationCode,
                                        this,
                                        CipherUtil.decryptWithHexKey(encryptedToken, masterKey)
                                    ).send()
                                } else {
                                    UiUtils.showAlert(
                                        "\u062e\u0637\u0627",
                                        "\u0631\u0645\u0632 \u062f\u0648\u0645 \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0648 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a",
                                        true, null,
                                        GeneralActivity.currentActivity, false
                                    )
                                }
                            }
                            AuthenticationMode.ShahkarAuthentication,
                            AuthenticationMode.LoginAuthenticationFirstLogin ->
                                LoginActivity.openServices(
                                    true, true
                                )
                            AuthenticationMode.LoginAuthenticationNewUser -> GeneralActivity.currentActivity.let {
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
