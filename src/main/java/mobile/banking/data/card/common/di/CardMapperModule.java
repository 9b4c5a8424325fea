/*
 * Dagger module that supplies the card mappers. Each provider builds a new mapper with its
 * no-argument constructor, and no scope is given, so each injection gets a fresh instance.
 */
package mobile.banking.data.card.common.di;

import support.CardDomainMapper;
import support.CardEntityMapper;
import support.CardMapper;
import support.CardRequestMapper;
import support.CardResponseMapper;
import dagger.Provides;
import support.SourceCardMapper;

public final class CardMapperModule {

    /**
     * This is the single instance, and the private constructor blocks any others, so the provider
     * methods are reached through this field.
     */
    public final static CardMapperModule INSTANCE = new CardMapperModule();

    private CardMapperModule() {
    }

    @Provides
    public final CardMapper provideCardMapper() {
        return new CardMapper();
    }

    @Provides
    public final SourceCardMapper provideSourceCardMapper() {
        return new SourceCardMapper();
    }

    @Provides
    public final CardEntityMapper provideCardEntityMapper() {
        return new CardEntityMapper();
    }

    @Provides
    public final CardDomainMapper provideCardDomainMapper() {
        return new CardDomainMapper();
    }

    @Provides
    public final CardRequestMapper provideCardRequestMapper() {
        return new CardRequestMapper();
    }

    @Provides
    public final CardResponseMapper provideCardResponseMapper() {
        return new CardResponseMapper();
    }

}
