/*
 * Dagger module, reachable as the singleton INSTANCE, that supplies the two owner-name mappers;
 * its providers carry no scope, so Dagger calls them for each injection and every consumer gets a
 * fresh mapper.
 */
package mobile.banking.data.card.inquiryname.di;

import o.InquiryCardOwnerNameDomainMapper;
import o.InquiryCardOwnerNameMapper;
import dagger.Module;
import dagger.Provides;

@Module
public final class InquiryCardOwnerNameMapperModule {
    public static final InquiryCardOwnerNameMapperModule INSTANCE = new InquiryCardOwnerNameMapperModule();

    private InquiryCardOwnerNameMapperModule() {
    }

    @Provides
    public final InquiryCardOwnerNameMapper provideMapper() {
        return new InquiryCardOwnerNameMapper();
    }

    @Provides
    public final InquiryCardOwnerNameDomainMapper provideDomainMapper() {
        return new InquiryCardOwnerNameDomainMapper();
    }
}
