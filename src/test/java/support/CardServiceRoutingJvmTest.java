package support;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import mobile.banking.rest.service.apiService.ChargeApiService;
import o.AppDispatchers;
import o.SessionState;
import org.junit.After;
import org.junit.Test;

/** A charge call goes to the card service only while the session's card-service flag is exactly "1". */
public class CardServiceRoutingJvmTest {

    private final String savedFlag = SessionState.cardServiceFlag;

    @After
    public void restoreFlag() {
        SessionState.cardServiceFlag = savedFlag;
    }

    private static ChargeServiceHolder holder() {
        ChargeApiService service = (ChargeApiService) Proxy.newProxyInstance(
                ChargeApiService.class.getClassLoader(), new Class<?>[]{ChargeApiService.class},
                (proxy, method, args) -> null);
        return new ChargeServiceHolder(service);
    }

    @Test
    public void cardFlagRoutesToTheCardService() {
        SessionState.cardServiceFlag = "1";
        assertEquals(AppDispatchers.cardService, holder().dispatcher());
    }

    @Test
    public void anyOtherFlagRoutesToTheDepositService() {
        SessionState.cardServiceFlag = "0";
        assertEquals(AppDispatchers.depositService, holder().dispatcher());
        SessionState.cardServiceFlag = null;
        assertEquals(AppDispatchers.depositService, holder().dispatcher());
    }
}
