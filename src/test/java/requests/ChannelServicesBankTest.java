package requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bank.BankServer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Vector;
import mb.ChequeBookCancelPayload;
import mb.ChequeBookRegisterData;
import message.CardOtpData;
import message.MergingCreateUserData;
import o.BillHelper;
import o.ChangePinRequestFields;
import o.FallbackKeyBuilder;
import o.ResponseTokens;
import o.SingleValueResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sender.SecondarySender;
import state.AppState;
import support.ChequeBookState;

/**
 * The transaction channel's service requests against the stand-in bank, built by the app's request classes as
 * their screens fill them and sent by SecondarySender: a card's one-time second PIN (OTPCardRequest's
 * message.CardOtpData(1)) serves one card request, and a card set to one-time PINs only
 * (ChangePinValidationStateRequest's o.ChangePinRequestFields) refuses its static one; a mobile line's bill
 * (MCIBillRequest's common.StringEncodedPayloadBuilder) comes with ids that pass the app's BillHelper check; a paper
 * cheque book is asked for, listed and cancelled (ChequeBookRegisterRequest, GetChequeBookListRequest,
 * ChequeBookCancelRequest); a merged bank's customer found by that bank's credentials (MergingWithUsernameRequest's
 * o.FallbackKeyBuilder) creates their user here (MergingCreateUserRequest), which then logs in; the settings' one-time
 * password (OTPRequest's mb.OtpRequestData(1)) is what the deposit transfer's confirmation checks; a device is
 * activated by the code sent to the customer's mobile (ActivationCodeRequest, ConfirmCodeRequest); a report asks
 * the bank again for a transaction's answer (AbstractReportActivity's ReportInquiryRequest).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelServicesBankTest {
    private static final String CARD = "5022291000000011";
    private static final String SOURCE = "101-810-1001-1";

    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        SecondarySender.instance = new SecondarySender();
        SecondarySender.loginInstance = new SecondarySender();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aOneTimeSecondPinServesOneRequestAndAnOtpOnlyCardRefusesItsStaticPin() throws Exception {
        ChangePinRequestFields kind = new ChangePinRequestFields();
        kind.part1 = CARD;
        kind.part2 = "2";
        kind.part3 = enums.CardOtpType.Otp.toString();
        assertTrue(new SingleValueResponse(send(kind)).successful);
        assertEquals("3002", new SingleValueResponse(send(balance("48213"))).status);

        CardOtpData otp = new CardOtpData(1);
        otp.setCardNumber(CARD);
        assertTrue(new SingleValueResponse(send(otp)).successful);
        String pin = server.otpSentTo("09120000001");
        SingleValueResponse paid = new SingleValueResponse(send(balance(pin)));
        assertTrue(paid.successful);
        assertEquals(String.valueOf(server.balanceOf(SOURCE)), paid.value);
        assertEquals("3002", new SingleValueResponse(send(balance(pin))).status);
    }

    @Test
    public void aMobileLinesBillComesWithValidIds() throws Exception {
        common.StringEncodedPayloadBuilder request = new common.StringEncodedPayloadBuilder();
        request.value = "09120000001";
        Vector<String> tokens = ResponseTokens.split(send(request));
        assertEquals("1", tokens.get(1));
        assertTrue(BillHelper.isValidPair(tokens.get(2), tokens.get(3)));
        assertEquals("1250000", tokens.get(4));
    }

    @Test
    public void aPaperChequeBookIsAskedListedAndCancelledOnce() throws Exception {
        logIn("ali1400", "Secret#123");
        ChequeBookRegisterData register = new ChequeBookRegisterData();
        register.branchCode = "25";
        register.accountNumber = SOURCE;
        register.bankCode = "101";
        Vector<String> registered = ResponseTokens.split(send(register));
        assertEquals("1", registered.get(1));
        String id = registered.get(3);
        assertEquals("11003", ResponseTokens.split(send(register)).get(1));

        ChequeBookState list = new ChequeBookState();
        list.accountId = o.DateHelper.getDate(-365);
        list.bankCode = o.DateHelper.getDate(0);
        list.sessionId = "-1";
        list.requestToken = "-1";
        Vector<String> rows = ResponseTokens.split(send(list));
        assertEquals("1", rows.get(2));
        assertEquals(id, rows.get(3));
        assertEquals("REGISTERED", rows.get(5));

        ChequeBookCancelPayload cancel = new ChequeBookCancelPayload();
        cancel.payload = id;
        assertTrue(new SingleValueResponse(send(cancel)).successful);
        assertEquals("11005", new SingleValueResponse(send(cancel)).status);
    }

    @Test
    public void aMergedBanksCustomerCreatesTheirUserHere() throws Exception {
        FallbackKeyBuilder wrong = merged("Wrong#1");
        assertEquals("1010", new SingleValueResponse(send(wrong)).status);
        Vector<String> found = ResponseTokens.split(send(merged("Old#Pass1")));
        assertEquals("1", found.get(1));
        assertEquals("reza.k", found.get(3));

        MergingCreateUserData create = new MergingCreateUserData();
        create.primaryInput = found.get(3);
        create.secondaryInput = "N3w#Pass";
        create.extraInput = "62";
        assertTrue(new SingleValueResponse(send(create)).successful);
        assertEquals(200, restLogin("reza.k", "N3w#Pass"));
    }

    @Test
    public void theSettingsOneTimePasswordGuardsADepositTransfer() throws Exception {
        logIn("sara99", "Passw0rd!");
        long source = server.balanceOf("102-810-1002-1");
        TransferRequest transfer = new TransferRequest();
        transfer.hourlyChartData = o.StringCodec.encode("102-810-1002-1");
        transfer.source = SOURCE;
        transfer.amount = "60000000";
        transfer.kind = "1";
        transfer.sourceDesc = "car";
        transfer.destDesc = "car";
        transfer.paymentId = "";
        transfer.description = "car";
        Vector<String> inquiry = ResponseTokens.split(send(transfer));
        assertEquals("1", inquiry.get(1));
        assertEquals("1", inquiry.get(3));
        assertEquals("2007", new SingleValueResponse(send(confirmation("000000"))).status);

        assertTrue(new SingleValueResponse(send(new mb.OtpRequestData(1))).successful);
        o.TransferResponse done = new o.TransferResponse(send(confirmation(server.otpSentTo("09120000002"))));
        assertEquals(String.valueOf(source - 60_000_000L), done.secondValue);
        assertEquals(source - 60_000_000L, server.balanceOf("102-810-1002-1"));
    }

    @Test
    public void aDeviceIsActivatedByTheCodeSentToTheCustomersMobileAndAReportIsAskedAgain() throws Exception {
        ActivationCodeRequest ask = new ActivationCodeRequest();
        ask.mobileNumber = "9120000002";
        ask.nationalCode = "0012345679";
        ask.deviceId = "dev-1";
        assertEquals("1020", new SingleValueResponse(send(fill(ask))).status);
        ask.nationalCode = "0023456787";
        assertTrue(new SingleValueResponse(send(fill(ask))).successful);
        String code = server.otpSentTo("09120000002");
        support.ConfirmCodeRequest confirm = new support.ConfirmCodeRequest();
        confirm.code = code + "1";
        confirm.clientData = "robolectric";
        confirm.setPayload("k");
        assertEquals("1022", new SingleValueResponse(send(confirm)).status);
        confirm.code = code;
        assertTrue(new SingleValueResponse(send(confirm)).successful);

        // the balance's answer, asked again from the report as AbstractReportActivity fills it
        String answer = send(balance("48213"));
        ReportInquiryRequest again = new ReportInquiryRequest(1);
        again.recordId = 6;
        again.recordKey = "k";
        again.recordType = 0;
        again.setRecordValue("0");
        again.retryCount = "1";
        assertEquals(answer, send(again));
    }

    private static ActivationCodeRequest fill(ActivationCodeRequest request) {
        request.activationCode = "";
        request.deviceName = "robolectric";
        request.osVersion = "15";
        request.osInfo = "";
        request.latitude = "0";
        request.longitude = "0";
        request.extraInfo = "";
        request.encodedKey = "k";
        return request;
    }

    /** DepositTransferConfirmActivity's confirmation (type 7) with the one-time password, Base64 as the app sends it. */
    private static o.LongTagSuffix confirmation(String otp) {
        o.LongTagSuffix confirmation = new o.LongTagSuffix();
        confirmation.setType(7);
        confirmation.description = "car";
        confirmation.code = java.util.Base64.getEncoder().encodeToString(otp.getBytes(StandardCharsets.UTF_8));
        return confirmation;
    }

    /** MergingBanksActivity's user step: bank 62, the user name and password of that bank. */
    private static FallbackKeyBuilder merged(String password) {
        FallbackKeyBuilder request = new FallbackKeyBuilder();
        request.thirdValue = "1";
        request.setFirstValue("62");
        request.setFourthValue(password);
        request.setSecondValue("reza.k");
        return request;
    }

    private static BalanceRequest balance(String pin) {
        BalanceRequest request = new BalanceRequest(0);
        request.recId = 4;
        request.setCardNumber(CARD);
        request.cvv2 = "123";
        request.expireDate = "1408/12";
        request.pin = pin;
        return request;
    }

    private static String send(message.TransactionRequest request) throws Exception {
        request.recId = 6;
        SecondarySender.instance.send(request);
        assertTrue(request.sent);
        return request.answer;
    }

    private static void logIn(String user, String password) throws Exception {
        LoginRequestBody request = new LoginRequestBody();
        AppState.username = user;
        request.password = password;
        request.osVersion = "15";
        request.isLogin = true;
        request.deviceInfo = "robolectric";
        request.recId = 1;
        SecondarySender.loginInstance.send(request);
        assertTrue(request.answer.contains("#1#"));
    }

    private static int restLogin(String user, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("bank.url") + "account/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"userId\":\"" + user + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }
}
