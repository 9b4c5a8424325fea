/*
 * Holds the data for issuing a digital cheque, pairing plain values such as the deposit number,
 * sayad id, amount, due date, reason and IBAN with richer objects kept alongside them.
 */
package mobile.banking.rest.entity.chakad

import java.math.BigDecimal
import java.util.ArrayList

import mobile.banking.entity.Deposit

import o.ChequeReason
import o.DestDeposit as DestinationDeposit

data class IssueDigitalChequeRequestEntity(
    var depositNumber: String? = null,
    var receivers: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>? = null,
    var guarantors: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>? = null,
    var sayadId: String? = null,
    var amount: BigDecimal? = null,
    var dueDate: String? = null,
    var description: String? = null,
    var reason: String? = null,
    var toIban: String? = null,
    @Transient
    var chequeSerialNumber: String? = null,
    @Transient
    var chequeSeriesNumber: String? = null,
    @Transient
    var deposit: Deposit? = null,
    @Transient
    var reasonName: ChequeReason? = null,
    @Transient
    var destDeposit: DestinationDeposit? = null,
    @Transient
    var signers: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>? = null

)
