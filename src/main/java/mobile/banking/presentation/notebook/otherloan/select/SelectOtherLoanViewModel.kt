/*
 * Holds the state for a screen that lists saved loan entries, lets the user filter them by free
 * text or by a row of per-section fields, and adds or removes entries. Each request goes through
 * onAction, which picks one of four injected use cases and hands the resulting flow to the
 * inherited isCompatVectorFromResourcesEnabled. Results come back through the RequestMethod
 * override, which fills allItems and reapplies the current search to filteredItems. contentStatus
 * turns the latest view state into a status for the screen. isAddEnabled is recomputed only after
 * section input arrives through onSearchResults.
 */
package mobile.banking.presentation.notebook.otherloan.select

import android.app.Application

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.data.notebook.otherloan.model.OtherLoanDomainEntity

import o.AndroidViewHolderlayoutNode1coreModifier1
import o.ChatCoreExternalSyntheticLambda112
import o.DismissState1
import o.RequestBodyCompaniontoRequestBody2
import o.SayadGetSettingRequestModel
import o.accessgetOrDefaultjd
import o.colorszjMxDiM
import o.disabled
import o.getAttributeResolutionStack
import o.getCollationKey
import o.getDecoratedRight
import o.getHasBearingAccuracyMask
import o.getItemAt
import o.getName
import o.getTBSCertificate
import o.getTokenOrNull
import o.makeLayout
import o.registerListener
import o.requiredSize6HolHcs
import o.toViewTypeGyEprt8

/**
 * Each use case is reached only through onAction; savedStateHandle also carries the
 * REFRESH_LIST_KEY flag read in init.
 */
class SelectOtherLoanViewModel @getTokenOrNull constructor(
    val appContext: Application,
    private val getOtherLoanBordereauxUsesCase: getAttributeResolutionStack,
    private val getOtherLoanSuggestionsUsesCase: getCollationKey,
    private val deleteOtherLoanBordereauxUseCase: SayadGetSettingRequestModel,
    private val addOtherLoanBordereauxUsesCase: getHasBearingAccuracyMask,
    val savedStateHandle: SavedStateHandle
) : makeLayout(appContext) {

    /**
     * Full list from the last result; filteredItems is always derived from it and never the other
     * way round.
     */
    private val allItems = MutableStateFlow(emptyList<AndroidViewHolderlayoutNode1coreModifier1>())
    val filteredItems = MutableStateFlow(allItems.value)
    val filteredItemsState = filteredItems.asStateFlow()

    // تعیین حالت جستجو فقط بر اساس فرآیند دستی توسط کاربر
    val searchMode = MutableStateFlow<DismissState1?>(null)

    val searchText = MutableStateFlow(TextFieldValue())
    val searchTextState = searchText.asStateFlow()
    private val isSearchEmpty = MutableStateFlow(true)
    val isSearchEmptyState = isSearchEmpty.asStateFlow()

    /**
     * Chosen once per instance; region decides how many section fields exist and which separator
     * joins them.
     */
    val region = when (MobileApplication.setIconSize_4) {
        RequestBodyCompaniontoRequestBody2.ResultBlockList -> ChatCoreExternalSyntheticLambda112.RESALAT
        RequestBodyCompaniontoRequestBody2.RequestMethod -> ChatCoreExternalSyntheticLambda112.SEPAH
        else -> ChatCoreExternalSyntheticLambda112.REGULAR
    }
    private val sectionIds = when (region) {
        ChatCoreExternalSyntheticLambda112.REGULAR -> toViewTypeGyEprt8.ResultBlockList()
        ChatCoreExternalSyntheticLambda112.RESALAT -> toViewTypeGyEprt8.RequestMethod()
        ChatCoreExternalSyntheticLambda112.SEPAH -> toViewTypeGyEprt8.ComposerImpldoComposelambda38inlinedsortBy1()
    }
    /**
     * One empty field per section id, so the field count matches the sectionIds list picked for
     * the region.
     */
    val searchFields = MutableStateFlow(List(sectionIds.size) { TextFieldValue("") })
    val isAddEnabled = MutableStateFlow(false)
    val isSectionLoaded = MutableStateFlow(false)
    val isSectionLoadedState = isSectionLoaded.asStateFlow()
    val isEntityLoading = MutableStateFlow(false)

    val isEntityLoadingState = isEntityLoading.asStateFlow()

    init {
        // The loading, refresh and search collectors are set up only when this call returns
        // anything other than "1"; otherwise the view model starts without them.
        if (registerListener.UpdateAfterLoginInformationViewModel() != "1") {
            onAction(colorszjMxDiM.ComposerImpldoComposelambda38inlinedsortBy1)
            viewModelScope.launch {
                // Another screen can set the flag to true to force a reload; resetting it to false
                // lets the next true trigger again, and the false emission is ignored.
                savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collect { refresh ->
                    if (refresh) {
                        onAction(colorszjMxDiM.ComposerImpldoComposelambda38inlinedsortBy1)
                        savedStateHandle["REFRESH_LIST_KEY"] = false
                    }
                }
            }

            viewModelScope.launch {
                searchTextState
                    .collect { newValue ->
                        isSearchEmpty.value = newValue.text.length == 0
                        val searchQuery = getTBSCertificate.isCompatVectorFromResourcesEnabled(
                            getTBSCertificate.setIconSize(newValue.text)
                        )
                        filterItems(searchQuery)
                    }
            }
        }
    }

    // Maps the current list state to the screen status shown to the user
    val contentStatus: Flow<requiredSize6HolHcs> =
        combine(accessgetDefaultAlphaAndScaleSpringp()) {
            // A null state falls back to ResultBlockList(), which returns TrieNode, so an unset
            // state shows Loading.
            val itemState = accessgetDefaultAlphaAndScaleSpringp().value ?: ResultBlockList()
            when {
                itemState == getItemAt.TrieNode -> requiredSize6HolHcs.Loading
                itemState == getItemAt.getMaxElevation -> requiredSize6HolHcs.Empty
                itemState == getItemAt.OverwritingInputMerger -> requiredSize6HolHcs.Error
                // These states depend on the data: with no items loaded they show Empty, otherwise
                // Success.
                itemState == getItemAt.ResultBlockList || itemState == getItemAt.RequestMethod || itemState is getItemAt.accessgetDefaultAlphaAndScaleSpringp -> {
                    if (allItems.value.isEmpty()) requiredSize6HolHcs.Empty
                    else requiredSize6HolHcs.Success
                }
                else -> requiredSize6HolHcs.Success
            }
        }.catch { e ->
            e.message
            emit(requiredSize6HolHcs.Error)
        }

    /**
     * viewState must be a getItemAt; the unchecked cast throws for any other type.
     */
    override fun RequestMethod(viewState: accessgetOrDefaultjd) {
        val typedDefaultState = viewState as getItemAt
        ViewTransitionController1.value = typedDefaultState
        when (typedDefaultState) {
            is getItemAt.SeparatorsKtinsertEventSeparatorsseparatorState1 -> {
                // A null payload leaves both lists unchanged.
                typedDefaultState.RequestMethod?.let { items ->
                    allItems.value = items.map { AndroidViewHolderlayoutNode1coreModifier1(it) }
                    filteredItems.value = allItems.value
                    // فقط در صورتی که حالت جستجوی کاربر تعیین شده باشد، فیلتر اعمال شود
                    if (searchMode.value == DismissState1.DEFAULT) {
                        val searchQuery = getTBSCertificate.isCompatVectorFromResourcesEnabled(
                            getTBSCertificate.setIconSize(searchTextState.value.text)
                        )
                        filterItems(searchQuery)
                    } else if (searchMode.value == DismissState1.SECTION_SEARCH) {
                        // Fields are joined with no separator here, e.g. "12" and "345" give
                        // "12345", unlike sectionSearchText.
                        val sectionText = searchFields.value.joinToString("") { it.text }
                        filterItems(sectionText)
                    }
                }
            }
            is getItemAt.isCompatVectorFromResourcesEnabled -> {
                // Sends the same load action as init to fetch the list again.
                onAction(colorszjMxDiM.ComposerImpldoComposelambda38inlinedsortBy1) // Reload the list
            }
            is getItemAt.getMaxElevation -> {
                allItems.value = emptyList()
                filteredItems.value = emptyList()
            }
            else -> {
            }
        }
    }

    /**
     * Filtering happens before the mode is set, so the mode ends as SECTION_SEARCH even when
     * filterItems reset it for an all-empty input.
     */
    fun onSearchResults(fields: List<TextFieldValue>) {
        searchFields.value = fields
        val combinedText = searchFields.value.joinToString("") { it.text }
        // فیلتر کردن بر اساس متن ترکیبی
        filterItems(combinedText)
        searchMode.value = DismissState1.SECTION_SEARCH
        updateDerivedState()
    }

    private fun updateDerivedState() {
        // True only when none of the section texts passes the getName check.
        val noFieldMatches = searchFields.value.none { getName.isCompatVectorFromResourcesEnabled(it.text) }
        // Enabled only when the section fields pass the check and the composed number is not among the saved loans
        isAddEnabled.value = if (noFieldMatches) {
            // A null result from this call keeps adding disabled.
            val savedLoans = disabled.OverwritingInputMerger()
            if (savedLoans != null) {
                savedLoans.none {
                    // Compares each saved entry with the number composed from the fields, joined
                    // with "" for SEPAH and "." otherwise, so a match on any saved entry disables
                    // adding.
                    it.ComposerImpldoComposelambda38inlinedsortBy1 == getDecoratedRight.isCompatVectorFromResourcesEnabled(
                        searchFields.value,
                        if (region == ChatCoreExternalSyntheticLambda112.SEPAH) "" else "."
                    )
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * An empty query shows every item and clears searchMode, so a later reload applies no filter.
     */
    private fun filterItems(query: String) {
        val items = allItems.value
        if (query.isEmpty()) {
            filteredItems.value = items
            // در صورت پاک شدن متن توسط کاربر، حالت جستجو را بازنشانی کن تا مجموعه برگردد
            searchMode.value = null
            return
        }

        // An item is kept when either of its two nullable fields passes the check with flag true;
        // a null field counts as no match. The last test depends only on the bank_name string and
        // the query, so when it passes every item is kept.
        filteredItems.value = items.filter { item ->
            val loan = item.setIconSize
            loan.ResultBlockList?.let { getName.ComposerImpldoComposelambda38inlinedsortBy1(it, query, true) } == true ||
                    loan.ComposerImpldoComposelambda38inlinedsortBy1?.let {
                        getName.ComposerImpldoComposelambda38inlinedsortBy1(
                            it,
                            query,
                            true
                        )
                    } == true ||
                    getName.ComposerImpldoComposelambda38inlinedsortBy1(
                        appContext.getString(R.string.bank_name),
                        query,
                        false
                    )
        }
    }

    /**
     * The when is exhaustive over the four action types; each call's flow is passed on together
     * with the action that produced it.
     */
    fun onAction(action: colorszjMxDiM) {
        val flow = when (action) {
            is colorszjMxDiM.ComposerImpldoComposelambda38inlinedsortBy1 -> getOtherLoanBordereauxUsesCase.RequestMethod(action)
            is colorszjMxDiM.isCompatVectorFromResourcesEnabled -> getOtherLoanSuggestionsUsesCase.isCompatVectorFromResourcesEnabled(action)
            is colorszjMxDiM.setIconSize -> deleteOtherLoanBordereauxUseCase.setIconSize(action)
            is colorszjMxDiM.RequestMethod -> addOtherLoanBordereauxUsesCase.isCompatVectorFromResourcesEnabled(action)
        }
        isCompatVectorFromResourcesEnabled(action, flow)
    }

    private fun sectionSearchText(): String {
        // For fields "12" and "345" this gives "12345" for SEPAH and "12.345" for the other
        // regions.
        val sep = if (region == ChatCoreExternalSyntheticLambda112.SEPAH) "" else "."
        return searchFields.value.joinToString(separator = sep) { it.text }
    }

    /**
     * With no entity chosen, the typed section text becomes the bank value and the
     * transfer_Dest_Unknown string the name, so the entry can still be added.
     */
    fun onEntitySelected(entity: OtherLoanDomainEntity?, isSectionSearch: Boolean) {
        if (entity != null) {
            onAction(colorszjMxDiM.RequestMethod(entity, isSectionSearch))
        } else {
            val sectionText = sectionSearchText()
            val unknown = appContext.getString(R.string.transfer_Dest_Unknown)
            val unknownDestination =
                OtherLoanDomainEntity(bank = sectionText, fullName = unknown)
            onAction(colorszjMxDiM.RequestMethod(unknownDestination, isSectionSearch))
        }
    }

    /**
     * This initial state is the fallback used by contentStatus, which shows it as Loading.
     */
    override fun ResultBlockList(): accessgetOrDefaultjd = getItemAt.TrieNode
}
