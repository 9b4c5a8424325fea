package mobile.banking.rest;

import enums.RequestSource;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import o.LoadHtmlRequest;
import support.HtmlResultCallback;

/**
 * For its callers (LoginActivity.openServices, ServicesActivity): the calls that a
 * screen makes as the user enters a service. request(key) loads the server's text for that key (as the
 * start screen loads its texts) into the app's preferences under the key; notifyService records which
 * service the user entered and from where.
 */
public final class CallService {
    /** The service (user code) that the user entered last, and where that entry came from. */
    public static volatile String currentService;
    public static volatile RequestSource currentSource;

    private CallService() {
    }

    public static void notifyService(String serviceType, RequestSource source) {
        currentService = serviceType;
        currentSource = source;
    }

    public static void request(String key) {
        try {
            GetHTMLRequestEntity request = new GetHTMLRequestEntity();
            request.setHtmlKey(key);
            new LoadHtmlRequest().send(request.getMessagePayloadAsJSON(), new HtmlResultCallback(key), GeneralActivity.currentActivity, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
