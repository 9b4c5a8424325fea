/*
 * Dagger module kept as a single INSTANCE that builds the destination card API client, both
 * mappers and the repository. Only the client needs an injected value: the RetrofitClient that the
 * named qualifier selects.
 */
package mobile.banking.data.notebook.destinationcard.di;

import kotlin.jvm.internal.Intrinsics;

import o.DestinationCardApiClient;
import o.DestinationCardDomainMapper;
import o.DestinationCardMapper;
import o.DestinationCardRepository;
import javax.inject.Named;
import dagger.Provides;
import o.RetrofitClient;

public final class DestinationCardMapperModule {

    public static final DestinationCardMapperModule INSTANCE = new DestinationCardMapperModule();

    private DestinationCardMapperModule() {
    }

    @Provides
    public final DestinationCardApiClient provideDestinationCardApiClient(@Named("AES/CBC/PKCS7Paddingandroid_id") RetrofitClient client) {
        // Throws before the client is built if Dagger passes a null RetrofitClient.
        Intrinsics.checkNotNullParameter(client, "");
        return new DestinationCardApiClient(client);
    }

    @Provides
    public final DestinationCardMapper provideDestinationCardMapper() {
        return new DestinationCardMapper();
    }

    @Provides
    public final DestinationCardDomainMapper provideDestinationCardDomainMapper() {
        return new DestinationCardDomainMapper();
    }

    @Provides
    public final DestinationCardRepository provideDestinationCardRepository() {
        return new DestinationCardRepository();
    }
}
