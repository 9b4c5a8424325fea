/*
 * Holds a list of PromissoryInquiryListModel items with a nullable timestamp; the list itself is
 * never null.
 */
package mobile.banking.rest.entity

import java.util.ArrayList

data class MyPromissoryInquiryListResponseModel(
    var timestamp: Long?,
    var promissoryList: ArrayList<PromissoryInquiryListModel>
)
