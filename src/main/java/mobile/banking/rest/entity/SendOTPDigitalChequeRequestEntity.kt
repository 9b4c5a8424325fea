package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param inquiryId شناسه استعلام
 * @param sayadId شناسه صیاد
 * @param acceptTransfer علامت انتقال
 * */
@Parcelize
data class SendOTPDigitalChequeRequestEntity(
    var inquiryId: String? = null,
    var sayadId: String? = null,
    var acceptTransfer: Boolean? = null
) : Parcelable
