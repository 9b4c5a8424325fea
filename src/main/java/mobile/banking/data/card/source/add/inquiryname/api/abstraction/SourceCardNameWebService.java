package mobile.banking.data.card.source.add.inquiryname.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import app.SourceCardNameResponseApiEntity;
import retrofit2.http.Body;
import o.SourceCardNameRequest;
import retrofit2.http.QueryMap;

/**
 * The Continuation parameter makes this a suspend function for Kotlin callers, resuming with a
 * SourceCardNameResponseApiEntity.
 */
public interface SourceCardNameWebService {
    @POST(value = "shaparak/inquiry/source-name")
    Object getSourceCardName(
            @QueryMap Map<String, String> headers,
            @Body SourceCardNameRequest request,
            Continuation<? super SourceCardNameResponseApiEntity> continuation);
}
