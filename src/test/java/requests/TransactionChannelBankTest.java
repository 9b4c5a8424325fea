package requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bank.BankServer;
import o.SingleValueResponse;
import o.StringCodec;
import o.TransferResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import request.CardTransferRequest;
import sender.SecondarySender;

/**
 * The transaction channel's money requests against the stand-in bank, filled as the screens fill them
 * (DepositTransferActivity, CardTransferActivity, BalanceActivity with CardTransactionActivity.fillRequest and
 * DepositTransactionActivity.fillRequest), sent by the screens' SecondarySender (DepositBillPaymentActivity's bill too), their answers read by the app's
 * response classes (o.TransferResponse, o.SingleValueResponse).
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionChannelBankTest {
    private static final String SOURCE = "101-810-1001-1";
    private static final String TARGET = "102-810-1002-1";
    private static final String CARD = "5022291000000016";
    private static final String TARGET_CARD = "5022291000000024";

    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        SecondarySender.instance = new SecondarySender();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDepositTransferAboveTheBalanceIsRefusedAndOneWithinItMovesTheMoney() throws Exception {
        long source = server.balanceOf(SOURCE);
        long target = server.balanceOf(TARGET);

        SingleValueResponse refused = new SingleValueResponse(sendTransfer(String.valueOf(source + 1)));
        assertFalse(refused.successful);
        assertEquals("2004", refused.status);
        assertEquals(source, server.balanceOf(SOURCE));

        TransferResponse done = new TransferResponse(sendTransfer("2500000"));
        assertEquals(String.valueOf(source - 2_500_000L), done.secondValue);
        assertEquals(TARGET, done.thirdValue);
        assertEquals("2500000", done.fourthValue);
        assertEquals(source - 2_500_000L, server.balanceOf(SOURCE));
        assertEquals(target + 2_500_000L, server.balanceOf(TARGET));
    }

    @Test
    public void aCardTransferWithAWrongSecondPinIsRefused() throws Exception {
        long source = server.balanceOf(SOURCE);
        CardTransferRequest request = cardRequest(new CardTransferRequest(), "48214");
        request.destination = TARGET_CARD;
        request.amount = "1000000";
        request.sourceDescription = "rent";
        request.destinationDescription = "rent";
        SecondarySender.instance.send(request);

        SingleValueResponse answer = new SingleValueResponse(request.answer);
        assertFalse(answer.successful);
        assertEquals("3002", answer.status);
        assertNull(answer.value);
        assertEquals(source, server.balanceOf(SOURCE));
    }

    @Test
    public void theBalanceOfACardIsItsDepositsBalance() throws Exception {
        BalanceRequest request = cardRequest(new BalanceRequest(0), "48213");
        SecondarySender.instance.send(request);

        SingleValueResponse answer = new SingleValueResponse(request.answer);
        assertTrue(answer.successful);
        assertEquals(String.valueOf(server.balanceOf(SOURCE)), answer.value);
    }

    @Test
    public void aBillPaidFromADepositIsPaidOnce() throws Exception {
        long source = server.balanceOf(SOURCE);
        TransferResponse paid = new TransferResponse(sendBill());
        assertEquals(String.valueOf(source - 500_000L), paid.secondValue);
        assertEquals("1111111111113", paid.thirdValue);

        SingleValueResponse again = new SingleValueResponse(sendBill());
        assertFalse(again.successful);
        assertEquals("5002", again.status);
        assertEquals(source - 500_000L, server.balanceOf(SOURCE));
    }

    /** The water bill paid from SOURCE as DepositBillPaymentActivity fills it; its answer line. */
    private String sendBill() throws Exception {
        BillPaymentRequest request = new BillPaymentRequest();
        request.hourlyChartData = StringCodec.encode(SOURCE);
        request.recId = 5;
        request.reportInfos = new java.util.ArrayList<>();
        request.reportInfos.add(new mobile.banking.session.BillPaymentReportInfo("", "1111111111113", "50000117", ""));
        SecondarySender.instance.send(request);
        assertTrue(request.sent);
        return request.answer;
    }

    /** A deposit-to-deposit transfer from SOURCE to TARGET as DepositTransferActivity fills it, then confirmed as DepositTransferConfirmActivity does; the answer line (the form's on a refusal). */
    private String sendTransfer(String amount) throws Exception {
        TransferRequest request = new TransferRequest();
        request.hourlyChartData = StringCodec.encode(SOURCE);
        request.recId = 3;
        request.source = TARGET;
        request.amount = amount;
        request.kind = "1";
        request.sourceDesc = "rent";
        request.destDesc = "rent";
        request.paymentId = "";
        request.description = "rent";
        SecondarySender.instance.send(request);
        assertTrue(request.sent);
        if (!new SingleValueResponse(request.answer).successful) {
            return request.answer;
        }
        // the form's request only sets the transfer out; DepositTransferConfirmActivity's confirmation (type 7) moves it
        o.LongTagSuffix confirmation = new o.LongTagSuffix();
        confirmation.setType(7);
        confirmation.recId = 3;
        confirmation.description = "rent";
        SecondarySender.instance.send(confirmation);
        assertTrue(confirmation.sent);
        return confirmation.answer;
    }

    /** The card fields as CardTransactionActivity.fillRequest sets them for the customer's card. */
    private static <T extends support.CardTransactionModel> T cardRequest(T request, String pin) {
        request.recId = 4;
        request.setCardNumber(CARD);
        request.cvv2 = "123";
        request.expireDate = "1408/12";
        request.pin = pin;
        return request;
    }
}
