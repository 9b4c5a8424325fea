package mobile.banking.rest.entity

import o.copyOHpmEuEdefault

/**
 * Request body for promissory list
 */
data class PromissoryListRequestApiEntity(
    @field:copyOHpmEuEdefault(setIconSize = "page")
    val page: Int
)
