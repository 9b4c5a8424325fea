package support;

/**
 * For all its callers (the screens that open ComposeActivity with the
 * "composeStartDestination" extra): the start routes of the app's Compose navigation, by name
 * (o.MobileNavigationKt declares the graphs under these routes).
 */
public enum ComposeDestination {
    UpdateAfterLogin,
    DepositInvoice,
    DepositTransfer,
    Diba,
    CardOption,
    EditSourceCard,
    CardTransfer,
    IssueNewCard,
    IssueCardActivation,
    IssueCardDelivery
}
