/*
 * Dagger module, reached through its single INSTANCE, whose @Provides methods build the objects
 * the destination-IBAN notebook code injects: a mapper wrapped around a qualified
 * getStoredUserAgentString source, plus a FcmExecutors and a getCallback created with no
 * arguments.
 */
package mobile.banking.data.notebook.destinationiban.di;

import o.FcmExecutors;
import kotlin.jvm.internal.Intrinsics;
import o.getCallback;
import o.getStoredUserAgentString;
import o.onRequestChildRectangleOnScreen;
import dagger.Provides;
import o.updateFromFinalVariable;

public final class DestinationIbanMapperModule {
    public static final DestinationIbanMapperModule INSTANCE = new DestinationIbanMapperModule();

    private DestinationIbanMapperModule() {
    }

    @Provides
    public final onRequestChildRectangleOnScreen provideDestinationIbanMapper(@updateFromFinalVariable(ResultBlockList = "AES/CBC/PKCS7Paddingandroid_id") getStoredUserAgentString source) {
        // A null source fails here, before any mapper is built.
        Intrinsics.checkNotNullParameter(source, "");
        return new onRequestChildRectangleOnScreen(source);
    }

    @Provides
    public final FcmExecutors provideExecutors() {
        return new FcmExecutors();
    }

    @Provides
    public final getCallback provideCallback() {
        return new getCallback();
    }
}
