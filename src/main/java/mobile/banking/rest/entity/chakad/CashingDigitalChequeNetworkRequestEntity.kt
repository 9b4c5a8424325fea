/*
 * Carries the data for a request to cash a digital cheque; every field is nullable and mutable, so
 * a caller can fill it in step by step.
 */
package mobile.banking.rest.entity.chakad

import java.math.BigDecimal
import mobile.banking.entity.Deposit

/**
 * The holder deposit object is marked transient, so Java serialization skips it; only its number
 * travels in holderDepositNumber.
 */
data class CashingDigitalChequeNetworkRequestEntity (

    var sayadID: String ?= null,
    var serialNo: String ?= null,
    var fromIban: String ?= null,
    var cashingAmount: BigDecimal ?= null,
    var cashingDueDate: String ?= null,
    var chequeType: Int ?= null,
    var chequeMedia: Int ?= null,
    var holderDepositNumber: String ?= null,
    var bounceCheque: Boolean ?=null,

    @Transient
    var holderDeposit: Deposit ?= null
)
