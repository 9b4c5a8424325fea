/*
 * Declares Retrofit GET endpoints for reference data: two branch lists fetched from different
 * paths with different response types, and six category lists (states, cities, marriage status,
 * religions, educations, jobs) that all share GeneralCategoryResponse. Every call sends the
 * headers the caller supplies and suspends until its result arrives through the Continuation
 * argument.
 */
package mobile.banking.data.general.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.BranchListResponse;
import o.EsbBranchListResponse;
import retrofit2.http.GET;
import o.GeneralCategoryResponse;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface GeneralWebService {

    @GET("general/real-branches")
    Object getBranchList(
        @HeaderMap Map<String, String> headers,
        Continuation<? super BranchListResponse> continuation
    );

    @GET("branch/with-detail")
    Object getEsbBranchList(
        @HeaderMap Map<String, String> headers,
        Continuation<? super EsbBranchListResponse> continuation
    );

    @GET("general/state-category")
    Object fetchStates(
        @HeaderMap Map<String, String> headers,
        Continuation<? super GeneralCategoryResponse> continuation
    );

    /**
     * Only call with a parameter beyond the headers: stateId is sent as a query string, e.g.
     * stateId "12" requests general/city-category?stateId=12, and Retrofit leaves the parameter
     * out when the value is null.
     */
    @GET("general/city-category")
    Object fetchCities(
        @HeaderMap Map<String, String> headers,
        @Query("stateId") String stateId,
        Continuation<? super GeneralCategoryResponse> continuation
    );

    @GET("general/marriage-category")
    Object fetchMarriageStatus(@HeaderMap Map<String, String> headers, Continuation<? super GeneralCategoryResponse> continuation);

    @GET("general/religion-category")
    Object fetchReligions(@HeaderMap Map<String, String> headers, Continuation<? super GeneralCategoryResponse> continuation);

    @GET("general/education-category")
    Object fetchEducations(@HeaderMap Map<String, String> headers, Continuation<? super GeneralCategoryResponse> continuation);

    @GET("general/job-category")
    Object fetchJobs(@HeaderMap Map<String, String> headers, Continuation<? super GeneralCategoryResponse> continuation);
}
