package mobile.banking.data.transfer.card.api.abstraction.common;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.enoughTimeLeft;
import o.getPrecomposeHandle;

import support.Endpoint;
import support.HarimOtpV1Request;
import support.HarimOtpV1Response;
import support.HarimOtpV2Request;
import support.HarimOtpV2Response;
import support.ShaparakOtpRequest;
import support.ShaparakOtpResponse;

/**
 * OTP requests over three paths. Each call has its own request and response types, so a request
 * built for one path cannot be passed to another.
 */
public interface HarimOtpWebService {
    @Endpoint(path = "harim/card-transfer")
    Object harimOtpV2Service(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    HarimOtpV2Request harimOtpV2Request,
    Continuation<? super HarimOtpV2Response> continuation);

    /**
     * V1 goes to the versioned path, while V2 goes to the card-transfer path.
     */
    @Endpoint(path = "harim/v1")
    Object harimOtpV1Service(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    HarimOtpV1Request harimOtpV1Request,
    Continuation<? super HarimOtpV1Response> continuation);

    @Endpoint(path = "shaparak/transfer-otp")
    Object shaparakOtpService(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    ShaparakOtpRequest shaparakOtpRequest,
    Continuation<? super ShaparakOtpResponse> continuation);
}
