package mobile.banking.rest.entity

/**
 * Both fields are required; the amount is held as a Long.
 */
data class Harim1RequestEntity (
    var cardNumber : String, //شماره کارت
    var amount: Long ,//مبلغ
) {}
