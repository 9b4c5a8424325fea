package o;

import java.util.Collections;
import java.util.List;

import mob.banking.lib.Config;

/**
 * For its caller (o.EncodedPayloadBuilder.createPayload): the endpoints that an
 * encoded payload can go to, as host:port. The source names one, the transaction channel's
 * mob.banking.lib.Config.SERVER_IP:INTERNET_PORT.
 */
public final class EndpointConfig {
    public static final List<String> endpoints = Collections.singletonList(Config.SERVER_IP + ":" + Config.INTERNET_PORT);

    private EndpointConfig() {
    }
}
