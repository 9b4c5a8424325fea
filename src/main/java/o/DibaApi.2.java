package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.diba.model.DibaResponseDomainEntity;

/**
 * Kotlin suspend method: returns the response, or the coroutine suspension marker.
 */
public interface DibaApi {
    Object sendDibaRequest(
            Map<String, String> properties,
            DibaRequestEntity domainEntity,
            Continuation<? super DibaResponseDomainEntity> continuation);
}
