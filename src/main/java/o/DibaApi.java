/*
 * Declares two coroutine-style calls that take string parameters plus a header or request object
 * and resolve through a Continuation to a DibaResponseDomainEntity.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.diba.model.DibaResponseDomainEntity;

public interface DibaApi {
    Object request(Map<String, String> params, DibaRequestHeaders headers, Continuation<? super DibaResponseDomainEntity> continuation);

    Object sendDibaRequest(
            Map<String, String> properties,
            DibaRequestEntity domainEntity,
            Continuation<? super DibaResponseDomainEntity> continuation);
}
