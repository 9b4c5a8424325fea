/*
 * Declares Retrofit suspend endpoints that add and delete pichak agents and fetch the beneficiary
 * list, each returning the Response wrapper.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.AddAgentResponseEntity;
import mobile.banking.rest.entity.AddAgentsRequestEntity;
import mobile.banking.rest.entity.BeneficiaryAgentsResponseEntity;
import mobile.banking.rest.entity.DeleteAgentsRequestEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ChequeAgentApiService {

    @POST(value = "pichak/agent/add")
    Object addChequeAgentService(@HeaderMap Map<String, String> headerMap, @Body AddAgentsRequestEntity data, Continuation<? super Response<AddAgentResponseEntity>> continuation);

    /**
     * Deletion reuses AddAgentResponseEntity as its response type, so add and delete results are
     * parsed the same way.
     */
    @POST(value = "pichak/agent/delete")
    Object deleteChequeAgentService(@HeaderMap Map<String, String> headerMap, @Body DeleteAgentsRequestEntity data, Continuation<? super Response<AddAgentResponseEntity>> continuation);

    /**
     * This GET sends only headers and takes no body or query parameter.
     */
    @GET(value = "pichak/agent/get-beneficiary")
    Object getBeneficiaryListService(@HeaderMap Map<String, String> headerMap, Continuation<? super Response<BeneficiaryAgentsResponseEntity>> continuation);

}
