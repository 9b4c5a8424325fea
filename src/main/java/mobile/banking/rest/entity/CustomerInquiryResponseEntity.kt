/*
 * Holds a customer inquiry reply: a numeric status, its description and identity fields.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code from these constructor properties, so instances can travel
 * in Bundles or Intents.
 */
@Parcelize
data class CustomerInquiryResponseEntity(
    var status: Int? = null,

    var statusDescription: String? = null,

    var shahabId: String? = null,

    var idCode: String? = null,

    var idType: Int? = null,

    ) : Parcelable
