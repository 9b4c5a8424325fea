/*
 * Declares Retrofit suspend endpoints for listing brokers and their permissions, and for applying
 * or removing those permissions. The two POST calls send a request entity serialized by the
 * configured converter, while the two GET calls send only headers. Every result arrives wrapped in
 * Response, so a non-2xx status comes back with a null body rather than an exception.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;
import mobile.banking.rest.entity.BrokerApplyPermissionResponseEntity;
import mobile.banking.rest.entity.BrokerListResponseEntity;
import mobile.banking.rest.entity.BrokerPermissionsResponseEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionResponseEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface BrokerApiService {

    @POST(value = "broker/apply-permissions")
    Object brokerApplyPermissionService(@HeaderMap Map<String, String> headerMap, @Body BrokerApplyPermissionRequestEntity data, Continuation<? super Response<BrokerApplyPermissionResponseEntity>> continuation);

    @POST(value = "broker/remove-permissions")
    Object brokerRemovePermissionService(@HeaderMap Map<String, String> headerMap, @Body BrokerRemovePermissionRequestEntity data, Continuation<? super Response<BrokerRemovePermissionResponseEntity>> continuation);

    @GET(value = "broker/list")
    Object brokerListService(@HeaderMap Map<String, String> headerMap, Continuation<? super Response<BrokerListResponseEntity>> continuation);

    @GET(value = "broker/permissions")
    Object brokerPermissionListService(@HeaderMap Map<String, String> headerMap, Continuation<? super Response<BrokerPermissionsResponseEntity>> continuation);


}
