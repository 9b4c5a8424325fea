/*
 * Supplies the two source-card-name mapper types for Dagger injection through a single shared
 * module instance.
 */
package mobile.banking.data.card.source.add.inquiryname.di;

import dagger.Provides;
import o.SourceCardNameMapper;
import o.SourceCardNameResponseMapper;

public final class SourceCardNameMapperModule {
    public static final SourceCardNameMapperModule instance = new SourceCardNameMapperModule();

    private SourceCardNameMapperModule() {}

    /**
     * Each call builds a new mapper; nothing is cached in the module.
     */
    @Provides
    public final SourceCardNameMapper provideSourceCardNameMapper() {
        return new SourceCardNameMapper();
    }

    @Provides
    public final SourceCardNameResponseMapper provideSourceCardNameResponseMapper() {
        return new SourceCardNameResponseMapper();
    }
}
