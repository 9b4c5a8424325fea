package mobile.banking.data.card.inquiryname.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.Body;
import o.FieldMap;
import o.InquiryCardOwnerNameRequest;
import o.InquiryCardOwnerNameResponse;
import o.PostPath;

public interface InquiryCardOwnerNameWebService {
    @PostPath(value = "card/owner-name")
    Object inquiryCardOwnerName(@FieldMap Map<String, String> headerParams, @Body InquiryCardOwnerNameRequest request, Continuation<? super InquiryCardOwnerNameResponse> continuation);
}
