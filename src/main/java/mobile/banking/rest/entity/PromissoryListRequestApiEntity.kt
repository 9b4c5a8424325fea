package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName

/**
 * Request body for promissory list
 */
data class PromissoryListRequestApiEntity(
    @field:SerializedName(value = "page")
    val page: Int
)
