package o

/**
 * Written for the build from its caller (ChequeSignerDao, which stores and lists them per
 * customer): one stored cheque signer; the callers use none of its members.
 */
class ChequeSignerReport
