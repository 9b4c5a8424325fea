/*
 * Treats an error response as a network error when its code is 408, -101, -100 or 460.
 */
package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

import mobile.banking.domain.common.model.ErrorResponseDomainEntity;

public final class NetworkErrorChecker {
    public static final boolean isNetworkError(ErrorResponseDomainEntity errorResponseDomainEntity) {
        List list = CollectionsKt.listOf(new Integer[]{408, -101, -100, 460});
        Number errorCode = errorResponseDomainEntity.errorCode;
        // A null code maps to -1, which is not listed, so it gives false; intValue truncates
        // non-integer numbers.
        return list.contains(errorCode != null ? errorCode.intValue() : -1);
    }
}
