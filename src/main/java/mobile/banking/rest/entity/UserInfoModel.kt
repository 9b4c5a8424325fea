package mobile.banking.rest.entity

/**
 * For its callers (RegisterPromissoryDetailsFragment builds one per guarantor of a note;
 * common.PromissoryUserInfoAdapter and its row binders show it): a party of a promissory note, its type ("C" a company),
 * national number, Sana code, mobile, full name, account number, address and description.
 */
data class UserInfoModel(
    var type: String?,
    var nationalNumber: String?,
    var sanaCode: String?,
    var cellphone: String?,
    var fullName: String?,
    var accountNumber: String?,
    var address: String?,
    var description: String?
)
