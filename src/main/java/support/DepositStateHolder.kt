/*
 * Holds the state of a deposit screen as mutable state flows and combines them into boolean gating
 * flows. The inputs are depositFlow, gestureFlow, transitionFlow and checkStateFlow. Collecting
 * depositWithGesture, directly or through canProceed, also rewrites transitionsFlow and can reset
 * gestureFlow. onTransition handles a segment selection: the deposit target is applied at once.
 * The sheba and digital targets first go through fingerprint authentication when the helper
 * reports it available, and the state changes only on success or when no check is possible.
 */
package support

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import mobile.banking.entity.Deposit
import mobile.banking.interfaces.IFingerPrintServiceCallback
import java.util.Date

class DepositStateHolder(private val context: Context) {
    val depositFlow = MutableStateFlow<Deposit?>(null)
    var isEnabled: Boolean? = false
    val trueFlow = MutableStateFlow(true)
    val flagFlow = MutableStateFlow(isEnabled)
    // Ten days from now
    val expiry= ExpiryTimestamp((Date().time + (10 * 24 * 60 * 60 * 1000)))
    val transitionFlow = MutableStateFlow(DepositTransition.ToDepositState)
    val gestureFlow = MutableStateFlow(GestureState.PayaState)
    val transitionsFlow = MutableStateFlow<List<DepositTransition>>(
        listOf(DepositTransition.ToShebaState, DepositTransition.ToDepositState)
    )
    val checkStateFlow = MutableStateFlow(CheckState.HideState)

    /**
     * The allowed transitions are rebuilt on every emission. A deposit whose isSatchelActive() is
     * false gets [ToDigitalState, ToShebaState, ToDepositState]. A null or active deposit keeps
     * only the two default entries, because null == false is false. An active deposit under
     * PolState forces gestureFlow back to PayaState, which makes this combine emit again. The
     * deposit itself passes through unchanged.
     */
    val depositWithGesture: Flow<Deposit?> = combine(depositFlow, gestureFlow) { deposit: Deposit?, gestures: GestureState ->
        val newTransitions = mutableListOf(
            DepositTransition.ToShebaState,
            DepositTransition.ToDepositState
        ).apply {
            if (deposit?.isSatchelActive() == false) {
                add(0, DepositTransition.ToDigitalState)
            }
        }
        transitionsFlow.value = newTransitions
        
        if (deposit?.isSatchelActive() == true) {
            if (gestures == GestureState.PolState) {
                gestureFlow.value = GestureState.PayaState
            }
        }
        deposit
    }

    /**
     * Emits true once for each value of depositFlow, whatever that deposit is.
     */
    val allDeposits: Flow<Boolean> = combineTransform(
        listOf<Flow<Deposit?>>(depositFlow)
    ) {
        depositFlow.value?.isSatchelActive()
        emit(true)
    }

    /**
     * True only on the sheba transition, when the gesture is not PolState and the deposit is not
     * active; a null deposit counts as not active.
     */
    val canProceed: Flow<Boolean> = combine(transitionFlow, gestureFlow, depositWithGesture) { transition, gestures, deposit ->
        transition == DepositTransition.ToShebaState &&
                gestures != GestureState.PolState &&
                deposit?.isSatchelActive() != true
    }

    /**
     * isEnabled is a plain var read inside the lambda, so a change to it shows only on the next
     * emission of one of the three flows. Example: ToShebaState with PolState gives false.
     * ToShebaState with PayaState, an inactive deposit and isEnabled not true gives true.
     */
    val canShowSomething: Flow<Boolean> = combine(depositFlow, transitionFlow, gestureFlow) { deposit, transition, gestures ->
        isEnabled != true &&
                deposit?.isSatchelActive() != true &&
                transition != DepositTransition.ToDigitalState &&
                !(transition == DepositTransition.ToShebaState && gestures != GestureState.PayaState)
    }

    /**
     * Requires both a true canShowSomething and CheckedState.
     */
    val readyFlow = combine(checkStateFlow, canShowSomething) { checkState, canShow ->
        canShow && checkState == CheckState.CheckedState
    }

    val panelModeFlow = MutableStateFlow(PanelMode.Read)
    private val panelActionFlow = MutableStateFlow(PanelAction.Read)

    /**
     * The target comes from fromCode applied to the segment's code, not from the passed value
     * directly. toInt throws NumberFormatException for a non-numeric code. Selecting the current
     * transition again does nothing.
     */
    fun onTransition(transition: DepositTransition) {
        val next = DepositTransition.fromCode(
            transition.segmentItemModel.code.toInt()
        )
        if (transitionFlow.value != next) {
            when (next) {
                DepositTransition.ToDepositState -> {
                    transitionFlow.value = next
                }
                DepositTransition.ToShebaState -> {
                    handleSheba(next)
                }
                DepositTransition.ToDigitalState -> {
                    handleDigital(next)
                }
            }
        }
    }

    private lateinit var callback: IFingerPrintServiceCallback
    private lateinit var callbackAlt: IFingerPrintServiceCallback

    // Switches to the sheba state, asking for fingerprint confirmation when available
    private fun handleSheba(transition: DepositTransition) {
        callbackAlt = object : IFingerPrintServiceCallback {
            override fun onSuccess(id: String) {
                try {
                    transitionFlow.value = transition
                } catch (e: Exception) {
                    e.message
                    ErrorLogger.log()
                }
                transitionFlow.value = transition
            }

            override fun onFailure(errorCode: String) {
            }
        }

        // The callback is set as the shared current one before authentication starts. Because
        // onFailure is empty, a failed check leaves transitionFlow unchanged.
        IFingerPrintServiceCallback.current = callbackAlt
        if (FingerPrintHelper.isAvailable(TransactionType.TransferSheba)) {
            FingerPrintAuthenticator.authenticate(context, TransactionType.TransferSheba, callbackAlt)
        } else {
            try {
                transitionFlow.value = transition
            } catch (e: Exception) {
                e.message
                ErrorLogger.log()
            }
        }
    }

    // Switches to the digital state, asking for fingerprint confirmation when available
    private fun handleDigital(transition: DepositTransition) {
        callback = object : IFingerPrintServiceCallback {
            override fun onSuccess(id: String) {
                try {
                    transitionFlow.value = transition
                } catch (e: Exception) {
                    e.message
                    ErrorLogger.log()
                }
            }

            override fun onFailure(errorCode: String) {
            }
        }
        // Set as the shared current callback before authenticating. A failure keeps the previous
        // transition, since onFailure does nothing.
        IFingerPrintServiceCallback.current = callback

        if (FingerPrintHelper.isAvailable(TransactionType.DepositToDigital)) {
            FingerPrintAuthenticator.authenticate(context, TransactionType.DepositToDigital, callback)

        } else {
            try {
                transitionFlow.value = transition
            } catch (e: Exception) {
                e.message
                ErrorLogger.log()
            }
        }
    }

}
