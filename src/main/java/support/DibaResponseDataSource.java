/*
 * Implements DibaDataSource by passing every getDibaResponse call unchanged to the injected
 * DibaApiService and returning its result. The Object return type and the Continuation parameter
 * follow Kotlin's suspend-function calling convention.
 */
package support;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.diba.model.DibaResponseDomainEntity;

public final class DibaResponseDataSource implements DibaDataSource {
    private final DibaApiService repository;

    @InjectConstructor
    public DibaResponseDataSource(DibaApiService repository) {
        this.repository = repository;
    }

    @Override
    public final Object getDibaResponse(Map<String, String> params, DibaRequest image, Continuation<? super DibaResponseDomainEntity> continuation) {
        return this.repository.getDibaResponse(params, image, continuation);
    }
}
