/*
 * Declares a Retrofit service for a card's subsidiary deposits, with four calls: fetch a config,
 * fetch a request-list report, add a deposit and remove one. Each call takes a map of headers that
 * is sent as request headers. The three POST calls also take a typed request body. Each method
 * ends in a Continuation and returns Object, the Java form of a Kotlin suspend function.
 */
package mobile.banking.data.card.managedeposit.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.AppBarDefaults;
import o.KeyCycleOscillator1;
import o.LineHeightStyleSpan;
import o.SnackbarDefaults;
import o.accessgetF8cp;
import o.changeChequeStatus;
import retrofit2.http.Body;
import o.handleGetLightThreads;
import retrofit2.http.POST;
import o.prepareDeleteThreadResponse;
import retrofit2.http.HeaderMap;

public interface ManageCardDepositWebService {
    /**
     * This endpoint uses a different annotation from the POST calls and sends no body.
     */
    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "card/subsidiary-deposit/config")
    Object getSubsidiaryDepositConfig(@HeaderMap Map<String, String> map, Continuation<? super AppBarDefaults> continuation);

    @POST(value = "card/subsidiary-deposit/request-list")
    Object getSubsidiaryDepositReport(@HeaderMap Map<String, String> map, @Body handleGetLightThreads request, Continuation<? super LineHeightStyleSpan> continuation);

    @POST(value = "card/subsidiary-deposit/add")
    Object addCardSubsidiaryDeposit(@HeaderMap Map<String, String> map, @Body prepareDeleteThreadResponse request, Continuation<? super KeyCycleOscillator1> continuation);

    @POST(value = "card/subsidiary-deposit/remove")
    Object removeCardSubsidiaryDeposit(@HeaderMap Map<String, String> map, @Body changeChequeStatus request, Continuation<? super SnackbarDefaults> continuation);
}
