/*
 * Declares three one-time-password calls for card transfers. Each is a suspend POST that takes a
 * header map and a request body and returns the parsed response, so a non-success HTTP status is
 * thrown as an exception.
 */
package mobile.banking.data.transfer.card.api.abstraction.common;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

import retrofit2.http.POST;
import o.HarimOtpV1Request;
import support.HarimOtpV1Response;
import o.HarimOtpV2RequestApiEntity;
import support.HarimOtpV2Response;
import support.ShaparakOtpRequest;
import o.ShaparakOtpResponseApiEntity;
public interface HarimOtpWebService {
    /**
     * The V2 call takes an API request entity and posts to the card-transfer path, while the V1
     * call below posts its own request type to harim/v1.
     */
    @POST(value = "harim/card-transfer")
    Object harimOtpV2Service(@HeaderMap
    Map<String, String> map, @Body
    HarimOtpV2RequestApiEntity harimOtpV2Request,
    Continuation<? super HarimOtpV2Response> continuation);

    @POST(value = "harim/v1")
    Object harimOtpV1Service(@HeaderMap
    Map<String, String> map, @Body
    HarimOtpV1Request harimOtpV1Request,
    Continuation<? super HarimOtpV1Response> continuation);

    @POST(value = "shaparak/transfer-otp")
    Object shaparakOtpService(@HeaderMap
    Map<String, String> map, @Body
    ShaparakOtpRequest shaparakOtpRequest,
    Continuation<? super ShaparakOtpResponseApiEntity> continuation);
}
