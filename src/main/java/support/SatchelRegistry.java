package support;

import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel;

/**
 * For its caller, DigitalChequeSatchelViewModel.onCleared: the satchel
 * cheque that the satchel screens have open (null once they are closed).
 */
public final class SatchelRegistry {
    private static DigitalChequeSatchelModel current;

    private SatchelRegistry() {
    }

    public static void setCurrent(DigitalChequeSatchelModel model) {
        current = model;
    }
}
