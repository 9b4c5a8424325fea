/*
 * Holds the three text fields of a forced password change and a validity flag for each, all as
 * private mutable flows exposed read-only. The screen pushes edits through the emit functions,
 * which update the flows inside viewModelScope. When handleResult receives a Success state, it
 * copies the confirmed password and the user fields from that state into the navigation model read
 * from saved state.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel

/**
 * View model for the forced change-password screen. It holds the three password fields and a validity flag for each.
 *
 * @param application Android application context.
 * @param handle Saved state carrying the deposit-login navigation payload.
 * @param resultHandler Helper held by this view model.
 */
class ForceChangePasswordViewModel(
    application: Application,
    handle: SavedStateHandle,
    private val resultHandler: ResultHandler,
) : ProtoView<LoginViewState, ResponseProtocol>(application) {

    val appContext = application
    
    // 从保存状态中取出的登录导航模型
    val depositLoginNavigation: DepositLoginNavigationModel? = handle["depositLoginNavigationKey"]
    
    // 密码输入状态
    private val _currentPassword = MutableStateFlow(TextFieldValue(""))
    /**
     * Read-only view for the screen; only the emit functions below change the backing flow.
     */
    val currentPassword: StateFlow<TextFieldValue> = _currentPassword
    
    private val _newPassword = MutableStateFlow(TextFieldValue(""))
    val newPassword: StateFlow<TextFieldValue> = _newPassword
    
    private val _confirmPassword = MutableStateFlow(TextFieldValue(""))
    val confirmPassword: StateFlow<TextFieldValue> = _confirmPassword
    
    // 验证状态
    private val _currentValid = MutableStateFlow(false)
    /**
     * Each validity flag starts as false.
     */
    val currentValid: StateFlow<Boolean> = _currentValid
    
    private val _newValid = MutableStateFlow(false)
    val newValid: StateFlow<Boolean> = _newValid
    
    private val _confirmValid = MutableStateFlow(false)
    val confirmValid: StateFlow<Boolean> = _confirmValid

    /**
     * Initial state handed to the base class; it is always
     * LoginViewState.isCompatVectorFromResourcesEnabled.
     */
    override fun setCurrentState(): LoginViewState {
        return LoginViewState.isCompatVectorFromResourcesEnabled
    }

    /**
     * The cast throws if result is not a LoginViewState. accept runs before the branch, so every
     * state reaches it, not only Success.
     */
    override fun handleResult(result: ViewState) {
        val state = result as LoginViewState
        accept(state)
        when (state) {
            is LoginViewState.Success -> {
                // 处理修改密码成功后的逻辑
                // 保存修改后的密码到导航模型
                depositLoginNavigation?.let { navigationData ->
                    navigationData.password = confirmPassword.value.text
                    // 提取用户信息
                    val userData = state.setIconSize
                    // Runs only if the saved-state key held a model; when depositLoginNavigation
                    // is null, nothing is copied. The stored password is the confirm field's text
                    // at the moment Success arrives.
                    navigationData.customerNumber = userData.ComposerImpldoComposelambda38inlinedsortBy1
                    navigationData.nationalCode = userData.accessgetDefaultAlphaAndScaleSpringp
                    navigationData.customerType = userData.RequestMethod
                    navigationData.mobileNumber = userData.TrieNode
                    navigationData.fullName = userData.ResultBlockList
                }
            }
            else -> {}
        }
    }
    
    // 更新当前密码
    fun emitCurrentPassword(password: TextFieldValue) {
        // A StateFlow keeps only the latest value and drops an emit equal to the current one, so
        // repeating the same TextFieldValue notifies no collectors.
        viewModelScope.launch {
            _currentPassword.emit(password)
        }
    }
    
    // 更新新密码
    fun emitNewPassword(password: TextFieldValue) {
        viewModelScope.launch {
            _newPassword.emit(password)
        }
    }
    
    // 更新确认密码
    fun emitConfirmPassword(password: TextFieldValue) {
        viewModelScope.launch {
            _confirmPassword.emit(password)
        }
    }
}
