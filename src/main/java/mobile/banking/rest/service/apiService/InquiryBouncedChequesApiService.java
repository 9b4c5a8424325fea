/*
 * A single GET that fetches the bounced cheque list. It sends no body, so the headers map is the
 * whole input, and the reply is wrapped in Response.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BouncedChequesResponseEntity;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import retrofit2.Response;

public interface InquiryBouncedChequesApiService {
    @GET(value = "sama-cheque/inquiry/bounced-cheques")
    Object getBouncedChequesList(@HeaderMap Map<String,String> headers, Continuation<? super Response<BouncedChequesResponseEntity>> continuation);
}
