/*
 * Holds the user's picks for an identification form as separate state flows (eight category slots,
 * a branch, a post-code text field, a date-derived string and a form object) that the UI reads.
 * The navigation model starts from the saved-state handle. reduce publishes each incoming state
 * and, only when that state reports isValid as true, copies every current pick into
 * navigationModel. emitFormDetails and resetSelections change the form and its display string
 * inside viewModelScope.
 */
package mobile.banking.presentation.account.register.ui.identifyinfo

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.BaseViewState
import common.IdentifyInfoForm
import common.MviViewModel
import common.NeobankActionHandler
import common.NeobankIdentifyInformationState
import common.displayOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mobile.banking.data.general.model.EsbBranchDomainEntity
import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity
import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel

class NeobankIdentifyInformationViewModel @Inject constructor(application: Application,
    handle: SavedStateHandle, val actionHandler: NeobankActionHandler) :
    MviViewModel<NeobankNavigationModel, BaseViewState>(application) {

    // Navigation model restored from the saved state, or an empty one
    private val initialNavigationModel = handle
        .get<NeobankNavigationModel>("neobankNavigationKey") ?: NeobankNavigationModel(null, null, null, null, -1)

    /**
     * Replaced as a whole in reduce, so it keeps the last valid copy until the next valid state
     * arrives.
     */
    var navigationModel = initialNavigationModel

    // Information form
    private val categoryFlow1 = MutableStateFlow<GeneralCategoryItemResponseDomainEntity?>(null)
    val category1 = categoryFlow1.asStateFlow()
    private val categoryFlow2 = MutableStateFlow<GeneralCategoryItemResponseDomainEntity?>(null)
    val category2 = categoryFlow2.asStateFlow()
    private val categoryFlow3 = MutableStateFlow<GeneralCategoryItemResponseDomainEntity?>(null)
    val category3 = categoryFlow3.asStateFlow()
    private val categoryFlow4 = MutableStateFlow<GeneralCategoryItemResponseDomainEntity?>(null)
    val category4 = categoryFlow4.asStateFlow()
    /**
     * emitFormDetails changes the details of the form in place without assigning a new value, so
     * the new date reaches the UI through stringValue.
     */
    private val formFlow = MutableStateFlow(IdentifyInfoForm())
    val form = formFlow.asStateFlow()
    private val stringFlow = MutableStateFlow<String?>(null)
    val stringValue = stringFlow.asStateFlow()

    private val categoryFlow5 = MutableStateFlow<GeneralCategoryItemResponseDomainEntity?>(null)
    val category5 = categoryFlow5.asStateFlow()
    private val categoryFlow6 = MutableStateFlow<GeneralCategoryItemResponseDomainEntity?>(null)
    val category6 = categoryFlow6.asStateFlow()
    private val categoryFlow7 = MutableStateFlow<GeneralCategoryItemResponseDomainEntity?>(null)
    val category7 = categoryFlow7.asStateFlow()
    private val categoryFlow8 = MutableStateFlow<GeneralCategoryItemResponseDomainEntity?>(null)
    val category8 = categoryFlow8.asStateFlow()

    //Branch list
    private val branchFlow = MutableStateFlow<EsbBranchDomainEntity?>(null)
    val branch = branchFlow.asStateFlow()

    //Text form
    private val textFlow = MutableStateFlow(TextFieldValue())
    val text = textFlow.asStateFlow()

    /**
     * The cast throws ClassCastException for any state that is not a
     * NeobankIdentifyInformationState.
     */
    override fun reduce(state: BaseViewState) {
        val newState = state as NeobankIdentifyInformationState
        viewState.value = newState
        // Once the form is valid, copy its selections into the navigation model
        if (newState.isValid == true) {
            // Slot numbers do not follow field order: for example, category6 feeds customerType
            // and category1 feeds customerCategory. Rewiring a picker to another flow therefore
            // changes which field it fills. Only the text of the post-code field is kept.
            navigationModel = navigationModel.copy(
                customerType = category6.value,
                customerCategory = category1.value,
                customerTitle = category2.value,
                birthCountryCitizen = category4.value,
                nationalityCountry = category3.value,
                customerClass = category5.value,
                residenceCity = category7.value,
                occupationType = category8.value,
                branch = branch.value,
                postCode = text.value.text,
                regionCode = stringValue.value
            )
        }
    }

    /**
     * Starting as invalid means no copy into navigationModel happens before a valid state arrives.
     */
    override fun initialState(): BaseViewState = NeobankIdentifyInformationState(false)

    fun emitFormDetails(year: Int, month: Int, day: Int) {
        viewModelScope.launch {
            // The date is set before the time is read, so the emitted string shows the new date.
            formFlow.value.details.setDate(year, month, day)
            stringFlow.emit(form.value.details.getTimeInMillis().displayOrEmpty())
        }
    }

    /**
     * Only the date string and the form are cleared. The category, branch and text flows and
     * navigationModel keep their values.
     */
    fun resetSelections() {
        viewModelScope.launch {
            stringFlow.value = null
            formFlow.value = IdentifyInfoForm()
        }
    }
}
