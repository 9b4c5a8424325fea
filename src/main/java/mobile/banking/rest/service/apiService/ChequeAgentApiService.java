package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.AddAgentResponseEntity;
import mobile.banking.rest.entity.AddAgentsRequestEntity;
import mobile.banking.rest.entity.BeneficiaryAgentsResponseEntity;
import mobile.banking.rest.entity.DeleteAgentsRequestEntity;

import o.BinderHolder;
import support.Body;
import support.GetRequest;
import support.HeaderMap;
import support.PostRequest;

public interface ChequeAgentApiService {

    @PostRequest(value = "pichak/agent/add")
    Object addChequeAgentService(@HeaderMap Map<String, String> headerMap, @Body AddAgentsRequestEntity data, Continuation<? super BinderHolder<AddAgentResponseEntity>> continuation);

    /**
     * Delete reuses AddAgentResponseEntity, so add and delete replies are parsed the same way.
     */
    @PostRequest(value = "pichak/agent/delete")
    Object deleteChequeAgentService(@HeaderMap Map<String, String> headerMap, @Body DeleteAgentsRequestEntity data, Continuation<? super BinderHolder<AddAgentResponseEntity>> continuation);

    /**
     * This GET sends headers only, with no agent filter.
     */
    @GetRequest(value = "pichak/agent/get-beneficiary")
    Object getBeneficiaryListService(@HeaderMap Map<String, String> headerMap, Continuation<? super BinderHolder<BeneficiaryAgentsResponseEntity>> continuation);

}
