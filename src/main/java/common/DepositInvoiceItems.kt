package common

import mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity

/**
 * For its caller (DepositInvoiceListViewModel): a statement line is a credit
 * (money in) when its insertAmount holds a non-zero amount.
 */
fun DepositInvoiceItemDomainEntity.isFlagged(): Boolean = insertAmount?.any { it in '1'..'9' } == true
