/*
 * Declares a Retrofit endpoint that POSTs a loan inquiry body with query parameters, then resumes
 * the calling Kotlin coroutine with the loan name response.
 */
package mobile.banking.data.loan.inquiryName.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import o.LoanInquiryRequest;
import o.LoanNameResponse;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LoanWebService {

    @POST(value = "loan/information")
    Object inquiryLoanName(
            @QueryMap Map<String, String> params,
            @Body LoanInquiryRequest params1,
            Continuation<? super LoanNameResponse> continuation
    );

}
