package o

/**
 * Written for the build from its callers (ChequeGiveBackReport and ChequeGiveBackDaoImpl, which
 * keep lists of them through the cheque converters): one cheque party as stored with a given-back
 * cheque; the callers use none of its members.
 */
class SignerInfo
