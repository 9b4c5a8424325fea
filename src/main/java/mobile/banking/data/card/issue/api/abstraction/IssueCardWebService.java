package mobile.banking.data.card.issue.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.ActivateCardRequest;
import o.ActivateCardResponse;
import o.Body;
import o.FieldMap;
import o.GetPath;
import o.IssueNewCardRequest;
import o.IssueNewCardResponse;
import o.PhysicallyIssuedCardListResponse;
import o.PostPath;
import o.RequestCardDeliveryRequest;

/**
 * Every call suspends on its continuation and sends headerParams beside any body.
 */
public interface IssueCardWebService {
    /**
     * Activation posts to the deliver-card path.
     */
    @PostPath(value = "issue-card/deliver-card")
    Object activateCard(@FieldMap Map<String, String> headerParams, @Body ActivateCardRequest request, Continuation<? super ActivateCardResponse> continuation);

    @PostPath(value = "issue-card/new-card")
    Object issueNewCard(@FieldMap Map<String, String> headerParams, @Body IssueNewCardRequest request, Continuation<? super IssueNewCardResponse> continuation);

    /**
     * A GET with no body. Only the header params are sent.
     */
    @GetPath(value = "issue-card/physically-issued-card-list")
    Object physicallyIssuedCardList(@FieldMap Map<String, String> headerParams, Continuation<? super PhysicallyIssuedCardListResponse> continuation);

    /**
     * The continuation is typed Object, so the reply is not mapped to a response model.
     */
    @PostPath(value = "issue-card/request-print-card")
    Object requestCardDelivery(@FieldMap Map<String, String> headerParams, @Body RequestCardDeliveryRequest request, Continuation<? super Object> continuation);
}
