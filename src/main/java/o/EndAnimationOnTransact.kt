/*
 * Calls slideOut.read with the result of options() and the scheduled deposit request.
 */
package o

import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity

suspend fun EndAnimation.onTransact(input: ScheduledDepositRequestDomainEntity)= slideOut.read(options(), input)
