package mobile.banking.data.card.inquiryname.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import o.InquiryCardOwnerNameRequest;
import o.InquiryCardOwnerNameResponse;
import retrofit2.http.POST;

public interface InquiryCardOwnerNameWebService {
    @POST(value = "card/owner-name")
    Object inquiryCardOwnerName(@FieldMap Map<String, String> headerParams, @Body InquiryCardOwnerNameRequest request, Continuation<? super InquiryCardOwnerNameResponse> continuation);
}
