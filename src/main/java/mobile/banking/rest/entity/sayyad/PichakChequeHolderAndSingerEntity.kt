/*
 * Plain data holder for one person's identity fields, all nullable mutable strings; the cheque
 * info entity reuses it for both its holders and its signers.
 */
package mobile.banking.rest.entity.sayyad

data class PichakChequeHolderAndSingerEntity(var name: String?,
                                             var idCode: String?,
                                             var idType: String?,
                                             var shahabId: String?,
                                             var legalStamp: String?,
                                             var idTypeDescription: String?)
