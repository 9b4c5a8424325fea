package bill

/**
 * For its callers (mobile.banking.fragment.BillPaymentMenuFragment implements it; TopBillsFragment,
 * whose listener it is, names it callbacks.BillMenuListener with onBillTypeSelected, joined in place): the bill menu's
 * step to the mobile bill's information (MCIBillInformationFragment in BillActivity's graph), taken when the menu's
 * mobile bill button or a recent mobile bill is picked.
 */
interface BillMenuListener {
    fun navigateToMciBillInformation()
}
