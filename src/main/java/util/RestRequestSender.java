package util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;
import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import o.BaseRequest;

/**
 * For its callers (TransferCeilingRequestConfirmActivity, which sends a changed
 * ceiling rule, and TransferCeilingViewModel, which loads the rules, the offline increase requests and one
 * request's detail and cancels a request): the transfer ceiling calls over o.BaseRequest, one path a kind.
 * The rules and requests reach the callback as lists of their models and a detail as its model; a change
 * or a cancellation gives the server's message text.
 */
public class RestRequestSender extends BaseRequest {
    public static final int UPDATE_RULES = 0;
    public static final int RULES = 1;
    public static final int OFFLINE_REQUESTS = 2;
    public static final int REQUEST_DETAIL = 3;
    public static final int CANCEL_REQUEST = 4;

    private final int kind;

    public RestRequestSender() {
        this(UPDATE_RULES);
    }

    public RestRequestSender(int kind) {
        this.kind = kind;
    }

    @Override
    protected String getUrl() {
        switch (kind) {
            case RULES:
                return super.getUrl() + "/transfer/ceiling/rules";
            case OFFLINE_REQUESTS:
                return super.getUrl() + "/transfer/ceiling/requests";
            case REQUEST_DETAIL:
                return super.getUrl() + "/transfer/ceiling/requestDetail";
            case CANCEL_REQUEST:
                return super.getUrl() + "/transfer/ceiling/cancelRequest";
            default:
                return super.getUrl() + "/transfer/ceiling/update";
        }
    }

    @Override
    protected void onResponse(String response) {
        switch (kind) {
            case RULES:
                listener.onSuccess(gson.fromJson(response, new TypeToken<ArrayList<CeilingTransferRuleResponseModel>>() {
                }.getType()));
                break;
            case OFFLINE_REQUESTS:
                listener.onSuccess(gson.fromJson(response, new TypeToken<ArrayList<CeilingTransferRequestModel>>() {
                }.getType()));
                break;
            case REQUEST_DETAIL:
                listener.onSuccess(gson.fromJson(response, CeilingRequestDetailResponseModel.class));
                break;
            default:
                super.onResponse(response);
        }
    }
}
