package login

import common.LoginUiState
import kotlin.coroutines.Continuation
import o.UseCaseResult
import shared.LoginRequest

/**
 * For its caller (FingerprintLoginActivity: new LoginCall(repository, request, null), run by
 * a requestflow.RequestFlow): the screen's login step as a suspending call: the repository's login of the request.
 * completion is the coroutine that waits for it when it is started as a lambda; the flow that runs it collects
 * the answer itself, so its callers pass null.
 */
class LoginCall(
    private val repository: LoginRepository,
    private val request: LoginRequest,
    private val completion: Continuation<*>?,
) : suspend () -> UseCaseResult<LoginUiState> {

    override suspend fun invoke(): UseCaseResult<LoginUiState> = repository.login(request)
}
