package mobile.banking.data.diba.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.DibaRequestApiEntity;
import app.DibaResponseApiEntity;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

public interface DibaWebService {

    /**
     * The Object return may be a coroutine suspension marker; the DibaResponseApiEntity arrives
     * through the continuation.
     */
    @POST(value = "pichak/inquiry-sayad-cheque-status")
    Object inquiryDiba(@HeaderMap Map<String, String> map, @Body DibaRequestApiEntity dibaRequest, Continuation<? super DibaResponseApiEntity> continuation);

}
