/*
 * Supplies Dagger with three objects for the destination-deposit data layer, built with plain
 * constructors. One of them is built from an injected value that the parameter's annotation picks
 * out.
 */
package mobile.banking.data.notebook.destinationdeposit.di;

import o.ComponentRuntimeExternalSyntheticLambda1;
import o.accessgetTitleInsetWithoutIconp;
import kotlin.jvm.internal.Intrinsics;
import o.getStoredUserAgentString;
import o.logChildren;
import dagger.Provides;
import o.updateFromFinalVariable;

public final class DestinationDepositMapperModule {

    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    public static final DestinationDepositMapperModule INSTANCE = new DestinationDepositMapperModule();

    private DestinationDepositMapperModule() {}

    @Provides
    public final ComponentRuntimeExternalSyntheticLambda1 provideDestinationDepositMapper(
            @updateFromFinalVariable(ResultBlockList = "AES/CBC/PKCS7Paddingandroid_id")
            getStoredUserAgentString androidId
    ) {
        // Fails fast with an exception if Dagger passes null, before the mapper is built with it.
        Intrinsics.checkNotNullParameter(androidId, "");
        return new ComponentRuntimeExternalSyntheticLambda1(androidId);
    }

    @Provides
    public final accessgetTitleInsetWithoutIconp provideDestinationDepositSource() {
        // No scope annotation is shown here, so Dagger calls this method and builds a new instance
        // for each injection.
        return new accessgetTitleInsetWithoutIconp();
    }

    @Provides
    public final logChildren provideDestinationDepositConverter() {
        return new logChildren();
    }
}
