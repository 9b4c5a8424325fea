package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param name نام گیرنده
 * @param shahabId شناسه شهاب گیرنده
 * @param idCode شماره شناسه گیرنده
 * @param idType نوع شناسه گیرنده
 * @param idTypeDescription شرح انواع نوع گیرنده
 * */
@Parcelize
data class Receivers(
    var name: String? = null,
    var shahabId: String? = null,
    var idCode: String? = null,
    var idType: Int? = null,
    var idTypeDescription: String? = null
) : Parcelable
