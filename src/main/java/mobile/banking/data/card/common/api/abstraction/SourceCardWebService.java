package mobile.banking.data.card.common.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import support.AddCardsRequest;
import support.AddCardsResponse;
import support.DeleteCardRequest;
import support.DeleteCardResponse;
import support.HeaderParams;
import support.RequestPayload;
import support.SourceCardsResponse;
import support.WebGet;
import support.WebRequest;

/**
 * Suspend-style calls: each returns Object, and the typed response arrives through the
 * Continuation. Headers are passed per call, and the paths are relative to the client's base URL.
 */
public interface SourceCardWebService {

    @WebGet("shaparak/cards")
    Object getShaparakSourceCards(@HeaderParams Map<String, String> headerParams,
                                  Continuation<? super SourceCardsResponse> continuation);

    @WebRequest("shaparak/add-list")
    Object addCardsToSourceNoteBook(@HeaderParams Map<String, String> headerParams,
                                    @RequestPayload AddCardsRequest addCardsRequest,
                                    Continuation<? super AddCardsResponse> continuation);

    @WebRequest("shaparak/card/delete")
    Object deleteSourceCard(@HeaderParams Map<String, String> headerParams,
                            @RequestPayload DeleteCardRequest deleteCardRequest,
                            Continuation<? super DeleteCardResponse> continuation);

}
