/*
 * Turns two streams from the base class into LiveData for the screen and returns a fixed first
 * action from ResultBlockList. Every action given to RequestMethod is passed on to
 * ViewTransitionController1.
 */
package mobile.banking.presentation.account.reactivation.paymentuser

import android.app.Application
import androidx.lifecycle.asLiveData
import o.Api26Impl
import o.accessgetOrDefaultjd
import o.applySemantics
import o.getTokenOrNull
import o.makeLayout
import o.setTagParticipans

class PaymentUserReactivationViewModel @getTokenOrNull constructor(
    application: Application,
    val repository: setTagParticipans
) : makeLayout(application) {

    val state = accessgetDefaultAlphaAndScaleSpringp().asLiveData()

    val isEnabled = whenAvailable.asLiveData()

    override fun ResultBlockList(): accessgetOrDefaultjd {
        return applySemantics.ResultBlockList.setIconSize
    }

    override fun RequestMethod(action: accessgetOrDefaultjd) {
        (ViewTransitionController1 as Api26Impl<accessgetOrDefaultjd>).ComposerImpldoComposelambda38inlinedsortBy1(action)
    }

}
