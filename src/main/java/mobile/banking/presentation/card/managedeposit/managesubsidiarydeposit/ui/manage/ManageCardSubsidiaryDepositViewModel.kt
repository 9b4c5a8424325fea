/*
 * Manages a card's subsidiary deposits. It starts from the card model passed in saved state, sends
 * update, delete and fetch actions to their use cases through the base class's execute, and
 * reloads the card from SourceCardCache when setState receives an update or delete success. It
 * also runs a remove-confirmation alert: showRemoveAlert stores the deposit name, builds a styled
 * message, then shows the alert, and a delete success hides it and clears the name and message.
 */
package mobile.banking.presentation.card.managedeposit.managesubsidiarydeposit.ui.manage

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.AppColors
import common.BaseViewModel
import common.DeleteSubsidiaryDepositUseCase
import common.GetSubsidiaryDepositsUseCase
import common.ManageSubsidiaryDepositState
import common.SourceCardCache
import common.SubsidiaryDepositAction
import common.UnSubsidiarySyncHostToMobileUseCase
import common.UpdateSubsidiaryDepositUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.entity.Deposit

class ManageCardSubsidiaryDepositViewModel @Inject constructor(
    private val application: Application,
    handle: SavedStateHandle,
    private val updateSubsidiaryDepositUseCase: UpdateSubsidiaryDepositUseCase,
    private val deleteSubsidiaryDepositUseCase: DeleteSubsidiaryDepositUseCase,
    private val getSubsidiaryDepositsUseCase: GetSubsidiaryDepositsUseCase,
    val unSubsidiarySyncHostToMobileUseCase: UnSubsidiarySyncHostToMobileUseCase,
) : BaseViewModel<ManageSubsidiaryDepositState, SubsidiaryDepositAction>(application) {
    /**
     * Starts from the model saved under the navigation key, or from an empty default model when
     * that key holds nothing.
     */
    private val mutableSubsidiaryDeposit: MutableStateFlow<SourceCardResponseDomainModel> =
        MutableStateFlow(
            handle["subsidiaryDepositNavigationKey"] ?: SourceCardResponseDomainModel(),
        )

    /**
     * Read from saved state, so it stays null until a message is stored under that key.
     */
    var successMessage =
        handle.getStateFlow<String?>("subsidiaryDepositSuccessMessageNavigationKey", null)

    val subsidiaryDeposit: StateFlow<SourceCardResponseDomainModel> = mutableSubsidiaryDeposit.asStateFlow()

    /**
     * Public and mutable, but nothing in this class writes to it.
     */
    val mutableDeposit: MutableStateFlow<Deposit?> = MutableStateFlow(null)
    val deposit: StateFlow<Deposit?> = mutableDeposit.asStateFlow()

    // True while the current UI state is the loading state
    val isLoading: Flow<Boolean> =
        combine(uiState) {
            (uiState.value ?: createInitialState()) is ManageSubsidiaryDepositState.Loading
        }.catch { it.message }

    private val mutableRemoveAlertVisible = MutableStateFlow(false)
    val removeAlertVisible: StateFlow<Boolean> = mutableRemoveAlertVisible.asStateFlow()

    private val mutableRemoveAlertMessage: MutableStateFlow<AnnotatedString?> = MutableStateFlow(null)
    val removeAlertMessage: StateFlow<AnnotatedString?> = mutableRemoveAlertMessage.asStateFlow()

    /**
     * Written by showRemoveAlert and read by setAlertMessage, so it must be set before the message
     * is built.
     */
    val removingDepositName: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * For both success states, the card is looked up again by its current cardNumber. If the cache
     * is null or has no entry for that card, an empty model replaces it. The new UI state is
     * published last, whatever its type.
     */
    override fun setState(state: ManageSubsidiaryDepositState) {
        if (state is ManageSubsidiaryDepositState.DeleteSuccess) {
            mutableSubsidiaryDeposit.value =
                SourceCardCache.sourceCards?.get(subsidiaryDeposit.value.cardNumber)
                    ?: SourceCardResponseDomainModel()
            // The alert reset runs in coroutines, so it may finish after the new UI state is
            // published. Hiding the alert is launched separately from clearing the name and
            // message.
            viewModelScope.launch {
                viewModelScope.launch {
                    mutableRemoveAlertVisible.value = false
                }
                removingDepositName.value = null
                mutableRemoveAlertMessage.value = null
            }
        }
        if (state is ManageSubsidiaryDepositState.UpdateSuccess) {
            mutableSubsidiaryDeposit.value =
                SourceCardCache.sourceCards?.get(subsidiaryDeposit.value.cardNumber)
                    ?: SourceCardResponseDomainModel()
        }
        mutableUiState.value = state
    }

    /**
     * Steps run in order: the name is stored first so setAlertMessage can read it. The alert
     * becomes visible only in a later launch, after the message has been set.
     */
    fun showRemoveAlert(depositName: String) {
        viewModelScope.launch {
            removingDepositName.value = depositName
            setAlertMessage()
            viewModelScope.launch {
                mutableRemoveAlertVisible.value = true
            }
        }
    }

    /**
     * The when covers all three action kinds. UpdateSubsidiaryDeposit is matched as a single
     * value, while the other two are matched by type.
     */
    fun onAction(action: SubsidiaryDepositAction) {
        val result =
            when (action) {
                SubsidiaryDepositAction.UpdateSubsidiaryDeposit -> updateSubsidiaryDepositUseCase(action)
                is SubsidiaryDepositAction.DeleteSubsidiaryDeposit -> deleteSubsidiaryDepositUseCase(action)
                is SubsidiaryDepositAction.GetSubsidiaryDeposits -> getSubsidiaryDepositsUseCase(action)
            }
        execute(action, result)
    }

    /**
     * Idle is also the fallback that isLoading uses when uiState has no value.
     */
    override fun createInitialState(): ManageSubsidiaryDepositState = ManageSubsidiaryDepositState.Idle

    private fun setAlertMessage() {
        // For a null or empty name no message is built, and any earlier message stays as it was.
        if (removingDepositName.value.isNullOrEmpty()) return
        val text =
            buildAnnotatedString {
                append(application.getString(mob.banking.android.R.string.remove_subsidiary_deposit_alert_prefix_message))
                withStyle(SpanStyle(color = AppColors.highlightText, fontWeight = FontWeight.Bold)) {
                    append("\u00A0")
                    append(removingDepositName.value)
                    append("\u00A0")
                }
                append(application.getString(mob.banking.android.R.string.remove_subsidiary_deposit_alert_postfix_message))
            }
        mutableRemoveAlertMessage.value = text
    }
}
