package mobile.banking.data.loan.inquiryName.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.Body;
import o.LoanInquiryRequest;
import o.LoanNameResponse;
import o.PostRequest;
import o.QueryMap;

/**
 * Each method ends in a Continuation so Kotlin code can call it as a suspending function; the
 * Object return carries either the result or a suspension marker.
 */
public interface LoanWebService {

    @PostRequest(value = "loan/information")
    Object inquiryLoanName(
            @QueryMap Map<String, String> params,
            @Body LoanInquiryRequest params1,
            Continuation<? super LoanNameResponse> continuation
    );

}
