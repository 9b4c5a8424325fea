package mobile.banking.rest.entity

/**
 * Card, amount and bill identifier are all required, none nullable.
 */
data class Harim2BillPaymentRequestEntity ( //پرداخت قبض
    var cardNumber : String, //شماره کارت
    var amount: Long ,//مبلغ
    var billId : String, //شناسه قبض
) {}
