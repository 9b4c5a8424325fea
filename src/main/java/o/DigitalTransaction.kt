package o

/**
 * Written for the build from its callers (SayadChequeRepository, ReportDetailsViewModel): one
 * stored digital-cheque transaction, found by id or Sayad id and saved; the callers use none of
 * its members.
 */
class DigitalTransaction
