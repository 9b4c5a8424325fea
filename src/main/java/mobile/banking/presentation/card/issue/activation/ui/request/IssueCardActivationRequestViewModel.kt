/*
 * Runs the card-activation request screen, sending an event from init through onEvent and turning
 * the screen state plus any loaded reference numbers into one UI status. RequestMethod overrides a
 * base-class hook that takes a state and copies the reference numbers from a TrieNode state into
 * _referenceNumbers. referenceNumberUiState reads both that list and
 * accessgetDefaultAlphaAndScaleSpringp() to pick Success, Empty, Loading or Error. A later init
 * block shows the info dialog while a stored flag is unset and then sets it. ResultBlockList
 * supplies the starting state.
 */
package mobile.banking.presentation.card.issue.activation.ui.request

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import o.`BadgeKtBadgedBox3$ResultBlockList`
import o.BitmapDescriptorFactory
import o.ConstraintLayoutBaseScopecreateHorizontalChain1
import o.NavTypeCompanionIntType1
import o.ResponseBodyCompanionasResponseBody1
import o.SetBias
import o.SubcomposeLayoutStatesetRoot1
import o.TextMargins_getTop
import o.accessgetOrDefaultjd
import o.`accesssetRelayoutTimep$RequestMethod`
import o.calculateOffsetemnUabE
import o.getDelegatedExecutor
import o.getLeaveTime
import o.getPinCharge
import o.getSecondaryActivityStack
import o.getTokenOrNull
import o.makeLayout
import o.requiredSize6HolHcs
import o.setId
import o.verifyOTP

class IssueCardActivationRequestViewModel @getTokenOrNull constructor(
    private val context: Application,
    private val getReferenceNumberUseCase: SubcomposeLayoutStatesetRoot1,
    private val activationServicesProviderUseCase: getLeaveTime
) : makeLayout<verifyOTP>(context) {

    /**
     * Null means no list has arrived yet, which differs from an empty list: null falls through to
     * the state checks, while empty maps to Empty.
     */
    private val _referenceNumbers = ResponseBodyCompanionasResponseBody1.ResultBlockList<SnapshotStateList<String>?>(
        null
    )
    val referenceNumbers: ConstraintLayoutBaseScopecreateHorizontalChain1<SnapshotStateList<String>?> = _referenceNumbers

    val _referenceNumber = ResponseBodyCompanionasResponseBody1.ResultBlockList<String?>(null)

    val referenceNumber: ConstraintLayoutBaseScopecreateHorizontalChain1<String?> =
        _referenceNumber

    val _referenceNumberText = ResponseBodyCompanionasResponseBody1.ResultBlockList(
        TextFieldValue(
            text = "",
        )
    )

    val referenceNumberText: ConstraintLayoutBaseScopecreateHorizontalChain1<TextFieldValue> = _referenceNumberText

    val isTextViewFieldEnabled = getPinCharge.getTextViewField()

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this event is
        // sent before referenceNumberUiState below is assigned.
        onEvent(calculateOffsetemnUabE.ComposerImpldoComposelambda38inlinedsortBy1.setIconSize)
    }

    // Maps the screen state and the loaded reference numbers to a single UI status
    val referenceNumberUiState: TextMargins_getTop<requiredSize6HolHcs> = `accesssetRelayoutTimep$RequestMethod`(
        `BadgeKtBadgedBox3$ResultBlockList`(
            accessgetDefaultAlphaAndScaleSpringp(),
            _referenceNumbers
        ) { referenceServiceProviderResource: verifyOTP, referenceNumbers: SnapshotStateList<String>? ->
            when {
                // A loaded list wins over the state. For example, ["123"] gives Success even while
                // the state is Loading, and an empty list gives Empty.
                referenceNumbers != null -> if (referenceNumbers.isEmpty().not()) requiredSize6HolHcs.Success
                else requiredSize6HolHcs.Empty

                // This branch and the ones below are reached only while the list is still null.
                referenceServiceProviderResource == verifyOTP.ResultBlockList.isCompatVectorFromResourcesEnabled -> requiredSize6HolHcs.Error

                referenceServiceProviderResource == verifyOTP.RequestMethod.setIconSize -> requiredSize6HolHcs.Loading

                referenceServiceProviderResource is verifyOTP.TrieNode -> requiredSize6HolHcs.Success

                else -> requiredSize6HolHcs.Error
            }
        }
    ) {
        emit(requiredSize6HolHcs.Error)
    }

    init {
        // Show the activation info dialog only the first time
        if (BitmapDescriptorFactory.setIconSize == null) {
            // The SharedPreferences instance is cached in a shared static field and opened with
            // mode 0, so later reads reuse it.
            BitmapDescriptorFactory.setIconSize = MobileApplication.setIconSize()
                .getSharedPreferences("mb_pref_name", 0)
        }
        // A missing key reads as false, so the dialog shows on the first run and stays hidden once
        // the flag is stored.
        if (!BitmapDescriptorFactory.setIconSize.getBoolean("key_has_showed_issue_card_activation_info", false)) {
            showActivationInfoDialog()
            if (BitmapDescriptorFactory.setIconSize == null) {
                BitmapDescriptorFactory.setIconSize = MobileApplication.setIconSize()
                    .getSharedPreferences("mb_pref_name", 0)
            }
            val editor: SharedPreferences.Editor = BitmapDescriptorFactory.setIconSize.edit()
            editor.putBoolean("key_has_showed_issue_card_activation_info", true)
            // commit writes synchronously, so the flag is stored before this init block ends.
            editor.commit()
        }
    }

    override fun RequestMethod(defaultjd: accessgetOrDefaultjd){
        // The cast throws ClassCastException if the base class passes anything other than a
        // verifyOTP.
        val state = defaultjd as verifyOTP
        ViewTransitionController1.ComposerImpldoComposelambda38inlinedsortBy1(state)
        when(state){
            // Loading and the error state leave _referenceNumbers unchanged, so a list loaded
            // earlier still decides referenceNumberUiState.
            verifyOTP.RequestMethod.setIconSize -> {}
            verifyOTP.ResultBlockList.isCompatVectorFromResourcesEnabled -> {}
            is verifyOTP.TrieNode -> {
                // A null list in the response becomes empty, so referenceNumberUiState reports
                // Empty rather than Error.
                val referenceNumbers = state.setIconSize.RequestMethod ?: emptyList()
                _referenceNumbers.ComposerImpldoComposelambda38inlinedsortBy1(
                    SnapshotStateList<String>().apply {
                        addAll(referenceNumbers)
                    }
                )
            }
        }
    }

    fun onEvent(e: calculateOffsetemnUabE) {
        // The when is exhaustive over the two event types, and each wraps its use case's result in
        // getSecondaryActivityStack.ResultBlockList.
        val flow = when (e) {
            is calculateOffsetemnUabE.ComposerImpldoComposelambda38inlinedsortBy1 -> getSecondaryActivityStack.ResultBlockList(
                activationServicesProviderUseCase(e)
            )
            is calculateOffsetemnUabE.isCompatVectorFromResourcesEnabled -> getSecondaryActivityStack.ResultBlockList(
                getReferenceNumberUseCase(e)
            )
        }
        // Hands the event and its flow to the inherited isCompatVectorFromResourcesEnabled.
        isCompatVectorFromResourcesEnabled(e, flow)
    }

    fun showActivationInfoDialog() {
        val errorMessage = context.getString(R.string.issue_card_activation_info_message)
        // The dialog uses the activation info string as its title, with a single positive button
        // property.
        SnapshotDoubleStateKt.ComposerImpldoComposelambda38inlinedsortBy1.isCompatVectorFromResourcesEnabled(
            getDelegatedExecutor(
                type = NavTypeCompanionIntType1(
                    title = errorMessage,
                    type = SetBias.ResultBlockList.setIconSize,
                    positiveButtonProperty = setId.RequestMethod.RequestMethod
                )
            )
        )
    }

    /**
     * This is the state returned before any event completes, and it is the same value that
     * referenceNumberUiState maps to Loading.
     */
    override fun ResultBlockList(): accessgetOrDefaultjd {
        return verifyOTP.RequestMethod.setIconSize
    }
}
