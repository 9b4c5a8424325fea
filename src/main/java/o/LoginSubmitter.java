/*
 * Fingerprint activation source that forwards the request map to LoginWebService as a suspend
 * call. It is given a non-null service through its injected constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.login.api.abstraction.LoginWebService;

public final class LoginSubmitter
    implements FingerprintActivationSource
{

    @Override
    public final  Object activateFingerprint(Map<String, String> map, Continuation<? super VoidResult> continuation) {
        Object obj = loginWebService.fingerPrintActivation(map, continuation);
        // Passing the suspension marker back lets the caller's coroutine resume later; a direct
        // result from the service is dropped and VoidResult.INSTANCE is returned.
        if(obj == SuspendState.COROUTINE_SUSPENDED)
            return obj;
        else
            return VoidResult.INSTANCE;
    }

    private final LoginWebService loginWebService;

    @InjectConstructor
    public LoginSubmitter(LoginWebService loginwebservice) {
        Intrinsics.checkNotNullParameter(loginwebservice, "");
        loginWebService = loginwebservice;
    }
}
