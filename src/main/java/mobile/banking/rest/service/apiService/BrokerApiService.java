package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;
import mobile.banking.rest.entity.BrokerApplyPermissionResponseEntity;
import mobile.banking.rest.entity.BrokerListResponseEntity;
import mobile.banking.rest.entity.BrokerPermissionsResponseEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionResponseEntity;

import o.BinderHolder;
import support.Body;
import support.GetRequest;
import support.HeaderMap;
import support.PostRequest;

/**
 * The GET calls send headers only. The POST calls also carry a request entity as the body.
 */
public interface BrokerApiService {

    /**
     * Apply and remove each have their own request and response entities, so changing one shape
     * leaves the other untouched.
     */
    @PostRequest(value = "broker/apply-permissions")
    Object brokerApplyPermissionService(@HeaderMap Map<String, String> headerMap, @Body BrokerApplyPermissionRequestEntity data, Continuation<? super BinderHolder<BrokerApplyPermissionResponseEntity>> continuation);

    @PostRequest(value = "broker/remove-permissions")
    Object brokerRemovePermissionService(@HeaderMap Map<String, String> headerMap, @Body BrokerRemovePermissionRequestEntity data, Continuation<? super BinderHolder<BrokerRemovePermissionResponseEntity>> continuation);

    /**
     * There is no body or query value, so the headers alone decide what comes back.
     */
    @GetRequest(value = "broker/list")
    Object brokerListService(@HeaderMap Map<String, String> headerMap, Continuation<? super BinderHolder<BrokerListResponseEntity>> continuation);

    @GetRequest(value = "broker/permissions")
    Object brokerPermissionListService(@HeaderMap Map<String, String> headerMap, Continuation<? super BinderHolder<BrokerPermissionsResponseEntity>> continuation);


}
