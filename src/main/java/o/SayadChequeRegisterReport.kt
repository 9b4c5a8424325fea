/*
 * Holds one Sayad cheque registration record with hand-written value semantics. equals compares
 * all sixteen properties. hashCode folds the same sixteen in the same order, and toString prints
 * them all. Every property is a var, so changing one after the object is stored in a HashSet or
 * used as a HashMap key changes its hash.
 */
package o

class SayadChequeRegisterReport(var id: Long, var customerNumber: String?, var bankCode: String,
                                var receivers: ArrayList<ReceiverInfo>?,
                                var identificationNumberSigners: ArrayList<String>?,
                                var sayadId: String?, var serialNo: String?, var seriesNo: String?,
                                var amount: Long?, var dueDate: String?, var description: String?,
                                var shebaNumber: String?, var reason: String?, var chequeType: Int,
                                var date: String?, var time: String?,) {
  /**
   * Builds a record without an id by passing 0 to the primary constructor. Two such records with
   * equal other values are therefore equal.
   */
  public constructor(customerNumber: String?, bankCode: String, receivers: ArrayList<ReceiverInfo>?, identificationNumberSigners: ArrayList<String>?, sayadId: String?, serialNo: String?, seriesNo: String?, amount: Long?, dueDate: String?, description: String?, shebaNumber: String?, reason: String?, chequeType: Int, date: String?, time: String?, ) : this(0,customerNumber,bankCode,receivers,identificationNumberSigners,sayadId,serialNo,seriesNo,amount,dueDate,description,shebaNumber,reason,chequeType,date,time)

  /**
   * The checks return false at the first difference. Nullable properties compare equal when both
   * are null.
   */
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is SayadChequeRegisterReport) return false
    if(id != other.id) return false
    if(customerNumber != other.customerNumber) return false
    if(bankCode != other.bankCode) return false
    // ArrayList equality compares elements pairwise in order. The same signers in a different
    // order make two records unequal.
    if(receivers != other.receivers) return false
    if(identificationNumberSigners != other.identificationNumberSigners) return false
    if(sayadId != other.sayadId) return false
    if(serialNo != other.serialNo) return false
    if(seriesNo != other.seriesNo) return false
    if(amount != other.amount) return false
    if(dueDate != other.dueDate) return false
    if(description != other.description) return false
    if(shebaNumber != other.shebaNumber) return false
    if(reason != other.reason) return false
    if(chequeType != other.chequeType) return false
    if(date != other.date) return false
    if(time != other.time) return false
    return true
  }

  /**
   * Each step multiplies the running value by 31 and adds the next property's hash, with null
   * adding 0. For example, id = 1L starts at 1, and a null customerNumber then gives 31 * 1 + 0 =
   * 31.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (customerNumber?.hashCode() ?: 0)
    result = 31 * result + (bankCode.hashCode())
    result = 31 * result + (receivers?.hashCode() ?: 0)
    result = 31 * result + (identificationNumberSigners?.hashCode() ?: 0)
    result = 31 * result + (sayadId?.hashCode() ?: 0)
    result = 31 * result + (serialNo?.hashCode() ?: 0)
    result = 31 * result + (seriesNo?.hashCode() ?: 0)
    result = 31 * result + (amount?.hashCode() ?: 0)
    result = 31 * result + (dueDate?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (shebaNumber?.hashCode() ?: 0)
    result = 31 * result + (reason?.hashCode() ?: 0)
    // chequeType is a non-null Int, so its hash is the number itself and needs no null fallback.
    result = 31 * result + (chequeType.hashCode())
    result = 31 * result + (date?.hashCode() ?: 0)
    result = 31 * result + (time?.hashCode() ?: 0)
    return result
  }

  /**
   * Every property is printed, including customerNumber and shebaNumber.
   */
  public override fun toString(): String {
    return "SayadChequeRegisterReport(id=$id, customerNumber=$customerNumber, bankCode=$bankCode, receivers=$receivers, identificationNumberSigners=$identificationNumberSigners, sayadId=$sayadId, serialNo=$serialNo, seriesNo=$seriesNo, amount=$amount, dueDate=$dueDate, description=$description, shebaNumber=$shebaNumber, reason=$reason, chequeType=$chequeType, date=$date, time=$time)"
  }
}
