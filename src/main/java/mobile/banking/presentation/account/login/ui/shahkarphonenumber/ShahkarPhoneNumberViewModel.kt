/*
 * Holds the phone number typed on a login screen and copies its text into the navigation model
 * when one specific action arrives. The number lives in a state holder that starts as an empty
 * TextFieldValue and is updated by onPhoneNumberChanged. Every action given to RequestMethod is
 * first passed to ViewTransitionController1 from the base class. handleEvent builds a flow from
 * separatorState only for request layouts and hands it, with the layout, to
 * isCompatVectorFromResourcesEnabled.
 */
package mobile.banking.presentation.account.login.ui.shahkarphonenumber

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel
import o.Api26Impl
import o.ConstraintLayoutBaseScopecreateHorizontalChain1
import o.LevelNavigationLayout
import o.ResponseBodyCompanionasResponseBody1
import o.accessgetOrDefaultjd
import o.getSecondaryActivityStack
import o.getTokenOrNull
import o.makeLayout
import o.onConsumedWindowInsetsChanged
import o.`onConsumedWindowInsetsChanged$ComposerImpldoComposelambda38inlinedsortBy1`
import o.setCopyValue
import o.setIn

class ShahkarPhoneNumberViewModel @getTokenOrNull constructor(
    val application: Application,
    handle: SavedStateHandle,
    private val separatorState: onConsumedWindowInsetsChanged
) : makeLayout(application) {

    /**
     * When the saved state has no entry under the key, a new default model is used, so the screen
     * still opens.
     */
    val navigationModel: DepositLoginNavigationModel =
        handle[DEPOSIT_LOGIN_NAVIGATION_KEY_MODEL] as DepositLoginNavigationModel?
            ?: DepositLoginNavigationModel()

    val isEnabled: Boolean = true

    /**
     * Only this class writes the number; other code reads it through phoneNumber, which exposes
     * the same object under a read-only type.
     */
    private val _phoneNumber: Api26Impl<TextFieldValue> =
        ResponseBodyCompanionasResponseBody1.ResultBlockList(TextFieldValue())

    val phoneNumber: ConstraintLayoutBaseScopecreateHorizontalChain1<TextFieldValue> = _phoneNumber

    override fun ResultBlockList(): accessgetOrDefaultjd {
        return setCopyValue.setIconSize.ComposerImpldoComposelambda38inlinedsortBy1
    }

    override fun RequestMethod(action: accessgetOrDefaultjd) {
        (ViewTransitionController1 as Api26Impl<accessgetOrDefaultjd>).ComposerImpldoComposelambda38inlinedsortBy1(action)
        // The text copied here is the last value emitted before this action, read through
        // RequestMethod().
        if (action is setCopyValue.accessgetDefaultAlphaAndScaleSpringp) {
            navigationModel.mobileNumber = _phoneNumber.RequestMethod().text
        }
    }

    fun onPhoneNumberChanged(value: TextFieldValue) {
        // emit is a suspending call, so it runs in a coroutine on viewModelScope.
        viewModelScope.launch {
            _phoneNumber.emit(value)
        }
    }

    // Only request events start a flow; it is then handed to the base class together with the event.
    fun handleEvent(layout: LevelNavigationLayout) {
        val flow = (layout as? LevelNavigationLayout.RequestMethod)?.let {
            getSecondaryActivityStack.ResultBlockList(
                `onConsumedWindowInsetsChanged$ComposerImpldoComposelambda38inlinedsortBy1`(separatorState, it, null)
            )
        }
        if (flow != null) {
            isCompatVectorFromResourcesEnabled(layout as setIn, flow)
        }
    }

    private companion object {
        const val DEPOSIT_LOGIN_NAVIGATION_KEY_MODEL = "depositLoginNavigationKey"
    }

}
