package requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bank.BankServer;
import o.LoginResponseMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sender.SecondarySender;
import state.AppState;

/**
 * The login screen's login over the transaction channel against the stand-in bank: the request as
 * LoginActivity.createRequest fills it, sent by the login's own SecondarySender, its answer read as a
 * LoginResponseMessage. The right password gets a session token; a wrong one is refused with the bank's code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginChannelBankTest {
    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        SecondarySender.loginInstance = new SecondarySender();
    }

    @After
    public void tearDown() {
        AppState.clearLoginState();
        server.stop();
    }

    @Test
    public void theRightPasswordGetsASession() throws Exception {
        LoginResponseMessage answer = login("ali1400", "Secret@123");
        assertTrue(answer.successful);
        assertNotNull(answer.token);
        assertEquals("1001", answer.customerNumber);
        assertEquals("Ali Rezaei", answer.fullName);
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        LoginResponseMessage answer = login("ali1400", "Secret@124");
        assertFalse(answer.successful);
        assertEquals("1001", answer.status);
        assertNull(answer.token);
        assertEquals("The user name or password is wrong.", answer.message);
    }

    @Test
    public void anotherRequestIsOnlyAcknowledged() throws Exception {
        // a card activation (CardActivationRequestActivity): the stand-in answers none
        ActivationRequest request = new ActivationRequest();
        request.activationInfo = "activation of 1001";
        request.encodedKey = "k";
        request.recId = 2;
        SecondarySender.loginInstance.send(request);
        assertTrue(request.sent);
        assertNull(request.answer);
    }

    private static LoginResponseMessage login(String user, String password) throws Exception {
        // as LoginActivity.createRequest and TransactionActivity.fillRequest fill it
        LoginRequestBody request = new LoginRequestBody();
        AppState.username = user;
        request.password = password;
        request.osVersion = "15";
        request.isLogin = true;
        request.deviceInfo = "robolectric";
        request.identifier = AppState.identifier;
        request.code = AppState.code;
        request.recId = 1;
        SecondarySender.loginInstance.send(request);
        assertTrue(request.sent);
        return new LoginResponseMessage(request.answer);
    }
}
