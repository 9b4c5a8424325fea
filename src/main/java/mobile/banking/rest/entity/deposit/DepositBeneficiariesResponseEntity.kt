/*
 * Holds the nullable deposit signer list, plus the fields inherited from BaseResponseEntity.
 */
package mobile.banking.rest.entity.deposit

import java.util.ArrayList
import mobile.banking.rest.entity.BaseResponseEntity

data class DepositBeneficiariesResponseEntity(
    var inquiryDepositSignersList: ArrayList<DepositSignersListNetWorkModel>?,
) : BaseResponseEntity()
