/*
 * Carries a cheque record's fields as nullable mutable strings, plus two optional lists of the
 * holder-and-signer entity. Nothing here parses or validates anything: amount, currency and both
 * dates stay raw text, so any conversion or null check is left to the code that reads them. As a
 * data class, it compares and hashes by all twenty-six constructor values, with the lists compared
 * element by element.
 */
package mobile.banking.rest.entity.sayyad

/**
 * Several values come in pairs, such as chequeStatus with chequeStatusStr or locked with
 * lockedStr. Each is a separate field, and nothing keeps a pair consistent. A null holders or
 * signers list is distinct from an empty one. copy() reuses the same ArrayList instances, so
 * changing a copied list also changes the original's.
 */
data class PichakChequeInfoResponseEntity(var serialNo: String?,
                                          var seriesNo: String?,
                                          var bankCode: String?,
                                          var amount: String?,
                                          var currency: String?,
                                          var dueDate: String?,
                                          var chequeStatus: String?,
                                          var chequeStatusStr: String?,
                                          var fromIban: String?,
                                          var description: String?,
                                          var branchCode: String?,
                                          var requestTraceId: String?,
                                          var chequeType: String?,
                                          var chequeTypeStr: String?,
                                          var chequeMedia: String?,
                                          var chequeMediaStr: String?,
                                          var guaranteeStatus: String?,
                                          var guaranteeStatusStr: String?,
                                          var blockStatus: String?,
                                          var blockStatusStr: String?,
                                          var locked: String?,
                                          var lockedStr: String?,
                                          var reason: String?,
                                          var issueDate: String?,
                                          var holders: ArrayList<PichakChequeHolderAndSingerEntity>?,
                                          var signers: ArrayList<PichakChequeHolderAndSingerEntity>?)
