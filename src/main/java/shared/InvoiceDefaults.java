package shared;

import kotlin.Pair;

/**
 * For its caller (DepositInvoiceInputFormViewModel.createInitialState): the period that the
 * deposit invoice form starts with, as its segment id and the number of last lines that it stands for.
 */
public final class InvoiceDefaults {
    public static final InvoiceDefaults INSTANCE = new InvoiceDefaults();

    private InvoiceDefaults() {
    }

    public static Pair<Integer, Integer> getDefaultPeriod() {
        return new Pair<>(0, 10);
    }
}
