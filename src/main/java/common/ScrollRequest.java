package common;

import o.InquiryChequeCallback;

/**
 * The name under which SayadChequeInquiryViewModel and SayadChequeInquiryMenuViewModel send the inquiry of a
 * Sayad cheque (a SayadChequeInquiryRequestModel as JSON, its list of one cheque: Sayad id and bank): the first
 * commit's inquiry answer handler, o.InquiryChequeCallback (endpoint inquiry-cheque, with the session's token),
 * which hands the callback the answer's first SayadChequeInquiryResponseModel when it succeeded, else its
 * message as the error text; a failure of the call reaches the callback as its error text.
 */
public class ScrollRequest extends InquiryChequeCallback {
}
