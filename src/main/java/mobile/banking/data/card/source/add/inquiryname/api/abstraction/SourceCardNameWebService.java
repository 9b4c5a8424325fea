package mobile.banking.data.card.source.add.inquiryname.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.Endpoint;
import o.SourceCardNameInquiryResponse;
import o.Body;
import o.SourceCardNameRequest;
import o.QueryMap;

/**
 * The Continuation parameter makes this a suspend function for Kotlin callers, resuming with a
 * SourceCardNameInquiryResponse.
 */
public interface SourceCardNameWebService {
    @Endpoint(path = "shaparak/inquiry/source-name")
    Object getSourceCardName(
            @QueryMap Map<String, String> headers,
            @Body SourceCardNameRequest request,
            Continuation<? super SourceCardNameInquiryResponse> continuation);
}
