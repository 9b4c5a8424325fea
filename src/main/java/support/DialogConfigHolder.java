package support;

import service.ServiceLocator;
import service.TransactionService;

/**
 * For its caller (SpecialOrganizationConfirmActivity, which makes the holder once and
 * saves its transfer record through dialogConfigClient): the holder of the app's transaction store, the
 * shared ServiceLocator's TransactionService.
 */
public final class DialogConfigHolder {
    public static DialogConfigHolder instance;

    public final TransactionService dialogConfigClient = ServiceLocator.getInstance().transactionService;
}
