/*
 * Holds factory methods, behind a singleton INSTANCE, for the card-issue remote data source, the
 * two mappers and the repository. Each call returns a new object, and both ApiClient-based
 * factories pass the same client type straight to their constructors.
 */
package mobile.banking.data.card.issue.di;

import o.ApiClient;
import o.IssueCardDomainMapper;
import o.IssueCardMapper;
import o.IssueCardRemoteDataSource;
import o.IssueCardRepository;
import kotlin.jvm.internal.Intrinsics;

public final class IssueCardMapperModule {
    public static final IssueCardMapperModule INSTANCE = new IssueCardMapperModule();

    private IssueCardMapperModule() {
    }

    public final IssueCardRemoteDataSource provideRemoteDataSource(ApiClient service) {
        // Throws when service is null, before the data source is built.
        Intrinsics.checkNotNullParameter(service, "");
        return new IssueCardRemoteDataSource(service);
    }

    public final IssueCardMapper provideIssueCardMapper() {
        return new IssueCardMapper();
    }

    public final IssueCardDomainMapper provideIssueCardDomainMapper() {
        return new IssueCardDomainMapper();
    }

    /**
     * The repository is built from the ApiClient directly rather than from the data source that
     * provideRemoteDataSource returns.
     */
    public final IssueCardRepository provideIssueCardRepository(ApiClient service) {
        Intrinsics.checkNotNullParameter(service, "");
        return new IssueCardRepository(service);
    }
}
