package o

import mobile.banking.rest.entity.sayyad.SayadReceiverModel

/**
 * For its callers (ChequeGiveBackReport and ChequeGiveBackDaoImpl, which
 * keep lists of them through the cheque converters; mapper.ReceiverMapperImpl, which turns them
 * into the transfer model's SayadTransferSignerModel): one signer of a given-back cheque, the
 * signing party (as the server model holds it) and its legal stamp.
 */
class SignerInfo(
    var signer: SayadReceiverModel? = null,
    var legalStamp: String? = null
)
