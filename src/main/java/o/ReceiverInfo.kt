package o

/**
 * For its callers (ChequeGiveBackReport and ChequeGiveBackDaoImpl, which
 * keep lists of them through the cheque converters; mapper.ReceiverMapperImpl, which turns them
 * into the transfer model's SayadReceiverModel): one cheque party as stored with a given-back
 * cheque, with the party fields of SayadReceiverModel.
 */
class ReceiverInfo(
    var name: String? = null,
    var shahabId: String? = null,
    var idCode: String? = null,
    var idType: String? = null,
    var acceptTransferStr: String? = null,
    var acceptTransfer: Int? = null,
    var lastActionDate: String? = null,
    var idTypeName: String? = null,
    var idTitle: String? = null
)
