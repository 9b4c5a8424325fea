/*
 * A stateless singleton whose provider methods build and return a new object on every call, so no
 * instance is shared between callers.
 */
package mobile.banking.data.transfer.common.ceiling.di;

import o.accessget_coordinatescp;
import o.getCentreOffsetF1C5BW0;

public final class TransferCeilingMapperModule {
    public static final TransferCeilingMapperModule INSTANCE = new TransferCeilingMapperModule();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private TransferCeilingMapperModule() {
    }

    public final accessget_coordinatescp provideCeilingMapper() {
        return new accessget_coordinatescp();
    }

    public final getCentreOffsetF1C5BW0 provideTransferTypeMapper() {
        return new getCentreOffsetF1C5BW0();
    }
}
