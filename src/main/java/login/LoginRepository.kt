package login

import com.google.gson.Gson
import common.LoginUiState
import javax.inject.Inject
import mobile.banking.rest.entity.ErrorResponseMessage
import o.ApiServices
import o.UseCaseResult
import retrofit2.HttpException
import shared.LoginRequest

/**
 * For its callers (FingerPrintLoginViewModel holds one; login.LoginCall runs its login):
 * checks the user's id and password with the bank (account/login of the account LoginWebService) and makes the
 * screen's state of the answer: passed, or refused with the server's message (else the failure's own text).
 */
class LoginRepository @Inject constructor() {

    suspend fun login(request: LoginRequest): UseCaseResult<LoginUiState> {
        return try {
            ApiServices.loginWebService.loginService(emptyMap(), request)
            UseCaseResult(null, LoginUiState(loggedIn = true), request)
        } catch (e: HttpException) {
            UseCaseResult(null, LoginUiState(errorMessage = serverMessage(e) ?: e.message()), request)
        } catch (e: Exception) {
            UseCaseResult(null, LoginUiState(errorMessage = e.message ?: e.toString()), request)
        }
    }

    /** The errorMessage of the bank's error body (null when there is none). */
    private fun serverMessage(e: HttpException): String? = try {
        Gson().fromJson(e.response()?.errorBody()?.string(), ErrorResponseMessage::class.java)?.errorMessage
    } catch (ignored: Exception) {
        null
    }
}
