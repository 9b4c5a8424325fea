/*
 * STAND-IN for the bank's server (not available): a small HTTP server on a free loopback port that answers the
 * app's REST (Retrofit) and JSON (Volley) calls, and a socket that answers the transaction channel's requests, from
 * in-memory customers, deposits, cards, bills and cheques seeded from stubs/bank/bank-data.json. Every answer is
 * computed from the request and that state (a transfer or payment moves money, a wrong password is refused);
 * error bodies are the app's ErrorResponseMessage (errorCode, errorMessage, timestamp, clientRequestId).
 * start() sets the one setting that points the app at it: the system properties bank.url (REST and Volley base),
 * bank.socket.host and bank.socket.port (mob.banking.lib.Config's SERVER_IP and INTERNET_PORT; later servers of
 * the same JVM take the same socket port again, since Config reads it once).
 * Calls answered (in the forms of the app's entity classes): general/download/{name} (a page: a broker's conditions),
 * notification/fetchNotificationByCountAndOffset, deleteNotification and deleteMultiNotifications (the inbox's "messages"), pre-login/get-config (configHash, androidConfig in
 * PreLoginConfigResponse's form),
 * pre-login/check-for-update (CheckForUpdateResponseEntity), load/loadHtml (KeyValueResponseEntity),
 * branches[/getATMs|/getKiosks] (BranchesResponseEntity), deposit/deposits-without-amount
 * (DepositListResponseModel), deposit/balances (BalanceListResponseModel), deposit/extended-invoice (the
 * statement: its last lines or those of a period, DepositInvoiceListResponseApiEntity), transfer/deposit-to-deposit/inquiry and
 * transfer/deposit-to-deposit (DepositToDeposit*ApiEntity, DepositToDepositInquiryResponse), shaparak/transfer
 * (CardToCardConfirm*ApiEntity), card/sendReceiptBySMS (a channel card transfer's receipt, by the receipt id that its
 * answer gave, to a mobile number: receiptSentTo), bill/bill-payment-by-deposit (PayBillWithDeposit*Entity),
 * pichak/inquiry-sayad-cheque-status (Diba*ApiEntity), pichak/getCustomerInfo (CustomerInfoResponseModel: real person and national id), login/getLoginInformation (UserInfoResponseEntity: the
 * customer's login attempts), transfer/ceiling/rules (the ceilings of the customer's deposits), feedback/send (kept; its number),
 * access-token/generate-access-token (a new token for a known session key,
 * AccessTokenResponseMessage), sama-cheque/inquiry/bounced-cheques (the customer's bounced cheques,
 * BouncedChequesResponseEntity), pichak/search-cheque-by-sayad-id (ChequeSayadIdInquiryResponseModel) and
 * pichak/v2/search-cheque (the customer's cheques that match, SearchChequeResponseEntity), samat/main-inquiry (the
 * customer's loans with their debt and overdue installments, SamatLoansInquiryResponseModel), digital/digital-inquiry
 * and digital/digital-balance (the customer's digital account, DigitalAccountResponseModel / DigitalBalanceResponseModel,
 * error 850100 when there is none), deposit/invoice/comment (the customer's note on a statement line, which
 * deposit/extended-invoice then shows with the line's invoiceUID), pichak/inquiry-cheque (a cheque for its holder, or
 * for a customer who made the asker their cheque agent,
 * PichakChequeInquiryResponseEntity), pichak/transfers-chain (a cheque's drawer and holder, TransferChainResponseEntity),
 * deposit/inquiry-beneficiaries (a deposit's signers,
 * DepositBeneficiariesResponseEntity), general/get-config (the post-login config, PostLoginConfigResponse's form, with its
 * hash), general/card-public-key (CardPublicKeyResponse: the key when the app's hash is not its own),
 * pod/get-pod-access-token, shaparak/cards, shaparak/add-list, shaparak/card/delete and shaparak/card/update (the customer's source-card
 * notebook, ShaparakSourceCardResponseApiModel), shaparak/card-enrollment, shaparak/reactivation and shaparak/inquiry/card (a card enrolled in
 * the hub joins that notebook), shaparak/inquiry/source-name, card/list (the customer's own cards,
 * CardOtpModel), shaparak/inquiry/destination-card (the destination card's holder), transfer/inquiry/destination-iban
 * and transfer/card-to-iban (CardToIban*ApiEntity: the IBAN's owner, then the money moved), transfer/ceiling/update (a
 * lower ceiling at once), transfer/ceiling/otp, increase (with that OTP), requests, requestDetail and cancelRequest, bail/search-bail (a bank guarantee for its holder, BailResponse),
 * broker/list, broker/permissions, broker/apply-permissions and broker/remove-permissions (Brokers, Permissions),
 * pichak/agent/get-beneficiary, pichak/agent/add and pichak/agent/delete (the customer's cheque agents by national
 * id), digital-certificate/digital-certificate-existence-inquiry, digital-certificate-request (the app's PEM request
 * signed by the stand-in's CA, the price paid) and revoke-certificate-by-national-code, promissory/
 * validate-digital-certificate-for-promissory, promissory-request, promissory-finalize (a note drawn up, signed with
 * that certificate's key, paid and kept), promissory/inquiry and my-promissory-inquiry, otp/send-otp-for-transfer,
 * digital/digital-to-deposit-inquiry and digital-to-digital-inquiry, digital-to-deposit-transfer and
 * digital-to-digital-transfer (the money moved out of the customer's digital account), chakad/activation-inquiry, activation,
 * update-certificate, deactivation, issue-cheque-book, search/cheque-book and cancel/issue-cheque-book (the
 * customer's digital cheque books), transfer/deposit-to-digital/inquiry and transfer/deposit-to-digital (the money
 * moved to the digital account, with the transfer OTP above secondFactorAbove), transfer/card/deposit/inquiry and
 * transfer/card/deposit, bill/bill-payment-by-card, customer/change-pin1 and change-pin2, transfer/paya, satna and pol
 * with their inquiries (to this bank's IBANs or externalAccounts, within the kind's bounds), harim/v1,
 * harim/card-transfer and harim/bill-payment (a one-time second PIN for a card), charge/top-up, deposit-offline-close/
 * close, list and cancel, pichak/change-cheque-status and change-cheque-status (the holder accepts or rejects), pichak/get-cheque-beneficiaries,
 * customer/update/mobile-number with its send-otp and Shahkar inquiry (mobileRegistry), pre-login/new-features (what the
 * versions after the app's brought), transfer/scheduled/deposit with its list and cancel, otp/request-otp-for-transfer,
 * otp/pol, otp/scheduled-transfer and otp/scheduled-paya-transfer (the transfer OTP by SMS), satchel/inquiry/* and
 * satchel/transfer|set/* (a transfer kept in the satchel, run once the deposit's signers signed), chakad/issue/digital-cheque,
 * chakad/advanced-search (the unused sheets of a deposit's digital cheque book, or the digital cheques drawn),
 * pichak/receivers-inquiry, dynamic-inquiry-cheque (a paper cheque's receivers), register-cheque and give-back-cheque (the Sayad registration and give-back), chakad/cartable, chakad/cash-cheque with chakad/inquiry/cashing-status, chakad/revoke-cheque with chakad/revoking-status,
 * promissory/guarantee/register and finalize, transfer/scheduled/paya/set, list and cancel, pod/bill-inquiry (a mobile
 * line's bill from mobileBills), bill/register/scheduled-mobile-payments (a periodic payment of a line's bills, kept with the standing orders); account/login takes {userId, password} (the app's REST LoginRequest names no fields)
 * and gives the session token, which the calls carry as Authorization (or, the Volley ones, as sessionKey). A token
 * serves the calls for its lifetime (expireTokensAfter, bank.token.seconds, else 900 s), then gets 401, and the
 * app gets a new one for its session key (access-token/generate-access-token); an ended session (endSession, or the
 * active sessions' end) gets none.
 * The socket (sender.PrimarySender's framing: one Base64 line a request, CRLF) reads message.TransactionRequest's
 * '#'-joined line; the login (requests.LoginRequestBody, known by its layout) is answered code#1#token#customerNumber#name
 * #mobile#sessionKey#fingerprint (the customer's random hex key; "1" when the customer's seed allows fingerprint login) or code#errorCode#message (o.LoginResponseMessage reads it), Base64 too; the card requests (balance, card
 * transfer, charge, bills by card), the deposit transfers (deposit, Sheba/Paya/Satna, digital), bills from a deposit,
 * the statement and the deposit detail, a card's one-time second PIN (also over the ESB or through the mobile bank)
 * and its PIN kind, its one-time second PIN under the Harim scheme (the card-services session's dynamic PIN), the
 * activation requests (the card activation's code and its confirmation answered sealed with the
 * request's random key: DESede, as the app decrypts them), a mobile line's bill, paper
 * cheque books, the agent branches, the merged banks' customers, the customer's open sessions and active devices and credit cards (list,
 * account detail, payment from a deposit, report) are answered from the
 * state as channelRequest describes; any other
 * request gets "ack".
 */
package bank;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class BankServer {
    /** The path under which the app's base URLs put every call. */
    public static final String ROOT = "/MobileBankingServer/";

    private static final Gson GSON = new Gson();
    /** How long an access token is said to last (the app refreshes it before then). */
    private static final long TOKEN_SECONDS = 900;

    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    /** When each token's lifetime ends (milliseconds since the epoch): a call with it after then is refused. */
    private final Map<String, Long> expiries = new HashMap<>();
    /**
     * Each customer's step in the post-login identity check (the state its answers carry: none yet NEW, then
     * SHAHKAR_CONFIRMED, WAITING_FOR_IMAGE, IMAGE_UPLOADING: the national card image is being checked).
     */
    private final Map<String, String> identityStates = new HashMap<>();
    /** The lifetime of an access token in seconds (bank.token.seconds, else TOKEN_SECONDS; expireTokensAfter changes it). */
    private long tokenSeconds = Long.getLong("bank.token.seconds", TOKEN_SECONDS);
    /** Deposit-to-deposit transfers that an inquiry checked, under their transferId, until confirmed. */
    private final Map<String, JsonObject> pendingTransfers = new HashMap<>();
    /** The payments to special organizations that got a payment id (source, target, amount), under that id, until sent. */
    private final Map<String, JsonObject> organizationPayments = new HashMap<>();
    /** Card transfers that the channel's inquiry checked (destination, amount, description), under the card, until confirmed. */
    private final Map<String, String[]> inquiredCardTransfers = new HashMap<>();
    /** The deposit-to-deposit transfers that the form set out (source, amount, destination, description, OTP asked), by the customer, until the confirmation. */
    private final Map<String, String[]> inquiredDepositTransfers = new HashMap<>();
    /** The customer of the last channel login from each address (the app's channel requests name no session). */
    private final Map<String, JsonObject> channelSessions = new HashMap<>();
    /** The channel requests received, oldest first: each its type code and how many fields follow the common ones. */
    private final java.util.List<String> channelRequests = new java.util.ArrayList<>();
    /** The inquiryType of each Sayad cheque inquiry (inquiry-cheque) received, oldest first. */
    private final java.util.List<Integer> sayadInquiryTypes = new java.util.ArrayList<>();
    /**
     * The encryption key (48 hex digits, a triple-DES key) that the channel logins give each customer's sessions, under
     * the customer number: random, made at the customer's first login and given again at the next ones (the app keeps
     * values encrypted with it from one session to the next: the login name, the national id).
     */
    private final Map<String, String> sessionKeys = new HashMap<>();
    /** Interbank transfers sent on the channel (kind paya, satna or pol), oldest first, for the lists that query them. */
    private final JsonArray interbankTransfers = new JsonArray();
    /** The local record id (recId) that the channel request being answered came with; an interbank transfer keeps it for the app's state inquiry. */
    private String requestRecordId;
    /** The transfer receipts sent by SMS (mobile, reference, text), oldest first. */
    private final JsonArray smsReceipts = new JsonArray();
    /** Standing orders (periodic transfers and bill payments) registered on the channel, oldest first. */
    private final JsonArray standingOrders = new JsonArray();
    /** The periodic transfers that the deposit form set out (its fields, their names, its source deposit, OTP asked), by the customer, until the confirmation. */
    private final Map<String, Object[]> inquiredStandingOrders = new HashMap<>();
    /** The last id given to a statement line (invoiceUID). */
    private long lastInvoiceUid;
    /** Each customer's login attempts (LoginInfoResponseEntity form), under the customer number. */
    private final Map<String, JsonArray> logins = new HashMap<>();
    /** The digital certificates issued (deviceId, serial, the customer number as owner, validity), by the bank's CA key. */
    private final JsonArray certificates = new JsonArray();
    /** Promissory note requests (their inquiry, the customer, the note's fields, price, commission, digest) until signed. */
    private final Map<String, JsonObject> pendingPromissories = new HashMap<>();
    /** The digital cheque book requests (requestCode, owner, deposit, pages, date, status), oldest first. */
    private final JsonArray chequeBooks = new JsonArray();
    /** The charges bought on the channel (owner, card, deposit, date, amount, operator, type 1 PIN / 2 top-up, mobile, PIN, sequence, reference), oldest first. */
    private final JsonArray charges = new JsonArray();
    /** The last one-time password sent to each mobile number. */
    private final Map<String, String> sentOtps = new HashMap<>();
    /** The receipts of the card transfers done on the channel, by the receipt id that their answer gave: owner, text. */
    private final Map<String, String[]> receipts = new HashMap<>();
    /** The last receipt sent to each mobile number by SMS (card/sendReceiptBySMS). */
    private final Map<String, String> sentReceipts = new HashMap<>();
    /** The requests to close deposits (uniqueId, owner, deposits, partial amount, time, state), oldest first. */
    private final JsonArray closeRequests = new JsonArray();
    /** The scheduled deposit-to-deposit transfers (id, owner, the request's fields, state), oldest first. */
    private final JsonArray schedules = new JsonArray();
    /** The requests for higher transfer ceilings (requestId, owner, date, status code, the rule asked), oldest first. */
    private final JsonArray ceilingRequests = new JsonArray();
    /** The key pair of the bank's certificate authority, made on the first certificate request. */
    private java.security.KeyPair caKey;
    /** The feedbacks received (their fields, with the number given), oldest first. */
    private final JsonArray feedbacks = new JsonArray();
    /** The merged bank's customer that each address authenticated (mergedBankUsers' row), until they create their user. */
    private final Map<String, JsonObject> mergingSessions = new HashMap<>();
    /** The paper cheque book requests (id, owner, deposit, pages, branch, date, status), oldest first. */
    private final JsonArray paperChequeBooks = new JsonArray();
    /** The activation code sent for each address (customerNumber, code, deviceId), until confirmed. */
    private final Map<String, JsonObject> pendingActivations = new HashMap<>();
    /** The random key of the last activation request of each address (requests.ActivationRequest), and how many it sent. */
    private final Map<String, String> activationKeys = new HashMap<>();
    private final Map<String, Integer> activationCounts = new HashMap<>();
    /** The key that the answer being made is sealed with (the card activation's requests), null for a plain answer. */
    private byte[] sealKey;
    /** How long a device waits between two card activation codes, in minutes. */
    private static final int ACTIVATION_WAIT_MINUTES = 2;
    /** The channel's answers by the address and the request's record id (recId), for the report's inquiry again. */
    private final Map<String, String> answers = new HashMap<>();
    /** How many of the channel's next answers are lost before they are written (loseNextAnswers). */
    private int lostAnswers;
    /** How many of the channel's next requests are lost before the bank reads them (loseNextRequests). */
    private int lostRequests;
    /** The satchel's documents: transfers waiting for their deposit's signers (id, owner, kind, source, target, amount, signers, signed, state). */
    private final JsonArray satchel = new JsonArray();
    /** How each cheque's cashing went (requestStatus, its description, rejectReason), by sayadId. */
    private final Map<String, JsonObject> cashings = new HashMap<>();
    /** The digital cheques revoked (sayadId, owner), by the revocation's requestId. */
    private final Map<String, JsonObject> revocations = new LinkedHashMap<>();
    /** The scheduled Paya transfers (ScheduledPayaResultsEntity's fields, owner, registerDate), oldest first. */
    private final JsonArray payaSchedules = new JsonArray();
    /**
     * The HTTP server and the channel's socket of the first server of this JVM: later servers take them over (the
     * latest started answers), since mob.banking.lib.Config reads the socket setting once and the app builds its REST
     * clients once a process. Closing them between tests let another process take the port, and the app then dialled
     * a port that no server held.
     */
    private static HttpServer http;
    private static ServerSocket socketChannel;
    private static volatile BankServer current;
    /** The HTTP calls answered so far, as "path status" (the start command prints them). */
    private final java.util.List<String> calls = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    /** A test's switch (off by default): the call (e.g. "pichak/search-cheque-by-sayad-id") whose answer's body is sent cut to its first half. */
    public volatile String cutCall;

    private BankServer(JsonObject data) {
        this.data = data;
        // the interbank transfers made before the run (the seed's interbankTransfers: a Satna transfer waiting in the branch)
        if (data.has("interbankTransfers")) {
            for (JsonElement element : data.getAsJsonArray("interbankTransfers")) {
                interbankTransfers.add(element.getAsJsonObject().deepCopy());
            }
        }
        // the ceiling increase requests made before the run (the seed's ceilingRequests, as ceilingIncrease keeps them)
        if (data.has("ceilingRequests")) {
            for (JsonElement element : data.getAsJsonArray("ceilingRequests")) {
                ceilingRequests.add(element.getAsJsonObject().deepCopy());
            }
        }
        // the cashing requests made before the run (the seed's chequeCashings: sayadId and how its cashing went)
        if (data.has("chequeCashings")) {
            for (JsonElement element : data.getAsJsonArray("chequeCashings")) {
                JsonObject outcome = element.getAsJsonObject().deepCopy();
                cashings.put(outcome.remove("sayadId").getAsString(), outcome);
            }
        }
        // the digital cheque revocations made before the run (the seed's chequeRevocations: requestId, sayadId, owner)
        if (data.has("chequeRevocations")) {
            for (JsonElement element : data.getAsJsonArray("chequeRevocations")) {
                JsonObject revocation = element.getAsJsonObject().deepCopy();
                revocations.put(revocation.remove("requestId").getAsString(), revocation);
            }
        }
        // the satchel's documents made before the run (the seed's satchel: a joint deposit's transfers)
        if (data.has("satchel")) {
            satchel.addAll(data.getAsJsonArray("satchel").deepCopy());
        }
        // the digital cheque book requests made before the run (the seed's chequeBooks)
        if (data.has("chequeBooks")) {
            chequeBooks.addAll(data.getAsJsonArray("chequeBooks").deepCopy());
        }
        // the standing orders registered before the run (the seed's standingOrders)
        if (data.has("standingOrders")) {
            standingOrders.addAll(data.getAsJsonArray("standingOrders").deepCopy());
        }
    }

    /** Starts a server seeded from the data file (system property bank.data, else stubs/bank/bank-data.json). */
    public static BankServer start() throws IOException {
        String file = System.getProperty("bank.data", "stubs/bank/bank-data.json");
        String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        BankServer server = new BankServer(JsonParser.parseString(json).getAsJsonObject());
        server.open();
        return server;
    }

    private void open() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        current = this;
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            http.createContext("/", exchange -> current.handle(exchange));
            http.start();
        }
        if (socketChannel == null) {
            socketChannel = new ServerSocket(0, 10, loopback);
            Thread acceptor = new Thread(BankServer::acceptTransactions, "bank-socket");
            acceptor.setDaemon(true);
            acceptor.start();
        }
        System.setProperty("bank.url", url());
        System.setProperty("bank.socket.host", loopback.getHostAddress());
        System.setProperty("bank.socket.port", String.valueOf(socketChannel.getLocalPort()));
    }

    /** The base URL of the REST and Volley calls, ending in /MobileBankingServer/. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + ROOT;
    }

    public void stop() {
        System.clearProperty("bank.url");
        System.clearProperty("bank.socket.host");
        System.clearProperty("bank.socket.port");
    }

    /**
     * Publishes an app release: the latest version and the oldest one still served (the update checks that follow
     * answer from them).
     */
    public synchronized void publishVersions(String latest, String minimum) {
        JsonObject app = data.getAsJsonObject("app");
        app.addProperty("latestVersion", latest);
        app.addProperty("minimumVersion", minimum);
    }

    /**
     * The post-login config names the Shaparak card hub (its address: this bank's hub pages, shaparak/hub), as a
     * bank whose customers' source cards go through the hub: the app's card forms then take their source cards from
     * the customer's notebook (shaparak/cards).
     */
    public synchronized void nameShaparakHub() {
        data.getAsJsonObject("postLoginConfig").addProperty("shaparakHubAddress", url() + "shaparak/hub");
    }

    /**
     * Sets how long the access tokens given from now on last (their session key still gets new ones): a call with a
     * token past its lifetime is refused with 401, and the app refreshes the token.
     */
    public synchronized void expireTokensAfter(long seconds) {
        tokenSeconds = seconds;
    }

    /**
     * The channel's next answers (count of them) are lost on the way: the bank does the request and keeps its
     * answer (for the report's inquiry), then the connection closes before the answer is written (the app keeps its
     * record as not sent, "SF").
     */
    public synchronized void loseNextAnswers(int count) {
        lostAnswers = count;
    }

    /**
     * The channel's next requests (count of them) are lost on the way: the connection closes before the bank reads
     * them, so the bank neither does them nor keeps an answer (the app keeps its record as not sent, "SF").
     */
    public synchronized void loseNextRequests(int count) {
        lostRequests = count;
    }

    /** Whether this request of the channel is lost (see loseNextRequests). */
    private synchronized boolean requestLost() {
        if (lostRequests <= 0) {
            return false;
        }
        lostRequests--;
        return true;
    }

    /** Whether this answer of the channel is lost (see loseNextAnswers). */
    private synchronized boolean answerLost() {
        if (lostAnswers <= 0) {
            return false;
        }
        lostAnswers--;
        return true;
    }

    /**
     * Ends a session as its customer does from another device (the active sessions' end, InActiveSessionRequest): its
     * token is refused from now on, and as a session key it gets no new one (access-token/generate-access-token).
     */
    public synchronized void endSession(String token) {
        for (JsonElement element : data.getAsJsonArray("sessions")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(token)) {
                data.getAsJsonArray("sessions").remove(element);
                break;
            }
        }
        tokens.remove(token);
        expiries.remove(token);
    }

    /** The last transfer receipt that the bank sent to a mobile number by SMS (null: none), as its owner reads it. */
    public synchronized String receiptSentTo(String mobile) {
        return sentReceipts.get(mobile);
    }

    /** The last one-time password that the bank sent to a mobile number by SMS (null: none), as its owner reads it. */
    public synchronized String otpSentTo(String mobile) {
        return sentOtps.get(mobile);
    }

    /** The channel requests received so far (a copy): type code, '#', the number of its own fields. */
    public synchronized java.util.List<String> channelRequests() {
        return new java.util.ArrayList<>(channelRequests);
    }

    /** The inquiry types of the Sayad cheque inquiries received so far (a copy). */
    public synchronized java.util.List<Integer> sayadInquiryTypes() {
        return new java.util.ArrayList<>(sayadInquiryTypes);
    }

    /** The HTTP calls answered so far, oldest first, each as "path status". */
    public java.util.List<String> calls() {
        synchronized (calls) {
            return new java.util.ArrayList<>(calls);
        }
    }

    /** The satchel's documents (transfers waiting for their deposit's signers), oldest first (a copy). */
    public synchronized JsonArray satchel() {
        return satchel.deepCopy();
    }

    /** The national id of whoever holds the cheque with that Sayad id now (null: nobody or no such cheque). */
    public synchronized String holderOf(String sayadId) {
        JsonObject cheque = find("cheques", "sayadId", sayadId);
        return cheque != null && cheque.has("holder") ? cheque.get("holder").getAsString() : null;
    }

    /** How the holder answered the cheque with that Sayad id (ACCEPTED, REJECTED; null: not yet, or no such cheque). */
    public synchronized String acceptanceOf(String sayadId) {
        JsonObject cheque = find("cheques", "sayadId", sayadId);
        return cheque != null && cheque.has("acceptance") ? cheque.get("acceptance").getAsString() : null;
    }

    /** The amount of that paper cheque of the deposit that the bank keeps (-1: none is kept). */
    public synchronized long chequeAmountOf(String depositNumber, String serial) {
        for (JsonElement element : data.getAsJsonArray("cheques")) {
            JsonObject cheque = element.getAsJsonObject();
            if (depositNumber.equals(cheque.get("deposit").getAsString()) && serial.equals(cheque.get("serial").getAsString())) {
                return cheque.get("amount").getAsLong();
            }
        }
        return -1;
    }

    /** The paper cheque book requests that the bank keeps, oldest first (a copy). */
    public synchronized JsonArray paperChequeBooks() {
        return paperChequeBooks.deepCopy();
    }

    /** The cheque reminders that the bank keeps, oldest first (a copy). */
    public synchronized JsonArray chequeReminders() {
        return data.getAsJsonArray("chequeReminders").deepCopy();
    }

    /** The standing orders registered so far, oldest first (a copy). */
    public synchronized JsonArray standingOrders() {
        return standingOrders.deepCopy();
    }

    /** The devices activated for a customer (by customer number), oldest first (a copy). */
    public synchronized JsonArray devicesOf(String customerNumber) {
        JsonObject customer = find("customers", "customerNumber", customerNumber);
        return customer == null || !customer.has("devices") ? new JsonArray() : customer.getAsJsonArray("devices").deepCopy();
    }

    /** A customer's mobile number (by customer number), as the bank keeps it (null: no such customer). */
    public synchronized String mobileOf(String customerNumber) {
        JsonObject customer = find("customers", "customerNumber", customerNumber);
        return customer == null ? null : customer.get("mobile").getAsString();
    }

    /** The national ids of a customer's cheque agents (by customer number), oldest first (a copy). */
    public synchronized JsonArray chequeAgentsOf(String customerNumber) {
        JsonObject customer = find("customers", "customerNumber", customerNumber);
        return customer == null ? new JsonArray() : agentsOf(customer).deepCopy();
    }

    /** The feedbacks received so far, oldest first (a copy). */
    public synchronized JsonArray feedbacks() {
        return feedbacks.deepCopy();
    }

    /** The note that the customer kept on a line of the deposit's statement (the first line of that description; null: none). */
    public synchronized String statementNoteOf(String depositNumber, String description) {
        JsonObject deposit = find("deposits", "number", depositNumber);
        for (JsonElement element : deposit == null ? new JsonArray() : deposit.getAsJsonArray("statements")) {
            JsonObject line = element.getAsJsonObject();
            if (description.equals(line.get("description").getAsString())) {
                return line.has("comment") ? line.get("comment").getAsString() : null;
            }
        }
        return null;
    }

    /** The name under which the customer's source-card notebook holds the card (null when it does not). */
    public synchronized String sourceCardNameOf(String customerNumber, String cardNumber) {
        for (JsonElement element : data.getAsJsonArray("sourceCards")) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("owner").getAsString().equals(customerNumber) && row.get("card").getAsString().equals(cardNumber)) {
                return row.get("name").getAsString();
            }
        }
        return null;
    }

    /** The balance that the server holds for a deposit number (for checks after a transfer). */
    public synchronized long balanceOf(String depositNumber) {
        JsonObject deposit = find("deposits", "number", depositNumber);
        if (deposit == null) {
            deposit = find("digitalAccounts", "number", depositNumber); // a digital account's
        }
        return deposit == null ? -1 : deposit.get("balance").getAsLong();
    }

    /** The date until which the card's third password (the cardless withdrawal's) holds (null: it has none). */
    public synchronized String thirdPasswordOf(String cardNumber) {
        JsonObject card = find("cards", "number", cardNumber);
        return card != null && flag(card, "thirdPassword") ? card.get("thirdPasswordUntil").getAsString() : null;
    }

    /** The texts of the transfer receipts that the bank sent by SMS to a mobile number, oldest first. */
    public synchronized java.util.List<String> receiptsSentTo(String mobile) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (JsonElement element : smsReceipts) {
            if (mobile.equals(element.getAsJsonObject().get("mobile").getAsString())) {
                texts.add(element.getAsJsonObject().get("text").getAsString());
            }
        }
        return texts;
    }

    /** The status of the interbank transfer under that reference number, as the server holds it (null: none). */
    public synchronized String transferStatus(String reference) {
        for (JsonElement element : interbankTransfers) {
            if (reference.equals(element.getAsJsonObject().get("reference").getAsString())) {
                return element.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    /** The debt on a credit card, as the server holds it (for checks after a payment; -1: no such card). */
    public synchronized long creditCardDebtOf(String cardNumber) {
        JsonObject card = find("creditCards", "number", cardNumber);
        return card == null ? -1 : card.get("debt").getAsLong();
    }

    /** The debt left on a loan (its unpaid installments), as the server holds it (for checks after a payment). */
    public synchronized long debtOf(String loanNumber) {
        JsonObject loan = find("loans", "number", loanNumber);
        return loan == null ? -1 : loanDebt(loan);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String call = path.startsWith(ROOT) ? path.substring(ROOT.length()) : path.replaceFirst("^/", "");
        Answer answer;
        try {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = type != null && type.startsWith("multipart/")
                    ? readParts(exchange.getRequestBody(), type) : readBody(exchange.getRequestBody());
            answer = route(exchange, call, body);
        } catch (RuntimeException e) {
            answer = error(400, 4000, "Bad request: " + e.getMessage(), exchange);
        }
        calls.add(call + " " + answer.status);
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        if (call.equals(cutCall)) {
            bytes = java.util.Arrays.copyOf(bytes, bytes.length / 2);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Answer route(HttpExchange exchange, String call, JsonObject body) {
        if (call.startsWith("general/download/")) {
            return download(call.substring("general/download/".length()), exchange);
        }
        switch (call) {
            case "pre-login/get-config":
                return preLoginConfig(query(exchange).get("configHash"));
            case "pre-login/check-for-update":
                return checkForUpdate(exchange.getRequestHeaders().getFirst("AppVersion"));
            case "pre-login/new-features":
                return newFeatures(exchange.getRequestHeaders().getFirst("AppVersion"), exchange);
            case "load/loadHtml":
                return html(body, exchange);
            case "branches":
                return branches("Branch", body);
            case "branches/getATMs":
                return branches("ATM", body);
            case "branches/getKiosks":
                return branches("Kiosk", body);
            case "account/login":
                return login(body, exchange);
            case "feedback/send":
                return feedback(body, exchange);
            case "notification/fetchNotificationByCountAndOffset":
                return notifications(body, exchange);
            case "notification/deleteNotification":
            case "notification/deleteMultiNotifications":
                return deleteNotifications(body, exchange);
            case "access-token/generate-access-token":
                return refreshToken(body, exchange);
            // the statement's file (DepositInvoiceListActivity2's PDF / Excel buttons, o.ApiRequest): its request carries
            // no token (no header; its body, InvoiceRequestEntity, has no sessionKey), so it is answered here
            case "InvoiceReport/getPDFWithCurrency":
                return invoiceFile(body, true, exchange);
            case "InvoiceReport/getExcelWithCurrency":
                return invoiceFile(body, false, exchange);
            default:
                break;
        }
        // the token comes as a header; the cheque services send their header map as query parameters; the Volley
        // calls carry it in their body (UserInfo's sessionKey)
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null) {
            token = query(exchange).get("Authorization");
        }
        if (token == null) {
            token = string(body, "sessionKey");
        }
        JsonObject customer = tokens.get(token);
        if (customer == null) {
            return error(401, 401, "Session expired: log in again.", exchange);
        }
        if (System.currentTimeMillis() > expiries.get(token)) {
            return error(401, 401, "The access token has expired.", exchange);
        }
        switch (call) {
            case "deposit/deposits-without-amount":
                return deposits(customer);
            case "deposit/balances":
                return balances(customer, body, exchange);
            case "deposit/extended-invoice":
                return invoice(customer, body, exchange);
            case "deposit/invoice/comment":
                return invoiceComment(customer, body, exchange);
            case "transfer/deposit-to-deposit/inquiry":
                return depositTransferInquiry(customer, body, exchange);
            case "transfer/deposit-to-deposit":
                return depositTransfer(customer, body, exchange);
            case "shaparak/transfer":
                return cardTransfer(customer, body, exchange);
            case "card/sendReceiptBySMS":
                return sendReceipt(customer, body, exchange);
            case "bill/bill-payment-by-deposit":
                return billPayment(customer, body, exchange);
            case "transferMoney/getOrganizationList":
                return organizations();
            case "transferMoney/getDepositBillStructure":
                return organizationFields(body, exchange);
            case "transferMoney/billNumberGeneratorDoc":
                return organizationPaymentId(customer, body, exchange);
            case "transferMoney/setTransferMoneyWithModelInfo":
                return organizationTransfer(customer, body, exchange);
            case "pichak/inquiry-sayad-cheque-status":
                return sayadInquiry(body, exchange);
            case "login/getLoginInformation":
                return loginInformation(customer);
            case "pichak/getCustomerInfo":
                return customerInfo(customer);
            case "sama-cheque/inquiry/bounced-cheques":
                return bouncedCheques(customer);
            case "pichak/search-cheque-by-sayad-id":
                return chequeBySayadId(customer, query(exchange).get("sayadId"), exchange);
            case "pichak/v2/search-cheque":
                return searchCheques(customer, body);
            case "samat/main-inquiry":
                return samatLoans(customer);
            case "transfer/ceiling/rules":
                return ceilingRules(customer);
            case "pichak/inquiry-cheque":
                return chequeHolderInquiry(customer, body, exchange);
            case "dynamic-inquiry-cheque":
                return chequeReceivers(customer, body, exchange);
            case "pichak/transfers-chain":
                return chequeChain(customer, body, exchange);
            case "deposit/inquiry-beneficiaries":
                return depositSigners(customer, body, exchange);
            case "digital/digital-inquiry":
                return digitalAccount(customer, false, exchange);
            case "digital/digital-balance":
                return digitalAccount(customer, true, exchange);
            case "general/get-config":
                return postLoginConfig(query(exchange).get("configHash"));
            case "general/card-public-key":
                return cardPublicKey(query(exchange).get("hashCode"), exchange);
            case "pod/get-pod-access-token":
                return podAccessToken(customer, exchange);
            case "shaparak/cards":
                return sourceCards(customer, exchange);
            case "shaparak/add-list":
                return addSourceCards(customer, body, exchange);
            case "shaparak/card/delete":
                return deleteSourceCard(customer, body, exchange);
            case "shaparak/card/update":
                return renameSourceCard(customer, body, exchange);
            case "shaparak/card-enrollment":
                return cardEnrollment(customer, body, "registrationAddress", exchange);
            case "shaparak/reactivation":
                return cardEnrollment(customer, body, "reactivationAddress", exchange);
            case "shaparak/inquiry/card":
                return enrolledCard(customer, body, exchange);
            case "shaparak/inquiry/source-name":
                return sourceCardName(customer, body, exchange);
            case "card/list":
                return cardList(customer, exchange);
            case "shaparak/inquiry/destination-card":
                return destinationCardInquiry(customer, body, exchange);
            case "transfer/inquiry/destination-iban":
                return ibanInquiry(customer, body, exchange);
            case "transfer/card-to-iban":
                return cardToIban(customer, body, exchange);
            case "transfer/ceiling/update":
                return ceilingUpdate(customer, body, exchange);
            case "transfer/ceiling/otp":
                return ceilingOtp(customer, exchange);
            case "transfer/ceiling/increase":
                return ceilingIncrease(customer, body, exchange);
            case "transfer/ceiling/requests":
                return ceilingRequests(customer, body);
            case "transfer/ceiling/requestDetail":
                return ceilingRequestDetail(customer, body, exchange);
            case "transfer/ceiling/cancelRequest":
                return ceilingCancel(customer, body, exchange);
            case "bail/search-bail":
                return bail(customer, body, exchange);
            case "broker/list":
                return brokers(exchange);
            case "broker/permissions":
                return brokerPermissions(customer, exchange);
            case "broker/apply-permissions":
                return applyBrokerPermission(customer, body, exchange);
            case "broker/remove-permissions":
                return removeBrokerPermission(customer, body, exchange);
            case "pichak/agent/get-beneficiary":
                return chequeAgents(customer, exchange);
            case "pichak/agent/add":
                return addChequeAgents(customer, body, exchange);
            case "pichak/agent/delete":
                return deleteChequeAgent(customer, body, exchange);
            case "digital-certificate/is-client-allowed-to-request-for-digital-certificate":
                return identityState(customer, exchange.getRequestHeaders().getFirst("deviceId"));
            case "authentication/post-login/mobile-number-inquiry":
                return identityShahkar(customer, body, exchange);
            case "authentication/post-login/birth-date-inquiry":
                return identityBirthDate(customer, body, exchange);
            case "authentication/post-login/card-serial-inquiry":
                return identityCardSerial(customer, body, exchange);
            case "authentication/post-login/video-upload":
                return identityVideo(customer, body, exchange);
            case "digital-certificate/digital-certificate-existence-inquiry":
                return certificateInquiry(customer, body, exchange);
            case "digital-certificate/digital-certificate-request":
                return certificateRequest(customer, body, exchange);
            case "digital-certificate/revoke-certificate-by-national-code":
                return certificateRevoke(customer, exchange);
            case "promissory/validate-digital-certificate-for-promissory":
                return promissoryCertificate(customer, body, exchange);
            case "promissory/promissory-request":
                return promissoryRequest(customer, body, exchange);
            case "promissory/promissory-finalize":
                return promissoryFinalize(customer, body, exchange);
            case "promissory/inquiry":
                return promissoryInquiry(body, exchange);
            case "promissory/my-promissory-inquiry":
                return myPromissories(customer, exchange);
            case "otp/send-otp-for-transfer":
            case "otp/request-otp-for-transfer":
                return transferOtp(customer, exchange);
            case "otp/pol":
                return ownSource(customer, string(body, "sourceDeposit")) ? transferOtp(customer, exchange)
                        : error(400, 2001, "The source deposit is not yours.", exchange);
            case "otp/scheduled-transfer":
            case "otp/scheduled-paya-transfer":
                return ownSource(customer, string(body, "sourceDepositNumber")) ? transferOtp(customer, exchange)
                        : error(400, 2001, "The source deposit is not yours.", exchange);
            case "digital/digital-to-deposit-inquiry":
                return digitalToDepositInquiry(query(exchange).get("depositNumber"), exchange);
            case "digital/digital-to-digital-inquiry":
                return digitalToDigitalInquiry(customer, query(exchange).get("mobileNumber"), exchange);
            case "digital/digital-to-deposit-transfer":
                return digitalTransfer(customer, body, true, exchange);
            case "digital/digital-to-digital-transfer":
                return digitalTransfer(customer, body, false, exchange);
            case "chakad/activation-inquiry":
                return chakadInquiry(customer, exchange);
            case "chakad/activation":
            case "chakad/update-certificate":
                return chakadActivation(customer, true, exchange);
            case "chakad/deactivation":
                return chakadActivation(customer, false, exchange);
            case "chakad/issue-cheque-book":
                return chakadChequeBook(customer, body, exchange);
            case "chakad/search/cheque-book":
                return chakadChequeBooks(customer, body, exchange);
            case "chakad/cancel/issue-cheque-book":
                return chakadCancelChequeBook(customer, body, exchange);
            case "transfer/deposit-to-digital/inquiry":
                return depositToDigitalInquiry(customer, body, exchange);
            case "transfer/deposit-to-digital":
                return depositToDigital(customer, body, exchange);
            case "transfer/card/deposit/inquiry":
                return cardToDepositInquiry(customer, body, exchange);
            case "transfer/card/deposit":
                return cardToDeposit(customer, body, exchange);
            case "bill/bill-payment-by-card":
                return billPaymentByCard(customer, body, exchange);
            case "customer/change-pin1":
                return changePin(customer, body, "pin1", exchange);
            case "customer/change-pin2":
                return changePin(customer, body, "pin2", exchange);
            case "transfer/scheduled/deposit":
                return scheduleTransfer(customer, body, exchange);
            case "transfer/scheduled/deposit/list":
                return scheduledTransfers(customer, body);
            case "transfer/scheduled/deposit/cancel":
                return cancelScheduledTransfer(customer, body, exchange);
            case "satchel/inquiry/deposit-to-deposit":
                return satchelInquiry(customer, "deposit", body, exchange);
            case "satchel/inquiry/paya":
                return satchelInquiry(customer, "paya", body, exchange);
            case "satchel/inquiry/satna":
                return satchelInquiry(customer, "satna", body, exchange);
            case "satchel/transfer/deposit-to-deposit":
                return satchelConfirm(customer, "deposit", string(body, "sourceDepositNumber"), string(body, "destinationDepositNumber"), body, exchange);
            case "satchel/set/paya":
                return satchelConfirm(customer, "paya", string(body, "sourceDepositNumber"), string(body, "destinationDepositNumber"), body, exchange);
            case "satchel/set/satna":
                return satchelConfirm(customer, "satna", string(body, "srcDeposit"), string(body, "destDeposit"), body, exchange);
            case "chakad/issue/digital-cheque":
                return issueDigitalCheque(customer, body, exchange);
            case "chakad/advanced-search":
                return digitalChequeSearch(customer, body, exchange);
            case "pichak/receivers-inquiry":
                return receiversInquiry(body, exchange);
            case "chakad/cartable":
                return digitalChequeSatchel(customer, body, exchange);
            case "chakad/cash-cheque":
                return cashCheque(customer, body, exchange);
            case "chakad/inquiry/cashing-status":
                return cashingStatus(customer, body, exchange);
            case "chakad/revoke-cheque":
                return revokeCheque(customer, body, exchange);
            case "chakad/revoking-status":
                return revokingStatus(customer, body, exchange);
            case "promissory/guarantee/register":
                return promissoryGuaranteeRegister(customer, body, exchange);
            case "promissory/guarantee/finalize":
                return promissoryGuaranteeFinalize(customer, body, exchange);
            case "transfer/scheduled/paya/set":
                return schedulePaya(customer, body, exchange);
            case "transfer/scheduled/paya/list":
                return scheduledPayas(customer, body, exchange);
            case "transfer/scheduled/paya/cancel":
                return cancelScheduledPaya(customer, body, exchange);
            case "pod/bill-inquiry":
                return mobileBill(body, exchange);
            case "bill/register/scheduled-mobile-payments":
                return scheduleMobileBill(customer, body, exchange);
            case "pichak/change-cheque-status":
                return acceptCheques(customer, body, exchange);
            case "change-cheque-status":
                return acceptCheques(customer, body, exchange);
            case "inquiry-cheque":
                return sayadChequeInquiry(customer, body, exchange);
            case "give-back-cheque":
                return giveChequeBack(customer, body, exchange);
            case "register-cheque":
                return registerCheques(customer, body, exchange);
            case "sayad/cheque/transfer":
                return transferCheque(customer, body, exchange);
            case "pichak/get-cheque-beneficiaries":
                return chequeBeneficiaries(customer, exchange);
            case "customer/update/mobile-number/send-otp/shahkar-inquiry":
                return newMobileOtp(customer, body, true, exchange);
            case "customer/update/mobile-number/send-otp":
                return newMobileOtp(customer, body, false, exchange);
            case "customer/update/mobile-number":
                return changeMobile(customer, body, exchange);
            case "harim/v1":
                return dynamicPin(customer, body, true, exchange);
            case "harim/card-transfer":
            case "harim/bill-payment":
                return dynamicPin(customer, body, false, exchange);
            case "charge/top-up":
                return topUp(customer, body, exchange);
            case "deposit-offline-close/close":
                return depositClose(customer, body, exchange);
            case "deposit-offline-close/list":
                return depositCloseList(customer, body, exchange);
            case "deposit-offline-close/cancel":
                return depositCloseCancel(customer, body, exchange);
            case "transfer/paya/inquiry":
                return interbankInquiry(customer, "paya", string(body, "sourceDepositNumber"), string(body, "destinationIbanNumber"), body, exchange);
            case "transfer/satna/inquiry":
                return interbankInquiry(customer, "satna", string(body, "sourceDepositNumber"), string(body, "destinationIbanNumber"), body, exchange);
            case "transfer/pol/inquiry":
                return interbankInquiry(customer, "pol", string(body, "sourceDepositNumber"), string(body, "destinationIban"), body, exchange);
            case "transfer/paya":
                return interbankTransfer(customer, "paya", string(body, "sourceDepositNumber"), string(body, "destinationIban"), string(body, "transferId"), body, exchange);
            case "transfer/satna":
                return interbankTransfer(customer, "satna", string(body, "sourceAccount"), string(body, "destinationAccount"), null, body, exchange);
            case "transfer/pol":
                return interbankTransfer(customer, "pol", string(body, "sourceDeposit"), string(body, "destIBAN"), string(body, "transferId"), body, exchange);
            default:
                return error(404, 404, "Unknown service: " + call, exchange);
        }
    }

    private Answer preLoginConfig(String clientHash) {
        JsonObject config = data.getAsJsonObject("preLoginConfig");
        String hash = sha256(config.toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("configHash", hash);
        // an unchanged config is not sent again
        answer.add("androidConfig", hash.equals(clientHash) ? null : config);
        return ok(answer);
    }

    private Answer checkForUpdate(String appVersion) {
        JsonObject app = data.getAsJsonObject("app");
        String latest = app.get("latestVersion").getAsString();
        String minimum = app.get("minimumVersion").getAsString();
        String version = appVersion == null || appVersion.isEmpty() ? "0" : appVersion;
        boolean force = compareVersions(version, minimum) < 0;
        boolean needed = compareVersions(version, latest) < 0;
        JsonObject info = new JsonObject();
        info.addProperty("updateNeeded", needed);
        info.addProperty("forceUpdate", force);
        info.addProperty("optionalUpdate", needed && !force);
        if (needed) {
            info.addProperty("updateLink", app.get("updateLink").getAsString());
            info.addProperty("updateMessage", app.get("updateMessage").getAsString());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.add("updateInfo", info);
        return ok(answer);
    }

    private Answer html(JsonObject body, HttpExchange exchange) {
        String key = string(body, "htmlKey");
        JsonElement text = key == null ? null : data.getAsJsonObject("html").get(key);
        if (text == null) {
            return error(404, 4040, "No text under the key " + key, exchange);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("value", text.getAsString());
        return ok(answer);
    }

    /**
     * A page of the inbox (FetchNotificationByCountAndOffsetRequestEntity: id, count, direction; the public one's
     * publicMessage): the app sends no session key with it, so the messages are those of the customer whose channel
     * login came last from this address (public ones: those of no owner); newest first, up to count of them past the
     * message id (-1: from the newest), older ones (direction false) or newer; NotificationMessageResponseEntity's fields.
     */
    private Answer notifications(JsonObject body, HttpExchange exchange) {
        boolean wantPublic = body.has("publicMessage") && body.get("publicMessage").getAsBoolean();
        JsonObject customer = channelSessions.get(exchange.getRemoteAddress().getAddress().getHostAddress());
        if (customer == null && !wantPublic) {
            return error(401, 401, "Session expired: log in again.", exchange);
        }
        long after = body.has("id") ? body.get("id").getAsLong() : -1;
        int count = body.has("count") ? body.get("count").getAsInt() : 10;
        boolean newer = body.has("direction") && body.get("direction").getAsBoolean();
        java.util.List<JsonObject> messages = new java.util.ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (wantPublic ? !message.has("owner") : message.has("owner") && ownedBy(message, customer)) {
                messages.add(message);
            }
        }
        messages.sort((a, b) -> Long.compare(b.get("messageId").getAsLong(), a.get("messageId").getAsLong()));
        JsonArray page = new JsonArray();
        for (JsonObject message : messages) {
            long id = message.get("messageId").getAsLong();
            if (page.size() == count) {
                break;
            }
            if (after == -1 || (newer ? id > after : id < after)) {
                JsonObject row = message.deepCopy();
                row.remove("owner");
                page.add(row);
            }
        }
        return new Answer(200, GSON.toJson(page));
    }

    /** Messages of the inbox deleted (DeleteNotificationRequestEntity's id, DeleteMultiNotificationRequestEntity's ids): only the customer's own. */
    private Answer deleteNotifications(JsonObject body, HttpExchange exchange) {
        JsonObject customer = channelSessions.get(exchange.getRemoteAddress().getAddress().getHostAddress());
        if (customer == null) {
            return error(401, 401, "Session expired: log in again.", exchange);
        }
        java.util.Set<Long> ids = new java.util.HashSet<>();
        if (body.has("ids")) {
            body.getAsJsonArray("ids").forEach(id -> ids.add(id.getAsLong()));
        } else if (body.has("id")) {
            ids.add(body.get("id").getAsLong());
        }
        int removed = 0;
        for (java.util.Iterator<JsonElement> it = data.getAsJsonArray("messages").iterator(); it.hasNext(); ) {
            JsonObject message = it.next().getAsJsonObject();
            if (message.has("owner") && ownedBy(message, customer) && ids.contains(message.get("messageId").getAsLong())) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            return error(404, 4040, "No message of yours has these ids.", exchange);
        }
        JsonObject answer = stamped(exchange);
        answer.addProperty("deleted", removed);
        return ok(answer);
    }

    /**
     * A page to download (HtmlApiService.getHtmlFileService, general/download/{name}, as KeyValueViewModel saves it):
     * "broker-<id>" is that broker's conditions, made from the broker (its name and deposit); another name is the
     * text of that key in "html"; none: 404.
     */
    private Answer download(String name, HttpExchange exchange) {
        if (name.startsWith("broker-")) {
            JsonObject broker = find("brokers", "id", name.substring("broker-".length()));
            if (broker == null) {
                return error(404, 4040, "No broker " + name.substring("broker-".length()), exchange);
            }
            return new Answer(200, "<html><body><h3>Conditions of " + broker.get("name").getAsString() + "</h3><p>Permissions given to "
                    + broker.get("name").getAsString() + " are settled through its deposit " + broker.get("depositNumber").getAsString()
                    + ".</p></body></html>");
        }
        JsonElement text = data.getAsJsonObject("html").get(name);
        return text == null ? error(404, 4040, "No page " + name, exchange) : new Answer(200, text.getAsString());
    }

    private Answer branches(String kind, JsonObject body) {
        JsonObject all = data.getAsJsonObject("branches");
        JsonArray list = new JsonArray();
        long id = 0;
        for (JsonElement element : all.getAsJsonArray(kind)) {
            JsonObject branch = element.getAsJsonObject().deepCopy();
            branch.addProperty("id", id++);
            list.add(branch);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("version", all.get("version").getAsString());
        answer.add("branchEntities", list);
        return ok(answer);
    }

    private Answer login(JsonObject body, HttpExchange exchange) {
        String user = firstString(body, "userId", "username", "userName");
        String password = string(body, "password");
        JsonObject customer = find("customers", "userId", user);
        boolean right = customer != null && customer.get("password").getAsString().equals(password);
        recordLogin(customer, right, exchange.getRemoteAddress().getAddress().getHostAddress());
        if (!right) {
            return error(401, 1001, "The user name or password is wrong.", exchange);
        }
        String token = issue(customer);
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", token);
        answer.addProperty("customerNumber", customer.get("customerNumber").getAsString());
        answer.addProperty("name", customer.get("name").getAsString());
        answer.addProperty("mobileNumber", customer.get("mobile").getAsString());
        return ok(answer);
    }

    /**
     * A customer's feedback (SendFeedbackEntity: topic, subject, comment; the app sends it without a session): kept
     * in the order received; the answer names its number. A feedback without a note or topic is refused.
     */
    private Answer feedback(JsonObject body, HttpExchange exchange) {
        String comment = string(body, "comment");
        if (comment == null || comment.trim().isEmpty() || !body.has("topic") || body.get("topic").getAsInt() <= 0) {
            return error(400, 4001, "The feedback has no topic or note.", exchange);
        }
        JsonObject kept = body.deepCopy();
        kept.addProperty("id", feedbacks.size() + 1);
        feedbacks.add(kept);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", kept.get("id").getAsInt());
        return ok(answer);
    }

    /**
     * A new access token for a session (AuthTokenRepository.refreshToken's {customerId, encryptedSessionKey}): the
     * session key must be a token of this server given to that customer; answers AccessTokenResponseMessage.
     */
    private Answer refreshToken(JsonObject body, HttpExchange exchange) {
        JsonObject customer = tokens.get(string(body, "encryptedSessionKey"));
        if (customer == null || !customer.get("customerNumber").getAsString().equals(string(body, "customerId"))) {
            return error(401, 401, "Session expired: log in again.", exchange);
        }
        String token = issue(customer);
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("accessToken", token);
        answer.addProperty("expireTimeInSecond", tokenSeconds);
        return ok(answer);
    }

    /**
     * A new token of the customer's session: the access token of the calls until its lifetime ends, and the session
     * key that gets new ones (access-token/generate-access-token) for as long as the server runs.
     */
    private String issue(JsonObject customer) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, customer);
        expiries.put(token, System.currentTimeMillis() + tokenSeconds * 1000);
        return token;
    }

    /** Keeps a login attempt of a known customer (an unknown user name has no history). */
    private void recordLogin(JsonObject customer, boolean success, String address) {
        if (customer == null) {
            return;
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        JsonObject attempt = new JsonObject();
        attempt.addProperty("date", now.toLocalDate().toString());
        attempt.addProperty("time", now.toLocalTime().withNano(0).toString());
        attempt.addProperty("ip", address);
        attempt.addProperty("description", success ? "Login" : "Wrong password");
        attempt.addProperty("success", success);
        logins.computeIfAbsent(customer.get("customerNumber").getAsString(), k -> new JsonArray()).add(attempt);
    }

    /** The session's customer and their login attempts, latest first (UserInfoResponseEntity). */
    private Answer loginInformation(JsonObject customer) {
        JsonArray attempts = logins.getOrDefault(customer.get("customerNumber").getAsString(), new JsonArray());
        JsonArray latestFirst = new JsonArray();
        for (int i = attempts.size() - 1; i >= 0; i--) {
            latestFirst.add(attempts.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("name", customer.get("name").getAsString());
        answer.addProperty("mobileNumber", customer.get("mobile").getAsString());
        answer.add("loginInfos", latestFirst);
        return ok(answer);
    }

    /**
     * The session's customer as the cheque services know them (CustomerInfoResponseModel, o.ScrollingLogic): a real
     * (natural) person when they have a national id, and that id.
     */
    private Answer customerInfo(JsonObject customer) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isReal", customer.has("nationalId"));
        answer.addProperty("identificationNumber", customer.has("nationalId") ? customer.get("nationalId").getAsString() : "");
        return ok(answer);
    }

    /** The transfer ceilings of the customer's deposits (a list of CeilingTransferRuleResponseModel). */
    private Answer ceilingRules(JsonObject customer) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("ceilings")) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject deposit = find("deposits", "number", rule.get("sourceDepositNumber").getAsString());
            if (deposit != null && ownedBy(deposit, customer)) {
                list.add(rule.deepCopy());
            }
        }
        return new Answer(200, GSON.toJson(list));
    }

    private Answer deposits(JsonObject customer) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("deposits")) {
            JsonObject deposit = element.getAsJsonObject();
            if (!ownedBy(deposit, customer)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("depositNumber", deposit.get("number").getAsString());
            item.addProperty("depositName", deposit.get("name").getAsString());
            item.addProperty("shebaNumber", deposit.get("sheba").getAsString());
            item.addProperty("branchName", deposit.get("branchName").getAsString());
            item.addProperty("branchCode", deposit.get("branchCode").getAsString());
            item.addProperty("kind", deposit.get("kind").getAsInt());
            // DepositTypeModel: the kind and what it allows
            JsonObject type = new JsonObject();
            type.addProperty("number", deposit.get("kind").getAsString());
            type.addProperty("title", deposit.get("name").getAsString());
            type.addProperty("depositTypeKind", deposit.get("kind").getAsInt());
            type.addProperty("withdrawRight", true);
            type.addProperty("depositRight", true);
            item.add("depositType", type);
            item.addProperty("depositOwnerNumber", customer.get("customerNumber").getAsString());
            item.addProperty("haveWithdrawAccess", true);
            item.addProperty("withdrawPossibility", true);
            item.addProperty("depositIsReal", true);
            // a deposit whose transfers go into its satchel for its signers (DepositItemResponseModel.isSatchelActive)
            item.addProperty("isSatchelActive", deposit.has("signers"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("deposits", list);
        return ok(answer);
    }

    private Answer balances(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray numbers = body.getAsJsonArray("depositNumbers");
        if (numbers == null) {
            return error(400, 4001, "depositNumbers is missing", exchange);
        }
        JsonArray list = new JsonArray();
        for (JsonElement number : numbers) {
            JsonObject deposit = find("deposits", "number", number.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("depositNumber", number.getAsString());
            boolean mine = deposit != null && ownedBy(deposit, customer);
            item.addProperty("isSuccess", mine);
            item.addProperty("rsCode", mine ? "0" : "404");
            if (mine) {
                // DepositAmountInfo: the amount, its currency and what may be withdrawn of it
                JsonObject amount = new JsonObject();
                amount.addProperty("amount", String.valueOf(deposit.get("balance").getAsLong()));
                amount.addProperty("currency", "364"); // the ISO number the app reads the deposit's currency as (DepositUtils, SpecialOrganizationActivity parse it)
                amount.addProperty("withdrawableAmount", String.valueOf(deposit.get("balance").getAsLong()));
                JsonArray infos = new JsonArray();
                infos.add(amount);
                item.add("depositAmountInfos", infos);
            } else {
                item.addProperty("message", "Deposit not found");
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("balances", list);
        return ok(answer);
    }

    /**
     * A deposit's statement (DepositInvoiceListRequestApiEntity / DepositInvoiceListResponseApiEntity): its lines
     * latest first, each with the balance after it, the debtor (includeDebtor) and creditor (includeCreditor)
     * lines as asked, at most recordCount of them.
     */
    private static final java.time.format.DateTimeFormatter ISO_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    private Answer invoice(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject deposit = find("deposits", "number", string(body, "depositNumber"));
        if (deposit == null || !ownedBy(deposit, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        boolean debtor = !body.has("includeDebtor") || body.get("includeDebtor").isJsonNull() || body.get("includeDebtor").getAsBoolean();
        boolean creditor = !body.has("includeCreditor") || body.get("includeCreditor").isJsonNull() || body.get("includeCreditor").getAsBoolean();
        String count = string(body, "recordCount");
        int limit = count == null || count.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(count);
        // by date (isSearchedByDate): the lines of the days from startDate to endDate (ISO times, as the app sends them)
        boolean byDate = body.has("isSearchedByDate") && !body.get("isSearchedByDate").isJsonNull() && body.get("isSearchedByDate").getAsBoolean();
        String from = byDate ? persianDate(java.time.OffsetDateTime.parse(string(body, "startDate"), ISO_TIME).toLocalDate()) : null;
        String to = byDate ? persianDate(java.time.OffsetDateTime.parse(string(body, "endDate"), ISO_TIME).toLocalDate()) : null;
        JsonArray statements = deposit.getAsJsonArray("statements");
        long[] balanceAfter = new long[statements.size()];
        long running = 0;
        for (int i = 0; i < statements.size(); i++) {
            running += statements.get(i).getAsJsonObject().get("amount").getAsLong();
            balanceAfter[i] = running;
        }
        JsonArray list = new JsonArray();
        for (int i = statements.size() - 1; i >= 0 && list.size() < limit; i--) {
            JsonObject line = statements.get(i).getAsJsonObject();
            long amount = line.get("amount").getAsLong();
            String day = channelDate(line).substring(0, 10);
            if ((amount < 0 ? !debtor : !creditor) || (byDate && (day.compareTo(from) < 0 || day.compareTo(to) > 0))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("invoiceUID", invoiceUid(line));
            item.addProperty("rowNum", i + 1);
            item.addProperty("transactionDate", line.get("date").getAsString());
            item.addProperty("deptorAmount", amount < 0 ? -amount : 0);
            item.addProperty("creditorAmount", amount < 0 ? 0 : amount);
            item.addProperty("description", line.get("description").getAsString());
            item.addProperty("amount", String.valueOf(balanceAfter[i]));
            if (line.has("side")) {
                item.addProperty(amount < 0 ? "transactionSideDestDepositNum" : "transactionSideSrcDepositNum", line.get("side").getAsString());
            }
            if (line.has("comment")) {
                item.addProperty("comment", line.get("comment").getAsString());
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        answer.add("invoiceList", list);
        return ok(answer);
    }

    /** The unique id of a statement line (DepositInvoiceItemApiEntity's invoiceUID), given on first sight. */
    private long invoiceUid(JsonObject line) {
        if (!line.has("uid")) {
            line.addProperty("uid", ++lastInvoiceUid);
        }
        return line.get("uid").getAsLong();
    }

    /** The deposit's statement as a file, newest line first: a small PDF or tab-separated lines (Excel opens them). */
    private Answer invoiceFile(JsonObject body, boolean pdf, HttpExchange exchange) {
        JsonObject deposit = find("deposits", "number", string(body, "depositNumber"));
        if (deposit == null) {
            return error(400, 2001, "No such deposit.", exchange);
        }
        String count = string(body, "count");
        int limit = count == null || count.isEmpty() || count.startsWith("-") ? Integer.MAX_VALUE : Integer.parseInt(count);
        JsonArray statements = deposit.getAsJsonArray("statements");
        StringBuilder text = new StringBuilder(pdf ? "%PDF-1.4\n% Statement " : "Statement\t").append(deposit.get("number").getAsString()).append('\n');
        for (int i = statements.size() - 1, n = 0; i >= 0 && n < limit; i--, n++) {
            JsonObject line = statements.get(i).getAsJsonObject();
            text.append(pdf ? "% " : "").append(line.get("date").getAsString()).append('\t')
                    .append(line.get("description").getAsString()).append('\t').append(line.get("amount").getAsLong()).append('\n');
        }
        return new Answer(200, text.append(pdf ? "%%EOF\n" : "").toString());
    }

    /**
     * The customer's own note on a line of their statement (DepositInvoiceCommentRequestApiEntity: the line's
     * uniqueField, its date when sent, the comment); the statement shows it from then on.
     */
    private Answer invoiceComment(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String uid = string(body, "uniqueField");
        String date = string(body, "invoiceTransactionDate");
        for (JsonElement element : data.getAsJsonArray("deposits")) {
            JsonObject deposit = element.getAsJsonObject();
            if (!ownedBy(deposit, customer)) {
                continue;
            }
            for (JsonElement statement : deposit.getAsJsonArray("statements")) {
                JsonObject line = statement.getAsJsonObject();
                if (uid == null || !uid.equals(String.valueOf(invoiceUid(line)))) {
                    continue;
                }
                if (date != null && !date.equals(line.get("date").getAsString())) {
                    return error(400, 2008, "The statement line has another date.", exchange);
                }
                line.addProperty("comment", string(body, "comment") == null ? "" : string(body, "comment"));
                JsonObject answer = new JsonObject();
                answer.addProperty("timestamp", System.currentTimeMillis());
                answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
                answer.addProperty("uniqueField", invoiceUid(line));
                answer.addProperty("comment", line.get("comment").getAsString());
                return ok(answer);
            }
        }
        return error(400, 2007, "No line of your statements has this id.", exchange);
    }

    /**
     * The inquiry before a deposit-to-deposit transfer (DepositToDepositInquiryRequestApiEntity): checks the
     * source, the destination, the amount and the balance, and keeps the transfer under a new transferId for the
     * confirmation; answers the destination's owner (DepositToDepositInquiryResponse's inquiryResult).
     */
    private Answer depositTransferInquiry(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = find("deposits", "number", string(body, "sourceDepositNumber"));
        JsonObject target = find("deposits", "number", string(body, "destinationDepositNumber"));
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        Answer refused = checkTransfer(customer, source, target, amount, exchange);
        if (refused != null) {
            return refused;
        }
        String transferId = UUID.randomUUID().toString();
        JsonObject pending = new JsonObject();
        pending.addProperty("source", source.get("number").getAsString());
        pending.addProperty("target", target.get("number").getAsString());
        pending.addProperty("amount", amount);
        pendingTransfers.put(transferId, pending);
        JsonObject result = new JsonObject();
        result.addProperty("depositName", find("customers", "customerNumber", target.get("owner").getAsString()).get("name").getAsString());
        result.addProperty("needSecondFactor", false);
        result.addProperty("transferId", transferId);
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        answer.add("inquiryResult", result);
        return ok(answer);
    }

    /**
     * A deposit-to-deposit transfer (DepositToDepositConfirmRequestApiEntity); a transferId must be one that an
     * inquiry gave for the same deposits and amount, and is used once. Answers a
     * DepositToDepositConfirmResponseApiEntity.
     */
    private Answer depositTransfer(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = find("deposits", "number", string(body, "sourceDepositNumber"));
        JsonObject target = find("deposits", "number", string(body, "destinationDepositNumber"));
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        String transferId = string(body, "transferId");
        if (transferId != null) {
            JsonObject pending = pendingTransfers.get(transferId);
            if (pending == null || source == null || target == null
                    || !pending.get("source").getAsString().equals(source.get("number").getAsString())
                    || !pending.get("target").getAsString().equals(target.get("number").getAsString())
                    || pending.get("amount").getAsLong() != amount) {
                return error(400, 2005, "No inquiry matches this transfer.", exchange);
            }
        }
        Answer refused = checkTransfer(customer, source, target, amount, exchange);
        if (refused == null) {
            refused = move(source, target, amount, exchange);
        }
        if (refused != null) {
            return refused;
        }
        if (transferId != null) {
            pendingTransfers.remove(transferId);
        }
        long now = System.currentTimeMillis();
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", now);
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        answer.addProperty("id", source.getAsJsonArray("statements").size());
        answer.addProperty("sourceDepositNumber", source.get("number").getAsString());
        answer.addProperty("destinationDepositNumber", target.get("number").getAsString());
        answer.addProperty("destinationDepositOwnerName",
                find("customers", "customerNumber", target.get("owner").getAsString()).get("name").getAsString());
        answer.addProperty("transactionDate", java.time.Instant.ofEpochMilli(now).toString());
        answer.addProperty("amount", amount);
        answer.addProperty("uiReferenceNumber", referenceNumber(1_000_000_000L));
        return ok(answer);
    }

    /** Null when customer may move amount from source to target, else the refusal. */
    private Answer checkTransfer(JsonObject customer, JsonObject source, JsonObject target, long amount, HttpExchange exchange) {
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        if (target == null) {
            return error(400, 2002, "The destination deposit does not exist.", exchange);
        }
        if (source == target) {
            return error(400, 2006, "The source and destination deposits are the same.", exchange);
        }
        if (amount <= 0) {
            return error(400, 2003, "The amount must be more than zero.", exchange);
        }
        if (source.get("balance").getAsLong() < amount) {
            return error(400, 2004, "The balance is not enough.", exchange);
        }
        return null;
    }

    /** A card-to-card transfer in the app's CardToCardConfirmRequestApiEntity / ...ResponseApiEntity form; the card's year may come in two digits. */
    private Answer cardTransfer(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = body.has("sourceCard") && body.get("sourceCard").isJsonObject()
                ? body.getAsJsonObject("sourceCard") : new JsonObject();
        JsonObject card = find("cards", "number", string(source, "cardNumber"));
        JsonObject targetCard = find("cards", "number", string(body, "destinationPAN"));
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        if (card == null || !ownedBy(card, customer)) {
            return error(400, 3001, "The source card is not yours.", exchange);
        }
        if (!card.get("pin2").getAsString().equals(string(source, "pin2"))
                || !card.get("cvv2").getAsString().equals(string(source, "cvv2"))
                || !expiryMatches(card, string(source, "expireYear"), string(source, "expireMonth"))) {
            return error(400, 3002, "The card's second PIN, CVV2 or expiry date is wrong.", exchange);
        }
        if (targetCard == null) {
            return error(400, 3003, "The destination card does not exist.", exchange);
        }
        JsonObject from = find("deposits", "number", card.get("deposit").getAsString());
        JsonObject to = find("deposits", "number", targetCard.get("deposit").getAsString());
        int sent = from.getAsJsonArray("statements").size();
        int received = to.getAsJsonArray("statements").size();
        Answer refused = move(from, to, amount, exchange);
        if (refused != null) {
            return refused;
        }
        byCard(from, sent, card.get("number").getAsString());
        byCard(to, received, targetCard.get("number").getAsString());
        long now = System.currentTimeMillis();
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", now);
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        answer.addProperty("transactionId", UUID.randomUUID().toString());
        answer.addProperty("registrationDate", java.time.Instant.ofEpochMilli(now).toString());
        answer.addProperty("transactionDate", java.time.Instant.ofEpochMilli(now).toString());
        answer.addProperty("referenceNumber", referenceNumber(1_000_000_000_000L));
        answer.addProperty("amount", amount);
        answer.addProperty("seqNumber", from.getAsJsonArray("statements").size());
        return ok(answer);
    }

    /** A bill paid from a deposit, in the app's PayBillWithDepositRequestEntity / ...ResponseEntity form. */
    private Answer billPayment(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject bill = findBill(string(body, "billNumber"), string(body, "paymentId"));
        if (bill == null || !bill.get("paymentId").getAsString().equals(string(body, "paymentId"))) {
            return error(400, 5001, "The bill or payment id is wrong.", exchange);
        }
        if (bill.has("paid") && bill.get("paid").getAsBoolean()) {
            return error(400, 5002, "The bill is already paid.", exchange);
        }
        JsonObject source = find("deposits", "number", string(body, "depositNumber"));
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        long amount = bill.get("amount").getAsLong();
        Answer refused = move(source, null, amount, exchange);
        if (refused != null) {
            return refused;
        }
        bill.addProperty("paid", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", source.getAsJsonArray("statements").size());
        answer.addProperty("billNumber", bill.get("billId").getAsString());
        answer.addProperty("paymentNumber", bill.get("paymentId").getAsString());
        answer.addProperty("date", java.time.LocalDate.now().toString());
        answer.addProperty("seqNumber", String.valueOf(source.getAsJsonArray("statements").size()));
        answer.addProperty("referenceNumber", referenceNumber(1_000_000_000L));
        answer.addProperty("amount", String.valueOf(amount));
        answer.addProperty("depositOrCardNumber", source.get("number").getAsString());
        answer.addProperty("organizationName", bill.get("organization").getAsString());
        return ok(answer);
    }

    /** A random reference number below the bound, as the app shows it on a receipt. */
    /** The special organizations that take payments to their deposits (code, name, deposit number). */
    private Answer organizations() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("organizations")) {
            JsonObject row = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("code", row.get("code").getAsString());
            item.addProperty("name", row.get("name").getAsString());
            item.addProperty("depositNumber", row.get("depositNumber").getAsString());
            list.add(item);
        }
        return new Answer(200, GSON.toJson(list));
    }

    /** The fields a payment to a deposit asks for (an organization's own; none for another deposit of the bank). */
    private Answer organizationFields(JsonObject body, HttpExchange exchange) {
        JsonObject model = body.has("depositBillStructureModel") ? body.getAsJsonObject("depositBillStructureModel") : new JsonObject();
        String number = string(model, "depositNumber");
        if (find("deposits", "number", number) == null) {
            return error(400, 2002, "The destination deposit does not exist.", exchange);
        }
        JsonArray list = new JsonArray();
        JsonObject organization = find("organizations", "depositNumber", number);
        if (organization != null) {
            for (JsonElement field : organization.getAsJsonArray("fields")) {
                JsonObject item = new JsonObject();
                item.addProperty("billStructureKey", field.getAsString());
                list.add(item);
            }
        }
        return new Answer(200, GSON.toJson(list));
    }

    /** Checks a payment to an organization's deposit and gives it a payment id made from the filled fields. */
    private Answer organizationPaymentId(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject model = body.has("billNumberGeneratorDocModel") ? body.getAsJsonObject("billNumberGeneratorDocModel") : new JsonObject();
        JsonObject source = find("deposits", "number", string(model, "sourceDepositNumber"));
        JsonObject target = find("deposits", "number", string(model, "depositNumber"));
        long amount = model.has("amount") && !model.get("amount").isJsonNull() ? model.get("amount").getAsLong() : 0;
        Answer refused = checkTransfer(customer, source, target, amount, exchange);
        if (refused != null) {
            return refused;
        }
        Map<String, String> values = new LinkedHashMap<>();
        if (model.has("billNumberGeneratorKeyValues") && model.get("billNumberGeneratorKeyValues").isJsonArray()) {
            for (JsonElement element : model.getAsJsonArray("billNumberGeneratorKeyValues")) {
                values.put(string(element.getAsJsonObject(), "key"), string(element.getAsJsonObject(), "value"));
            }
        }
        JsonObject organization = find("organizations", "depositNumber", target.get("number").getAsString());
        if (organization != null) {
            for (JsonElement field : organization.getAsJsonArray("fields")) {
                String value = values.get(field.getAsString());
                if (value == null || value.trim().isEmpty()) {
                    return error(400, 5101, "The field " + field.getAsString() + " is missing.", exchange);
                }
            }
        }
        String paymentId = (organization == null ? "0" : organization.get("code").getAsString())
                + String.format("%08d", Math.abs((values.toString() + amount).hashCode()) % 100_000_000);
        JsonObject pending = new JsonObject();
        pending.addProperty("source", source.get("number").getAsString());
        pending.addProperty("target", target.get("number").getAsString());
        pending.addProperty("amount", amount);
        organizationPayments.put(paymentId, pending);
        JsonObject answer = new JsonObject();
        answer.addProperty("paymentId", paymentId);
        answer.addProperty("depositOwnerName", organization != null ? organization.get("name").getAsString()
                : find("customers", "customerNumber", target.get("owner").getAsString()).get("name").getAsString());
        answer.addProperty("twoFactorNeeded", false);
        return ok(answer);
    }

    /** The transfer to an organization's deposit under the payment id it was given. */
    private Answer organizationTransfer(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject model = body.has("setTransferMoneyWithModelsTrxInfoModel") ? body.getAsJsonObject("setTransferMoneyWithModelsTrxInfoModel") : new JsonObject();
        JsonObject pending = organizationPayments.get(string(model, "paymentId"));
        long amount = model.has("amount") && !model.get("amount").isJsonNull() ? model.get("amount").getAsLong() : 0;
        if (pending == null || !pending.get("source").getAsString().equals(string(model, "sourceDepositNumber"))
                || !pending.get("target").getAsString().equals(string(model, "destDepositNumber"))
                || pending.get("amount").getAsLong() != amount) {
            return error(400, 5102, "No payment id matches this transfer.", exchange);
        }
        JsonObject source = find("deposits", "number", pending.get("source").getAsString());
        JsonObject target = find("deposits", "number", pending.get("target").getAsString());
        Answer refused = checkTransfer(customer, source, target, amount, exchange);
        if (refused == null) {
            refused = move(source, target, amount, exchange);
        }
        if (refused != null) {
            return refused;
        }
        organizationPayments.remove(string(model, "paymentId"));
        JsonObject answer = new JsonObject();
        answer.addProperty("date", System.currentTimeMillis());
        answer.addProperty("userAccessId", Integer.parseInt(customer.get("customerNumber").getAsString()));
        answer.addProperty("uiReferenceNumber", referenceNumber(1_000_000_000L));
        answer.addProperty("itemNumber", source.getAsJsonArray("statements").size());
        answer.addProperty("centralBankTransferDetailType", "NORMAL");
        return ok(answer);
    }

    private static String referenceNumber(long bound) {
        return Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits() % bound));
    }

    /** The credit status of a cheque's drawer: the colour that the count of the drawer's bounced cheques gives. */
    private Answer sayadInquiry(JsonObject body, HttpExchange exchange) {
        JsonObject cheque = find("cheques", "sayadId", string(body, "sayadId"));
        if (cheque == null) {
            return error(404, 6001, "No cheque with this Sayad id.", exchange);
        }
        String owner = cheque.get("owner").getAsString();
        int bounced = 0;
        for (JsonElement element : data.getAsJsonArray("cheques")) {
            JsonObject other = element.getAsJsonObject();
            if (owner.equals(other.get("owner").getAsString()) && "BOUNCED".equals(other.get("status").getAsString())) {
                bounced++;
            }
        }
        // white: none; yellow: one; orange: up to three; brown: up to ten; red: more
        String[][] colours = {{"WHITE", "#FFFFFF", "#000000"}, {"YELLOW", "#FFEB3B", "#000000"},
                {"ORANGE", "#FF9800", "#000000"}, {"BROWN", "#795548", "#FFFFFF"}, {"RED", "#F44336", "#FFFFFF"}};
        String[] colour = colours[bounced == 0 ? 0 : bounced == 1 ? 1 : bounced <= 3 ? 2 : bounced <= 10 ? 3 : 4];
        JsonObject customer = find("customers", "customerNumber", owner);
        JsonObject deposit = find("deposits", "number", cheque.get("deposit").getAsString());
        JsonObject ownerStatus = new JsonObject();
        ownerStatus.addProperty("name", customer.get("name").getAsString());
        ownerStatus.addProperty("lastUpdate", java.time.LocalDate.now().toString());
        ownerStatus.addProperty("status", colour[0]);
        ownerStatus.addProperty("colorCodeStatusBackground", colour[1]);
        ownerStatus.addProperty("colorCodeStatusForeground", colour[2]);
        JsonArray owners = new JsonArray();
        owners.add(ownerStatus);
        JsonObject status = new JsonObject();
        status.addProperty("iban", deposit.get("sheba").getAsString());
        status.addProperty("bankCode", "057");
        status.addProperty("bankName", "Bank");
        status.addProperty("branchCode", deposit.get("branchCode").getAsString());
        status.add("accountOwnerInquiryStatus", owners);
        JsonObject answer = new JsonObject();
        answer.addProperty("trackId", UUID.randomUUID().toString());
        answer.addProperty("sayadId", cheque.get("sayadId").getAsString());
        answer.add("chequeInquiryStatus", status);
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        return ok(answer);
    }

    /**
     * The session customer's digital account: its details (DigitalAccountResponseModel's accountInfo) or its balance
     * (DigitalBalanceResponseModel's podAccountBalance); a customer without one gets the app's code 850100.
     */
    private Answer digitalAccount(JsonObject customer, boolean balance, HttpExchange exchange) {
        JsonObject account = find("digitalAccounts", "owner", customer.get("customerNumber").getAsString());
        if (account == null) {
            return error(400, 850100, "The customer has no digital account.", exchange);
        }
        JsonObject answer = new JsonObject();
        if (balance) {
            JsonObject amount = new JsonObject();
            amount.addProperty("amount", String.valueOf(account.get("balance").getAsLong()));
            amount.add("currency", codeName("code", "IRR", "Rial"));
            answer.add("podAccountBalance", amount);
            return ok(answer);
        }
        String[] name = customer.get("name").getAsString().split(" ", 2);
        JsonObject info = new JsonObject();
        info.addProperty("firstName", name[0]);
        info.addProperty("lastName", name.length > 1 ? name[1] : "");
        info.addProperty("podUserId", account.get("podUserId").getAsString());
        info.addProperty("sheba", account.get("sheba").getAsString());
        info.addProperty("depositNumber", account.get("number").getAsString());
        info.addProperty("cardNumber", account.get("card").getAsString());
        info.addProperty("nationalCode", customer.get("nationalId").getAsString());
        info.addProperty("cellphoneNumber", customer.get("mobile").getAsString());
        answer.add("accountInfo", info);
        return ok(answer);
    }

    /**
     * The session customer's bounced cheques as the central bank's register has them (BouncedChequesResponseEntity):
     * the customer, and each cheque of theirs whose status is BOUNCED.
     */
    private Answer bouncedCheques(JsonObject customer) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("cheques")) {
            JsonObject cheque = element.getAsJsonObject();
            if (!ownedBy(cheque, customer) || !"BOUNCED".equals(cheque.get("status").getAsString())) {
                continue;
            }
            JsonObject deposit = find("deposits", "number", cheque.get("deposit").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("idCheque", cheque.get("sayadId").getAsLong());
            item.addProperty("serial", cheque.get("serial").getAsString());
            item.addProperty("amount", cheque.get("amount").getAsLong());
            item.addProperty("bouncedAmount", cheque.get("amount").getAsLong());
            item.addProperty("deadlineDate", cheque.get("dueDate").getAsString());
            item.addProperty("bouncedDate", cheque.get("bouncedDate").getAsString());
            item.addProperty("bankCode", 57);
            item.addProperty("currencyCode", "IRR");
            item.addProperty("iban", deposit.get("sheba").getAsString());
            item.addProperty("branchOrigin", deposit.get("branchCode").getAsString());
            item.addProperty("originBranchName", deposit.get("branchName").getAsString());
            item.addProperty("branchBounced", deposit.get("branchCode").getAsString());
            item.addProperty("bouncedBranchName", deposit.get("branchName").getAsString());
            JsonObject channel = new JsonObject(); // presented at the branch that bounced it
            channel.addProperty("kind", 1);
            channel.addProperty("description", "Branch");
            item.add("channelKind", channel);
            JsonObject reason = new JsonObject();
            reason.addProperty("kind", 1);
            reason.addProperty("description", cheque.get("bouncedReason").getAsString());
            JsonArray reasons = new JsonArray();
            reasons.add(reason);
            item.add("bouncedReason", reasons);
            list.add(item);
        }
        String[] name = customer.get("name").getAsString().split(" ", 2);
        JsonObject person = new JsonObject();
        person.addProperty("firstName", name[0]);
        person.addProperty("lastName", name.length > 1 ? name[1] : "");
        person.addProperty("nationalId", customer.get("nationalId").getAsString());
        person.addProperty("personType", 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.add("person", person);
        answer.addProperty("requestDateTime", java.time.LocalDateTime.now().withNano(0).toString());
        answer.add("cheques", list);
        return ok(answer);
    }

    /**
     * A cheque by its Sayad id (ChequeSayadIdInquiryResponseModel's chequeInfo), or a blank sheet of the customer's own
     * cheque book (its deposit and its series/serial, as the register form fills them in); an unknown id is refused
     * with 400 and its reason (the answer that InquiryResponseCoroutine reads as the bank's refusal).
     */
    private Answer chequeBySayadId(JsonObject customer, String sayadId, HttpExchange exchange) {
        JsonObject cheque = find("cheques", "sayadId", sayadId);
        JsonObject sheet = find("chequeSheets", "sayadId", sayadId);
        JsonObject info;
        if (cheque != null) {
            info = chequeInfo(cheque);
        } else if (sheet != null && ownedBy(sheet, customer)) {
            info = new JsonObject();
            info.addProperty("commitedDepositNumber", sheet.get("deposit").getAsString());
            info.addProperty("chequeNumber", sheet.get("series").getAsString() + "/" + sheet.get("serial").getAsString());
            info.addProperty("sayadSerialNumber", sayadId);
        } else {
            return error(400, 6001, "No cheque with this Sayad id.", exchange);
        }
        JsonObject answer = new JsonObject();
        answer.add("chequeInfo", info);
        return ok(answer);
    }

    /**
     * The session customer's cheques that match the search (SearchChequeRequestEntity: each field given narrows
     * it; pageNumber from 1 and maxResult page it), in SearchChequeResponseEntity's form with the count of all
     * matches.
     */
    private Answer searchCheques(JsonObject customer, JsonObject body) {
        String[][] filters = {{"sayadSerialNumber", "sayadId"}, {"chequeNumber", "serial"}, {"serialNumber", "serial"},
                {"seriesNumber", "series"}, {"committedDepositNumber", "deposit"}, {"chequeStateCode", "status"}};
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("cheques")) {
            JsonObject cheque = element.getAsJsonObject();
            boolean match = ownedBy(cheque, customer);
            for (String[] filter : filters) {
                String wanted = string(body, filter[0]);
                // chequeNumber is the series and serial as "series/serial" (SearchChequeRequestEntity)
                String kept = "chequeNumber".equals(filter[0]) ? cheque.get("series").getAsString() + "/" + cheque.get("serial").getAsString()
                        : cheque.get(filter[1]).getAsString();
                if (wanted != null && !wanted.isEmpty() && !wanted.equals(kept)) {
                    match = false;
                }
            }
            if (match) {
                matches.add(chequeInfo(cheque));
            }
        }
        int max = body.has("maxResult") && !body.get("maxResult").isJsonNull() ? body.get("maxResult").getAsInt() : matches.size();
        int page = body.has("pageNumber") && !body.get("pageNumber").isJsonNull() ? Math.max(1, body.get("pageNumber").getAsInt()) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * max; i < matches.size() && list.size() < max; i++) {
            list.add(matches.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("count", String.valueOf(matches.size()));
        answer.add("chequesInfo", list);
        return ok(answer);
    }

    /**
     * The cheques that their holders ask about before cashing them (PichakChequeInquiryRequestEntity's chequeList of
     * sayadId and nationalId): a PichakChequeInquiryResultResponseEntity each, with the cheque's details for its
     * holder, and a refusal (success false, rsCode and message) for an unknown cheque or someone who doesn't hold it.
     * A cheque asked about without a nationalId is asked about for the session's customer.
     */
    /**
     * The receivers of a paper cheque (ChequeInquiryReceiversModel: sayadId, amount, dueDate, idCode, idType), asked by
     * its drawer or its holder: the cheque must have that amount and due date; the answer
     * (ChequeInquiryReceiversResponseModel) lists its holder by name and id code.
     */
    private Answer chequeReceivers(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject cheque = find("cheques", "sayadId", string(body, "sayadId"));
        if (cheque == null) {
            return error(400, 6001, "No cheque with this Sayad id.", exchange);
        }
        String dueDate = string(body, "dueDate") == null ? "" : string(body, "dueDate").replaceAll("\\D", "");
        if (!body.has("amount") || body.get("amount").getAsLong() != cheque.get("amount").getAsLong()
                || !dueDate.equals(cheque.get("dueDate").getAsString().replaceAll("\\D", ""))) {
            return error(400, 6003, "The amount or the due date is not the cheque's.", exchange);
        }
        JsonObject drawer = find("customers", "customerNumber", cheque.get("owner").getAsString());
        String idCode = string(body, "idCode");
        String holder = cheque.has("holder") ? cheque.get("holder").getAsString() : null;
        if (idCode == null || !(idCode.equals(holder) || idCode.equals(drawer.get("nationalId").getAsString()))) {
            return error(400, 6002, "This id code is neither the cheque's drawer nor its holder.", exchange);
        }
        JsonArray holders = new JsonArray();
        if (holder != null) {
            JsonObject person = find("customers", "nationalId", holder);
            JsonObject item = new JsonObject();
            item.addProperty("name", person != null ? person.get("name").getAsString() : holder);
            item.addProperty("idCode", holder);
            item.addProperty("idType", "1");
            holders.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("holders", holders);
        answer.addProperty("requestTraceId", UUID.randomUUID().toString());
        return ok(answer);
    }

    private Answer chequeHolderInquiry(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray asked = body.has("chequeList") && body.get("chequeList").isJsonArray() ? body.getAsJsonArray("chequeList") : new JsonArray();
        if (asked.size() == 0) {
            return error(400, 4001, "chequeList is missing", exchange);
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : asked) {
            JsonObject one = element.getAsJsonObject();
            String sayadId = string(one, "sayadId");
            JsonObject cheque = find("cheques", "sayadId", sayadId);
            JsonObject result = new JsonObject();
            result.addProperty("timestamp", System.currentTimeMillis());
            result.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
            result.addProperty("bankCode", "57");
            result.addProperty("sayadId", sayadId);
            String asker = string(one, "nationalId");
            if (cheque == null) {
                result.addProperty("success", false);
                result.addProperty("rsCode", 6001);
                result.addProperty("message", "No cheque with this Sayad id.");
            } else if (asker != null && !asker.equals(customer.get("nationalId").getAsString()) && !actsFor(customer, asker)) {
                // asking for someone else (the inquiry step's agent field): only their cheque agent may
                result.addProperty("success", false);
                result.addProperty("rsCode", 6003);
                result.addProperty("message", "You are not a cheque agent of this national id.");
            } else if (!cheque.has("holder") || !cheque.get("holder").getAsString().equals(
                    string(one, "nationalId") != null ? string(one, "nationalId") : customer.get("nationalId").getAsString())) {
                result.addProperty("success", false);
                result.addProperty("rsCode", 6002);
                result.addProperty("message", "The cheque is not held by this national id.");
            } else {
                result.addProperty("success", true);
                result.addProperty("rsCode", 0);
                result.add("chequeInfo", pichakChequeInfo(cheque));
            }
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        answer.add("inquiryChequeResultList", results);
        return ok(answer);
    }

    /**
     * The hands a cheque went through (TransferChainRequestEntity's sayadId; TransferChainResponseEntity's chain): its
     * drawer, then its holder; only someone in the chain may read it.
     */
    private Answer chequeChain(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject cheque = find("cheques", "sayadId", string(body, "sayadId"));
        if (cheque == null) {
            return error(404, 6001, "No cheque with this Sayad id.", exchange);
        }
        JsonObject drawer = find("customers", "customerNumber", cheque.get("owner").getAsString());
        String nationalId = customer.get("nationalId").getAsString();
        String holderId = cheque.has("holder") ? cheque.get("holder").getAsString() : null;
        if (!ownedBy(cheque, customer) && !nationalId.equals(holderId)) {
            return error(403, 6002, "The cheque is not yours to follow.", exchange);
        }
        JsonArray chain = new JsonArray();
        chain.add(chainLink(1, "Drawer", drawer.get("name").getAsString(), drawer.get("nationalId").getAsString()));
        if (holderId != null) {
            JsonObject holder = find("customers", "nationalId", holderId);
            chain.add(chainLink(2, "Holder", holder != null ? holder.get("name").getAsString() : "", holderId));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        answer.addProperty("requestTraceId", UUID.randomUUID().toString());
        answer.add("chain", chain);
        answer.addProperty("nationalCode", nationalId);
        return ok(answer);
    }

    /** One role of a cheque's chain (Chain: roleType, its description, the person in it as Customers). */
    private static JsonObject chainLink(int roleType, String role, String name, String nationalId) {
        JsonObject person = new JsonObject();
        person.addProperty("name", name);
        person.addProperty("idCode", nationalId);
        person.addProperty("idType", 1);
        person.addProperty("idTypeDescription", "National id");
        JsonArray customers = new JsonArray();
        customers.add(person);
        JsonObject link = new JsonObject();
        link.addProperty("roleType", roleType);
        link.addProperty("roleTypeDescription", role);
        link.add("customers", customers);
        return link;
    }

    /** A cheque in PichakChequeInfoResponseEntity's form: its numbers, amount, due date, drawer's IBAN, holder and signer. */
    private JsonObject pichakChequeInfo(JsonObject cheque) {
        JsonObject deposit = find("deposits", "number", cheque.get("deposit").getAsString());
        JsonObject drawer = find("customers", "customerNumber", cheque.get("owner").getAsString());
        String status = cheque.get("status").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("serialNo", cheque.get("serial").getAsString());
        info.addProperty("seriesNo", cheque.get("series").getAsString());
        info.addProperty("bankCode", "057");
        info.addProperty("amount", String.valueOf(cheque.get("amount").getAsLong()));
        info.addProperty("currency", "IRR");
        info.addProperty("dueDate", cheque.get("dueDate").getAsString());
        info.addProperty("chequeStatus", status);
        info.addProperty("chequeStatusStr", status.charAt(0) + status.substring(1).toLowerCase());
        info.addProperty("fromIban", deposit.get("sheba").getAsString());
        info.addProperty("branchCode", deposit.get("branchCode").getAsString());
        info.addProperty("chequeType", "1");
        info.addProperty("chequeTypeStr", "Ordinary");
        info.addProperty("chequeMedia", "1");
        info.addProperty("chequeMediaStr", "Paper");
        info.addProperty("blockStatus", "0");
        info.addProperty("locked", "0");
        JsonArray holders = new JsonArray();
        JsonObject holder = find("customers", "nationalId", cheque.get("holder").getAsString());
        holders.add(person(holder != null ? holder.get("name").getAsString() : "", cheque.get("holder").getAsString()));
        info.add("holders", holders);
        JsonArray signers = new JsonArray();
        signers.add(person(drawer.get("name").getAsString(), drawer.get("nationalId").getAsString()));
        info.add("signers", signers);
        return info;
    }

    /** A holder or signer of a cheque (PichakChequeHolderAndSingerEntity), a person known by national id. */
    private static JsonObject person(String name, String nationalId) {
        JsonObject person = new JsonObject();
        person.addProperty("name", name);
        person.addProperty("idCode", nationalId);
        person.addProperty("idType", "1");
        person.addProperty("idTypeDescription", "National id");
        return person;
    }

    /**
     * Who signs for one of the customer's deposits ({depositNumber}; DepositBeneficiariesResponseEntity's
     * inquiryDepositSignersList): the deposit's owner; another customer's deposit is refused.
     */
    private Answer depositSigners(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject deposit = find("deposits", "number", string(body, "depositNumber"));
        if (deposit == null || !ownedBy(deposit, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        JsonObject signer = new JsonObject();
        signer.addProperty("isSigner", true);
        signer.addProperty("topic", 1);
        signer.addProperty("topicDescription", "Owner");
        signer.addProperty("customerName", customer.get("name").getAsString());
        signer.addProperty("customerNumber", customer.get("customerNumber").getAsLong());
        signer.addProperty("customerType", "1");
        signer.addProperty("customerTypeValue", "Person");
        signer.addProperty("universalId", customer.get("nationalId").getAsString());
        JsonArray signers = new JsonArray();
        signers.add(signer);
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        answer.addProperty("success", true);
        answer.add("inquiryDepositSignersList", signers);
        return ok(answer);
    }

    /** A cheque in the app's ChequesInfo form: its deposit, numbers, amount, due date, branch and state. */
    private JsonObject chequeInfo(JsonObject cheque) {
        JsonObject deposit = find("deposits", "number", cheque.get("deposit").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("commitedDepositNumber", deposit.get("number").getAsString());
        info.addProperty("chequeNumber", cheque.get("series").getAsString() + "/" + cheque.get("serial").getAsString());
        info.addProperty("sayadSerialNumber", cheque.get("sayadId").getAsString());
        info.addProperty("amount", cheque.get("amount").getAsLong());
        info.add("currency", codeName("swiftCode", "IRR", "Rial"));
        info.addProperty("date", cheque.get("dueDate").getAsString());
        info.add("ownerBank", codeName("code", "057", "Bank"));
        JsonObject branch = codeName("code", deposit.get("branchCode").getAsString(), deposit.get("branchName").getAsString());
        branch.addProperty("samCode", deposit.get("branchCode").getAsString());
        info.add("ownerBranch", branch);
        if (cheque.has("holderDeposit")) {
            info.addProperty("acquireDepositNumber", cheque.get("holderDeposit").getAsString());
        }
        String status = cheque.get("status").getAsString();
        info.add("chequeState", codeName("code", status, status.charAt(0) + status.substring(1).toLowerCase()));
        info.add("chequeMediaType", codeName("code", "1", "Paper"));
        info.add("chequeType", codeName("code", "1", "Ordinary"));
        info.addProperty("isBlocked", false);
        info.addProperty("isResolvedNegativeEffect", !"BOUNCED".equals(status));
        return info;
    }

    private static JsonObject codeName(String codeField, String code, String name) {
        JsonObject value = new JsonObject();
        value.addProperty(codeField, code);
        value.addProperty("name", name);
        return value;
    }

    /**
     * The central bank's loan register for the session customer (SamatLoansInquiryResponseModel): each of their
     * loans with what was lent, the debt left (the unpaid installments) and of it what is overdue (unpaid
     * installments due before today, in the seed's Persian calendar).
     */
    private Answer samatLoans(JsonObject customer) {
        String today = persianToday();
        String[] name = customer.get("name").getAsString().split(" ", 2);
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("loans")) {
            JsonObject loan = element.getAsJsonObject();
            if (!ownedBy(loan, customer)) {
                continue;
            }
            long left = 0;
            long overdue = 0;
            for (JsonElement installment : loan.getAsJsonArray("installments")) {
                JsonObject one = installment.getAsJsonObject();
                if (one.get("paid").getAsBoolean()) {
                    continue;
                }
                left += one.get("amount").getAsLong();
                if (one.get("dueDate").getAsString().compareTo(today) < 0) {
                    overdue += one.get("amount").getAsLong();
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("amOriginal", String.valueOf(loan.get("amount").getAsLong()));
            item.addProperty("amBenefit", String.valueOf(loan.get("benefit").getAsLong()));
            item.addProperty("amBedehiKol", String.valueOf(left));
            item.addProperty("amMoavagh", String.valueOf(overdue));
            item.addProperty("amSarResid", String.valueOf(overdue));
            item.addProperty("arzCode", "IRR");
            // the register's kinds: 1 a guarantee, 2 a letter of credit, 3 a loan; the bank's loans are all of kind 3
            item.addProperty("type", "3");
            item.addProperty("requestType", "3");
            item.addProperty("requestTypeDescription", "Loan");
            item.addProperty("typeDescription", loan.get("title").getAsString());
            item.addProperty("date", loan.get("date").getAsString());
            item.addProperty("bankCode", "057");
            item.addProperty("shobeCode", loan.get("branchCode").getAsString());
            item.addProperty("shobeName", loan.get("branchName").getAsString());
            item.addProperty("mainName", name[0]);
            item.addProperty("mainLName", name.length > 1 ? name[1] : "");
            item.addProperty("mainIdNo", customer.get("nationalId").getAsString());
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("dateEstlm", today);
        answer.addProperty("shenaseEstlm", UUID.randomUUID().toString());
        answer.addProperty("customerType", "1");
        answer.addProperty("nationalCd", customer.get("nationalId").getAsString());
        answer.addProperty("country", "IR");
        answer.addProperty("fname", name[0]);
        answer.addProperty("lname", name.length > 1 ? name[1] : "");
        answer.add("loansInquiry", list);
        return ok(answer);
    }

    /** Today in the Persian (Jalali) calendar as yyyy/MM/dd, the form of the seed's dates. */
    static String persianToday() {
        return persianDate(java.time.LocalDate.now());
    }

    /** A Gregorian date in the Persian (Jalali) calendar as yyyy/MM/dd, counted in days from 1 Farvardin 1403. */
    static String persianDate(java.time.LocalDate date) {
        long rest = date.toEpochDay() - java.time.LocalDate.of(2024, 3, 20).toEpochDay();
        long year = 1403;
        while (rest < 0) {
            year--;
            rest += isPersianLeap(year) ? 366 : 365;
        }
        while (rest >= (isPersianLeap(year) ? 366 : 365)) {
            rest -= isPersianLeap(year) ? 366 : 365;
            year++;
        }
        int month = rest < 186 ? (int) (rest / 31) + 1 : (int) ((rest - 186) / 30) + 7;
        long day = rest < 186 ? rest % 31 + 1 : (rest - 186) % 30 + 1;
        return String.format("%04d/%02d/%02d", year, month, day);
    }

    /** The 33-year arithmetic rule: years 1, 5, 9, 13, 17, 22, 26, 30 of each cycle are leap years. */
    private static boolean isPersianLeap(long year) {
        return ((25 * year + 11) % 33) < 8;
    }

    // ---- the session's config and keys, source cards, card-to-card and card-to-IBAN inquiries ----

    /** The post-login config (PostLoginConfigResponse) with its hash, as pre-login/get-config; the card key's hash in it. */
    private Answer postLoginConfig(String clientHash) {
        JsonObject config = data.getAsJsonObject("postLoginConfig").deepCopy();
        config.addProperty("cardPublicKeyHashCode", md5(data.get("cardPublicKey").getAsString()));
        String hash = sha256(config.toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("configHash", hash);
        answer.add("androidConfig", hash.equals(clientHash) ? null : config);
        return ok(answer);
    }

    /** The public key that card data is sent under (CardPublicKeyResponse): the key only when the app's hash is not its own. */
    private Answer cardPublicKey(String clientHash, HttpExchange exchange) {
        String key = data.get("cardPublicKey").getAsString();
        String hash = md5(key);
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        answer.addProperty("cardPublicKeyHashCode", hash);
        if (!hash.equalsIgnoreCase(clientHash)) {
            answer.addProperty("cardPublicKey", key);
        }
        return ok(answer);
    }

    /** A token of the customer's digital (POD) account (PodAccessTokenResponse); a customer without one is refused (850100). */
    private Answer podAccessToken(JsonObject customer, HttpExchange exchange) {
        JsonObject account = find("digitalAccounts", "owner", customer.get("customerNumber").getAsString());
        if (account == null) {
            return error(400, 850100, "The customer has no digital account.", exchange);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("accessToken", account.get("podUserId").getAsString() + ":" + UUID.randomUUID());
        return ok(answer);
    }

    /**
     * The customer's source-card notebook (SourceCardsResponse's cardList of ShaparakSourceCardResponseApiModel): each
     * row with its card's holder, deposit and state.
     */
    private Answer sourceCards(JsonObject customer, HttpExchange exchange) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("sourceCards")) {
            JsonObject row = element.getAsJsonObject();
            if (!ownedBy(row, customer)) {
                continue;
            }
            JsonObject card = find("cards", "number", row.get("card").getAsString());
            JsonObject item = cardItem(card);
            item.addProperty("noteBookId", row.get("id").getAsLong());
            item.addProperty("outerValue", row.get("name").getAsString());
            item.addProperty("isDefault", row.get("isDefault").getAsBoolean());
            item.addProperty("isFavorite", row.get("isDefault").getAsBoolean());
            item.addProperty("isSource", true);
            item.addProperty("existInNoteBook", true);
            item.addProperty("forCustomer", ownedBy(card, customer));
            item.addProperty("mainType", 1);
            item.addProperty("mainTypeDescription", "Debit card");
            item.addProperty("mainState", 1);
            item.addProperty("mainStateDescription", "Active");
            item.addProperty("pin2State", 1);
            if (row.has("cardIndex")) {
                item.addProperty("cardIndex", row.get("cardIndex").getAsString());
                item.addProperty("shaparakCardIndexExpireDate", row.get("indexExpireDate").getAsString());
            }
            list.add(item);
        }
        JsonObject answer = stamped(exchange);
        answer.add("cardList", list);
        return ok(answer);
    }

    /** A card's own fields, shared by the card lists: number, masked number, holder, issuer and deposit. */
    private JsonObject cardItem(JsonObject card) {
        String number = card.get("number").getAsString();
        JsonObject holder = find("customers", "customerNumber", card.get("owner").getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("cardNumber", number);
        item.addProperty("maskedPan", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
        item.addProperty("holderName", holder.get("name").getAsString());
        item.addProperty("holderNumber", holder.get("customerNumber").getAsString());
        item.addProperty("mobileNumber", holder.get("mobile").getAsString());
        item.addProperty("issuer", "057");
        item.addProperty("relatedDeposit", card.get("deposit").getAsString());
        item.addProperty("mainDepositNumber", card.get("deposit").getAsString());
        item.addProperty("hasThirdPassword", false);
        return item;
    }

    /** A row of the customer's source-card notebook taken out ({id}; DeleteCardResponse); a row not theirs is refused. */
    private Answer deleteSourceCard(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray rows = data.getAsJsonArray("sourceCards");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (ownedBy(row, customer) && row.get("id").getAsString().equals(string(body, "id"))) {
                rows.remove(i);
                return ok(stamped(exchange));
            }
        }
        return error(400, 3004, "No card of your notebook has this id.", exchange);
    }

    /**
     * Cards put into the customer's source-card notebook (AddCardsRequest's cardList: cardNumber, cardName, expireYear,
     * expireMonth): each a card of this bank whose expiry is right and that the notebook does not hold yet; one card
     * refused refuses them all.
     */
    private Answer addSourceCards(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray given = body.has("cardList") && body.get("cardList").isJsonArray() ? body.getAsJsonArray("cardList") : new JsonArray();
        if (given.size() == 0) {
            return error(400, 4001, "cardList is missing", exchange);
        }
        JsonArray rows = data.getAsJsonArray("sourceCards");
        long lastId = 0;
        for (JsonElement element : rows) {
            lastId = Math.max(lastId, element.getAsJsonObject().get("id").getAsLong());
        }
        JsonArray added = new JsonArray();
        for (JsonElement element : given) {
            JsonObject one = element.getAsJsonObject();
            JsonObject card = find("cards", "number", string(one, "cardNumber"));
            if (card == null) {
                return error(400, 3003, "The card does not exist.", exchange);
            }
            if (!expiryMatches(card, string(one, "expireYear"), string(one, "expireMonth"))) {
                return error(400, 3002, "The card's expiry date is wrong.", exchange);
            }
            for (JsonElement kept : rows) {
                if (ownedBy(kept.getAsJsonObject(), customer) && kept.getAsJsonObject().get("card").getAsString().equals(card.get("number").getAsString())) {
                    return error(400, 3009, "The card is in your notebook already.", exchange);
                }
            }
            String name = string(one, "cardName");
            JsonObject row = new JsonObject();
            row.addProperty("id", ++lastId);
            row.addProperty("owner", customer.get("customerNumber").getAsString());
            row.addProperty("card", card.get("number").getAsString());
            row.addProperty("name", name == null || name.isEmpty() ? card.get("number").getAsString() : name);
            row.addProperty("isDefault", false);
            added.add(row);
        }
        rows.addAll(added);
        return ok(stamped(exchange));
    }

    /** Whether a card's expiry (year/month) is the given one; a year in two digits stands for the last two of the card's. */
    private static boolean expiryMatches(JsonObject card, String year, String month) {
        String expire = card.get("expire").getAsString();
        String shortYear = String.valueOf(year);
        return expire.equals((shortYear.length() == 2 ? expire.substring(0, 2) : "") + shortYear + "/" + month);
    }

    /** A row of the customer's source-card notebook renamed ({id, dataName}); a row not theirs is refused. */
    private Answer renameSourceCard(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String name = string(body, "dataName");
        if (name == null || name.trim().isEmpty()) {
            return error(400, 4001, "dataName is missing", exchange);
        }
        for (JsonElement element : data.getAsJsonArray("sourceCards")) {
            JsonObject row = element.getAsJsonObject();
            if (ownedBy(row, customer) && row.get("id").getAsString().equals(string(body, "id"))) {
                row.addProperty("name", name);
                return ok(stamped(exchange));
            }
        }
        return error(400, 3004, "No card of your notebook has this id.", exchange);
    }

    /**
     * A card's enrollment in the card hub started (ShaparakCardEnrollmentRequestApiEntity's appUrlPattern, where the hub
     * sends the customer back), or renewed (shaparak/reactivation): a transactionId, a tracking number and the hub page
     * to register the card on, under the answer's name for it (CardEnrollmentResponse's registrationAddress,
     * ShaparakReactivationResponseApiEntity's reactivationAddress); shaparak/inquiry/card then finishes it.
     */
    private Answer cardEnrollment(JsonObject customer, JsonObject body, String addressField, HttpExchange exchange) {
        String back = string(body, "appUrlPattern");
        if (back == null || back.isEmpty()) {
            return error(400, 4001, "appUrlPattern is missing", exchange);
        }
        String transactionId = UUID.randomUUID().toString();
        JsonObject enrollment = new JsonObject();
        enrollment.addProperty("owner", customer.get("customerNumber").getAsString());
        enrollment.addProperty("back", back);
        pendingTransfers.put("enroll:" + transactionId, enrollment);
        JsonObject answer = stamped(exchange);
        answer.addProperty("trackingNumber", referenceNumber(1_000_000_000L));
        answer.addProperty("transactionId", transactionId);
        answer.addProperty("registrationDate", java.time.Instant.now().toString());
        answer.addProperty(addressField, url() + "shaparak/hub?transactionId=" + transactionId);
        return ok(answer);
    }

    /**
     * The card enrolled under an enrollment's transactionId (InquiryCardRequest: transactionId, cardNumber, cardName,
     * notebookId of a row to renew, if any): a card of this bank goes into (or is renewed in) the customer's source-card
     * notebook with its hub index, good for a year (InquiryCardResponse).
     */
    private Answer enrolledCard(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String transactionId = String.valueOf(string(body, "transactionId"));
        JsonObject enrollment = pendingTransfers.get("enroll:" + transactionId);
        if (enrollment == null || !ownedBy(enrollment, customer)) {
            return error(400, 3008, "No card enrollment of yours has this id.", exchange);
        }
        JsonObject card = find("cards", "number", string(body, "cardNumber"));
        if (card == null) {
            return error(400, 3003, "The card does not exist.", exchange);
        }
        JsonArray rows = data.getAsJsonArray("sourceCards");
        JsonObject row = null;
        long lastId = 0;
        for (JsonElement element : rows) {
            JsonObject one = element.getAsJsonObject();
            lastId = Math.max(lastId, one.get("id").getAsLong());
            if (ownedBy(one, customer) && (one.get("id").getAsString().equals(string(body, "notebookId"))
                    || one.get("card").getAsString().equals(card.get("number").getAsString()))) {
                row = one;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", lastId + 1);
            row.addProperty("owner", customer.get("customerNumber").getAsString());
            row.addProperty("card", card.get("number").getAsString());
            row.addProperty("isDefault", false);
            rows.add(row);
        }
        String name = string(body, "cardName");
        row.addProperty("name", name == null || name.isEmpty() ? card.get("number").getAsString() : name);
        row.addProperty("cardIndex", UUID.randomUUID().toString());
        row.addProperty("indexExpireDate", persianDate(java.time.LocalDate.now().plusYears(1)));
        pendingTransfers.remove("enroll:" + transactionId);
        String number = card.get("number").getAsString();
        JsonObject holder = find("customers", "customerNumber", card.get("owner").getAsString());
        JsonObject answer = stamped(exchange);
        answer.addProperty("noteBookId", row.get("id").getAsInt());
        answer.addProperty("transactionId", transactionId);
        answer.addProperty("maskedPan", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
        answer.addProperty("cardNumber", number);
        answer.addProperty("cardIndex", row.get("cardIndex").getAsString());
        answer.addProperty("mobileNumber", holder.get("mobile").getAsString());
        answer.addProperty("shaparakCardIndexExpireDate", row.get("indexExpireDate").getAsString());
        return ok(answer);
    }

    /**
     * The holder's name of a card to be added to the source notebook (SourceCardNameRequest: the card, and one of the
     * customer's own cards that vouches for it; SourceCardNameResponseApiEntity's sourceName).
     */
    private Answer sourceCardName(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject card = find("cards", "number", string(body, "mainCardNumber"));
        if (card == null) {
            return error(400, 3003, "The card does not exist.", exchange);
        }
        JsonObject helper = find("cards", "number", string(body, "helperCardNumber"));
        if (!ownedBy(card, customer) && (helper == null || !ownedBy(helper, customer))) {
            return error(400, 3001, "The card is not yours.", exchange);
        }
        JsonObject answer = stamped(exchange);
        answer.addProperty("sourceName", find("customers", "customerNumber", card.get("owner").getAsString()).get("name").getAsString());
        return ok(answer);
    }

    /** The customer's own cards (CardsListResponseEntity's cardList of CardOtpModel), for the one-time PIN. */
    private Answer cardList(JsonObject customer, HttpExchange exchange) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            if (!ownedBy(card, customer)) {
                continue;
            }
            JsonObject item = cardItem(card);
            item.addProperty("type", "1");
            item.addProperty("typeDescription", "Debit card");
            item.addProperty("state", "1");
            item.addProperty("stateDescription", "Active");
            item.addProperty("pin2State", "1");
            item.addProperty("pin2StateDescription", "Set");
            list.add(item);
        }
        JsonObject answer = stamped(exchange);
        answer.add("cardList", list);
        return ok(answer);
    }

    /**
     * The inquiry before a card-to-card transfer: the destination card's holder (CardToCardInquiryResponse's
     * cardHolderName) and a transferId for the confirmation. The request is read in the confirmation's form
     * (sourceCard.cardNumber, destinationPAN, amount): the app's CardToCardInquiryRequest names no fields.
     */
    private Answer destinationCardInquiry(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = body.has("sourceCard") && body.get("sourceCard").isJsonObject() ? body.getAsJsonObject("sourceCard") : new JsonObject();
        JsonObject card = find("cards", "number", string(source, "cardNumber"));
        if (card == null || !ownedBy(card, customer)) {
            return error(400, 3001, "The source card is not yours.", exchange);
        }
        JsonObject target = find("cards", "number", string(body, "destinationPAN"));
        if (target == null) {
            return error(400, 3003, "The destination card does not exist.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        JsonObject from = find("deposits", "number", card.get("deposit").getAsString());
        Answer refused = amount <= 0 ? error(400, 2003, "The amount must be more than zero.", exchange)
                : from.get("balance").getAsLong() < amount ? error(400, 2004, "The balance is not enough.", exchange) : null;
        if (refused != null) {
            return refused;
        }
        String transferId = UUID.randomUUID().toString();
        JsonObject pending = new JsonObject();
        pending.addProperty("source", card.get("number").getAsString());
        pending.addProperty("target", target.get("number").getAsString());
        pending.addProperty("amount", amount);
        pendingTransfers.put(transferId, pending);
        JsonObject answer = stamped(exchange);
        answer.addProperty("cardHolderName", find("customers", "customerNumber", target.get("owner").getAsString()).get("name").getAsString());
        answer.addProperty("amount", amount);
        answer.addProperty("transferId", transferId);
        answer.addProperty("transactionDate", java.time.Instant.now().toString());
        answer.addProperty("seqNumber", from.getAsJsonArray("statements").size());
        return ok(answer);
    }

    /**
     * The inquiry before a card-to-IBAN transfer (CardToIbanInquiryRequestApiEntity: cardNumber, iban, amount): the
     * IBAN's owner (receiverName) and a transferId for the confirmation; someone else's card, an IBAN that no account
     * has, a non-positive amount or a balance short of it are refused.
     */
    private Answer ibanInquiry(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject card = find("cards", "number", string(body, "cardNumber"));
        if (card == null || !ownedBy(card, customer)) {
            return error(400, 3001, "The source card is not yours.", exchange);
        }
        String iban = string(body, "iban");
        JsonObject target = find("deposits", "sheba", iban == null ? null : iban.trim().toUpperCase());
        if (target == null) {
            return error(400, 3005, "No account has this IBAN.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        JsonObject from = find("deposits", "number", card.get("deposit").getAsString());
        if (from == target) {
            return error(400, 2006, "The source and destination deposits are the same.", exchange);
        }
        Answer refused = amount <= 0 ? error(400, 2003, "The amount must be more than zero.", exchange)
                : from.get("balance").getAsLong() < amount ? error(400, 2004, "The balance is not enough.", exchange) : null;
        if (refused != null) {
            return refused;
        }
        String transferId = UUID.randomUUID().toString();
        long reference = Long.parseLong(referenceNumber(1_000_000_000L));
        JsonObject pending = new JsonObject();
        pending.addProperty("source", card.get("number").getAsString());
        pending.addProperty("target", target.get("sheba").getAsString());
        pending.addProperty("amount", amount);
        pending.addProperty("referenceNumber", reference);
        pendingTransfers.put(transferId, pending);
        JsonObject answer = stamped(exchange);
        answer.addProperty("receiverName", find("customers", "customerNumber", target.get("owner").getAsString()).get("name").getAsString());
        answer.addProperty("transferId", transferId);
        answer.addProperty("referenceNumber", reference);
        answer.addProperty("seqNumber", from.getAsJsonArray("statements").size());
        answer.addProperty("transactionDate", java.time.Instant.now().toString());
        return ok(answer);
    }

    /**
     * A card-to-IBAN transfer (CardToIbanConfirmRequestApiEntity): the transferId of an inquiry for the same card,
     * IBAN and amount (used once), and the card's second PIN, CVV2 and expiry; moves the money from the card's deposit
     * to the IBAN's (CardToIbanConfirmResponseApiEntity).
     */
    private Answer cardToIban(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = body.has("sourceCard") && body.get("sourceCard").isJsonObject() ? body.getAsJsonObject("sourceCard") : new JsonObject();
        JsonObject card = find("cards", "number", string(source, "cardNumber"));
        if (card == null || !ownedBy(card, customer)) {
            return error(400, 3001, "The source card is not yours.", exchange);
        }
        String iban = string(body, "iban");
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        JsonObject pending = pendingTransfers.get(string(body, "transferId"));
        if (pending == null || iban == null || !pending.get("source").getAsString().equals(card.get("number").getAsString())
                || !pending.get("target").getAsString().equalsIgnoreCase(iban.trim()) || pending.get("amount").getAsLong() != amount) {
            return error(400, 2005, "No inquiry matches this transfer.", exchange);
        }
        if (!card.get("pin2").getAsString().equals(string(source, "pin2"))
                || !card.get("cvv2").getAsString().equals(string(source, "cvv2"))
                || !card.get("expire").getAsString().equals(string(source, "expireYear") + "/" + string(source, "expireMonth"))) {
            return error(400, 3002, "The card's second PIN, CVV2 or expiry date is wrong.", exchange);
        }
        JsonObject from = find("deposits", "number", card.get("deposit").getAsString());
        JsonObject to = find("deposits", "sheba", pending.get("target").getAsString());
        Answer refused = move(from, to, amount, exchange);
        if (refused != null) {
            return refused;
        }
        pendingTransfers.remove(string(body, "transferId"));
        JsonObject answer = stamped(exchange);
        answer.addProperty("referenceNumber", pending.get("referenceNumber").getAsLong());
        answer.addProperty("seqNumber", from.getAsJsonArray("statements").size());
        answer.addProperty("transactionDate", java.time.Instant.now().toString());
        return ok(answer);
    }

    /** An answer's common head: its time and the request's RequestId. */
    private static JsonObject stamped(HttpExchange exchange) {
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("clientRequestId", exchange.getRequestHeaders().getFirst("RequestId"));
        return answer;
    }

    /** MD5 of a text as upper-case hex (the form of the app's card key hash). */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- transfer ceilings, bank guarantees, brokers, cheque agents ----

    /**
     * Lowers transfer ceilings of the customer's deposits (CeilingTransferRulesRequest's transferRules: source deposit,
     * transfer, period and value kinds, requestAmount): each rule must name one of the customer's ceilings and at most
     * its present amount (a higher one goes through the increase request with its OTP). All or none change.
     */
    private Answer ceilingUpdate(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray rules = body.has("transferRules") && body.get("transferRules").isJsonArray() ? body.getAsJsonArray("transferRules") : new JsonArray();
        if (rules.size() == 0) {
            return error(400, 4001, "transferRules is missing", exchange);
        }
        java.util.List<JsonObject> ceilings = new java.util.ArrayList<>();
        java.util.List<Long> amounts = new java.util.ArrayList<>();
        for (JsonElement element : rules) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject deposit = find("deposits", "number", string(rule, "sourceDepositNumber"));
            if (deposit == null || !ownedBy(deposit, customer)) {
                return error(400, 2001, "The deposit is not yours.", exchange);
            }
            JsonObject ceiling = null;
            for (JsonElement row : data.getAsJsonArray("ceilings")) {
                JsonObject one = row.getAsJsonObject();
                if (one.get("sourceDepositNumber").getAsString().equals(deposit.get("number").getAsString())
                        && one.get("transferKindCode").getAsString().equals(string(rule, "transferKind"))
                        && one.get("periodKindCode").getAsString().equals(string(rule, "periodKind"))
                        && one.get("valueKindCode").getAsString().equals(string(rule, "valueKind"))) {
                    ceiling = one;
                }
            }
            if (ceiling == null) {
                return error(400, 2011, "The deposit has no such ceiling.", exchange);
            }
            String wanted = string(rule, "requestAmount");
            long amount = wanted == null || wanted.trim().isEmpty() ? 0 : Long.parseLong(wanted.replace(",", "").trim());
            if (amount <= 0) {
                return error(400, 2003, "The amount must be more than zero.", exchange);
            }
            if (ceiling.get("unlimited").getAsBoolean() ? false : amount > ceiling.get("requestAmount").getAsLong()) {
                return error(400, 2010, "A higher ceiling needs an increase request.", exchange);
            }
            ceilings.add(ceiling);
            amounts.add(amount);
        }
        for (int i = 0; i < ceilings.size(); i++) {
            ceilings.get(i).addProperty("requestAmount", amounts.get(i));
            ceilings.get(i).addProperty("unlimited", false);
        }
        JsonObject answer = stamped(exchange);
        answer.addProperty("message", "The transfer ceiling is updated.");
        answer.addProperty("count", ceilings.size());
        return ok(answer);
    }

    /** A one-time password for a ceiling increase, sent to the customer's mobile (CeilingIncreaseOTPResponseModel's masked number). */
    private Answer ceilingOtp(JsonObject customer, HttpExchange exchange) {
        String otp = String.format("%06d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1_000_000L));
        customer.addProperty("ceilingOtp", otp);
        String mobile = customer.get("mobile").getAsString();
        sentOtps.put(mobile, otp);
        JsonObject answer = stamped(exchange);
        answer.addProperty("maskedMobileNumber", mobile.substring(0, 4) + "*****" + mobile.substring(mobile.length() - 2));
        return ok(answer);
    }

    /**
     * A request for higher transfer ceilings (CeilingIncreaseTransferRulesRequestModel: the rules, the OTP of
     * transfer/ceiling/otp in Base64, the agent branch, a comment): each rule one of the customer's ceilings, asking
     * more than it allows now or no limit; kept for the bank to decide (status 1, registered); answers its id.
     */
    private Answer ceilingIncrease(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String otp = string(body, "otp");
        String sent = customer.has("ceilingOtp") ? customer.get("ceilingOtp").getAsString() : null;
        if (sent == null || otp == null || !sent.equals(new String(Base64.getMimeDecoder().decode(otp), StandardCharsets.UTF_8))) {
            return error(400, 2012, "The one-time password is wrong.", exchange);
        }
        JsonArray rules = body.has("transferRules") && body.get("transferRules").isJsonArray() ? body.getAsJsonArray("transferRules") : new JsonArray();
        if (rules.size() == 0) {
            return error(400, 4001, "transferRules is missing", exchange);
        }
        JsonArray kept = new JsonArray();
        for (JsonElement element : rules) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject deposit = find("deposits", "number", string(rule, "sourceDepositNumber"));
            if (deposit == null || !ownedBy(deposit, customer)) {
                return error(400, 2001, "The deposit is not yours.", exchange);
            }
            JsonObject ceiling = null;
            for (JsonElement row : data.getAsJsonArray("ceilings")) {
                JsonObject one = row.getAsJsonObject();
                if (one.get("sourceDepositNumber").getAsString().equals(deposit.get("number").getAsString())
                        && one.get("transferKindCode").getAsString().equals(string(rule, "transferKind"))
                        && one.get("periodKindCode").getAsString().equals(string(rule, "periodKind"))) {
                    ceiling = one;
                }
            }
            if (ceiling == null) {
                return error(400, 2011, "The deposit has no such ceiling.", exchange);
            }
            boolean unlimited = rule.has("unlimited") && !rule.get("unlimited").isJsonNull() && rule.get("unlimited").getAsBoolean();
            String wanted = string(rule, "requestAmount");
            long amount = wanted == null || wanted.trim().isEmpty() ? 0 : Long.parseLong(wanted.replace(",", "").trim());
            if (!unlimited && amount <= ceiling.get("requestAmount").getAsLong()) {
                return error(400, 2013, "An increase must ask more than the ceiling allows now.", exchange);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("unlimited", unlimited);
            detail.addProperty("requestAmount", unlimited ? 0 : amount);
            detail.addProperty("sourceDepositNumber", deposit.get("number").getAsString());
            detail.addProperty("destDepositNumber", string(rule, "destDepositNumber"));
            detail.addProperty("ceilingLimitationType", ceiling.get("valueKindCode").getAsInt());
            detail.addProperty("currency", ceiling.get("currency").getAsDouble());
            detail.addProperty("actionCode", 2);
            detail.addProperty("actionName", "Increase");
            detail.addProperty("transferKind", ceiling.get("transferKindCode").getAsInt());
            detail.addProperty("periodKind", ceiling.get("periodKindCode").getAsInt());
            kept.add(detail);
        }
        customer.remove("ceilingOtp");
        String requestId = String.valueOf(5001 + ceilingRequests.size());
        JsonObject request = new JsonObject();
        request.addProperty("requestId", requestId);
        request.addProperty("owner", customer.get("customerNumber").getAsString());
        request.addProperty("createDate", persianToday());
        request.addProperty("statusCode", "1");
        request.addProperty("comment", string(body, "comment"));
        request.addProperty("agentBranchCode", string(body, "agentBranchCode"));
        request.add("rules", kept);
        ceilingRequests.add(request);
        JsonObject answer = stamped(exchange);
        answer.addProperty("requestId", requestId);
        return ok(answer);
    }

    /**
     * The customer's ceiling increase requests (CeilingIncreaseOfflineRequestModel: fromDate, toDate in the Persian
     * calendar, status; 0 or none: any), as a JSON array of CeilingTransferRequestModel.
     */
    private Answer ceilingRequests(JsonObject customer, JsonObject body) {
        String from = string(body, "fromDate");
        String to = string(body, "toDate");
        String status = string(body, "status");
        JsonArray list = new JsonArray();
        for (JsonElement element : ceilingRequests) {
            JsonObject request = element.getAsJsonObject();
            String date = request.get("createDate").getAsString();
            if (!ownedBy(request, customer) || (from != null && !from.isEmpty() && date.compareTo(from) < 0)
                    || (to != null && !to.isEmpty() && date.compareTo(to) > 0)
                    || (status != null && !"0".equals(status) && !status.equals(request.get("statusCode").getAsString()))) {
                continue;
            }
            String code = request.get("statusCode").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("requestId", request.get("requestId").getAsString());
            item.addProperty("createDate", date);
            item.add("comment", request.get("comment"));
            item.addProperty("status", code);
            item.addProperty("statusCode", code);
            item.addProperty("statusName", "5".equals(code) ? "Cancelled" : "Registered");
            item.addProperty("subsystem", 1);
            item.addProperty("subsystemName", "Mobile bank");
            list.add(item);
        }
        return new Answer(200, GSON.toJson(list));
    }

    /** The customer's ceiling increase request by its id ({requestId}; CeilingRequestDetailResponseModel: its first rule). */
    private Answer ceilingRequestDetail(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject request = ceilingRequest(customer, string(body, "requestId"));
        if (request == null) {
            return error(400, 2014, "No ceiling request of yours has this id.", exchange);
        }
        return ok(request.getAsJsonArray("rules").get(0).getAsJsonObject().deepCopy());
    }

    /** A registered ceiling increase request of the customer cancelled ({requestId}; status 5). */
    private Answer ceilingCancel(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject request = ceilingRequest(customer, string(body, "requestId"));
        if (request == null) {
            return error(400, 2014, "No ceiling request of yours has this id.", exchange);
        }
        if (!"1".equals(request.get("statusCode").getAsString())) {
            return error(400, 2015, "The request can no longer be cancelled.", exchange);
        }
        request.addProperty("statusCode", "5");
        JsonObject answer = stamped(exchange);
        answer.addProperty("requestId", request.get("requestId").getAsString());
        return ok(answer);
    }

    private JsonObject ceilingRequest(JsonObject customer, String requestId) {
        for (JsonElement element : ceilingRequests) {
            JsonObject request = element.getAsJsonObject();
            if (ownedBy(request, customer) && request.get("requestId").getAsString().equals(requestId)) {
                return request;
            }
        }
        return null;
    }

    /**
     * A bank guarantee (InquiryBailViewModel's centralBankCode, nationalCode, guaranteeNo): found by its central bank
     * code or number, for the national id of the customer it was given to (BailResponse's bailInfo); else refused.
     */
    private Answer bail(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String code = string(body, "centralBankCode");
        String number = string(body, "guaranteeNo");
        String nationalCode = string(body, "nationalCode");
        for (JsonElement element : data.getAsJsonArray("bails")) {
            JsonObject bail = element.getAsJsonObject();
            boolean named = bail.get("centralBankCode").getAsString().equals(code) || bail.get("code").getAsString().equals(number);
            if (!named) {
                continue;
            }
            JsonObject holder = find("customers", "customerNumber", bail.get("owner").getAsString());
            if (!holder.get("nationalId").getAsString().equals(nationalCode)) {
                return error(400, 7002, "The guarantee was not given to this national id.", exchange);
            }
            JsonObject branch = find("deposits", "branchCode", bail.get("branchCode").getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("guaranteeCode", bail.get("code").getAsString());
            info.addProperty("centralBankCode", bail.get("centralBankCode").getAsString());
            info.addProperty("guaranteeAmount", String.valueOf(bail.get("amount").getAsLong()));
            info.addProperty("guaranteeCurrencyCode", bail.get("currency").getAsString());
            info.addProperty("guaranteeCurrencyName", bail.get("currencyName").getAsString());
            info.addProperty("issueDate", bail.get("issueDate").getAsString());
            info.addProperty("expireDate", bail.get("expireDate").getAsString());
            info.addProperty("stakeHolder", bail.get("stakeHolder").getAsString());
            info.addProperty("description", bail.get("description").getAsString());
            info.addProperty("branchCode", bail.get("branchCode").getAsString());
            info.addProperty("branchName", branch == null ? "" : branch.get("branchName").getAsString());
            info.addProperty("customerName", holder.get("name").getAsString());
            info.addProperty("guaranteeTypeCode", bail.get("typeCode").getAsString());
            info.addProperty("guaranteeTypeName", bail.get("typeName").getAsString());
            // a guarantee past its expiry date is no longer valid
            boolean expired = bail.get("expireDate").getAsString().compareTo(persianToday()) < 0;
            info.addProperty("guaranteeStatusCode", expired ? "2" : bail.get("statusCode").getAsString());
            info.addProperty("guaranteeStatusValue", expired ? "Expired" : bail.get("statusName").getAsString());
            JsonObject answer = new JsonObject();
            answer.add("bailInfo", info);
            return ok(answer);
        }
        return error(404, 7001, "No guarantee has this code.", exchange);
    }

    /** The brokers that a customer may give permissions to (BrokerListResponseEntity's broker: id, name, deposit). */
    private Answer brokers(HttpExchange exchange) {
        JsonObject answer = stamped(exchange);
        answer.add("broker", data.getAsJsonArray("brokers").deepCopy());
        return ok(answer);
    }

    /** The permissions given to brokers on the customer's deposits (BrokerPermissionsResponseEntity's permission). */
    private Answer brokerPermissions(JsonObject customer, HttpExchange exchange) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("brokerPermissions")) {
            JsonObject permission = element.getAsJsonObject();
            JsonObject deposit = find("deposits", "number", permission.get("depositNumber").getAsString());
            if (deposit == null || !ownedBy(deposit, customer)) {
                continue;
            }
            JsonObject item = permission.deepCopy();
            item.addProperty("permissionDescription", data.getAsJsonObject("permissionKinds").get(permission.get("permission").getAsString()).getAsString());
            item.addProperty("brokerName", find("brokers", "id", permission.get("brokerId").getAsString()).get("name").getAsString());
            list.add(item);
        }
        JsonObject answer = stamped(exchange);
        answer.add("permission", list);
        return ok(answer);
    }

    /**
     * A permission for a broker on one of the customer's deposits (BrokerApplyPermissionRequestEntity): a known broker,
     * a permission kind that the config allows, with its amount limit when it has one; a permission given already is
     * refused.
     */
    private Answer applyBrokerPermission(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject deposit = find("deposits", "number", string(body, "depositNumber"));
        if (deposit == null || !ownedBy(deposit, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        JsonObject broker = find("brokers", "id", string(body, "brokerId"));
        if (broker == null) {
            return error(400, 8001, "No broker has this id.", exchange);
        }
        String kind = string(body, "brokerPermission");
        boolean allowed = false;
        for (JsonElement element : data.getAsJsonObject("postLoginConfig").getAsJsonArray("brokerAllowedPermissions")) {
            allowed |= element.getAsString().equals(kind);
        }
        if (!allowed) {
            return error(400, 8002, "This permission cannot be given to a broker.", exchange);
        }
        boolean limited = body.has("hasLimitPermissionType") && body.get("hasLimitPermissionType").getAsBoolean();
        String limit = string(body, "transactionAmount");
        if (limited && (limit == null || new java.math.BigDecimal(limit).signum() <= 0)) {
            return error(400, 2003, "The amount must be more than zero.", exchange);
        }
        long lastId = 0;
        for (JsonElement element : data.getAsJsonArray("brokerPermissions")) {
            JsonObject given = element.getAsJsonObject();
            lastId = Math.max(lastId, given.get("id").getAsLong());
            if (given.get("depositNumber").getAsString().equals(deposit.get("number").getAsString())
                    && given.get("brokerId").getAsString().equals(broker.get("id").getAsString())
                    && given.get("permission").getAsString().equals(kind)) {
                return error(400, 8003, "The broker has this permission already.", exchange);
            }
        }
        JsonObject permission = new JsonObject();
        permission.addProperty("id", lastId + 1);
        permission.addProperty("depositNumber", deposit.get("number").getAsString());
        permission.addProperty("brokerId", broker.get("id").getAsLong());
        permission.addProperty("permission", Long.parseLong(kind));
        // the amount that the request names (the unlimited withdrawal names the bank's infinity amount); none is 0
        permission.addProperty("maxAmount", limit == null ? 0 : new java.math.BigDecimal(limit).longValue());
        data.getAsJsonArray("brokerPermissions").add(permission);
        return ok(stamped(exchange));
    }

    /** A permission on one of the customer's deposits taken back (BrokerRemovePermissionRequestEntity's brokerAssignmentId). */
    private Answer removeBrokerPermission(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray permissions = data.getAsJsonArray("brokerPermissions");
        for (int i = 0; i < permissions.size(); i++) {
            JsonObject permission = permissions.get(i).getAsJsonObject();
            JsonObject deposit = find("deposits", "number", permission.get("depositNumber").getAsString());
            if (permission.get("id").getAsString().equals(string(body, "brokerAssignmentId")) && deposit != null && ownedBy(deposit, customer)) {
                permissions.remove(i);
                return ok(stamped(exchange));
            }
        }
        return error(400, 8004, "No permission of yours has this id.", exchange);
    }

    /** The people who may act for the customer on their cheques (BeneficiaryAgentsResponseEntity's agentNationalCodes). */
    private Answer chequeAgents(JsonObject customer, HttpExchange exchange) {
        JsonObject answer = stamped(exchange);
        answer.add("agentNationalCodes", agentsOf(customer).deepCopy());
        return ok(answer);
    }

    private static JsonArray agentsOf(JsonObject customer) {
        if (!customer.has("chequeAgents")) {
            customer.add("chequeAgents", new JsonArray());
        }
        return customer.getAsJsonArray("chequeAgents");
    }

    /**
     * Agents added for the customer's cheques (AddAgentsRequestEntity's agentNationalCodes): each a valid national id,
     * not the customer's own and not an agent already; all or none are added.
     */
    private Answer addChequeAgents(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray codes = body.has("agentNationalCodes") && body.get("agentNationalCodes").isJsonArray() ? body.getAsJsonArray("agentNationalCodes") : new JsonArray();
        if (codes.size() == 0) {
            return error(400, 4001, "agentNationalCodes is missing", exchange);
        }
        JsonArray agents = agentsOf(customer);
        for (JsonElement code : codes) {
            String id = code.getAsString();
            if (!validNationalId(id)) {
                return error(400, 6010, "The national id " + id + " is not valid.", exchange);
            }
            if (id.equals(customer.get("nationalId").getAsString())) {
                return error(400, 6011, "You cannot be your own agent.", exchange);
            }
            if (agents.contains(code)) {
                return error(400, 6012, "The national id " + id + " is an agent already.", exchange);
            }
        }
        agents.addAll(codes);
        return ok(stamped(exchange));
    }

    /** An agent of the customer's cheques taken away (DeleteAgentsRequestEntity's agentNationalCode). */
    private Answer deleteChequeAgent(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonElement code = body.get("agentNationalCode");
        if (code == null || code.isJsonNull() || !agentsOf(customer).remove(code)) {
            return error(400, 6013, "This national id is not your agent.", exchange);
        }
        return ok(stamped(exchange));
    }

    /** An Iranian national id: ten digits whose last is the check digit of the other nine. */
    static boolean validNationalId(String id) {
        if (id == null || !id.matches("\\d{10}") || id.chars().distinct().count() == 1) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (id.charAt(i) - '0') * (10 - i);
        }
        int rest = sum % 11;
        int check = id.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    // ---- digital certificates ----

    /**
     * Whether the customer has a certificate for the device (DeviceIDRequestEntity), its price and the customer's
     * details that the app puts into its certificate request (DigitalCertificateInquiryResponseModel).
     */
    private Answer certificateInquiry(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String deviceId = string(body, "deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return error(400, 4001, "deviceId is missing", exchange);
        }
        String[] name = customer.get("name").getAsString().split(" ", 2);
        String[] english = customer.get("englishName").getAsString().split(" ", 2);
        JsonObject info = new JsonObject();
        info.addProperty("farsiName", name[0]);
        info.addProperty("farsiFamily", name.length > 1 ? name[1] : "");
        info.addProperty("englishName", english[0]);
        info.addProperty("englishFamily", english.length > 1 ? english[1] : "");
        info.addProperty("nationalCode", customer.get("nationalId").getAsString());
        info.addProperty("city", customer.get("city").getAsString());
        info.addProperty("province", customer.get("province").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("certificatePrice", data.getAsJsonObject("postLoginConfig").get("digitalCertificatePrice").getAsLong());
        answer.addProperty("exist", certificateOf(customer, deviceId) != null);
        answer.add("customerInfo", info);
        return ok(answer);
    }

    /**
     * The post-login identity check (DigitalSignAuthenticationPostLoginApiService): every answer is the customer's
     * state (DigitalSignAuthenticationStateResponse: allowed, inquiryResult with the national id, the device, the state).
     */
    private Answer identityState(JsonObject customer, String deviceId) {
        JsonObject result = new JsonObject();
        result.addProperty("nationalCode", customer.get("nationalId").getAsString());
        result.addProperty("deviceId", deviceId == null ? "" : deviceId);
        result.addProperty("state", identityStates.getOrDefault(customer.get("customerNumber").getAsString(), "NEW"));
        result.addProperty("stateTime", System.currentTimeMillis());
        result.addProperty("status", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("allowed", true);
        answer.add("inquiryResult", result);
        return ok(answer);
    }

    /** The Shahkar check: the mobile number must be the one registered to the customer's national id. */
    private Answer identityShahkar(JsonObject customer, JsonObject body, HttpExchange exchange) {
        if (!customer.get("nationalId").getAsString().equals(string(body, "nationalCode"))
                || !customer.get("mobile").getAsString().equals(string(body, "mobileNumber"))) {
            return error(400, 4101, "The mobile number is not registered to this national code.", exchange);
        }
        identityStates.put(customer.get("customerNumber").getAsString(), "SHAHKAR_CONFIRMED");
        return identityState(customer, string(body, "deviceId"));
    }

    /** The birth date check (after the Shahkar check): the date must be the customer's (identityChecks). */
    private Answer identityBirthDate(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String number = customer.get("customerNumber").getAsString();
        JsonObject check = find("identityChecks", "customer", number);
        if (!"SHAHKAR_CONFIRMED".equals(identityStates.get(number))) {
            return error(400, 4102, "The mobile number is not confirmed yet.", exchange);
        }
        if (check == null || !check.get("birthDate").getAsString().equals(string(body, "birthDate"))) {
            return error(400, 4103, "The birth date does not match the registry.", exchange);
        }
        identityStates.put(number, "WAITING_FOR_IMAGE");
        return identityState(customer, string(body, "deviceId"));
    }

    /** The card serial check (after the birth date): the serial must be the one on the customer's national card. */
    private Answer identityCardSerial(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String number = customer.get("customerNumber").getAsString();
        JsonObject check = find("identityChecks", "customer", number);
        if (!"WAITING_FOR_IMAGE".equals(identityStates.get(number))) {
            return error(400, 4104, "The birth date is not confirmed yet.", exchange);
        }
        if (check == null || !check.get("cardSerial").getAsString().equals(string(body, "cardSerial"))) {
            return error(400, 4105, "The card serial does not match the national card.", exchange);
        }
        // a customer whose national card image the bank already holds (cardImageOnFile) goes on to the video
        identityStates.put(number, check.has("cardImageOnFile") && check.get("cardImageOnFile").getAsBoolean()
                ? "IMAGE_UPLOADED" : "IMAGE_UPLOADING");
        return identityState(customer, string(body, "deviceId"));
    }

    /**
     * The video of the customer's face (a multipart part "video", after the card image is on file): an empty
     * clip is refused; a clip is taken and waits for the bank's comparison (WAITING_FOR_VIDEO_CONFIRMATION).
     */
    private Answer identityVideo(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String number = customer.get("customerNumber").getAsString();
        if (!"IMAGE_UPLOADED".equals(identityStates.get(number))) {
            return error(400, 4106, "The national card image is not confirmed yet.", exchange);
        }
        JsonObject video = body.has("video") ? body.getAsJsonObject("video") : null;
        if (video == null || video.get("size").getAsLong() == 0) {
            return error(400, 4107, "The video is empty.", exchange);
        }
        identityStates.put(number, "WAITING_FOR_VIDEO_CONFIRMATION");
        return identityState(customer, exchange.getRequestHeaders().getFirst("deviceId"));
    }

    private JsonObject certificateOf(JsonObject customer, String deviceId) {
        for (JsonElement element : certificates) {
            JsonObject certificate = element.getAsJsonObject();
            if (ownedBy(certificate, customer) && certificate.get("deviceId").getAsString().equals(deviceId)) {
                return certificate;
            }
        }
        return null;
    }

    /**
     * A certificate for the device (DigitalCertificateRequestEntity: deviceId, deviceName, the deposit that pays its
     * price, the PEM certificate request that the app's KeyStoreHelper makes): the request's signature and the customer's national
     * id in its subject are checked, the price is paid, and the bank's CA signs the request's
     * key for a year (DigitalCertificateRequestResponseModel, the certificate's DER in Base64, which the app decodes).
     */
    private Answer certificateRequest(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String deviceId = string(body, "deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return error(400, 4001, "deviceId is missing", exchange);
        }
        if (certificateOf(customer, deviceId) != null) {
            return error(400, 9003, "This device has a certificate already.", exchange);
        }
        JsonObject source = find("deposits", "number", string(body, "sourceDepositNumber"));
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        org.bouncycastle.pkcs.PKCS10CertificationRequest csr;
        try (org.bouncycastle.openssl.PEMParser parser = new org.bouncycastle.openssl.PEMParser(new java.io.StringReader(String.valueOf(string(body, "certificateRequest"))))) {
            Object read = parser.readObject();
            csr = read instanceof org.bouncycastle.pkcs.PKCS10CertificationRequest ? (org.bouncycastle.pkcs.PKCS10CertificationRequest) read : null;
            if (csr == null || !csr.isSignatureValid(new org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder().build(csr.getSubjectPublicKeyInfo()))) {
                return error(400, 9001, "The certificate request is not valid.", exchange);
            }
        } catch (Exception e) {
            return error(400, 9001, "The certificate request is not valid.", exchange);
        }
        boolean named = false;
        for (org.bouncycastle.asn1.x500.RDN rdn : csr.getSubject().getRDNs()) {
            named |= customer.get("nationalId").getAsString().equals(org.bouncycastle.asn1.x500.style.IETFUtils.valueToString(rdn.getFirst().getValue()));
        }
        if (!named) {
            return error(400, 9002, "The certificate request is not for your national id.", exchange);
        }
        Answer refused = move(source, null, data.getAsJsonObject("postLoginConfig").get("digitalCertificatePrice").getAsLong(), exchange);
        if (refused != null) {
            return refused;
        }
        try {
            if (caKey == null) {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                caKey = generator.generateKeyPair();
            }
            java.time.LocalDate from = java.time.LocalDate.now();
            java.math.BigInteger serial = java.math.BigInteger.valueOf(certificates.size() + 1001);
            org.bouncycastle.asn1.x500.X500Name issuer = new org.bouncycastle.asn1.x500.X500Name("CN=Bank stand-in CA");
            org.bouncycastle.cert.X509CertificateHolder holder = new org.bouncycastle.cert.X509v3CertificateBuilder(issuer, serial,
                    java.util.Date.from(from.atStartOfDay(java.time.ZoneOffset.UTC).toInstant()),
                    java.util.Date.from(from.plusYears(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant()),
                    csr.getSubject(), csr.getSubjectPublicKeyInfo())
                    .build(new org.bouncycastle.operator.jcajce.JcaContentSignerBuilder("SHA256WithRSA").build(caKey.getPrivate()));
            org.bouncycastle.asn1.x500.RDN[] names = csr.getSubject().getRDNs(org.bouncycastle.asn1.x500.style.BCStyle.CN);
            JsonObject kept = new JsonObject();
            kept.addProperty("owner", customer.get("customerNumber").getAsString());
            kept.addProperty("deviceId", deviceId);
            kept.addProperty("deviceName", string(body, "deviceName"));
            kept.addProperty("serial", serial.toString());
            certificates.add(kept);
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", System.currentTimeMillis());
            answer.addProperty("transactionCode", String.valueOf(source.getAsJsonArray("statements").size()));
            answer.addProperty("documentNumber", serial.toString());
            answer.addProperty("issuerName", "Bank stand-in CA");
            answer.addProperty("commonName", names.length == 0 ? "" : org.bouncycastle.asn1.x500.style.IETFUtils.valueToString(names[0].getFirst().getValue()));
            answer.addProperty("validFrom", from.toString());
            answer.addProperty("validTo", from.plusYears(1).toString());
            answer.addProperty("certificate", java.util.Base64.getEncoder().encodeToString(holder.getEncoded()));
            return ok(answer);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** All of the customer's certificates revoked (answered with the time, ErrorResponseMessage's form); none: refused. */
    private Answer certificateRevoke(JsonObject customer, HttpExchange exchange) {
        boolean any = false;
        for (int i = certificates.size() - 1; i >= 0; i--) {
            if (ownedBy(certificates.get(i).getAsJsonObject(), customer)) {
                certificates.remove(i);
                any = true;
            }
        }
        if (!any) {
            return error(400, 9004, "You have no certificate.", exchange);
        }
        return ok(stamped(exchange));
    }

    // ---- promissory notes ----

    /** The certificate that a PEM names, when this server issued it to the customer (null: not so). */
    private JsonObject issuedCertificate(JsonObject customer, String pem) {
        try (org.bouncycastle.openssl.PEMParser parser = new org.bouncycastle.openssl.PEMParser(new java.io.StringReader(String.valueOf(pem)))) {
            Object read = parser.readObject();
            if (!(read instanceof org.bouncycastle.cert.X509CertificateHolder) || caKey == null) {
                return null;
            }
            org.bouncycastle.cert.X509CertificateHolder holder = (org.bouncycastle.cert.X509CertificateHolder) read;
            if (!holder.isSignatureValid(new org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder().build(caKey.getPublic()))) {
                return null;
            }
            for (JsonElement element : certificates) {
                JsonObject certificate = element.getAsJsonObject();
                if (ownedBy(certificate, customer) && certificate.get("serial").getAsString().equals(holder.getSerialNumber().toString())) {
                    certificate.addProperty("pem", pem);
                    return certificate;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whether a certificate may sign promissory notes (DigitalCertificateInquiryForPromissoryInputEntity): one that this
     * server issued to the customer for that device; a valid one gets the inquiryId that the note's request names.
     */
    private Answer promissoryCertificate(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject certificate = issuedCertificate(customer, string(body, "certificate"));
        boolean valid = certificate != null && certificate.get("deviceId").getAsString().equals(string(body, "deviceId"));
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("valid", valid);
        if (valid) {
            String inquiryId = UUID.randomUUID().toString();
            JsonObject pending = new JsonObject();
            pending.addProperty("owner", customer.get("customerNumber").getAsString());
            pending.addProperty("serial", certificate.get("serial").getAsString());
            pendingPromissories.put(inquiryId, pending);
            answer.addProperty("inquiryId", inquiryId);
        }
        return ok(answer);
    }

    /**
     * A promissory note drawn up (PromissoryRequestInputEntity) after a certificate inquiry: the amount within the
     * config's bounds, a recipient with a valid national id; answers the note as the customer issues it, its price
     * (stamp duty: the amount over promissoryFees.priceDivisor), the commission and the digest that the customer signs (Base64 of its text).
     */
    private Answer promissoryRequest(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject inquiry = pendingPromissories.remove(String.valueOf(string(body, "inquiryId")));
        if (inquiry == null || !ownedBy(inquiry, customer)) {
            return error(400, 10002, "Inquire about your certificate first.", exchange);
        }
        JsonObject config = data.getAsJsonObject("postLoginConfig");
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        if (amount < config.get("minimumPromissoryAmount").getAsLong() || amount > config.get("maximumPromissoryAmount").getAsLong()) {
            return error(400, 10003, "The amount is out of the allowed range.", exchange);
        }
        boolean forBank = body.has("promissoryForBank") && !body.get("promissoryForBank").isJsonNull() && body.get("promissoryForBank").getAsBoolean();
        String recipient = forBank ? data.getAsJsonObject("promissoryFees").get("bankNationalId").getAsString() : string(body, "recipientNN");
        if (!forBank && !validNationalId(recipient)) {
            return error(400, 6010, "The recipient's national id is not valid.", exchange);
        }
        String dueDate = string(body, "dueDate");
        if (dueDate != null && !dueDate.isEmpty() && dueDate.compareTo(persianToday()) < 0) {
            return error(400, 10004, "The due date has passed.", exchange);
        }
        JsonObject fees = data.getAsJsonObject("promissoryFees");
        JsonObject note = new JsonObject();
        note.addProperty("issuerType", "1");
        note.addProperty("issuerNN", customer.get("nationalId").getAsString());
        note.addProperty("issuerCellphone", customer.get("mobile").getAsString());
        note.addProperty("issuerFullName", customer.get("name").getAsString());
        note.addProperty("issuerAddress", string(body, "issuerAddress"));
        note.addProperty("issuerPostalCode", string(body, "issuerPostalCode"));
        boolean real = !forBank && body.has("recipientIsReal") && !body.get("recipientIsReal").isJsonNull() && body.get("recipientIsReal").getAsBoolean();
        note.addProperty("recipientType", real ? "1" : "2");
        note.addProperty("recipientNN", recipient);
        note.addProperty("recipientCellphone", string(body, "recipientCellPhone"));
        note.addProperty("recipientFullName", forBank ? "Bank" : string(body, "recipientFullName"));
        note.addProperty("recipientAddress", string(body, "recipientAddress"));
        note.addProperty("amount", amount);
        note.addProperty("dueDate", dueDate);
        note.addProperty("description", string(body, "description"));
        String requestId = UUID.randomUUID().toString();
        JsonObject pending = new JsonObject();
        pending.addProperty("owner", customer.get("customerNumber").getAsString());
        pending.addProperty("serial", inquiry.get("serial").getAsString());
        pending.add("note", note);
        pending.addProperty("price", amount / fees.get("priceDivisor").getAsLong());
        pending.addProperty("commission", fees.get("commission").getAsLong());
        pending.addProperty("digest", sha256(note.toString()));
        pendingPromissories.put(requestId, pending);
        JsonObject answer = new JsonObject();
        answer.add("inputModel", note.deepCopy());
        answer.addProperty("commissionAmount", pending.get("commission").getAsLong());
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("promissoryPrice", pending.get("price").getAsLong());
        answer.addProperty("promissoryRequestId", requestId);
        answer.addProperty("pdfDigest", Base64.getEncoder().encodeToString(pending.get("digest").getAsString().getBytes(StandardCharsets.UTF_8)));
        return ok(answer);
    }

    /**
     * A promissory note issued (PromissoryRequestFinalizeEntity): the request's price and commission, the certificate
     * of its inquiry, whose key's SHA256withRSA signature (Base64) of the digest must verify; the price and commission
     * are paid from the customer's deposit and the note is kept (PromissoryFinalizeResponseModel: its id, the signed
     * document in Base64).
     */
    private Answer promissoryFinalize(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String requestId = String.valueOf(string(body, "promissoryRequestId"));
        JsonObject pending = pendingPromissories.get(requestId);
        if (pending == null || !ownedBy(pending, customer) || !pending.has("note")) {
            return error(400, 10005, "No promissory request of yours has this id.", exchange);
        }
        if (!pending.get("price").getAsString().equals(string(body, "promissoryPrice"))
                || !pending.get("commission").getAsString().equals(string(body, "commissionAmount"))) {
            return error(400, 10006, "The price or commission is not the one given.", exchange);
        }
        JsonObject certificate = issuedCertificate(customer, string(body, "certificate"));
        if (certificate == null || !certificate.get("serial").getAsString().equals(pending.get("serial").getAsString())) {
            return error(400, 9005, "The certificate is not the one inquired about.", exchange);
        }
        try (org.bouncycastle.openssl.PEMParser parser = new org.bouncycastle.openssl.PEMParser(new java.io.StringReader(certificate.get("pem").getAsString()))) {
            org.bouncycastle.cert.X509CertificateHolder holder = (org.bouncycastle.cert.X509CertificateHolder) parser.readObject();
            java.security.Signature signature = java.security.Signature.getInstance("SHA256withRSA");
            signature.initVerify(new org.bouncycastle.cert.jcajce.JcaX509CertificateConverter().getCertificate(holder).getPublicKey());
            signature.update(pending.get("digest").getAsString().getBytes(StandardCharsets.UTF_8));
            if (!signature.verify(Base64.getDecoder().decode(String.valueOf(string(body, "signedDigest"))))) {
                return error(400, 9006, "The signature of the promissory note is wrong.", exchange);
            }
        } catch (Exception e) {
            return error(400, 9006, "The signature of the promissory note is wrong.", exchange);
        }
        JsonObject source = find("deposits", "number", string(body, "sourceDepositNumber"));
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        Answer refused = move(source, null, pending.get("price").getAsLong() + pending.get("commission").getAsLong(), exchange);
        if (refused != null) {
            return refused;
        }
        pendingPromissories.remove(requestId);
        JsonObject note = pending.getAsJsonObject("note");
        String id = persianToday().substring(0, 4) + String.format("%012d", data.getAsJsonArray("promissories").size() + 1);
        JsonObject kept = new JsonObject();
        kept.addProperty("id", id);
        kept.addProperty("issuer", customer.get("customerNumber").getAsString());
        for (String field : new String[] {"recipientNN", "recipientFullName", "recipientCellphone", "recipientAddress", "issuerAddress", "amount", "dueDate", "description"}) {
            kept.add(field, note.get(field));
        }
        kept.addProperty("state", "ISSUED");
        kept.addProperty("creationDate", persianToday());
        data.getAsJsonArray("promissories").add(kept);
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.addProperty("promissoryId", id);
        answer.addProperty("multiSignedPdf", Base64.getEncoder().encodeToString((note + "\n" + string(body, "signedDigest")).getBytes(StandardCharsets.UTF_8)));
        return ok(answer);
    }

    /** A promissory note for one of its parties (PromissoryRequestInquiryEntity: nationalNumber, promissoryId; saftehInfo). */
    private Answer promissoryInquiry(JsonObject body, HttpExchange exchange) {
        JsonObject note = find("promissories", "id", string(body, "promissoryId"));
        String nationalId = string(body, "nationalNumber");
        if (note == null) {
            return error(404, 10001, "No promissory note has this id.", exchange);
        }
        JsonObject info = promissoryInfo(note, nationalId);
        if (info == null) {
            return error(403, 10007, "This national id is not a party to the note.", exchange);
        }
        JsonObject answer = stamped(exchange);
        answer.add("saftehInfo", info);
        return ok(answer);
    }

    /** The notes that the customer issued or received (MyPromissoryInquiryListResponseModel's promissoryList). */
    private Answer myPromissories(JsonObject customer, HttpExchange exchange) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("promissories")) {
            JsonObject info = promissoryInfo(element.getAsJsonObject(), customer.get("nationalId").getAsString());
            if (info != null) {
                list.add(info);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.add("promissoryList", list);
        return ok(answer);
    }

    /** A note in PromissoryInquiryListModel's form, with the role of the national id in it (null: none). */
    private JsonObject promissoryInfo(JsonObject note, String nationalId) {
        JsonObject issuer = find("customers", "customerNumber", note.get("issuer").getAsString());
        String role = issuer.get("nationalId").getAsString().equals(nationalId) ? "1"
                : note.get("recipientNN").getAsString().equals(nationalId) ? "2" : null;
        if (role == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.addProperty("role", role);
        info.addProperty("roleDescription", "1".equals(role) ? "Issuer" : "Recipient");
        info.addProperty("promissoryId", note.get("id").getAsString());
        info.addProperty("issuerType", "1");
        info.addProperty("issuerNN", issuer.get("nationalId").getAsString());
        info.addProperty("issuerCellphone", issuer.get("mobile").getAsString());
        info.addProperty("issuerFullName", issuer.get("name").getAsString());
        info.addProperty("issuerAddress", note.get("issuerAddress").isJsonNull() ? null : note.get("issuerAddress").getAsString());
        info.addProperty("recipientType", "1");
        for (String field : new String[] {"recipientNN", "recipientFullName", "recipientCellphone", "recipientAddress", "dueDate", "description", "state", "creationDate"}) {
            info.add(field, note.get(field));
        }
        info.addProperty("amount", note.get("amount").getAsLong());
        info.add("endorsements", new JsonArray());
        info.add("guarantors", note.has("guarantors") ? note.get("guarantors").deepCopy() : new JsonArray());
        return info;
    }

    // ---- transfer OTP, digital account inquiries, digital cheques (chakad) ----

    /** A one-time password for a transfer, sent to the customer's mobile (TransferOtpResponse: the number it went to, masked). */
    private Answer transferOtp(JsonObject customer, HttpExchange exchange) {
        customer.addProperty("transferOtp", String.format("%06d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1_000_000L)));
        String mobile = customer.get("mobile").getAsString();
        sentOtps.put(mobile, customer.get("transferOtp").getAsString());
        JsonObject answer = stamped(exchange);
        answer.addProperty("mobileNumber", mobile.substring(0, 4) + "*****" + mobile.substring(mobile.length() - 2));
        return ok(answer);
    }

    /** Whether a deposit number names one of the customer's deposits. */
    private boolean ownSource(JsonObject customer, String number) {
        JsonObject deposit = find("deposits", "number", number);
        return deposit != null && ownedBy(deposit, customer);
    }

    /** The owner of a deposit that a digital account would pay into (DigitalToDepositInquiryResponseModel's depositName). */
    private Answer digitalToDepositInquiry(String depositNumber, HttpExchange exchange) {
        JsonObject deposit = find("deposits", "number", depositNumber);
        if (deposit == null) {
            return error(400, 2002, "The destination deposit does not exist.", exchange);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("depositName", find("customers", "customerNumber", deposit.get("owner").getAsString()).get("name").getAsString());
        return ok(answer);
    }

    /** The digital account of the customer with a mobile number (DigitalToDigitalInquiryResponseModel's accountInfo). */
    private Answer digitalToDigitalInquiry(JsonObject customer, String mobile, HttpExchange exchange) {
        JsonObject owner = find("customers", "mobile", mobile);
        JsonObject account = owner == null ? null : find("digitalAccounts", "owner", owner.get("customerNumber").getAsString());
        if (account == null) {
            return error(400, 850101, "No digital account has this mobile number.", exchange);
        }
        if (owner == customer) {
            return error(400, 2006, "The source and destination accounts are the same.", exchange);
        }
        String[] name = owner.get("name").getAsString().split(" ", 2);
        JsonObject info = new JsonObject();
        info.addProperty("firstName", name[0]);
        info.addProperty("lastName", name.length > 1 ? name[1] : "");
        info.addProperty("podUserId", account.get("podUserId").getAsString());
        info.addProperty("depositNumber", account.get("number").getAsString());
        info.addProperty("cellphoneNumber", owner.get("mobile").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("accountInfo", info);
        return ok(answer);
    }

    /**
     * A transfer from the session customer's digital account (FromDigitalConfirmViewModel's body: amount,
     * description, and destinationDeposit or destinationPodUserId) to a deposit or to another customer's digital
     * account: the money moves and the answer is FromDigitalTransferConfirmResponse's (transferTransaction, timestamp);
     * a refusal is the app's error body (errorCode, errorMessage, timestamp).
     */
    private Answer digitalTransfer(JsonObject customer, JsonObject body, boolean toDeposit, HttpExchange exchange) {
        JsonObject account = find("digitalAccounts", "owner", customer.get("customerNumber").getAsString());
        if (account == null) {
            return error(400, 850100, "The customer has no digital account.", exchange);
        }
        String amountText = string(body, "amount");
        long amount = amountText == null || amountText.isEmpty() ? 0 : Long.parseLong(amountText);
        if (amount <= 0) {
            return error(400, 2003, "The amount must be more than zero.", exchange);
        }
        JsonObject target = toDeposit ? find("deposits", "number", string(body, "destinationDeposit"))
                : find("digitalAccounts", "podUserId", string(body, "destinationPodUserId"));
        if (target == null) {
            return toDeposit ? error(400, 2002, "The destination deposit does not exist.", exchange)
                    : error(400, 850101, "No digital account has this user.", exchange);
        }
        if (target == account) {
            return error(400, 2006, "The source and destination accounts are the same.", exchange);
        }
        if (account.get("balance").getAsLong() < amount) {
            return error(400, 2004, "The balance is not enough.", exchange);
        }
        account.addProperty("balance", account.get("balance").getAsLong() - amount);
        target.addProperty("balance", target.get("balance").getAsLong() + amount);
        if (toDeposit) {
            statement(target, amount, "Transfer from digital account " + account.get("number").getAsString(), null);
        }
        String now = java.time.LocalDateTime.now().withNano(0).toString();
        String reference = referenceNumber(1_000_000_000L);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", Math.abs(reference.hashCode() % 1_000_000));
        transaction.addProperty("amount", amount);
        transaction.addProperty("requestDate", now);
        transaction.addProperty("transferDate", now);
        transaction.addProperty("status", "DONE");
        transaction.addProperty("toolCode", toDeposit ? "DEPOSIT" : "DIGITAL");
        transaction.addProperty("toolId", toDeposit ? target.get("number").getAsString() : target.get("podUserId").getAsString());
        transaction.addProperty("description", String.valueOf(string(body, "description")));
        transaction.addProperty("transactionId", reference);
        transaction.addProperty("type", toDeposit ? "DIGITAL_TO_DEPOSIT" : "DIGITAL_TO_DIGITAL");
        transaction.addProperty("cancelDate", "");
        transaction.addProperty("transferStatus", "SUCCESS");
        transaction.addProperty("transferMessage", "The transfer of " + amount + " Rials is done; tracking number " + reference + ".");
        JsonObject answer = stamped(exchange);
        answer.add("transferTransaction", transaction);
        return ok(answer);
    }

    /** The customer's standing in the digital cheque system (ActivationInquiryResponseEntity's customerInquiry). */
    private Answer chakadInquiry(JsonObject customer, HttpExchange exchange) {
        boolean active = customer.has("chakadActive") && customer.get("chakadActive").getAsBoolean();
        JsonObject inquiry = new JsonObject();
        inquiry.addProperty("status", active ? 1 : 0);
        inquiry.addProperty("statusDescription", active ? "Active" : "Not active");
        inquiry.addProperty("shahabId", "1000" + customer.get("nationalId").getAsString() + "00");
        inquiry.addProperty("idCode", customer.get("nationalId").getAsString());
        inquiry.addProperty("idType", 1);
        JsonObject answer = stamped(exchange);
        answer.addProperty("requestTraceId", UUID.randomUUID().toString());
        answer.add("customerInquiry", inquiry);
        return ok(answer);
    }

    /**
     * Joins the customer to the digital cheque system (or renews their certificate in it), which needs a digital
     * certificate of theirs; or leaves it, which needs no cheque book request still open.
     */
    private Answer chakadActivation(JsonObject customer, boolean activate, HttpExchange exchange) {
        boolean active = customer.has("chakadActive") && customer.get("chakadActive").getAsBoolean();
        if (activate) {
            boolean certified = false;
            for (JsonElement element : certificates) {
                certified |= ownedBy(element.getAsJsonObject(), customer);
            }
            if (!certified) {
                return error(400, 11001, "A digital certificate is needed first.", exchange);
            }
        } else {
            if (!active) {
                return error(400, 11002, "You are not in the digital cheque system.", exchange);
            }
            for (JsonElement element : chequeBooks) {
                JsonObject book = element.getAsJsonObject();
                if (ownedBy(book, customer) && "REGISTERED".equals(book.get("status").getAsString())) {
                    return error(400, 11003, "A cheque book request of yours is still open.", exchange);
                }
            }
        }
        customer.addProperty("chakadActive", activate);
        JsonObject answer = stamped(exchange);
        if (!activate) {
            answer.addProperty("requestTraceId", UUID.randomUUID().toString());
        }
        return ok(answer);
    }

    /**
     * A digital cheque book requested for one of the customer's deposits (RegisterDigitalChequeRequestEntity: deposit,
     * pages out of the config's chakadCheckBookCounts), once the customer is in the system; answers the request
     * (RegisterDigitalChequeResponseEntity).
     */
    private Answer chakadChequeBook(JsonObject customer, JsonObject body, HttpExchange exchange) {
        if (!customer.has("chakadActive") || !customer.get("chakadActive").getAsBoolean()) {
            return error(400, 11002, "You are not in the digital cheque system.", exchange);
        }
        JsonObject deposit = find("deposits", "number", string(body, "depositNumber"));
        if (deposit == null || !ownedBy(deposit, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        String pages = string(body, "pageCount");
        boolean allowed = false;
        for (JsonElement count : data.getAsJsonObject("postLoginConfig").getAsJsonArray("chakadCheckBookCounts")) {
            allowed |= count.getAsString().equals(pages);
        }
        if (!allowed) {
            return error(400, 11004, "A cheque book has no such page count.", exchange);
        }
        String code = String.valueOf(100001 + chequeBooks.size());
        JsonObject book = new JsonObject();
        book.addProperty("requestCode", code);
        book.addProperty("owner", customer.get("customerNumber").getAsString());
        book.addProperty("deposit", deposit.get("number").getAsString());
        book.addProperty("pages", Integer.parseInt(pages));
        book.addProperty("date", java.time.LocalDateTime.now().withNano(0).toString());
        book.addProperty("branch", deposit.get("branchCode").getAsString());
        book.addProperty("status", "REGISTERED");
        chequeBooks.add(book);
        JsonArray owners = new JsonArray();
        owners.add(customer.get("name").getAsString());
        JsonObject answer = stamped(exchange);
        answer.addProperty("requestTraceId", UUID.randomUUID().toString());
        answer.addProperty("coreRequestId", code);
        answer.addProperty("bankCode", "057");
        answer.addProperty("iban", deposit.get("sheba").getAsString());
        answer.addProperty("pageCount", Integer.parseInt(pages));
        answer.add("accountOwners", owners);
        answer.add("signers", owners.deepCopy());
        answer.addProperty("requestDateTime", java.time.LocalDateTime.now().withNano(0).toString());
        return ok(answer);
    }

    /** The customer's digital cheque book requests, of a deposit or by code when given (ReportDigitalChequeBookResponseEntity). */
    private Answer chakadChequeBooks(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String deposit = string(body, "depositNumber");
        String code = string(body, "requestCode");
        JsonArray list = new JsonArray();
        for (JsonElement element : chequeBooks) {
            JsonObject book = element.getAsJsonObject();
            if (!ownedBy(book, customer) || (deposit != null && !deposit.isEmpty() && !deposit.equals(book.get("deposit").getAsString()))
                    || (code != null && !code.isEmpty() && !code.equals(book.get("requestCode").getAsString()))) {
                continue;
            }
            String status = book.get("status").getAsString();
            JsonObject type = new JsonObject();
            type.addProperty("type", 2);
            type.addProperty("description", "Digital");
            JsonObject item = new JsonObject();
            item.addProperty("requestCode", book.get("requestCode").getAsString());
            item.addProperty("committedDepositNumber", book.get("deposit").getAsString());
            item.addProperty("requestDate", book.get("date").getAsString());
            item.addProperty("requestBranch", book.get("branch").getAsString());
            item.add("chequeType", type);
            item.addProperty("chequeBookCount", String.valueOf(book.get("pages").getAsInt()));
            item.addProperty("status", "REGISTERED".equals(status) ? 1 : 2);
            item.addProperty("statusDescription", status.charAt(0) + status.substring(1).toLowerCase());
            list.add(item);
        }
        JsonObject answer = stamped(exchange);
        answer.add("searchChequeBookList", list);
        return ok(answer);
    }

    /** A digital cheque book request cancelled (its requestCode), while its state is one that the config lets cancel. */
    private Answer chakadCancelChequeBook(JsonObject customer, JsonObject body, HttpExchange exchange) {
        for (JsonElement element : chequeBooks) {
            JsonObject book = element.getAsJsonObject();
            if (!ownedBy(book, customer) || !book.get("requestCode").getAsString().equals(string(body, "requestCode"))) {
                continue;
            }
            if (!data.getAsJsonObject("postLoginConfig").getAsJsonArray("chakadCancelAllowedState").contains(book.get("status"))) {
                return error(400, 11005, "The request can no longer be cancelled.", exchange);
            }
            book.addProperty("status", "CANCELLED");
            return ok(stamped(exchange));
        }
        return error(400, 11006, "No cheque book request of yours has this code.", exchange);
    }

    // ---- deposit to digital account ----

    /**
     * The inquiry before a transfer from a deposit to a digital account (DepositToDigitalInquiryRequestApiEntity: the
     * source deposit, the destination's mobile number, the amount): the account's owner (accountInfo), whether the
     * transfer needs the OTP (an amount above secondFactorAbove) and a transferId for the confirmation.
     */
    private Answer depositToDigitalInquiry(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = find("deposits", "number", string(body, "sourceDepositNumber"));
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        JsonObject owner = find("customers", "mobile", string(body, "destinationMobileNumber"));
        JsonObject account = owner == null ? null : find("digitalAccounts", "owner", owner.get("customerNumber").getAsString());
        if (account == null) {
            return error(400, 850101, "No digital account has this mobile number.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        if (amount <= 0) {
            return error(400, 2003, "The amount must be more than zero.", exchange);
        }
        if (source.get("balance").getAsLong() < amount) {
            return error(400, 2004, "The balance is not enough.", exchange);
        }
        boolean otp = amount > data.get("secondFactorAbove").getAsLong();
        String transferId = UUID.randomUUID().toString();
        JsonObject pending = new JsonObject();
        pending.addProperty("source", source.get("number").getAsString());
        pending.addProperty("target", account.get("sheba").getAsString());
        pending.addProperty("amount", amount);
        pending.addProperty("otp", otp);
        pendingTransfers.put(transferId, pending);
        String[] name = owner.get("name").getAsString().split(" ", 2);
        JsonObject info = new JsonObject();
        info.addProperty("firstName", name[0]);
        info.addProperty("lastName", name.length > 1 ? name[1] : "");
        info.addProperty("podUserId", account.get("podUserId").getAsString());
        info.addProperty("sheba", account.get("sheba").getAsString());
        info.addProperty("depositNumber", account.get("number").getAsString());
        JsonObject answer = stamped(exchange);
        answer.addProperty("needSecondFactor", otp);
        answer.add("accountInfo", info);
        answer.addProperty("transferId", transferId);
        return ok(answer);
    }

    /**
     * A transfer from a deposit to a digital account (DepositToDigitalConfirmRequestApiEntity): the transferId of an
     * inquiry for the same deposit, IBAN and amount, with the OTP last sent (otp/send-otp-for-transfer) where the
     * inquiry asked for one; the money leaves the deposit for the account (DepositToDigitalConfirmResponseApiEntity).
     */
    private Answer depositToDigital(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = find("deposits", "number", string(body, "sourceDepositNumber"));
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        String transferId = String.valueOf(string(body, "transferId"));
        JsonObject pending = pendingTransfers.get(transferId);
        if (pending == null || !pending.get("source").getAsString().equals(source.get("number").getAsString())
                || !pending.get("target").getAsString().equals(string(body, "destinationIban")) || pending.get("amount").getAsLong() != amount) {
            return error(400, 2005, "No inquiry matches this transfer.", exchange);
        }
        if (pending.get("otp").getAsBoolean() && (!customer.has("transferOtp") || !customer.get("transferOtp").getAsString().equals(string(body, "otp")))) {
            return error(400, 2012, "The one-time password is wrong.", exchange);
        }
        if (source.get("balance").getAsLong() < amount) {
            return error(400, 2004, "The balance is not enough.", exchange);
        }
        JsonObject account = find("digitalAccounts", "sheba", pending.get("target").getAsString());
        source.addProperty("balance", source.get("balance").getAsLong() - amount);
        statement(source, -amount, "Transfer to digital account " + account.get("number").getAsString(), null);
        account.addProperty("balance", account.get("balance").getAsLong() + amount);
        pendingTransfers.remove(transferId);
        customer.remove("transferOtp");
        JsonObject owner = find("customers", "customerNumber", account.get("owner").getAsString());
        JsonObject answer = stamped(exchange);
        answer.addProperty("date", java.time.Instant.now().toString());
        answer.addProperty("uiReferenceNumber", referenceNumber(1_000_000_000L));
        answer.addProperty("sourceDepositNumber", source.get("number").getAsString());
        answer.addProperty("destinationIban", account.get("sheba").getAsString());
        answer.addProperty("transferAmount", amount);
        answer.addProperty("destinationBankName", "Bank");
        answer.addProperty("remitterName", customer.get("name").getAsString());
        answer.addProperty("beneficiaryName", owner.get("name").getAsString());
        answer.addProperty("paymentId", string(body, "paymentId"));
        answer.addProperty("centralBankTransferDetailType", string(body, "centralBankTransferDetailType"));
        return ok(answer);
    }

    // ---- card to deposit, bills by card, card PINs ----

    /**
     * Null when the card data (cardNumber, pin2, cvv2, expireYear, expireMonth: SourceCard, CardModelRequestEntity)
     * names a card of the customer with its right second PIN, CVV2 and expiry; else the refusal.
     */
    private Answer refuseCard(JsonObject customer, JsonObject given, HttpExchange exchange) {
        JsonObject card = find("cards", "number", string(given, "cardNumber"));
        if (card == null || !ownedBy(card, customer)) {
            return error(400, 3001, "The source card is not yours.", exchange);
        }
        boolean dynamic = card.has("dynamicPin2") && card.get("dynamicPin2").getAsString().equals(string(given, "pin2"))
                && System.currentTimeMillis() < card.get("dynamicPin2Until").getAsLong();
        if (!(dynamic || card.get("pin2").getAsString().equals(string(given, "pin2")))
                || !card.get("cvv2").getAsString().equals(string(given, "cvv2"))
                || !card.get("expire").getAsString().equals(string(given, "expireYear") + "/" + string(given, "expireMonth"))) {
            return error(400, 3002, "The card's second PIN, CVV2 or expiry date is wrong.", exchange);
        }
        if (dynamic) {
            // a one-time second PIN serves once
            card.remove("dynamicPin2");
        }
        return null;
    }

    /**
     * The inquiry before a card-to-deposit transfer (CardToDepositInquiryRequest: the customer's card, the destination
     * deposit, the amount): the deposit's owner, a reference number and a transferId for the confirmation.
     */
    private Answer cardToDepositInquiry(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject card = find("cards", "number", string(body, "cardNumber"));
        if (card == null || !ownedBy(card, customer)) {
            return error(400, 3001, "The source card is not yours.", exchange);
        }
        JsonObject target = find("deposits", "number", string(body, "destinationDepositNumber"));
        if (target == null) {
            return error(400, 2002, "The destination deposit does not exist.", exchange);
        }
        JsonObject from = find("deposits", "number", card.get("deposit").getAsString());
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        Answer refused = from == target ? error(400, 2006, "The source and destination deposits are the same.", exchange)
                : amount <= 0 ? error(400, 2003, "The amount must be more than zero.", exchange)
                : from.get("balance").getAsLong() < amount ? error(400, 2004, "The balance is not enough.", exchange) : null;
        if (refused != null) {
            return refused;
        }
        String transferId = UUID.randomUUID().toString();
        long reference = Long.parseLong(referenceNumber(1_000_000_000L));
        JsonObject pending = new JsonObject();
        pending.addProperty("source", card.get("number").getAsString());
        pending.addProperty("target", target.get("number").getAsString());
        pending.addProperty("amount", amount);
        pending.addProperty("referenceNumber", reference);
        pendingTransfers.put(transferId, pending);
        JsonObject answer = stamped(exchange);
        answer.addProperty("depositOwnerName", find("customers", "customerNumber", target.get("owner").getAsString()).get("name").getAsString());
        answer.addProperty("referenceNumber", reference);
        answer.addProperty("transferId", transferId);
        return ok(answer);
    }

    /**
     * A card-to-deposit transfer (CardToDepositConfirmRequestApiEntity): the transferId of an inquiry for the same
     * card, deposit and amount, the card's second PIN, CVV2 and expiry; moves the money (CardToDepositConfirmResponse).
     */
    private Answer cardToDeposit(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = body.has("sourceCard") && body.get("sourceCard").isJsonObject() ? body.getAsJsonObject("sourceCard") : new JsonObject();
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        String transferId = String.valueOf(string(body, "transferId"));
        JsonObject pending = pendingTransfers.get(transferId);
        if (pending == null || !pending.get("source").getAsString().equals(string(source, "cardNumber"))
                || !pending.get("target").getAsString().equals(string(body, "destinationDepositNumber")) || pending.get("amount").getAsLong() != amount) {
            return error(400, 2005, "No inquiry matches this transfer.", exchange);
        }
        Answer refused = refuseCard(customer, source, exchange);
        if (refused != null) {
            return refused;
        }
        JsonObject from = find("deposits", "number", find("cards", "number", string(source, "cardNumber")).get("deposit").getAsString());
        refused = move(from, find("deposits", "number", pending.get("target").getAsString()), amount, exchange);
        if (refused != null) {
            return refused;
        }
        pendingTransfers.remove(transferId);
        JsonObject answer = stamped(exchange);
        answer.addProperty("sequenceNumber", from.getAsJsonArray("statements").size());
        answer.addProperty("referenceNumber", pending.get("referenceNumber").getAsLong());
        answer.addProperty("transactionDate", java.time.Instant.now().toString());
        return ok(answer);
    }

    /** A bill paid with one of the customer's cards (PayBillWithCardRequestEntity: card, billId, paymentId), once. */
    private Answer billPaymentByCard(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject bill = findBill(string(body, "billId"), string(body, "paymentId"));
        if (bill == null || !bill.get("paymentId").getAsString().equals(string(body, "paymentId"))) {
            return error(400, 5001, "The bill or payment id is wrong.", exchange);
        }
        if (bill.has("paid") && bill.get("paid").getAsBoolean()) {
            return error(400, 5002, "The bill is already paid.", exchange);
        }
        JsonObject given = body.has("card") && body.get("card").isJsonObject() ? body.getAsJsonObject("card") : new JsonObject();
        Answer refused = refuseCard(customer, given, exchange);
        if (refused != null) {
            return refused;
        }
        JsonObject from = find("deposits", "number", find("cards", "number", string(given, "cardNumber")).get("deposit").getAsString());
        refused = move(from, null, bill.get("amount").getAsLong(), exchange);
        if (refused != null) {
            return refused;
        }
        bill.addProperty("paid", true);
        JsonObject answer = stamped(exchange);
        answer.addProperty("id", from.getAsJsonArray("statements").size());
        answer.addProperty("billId", bill.get("billId").getAsString());
        answer.addProperty("paymentId", bill.get("paymentId").getAsString());
        answer.addProperty("transactionDate", java.time.Instant.now().toString());
        answer.addProperty("seqNumber", String.valueOf(from.getAsJsonArray("statements").size()));
        answer.addProperty("referenceNumber", referenceNumber(1_000_000_000L));
        return ok(answer);
    }

    /**
     * A card's first or second PIN changed (ChangePinRequestEntity: cardNumber, oldPin, newPin): the customer's card,
     * the right old PIN, a new one of digits (four for the first PIN, five to twelve for the second) other than the old.
     */
    private Answer changePin(JsonObject customer, JsonObject body, String pin, HttpExchange exchange) {
        JsonObject card = find("cards", "number", string(body, "cardNumber"));
        if (card == null || !ownedBy(card, customer)) {
            return error(400, 3001, "The card is not yours.", exchange);
        }
        if (!card.get(pin).getAsString().equals(string(body, "oldPin"))) {
            return error(400, 3006, "The present PIN is wrong.", exchange);
        }
        String next = string(body, "newPin");
        if (next == null || !next.matches("pin1".equals(pin) ? "\\d{4}" : "\\d{5,12}") || next.equals(string(body, "oldPin"))) {
            return error(400, 3007, "The new PIN is not valid.", exchange);
        }
        card.addProperty(pin, next);
        return ok(stamped(exchange));
    }

    // ---- transfers to other banks' IBANs: Paya, Satna, Pol ----

    /**
     * The inquiry before a Paya, Satna or Pol transfer (Paya/SatnaInquiryRequest's destinationIbanNumber, Pol's
     * destinationIban): the source deposit, an IBAN of this bank's deposits or of externalAccounts, an amount within
     * the kind's bounds (interbank: Paya and Pol up to their maximum, Satna from its minimum) and the balance; answers
     * the owner's names, whether the OTP is needed (above secondFactorAbove) and a transferId.
     */
    private Answer interbankInquiry(JsonObject customer, String kind, String sourceNumber, String iban, JsonObject body, HttpExchange exchange) {
        JsonObject source = find("deposits", "number", sourceNumber);
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        String[] owner = ibanOwner(iban);
        if (owner == null) {
            return error(400, 3005, "No account has this IBAN.", exchange);
        }
        if (iban.equalsIgnoreCase(source.get("sheba").getAsString())) {
            return error(400, 2006, "The source and destination deposits are the same.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        JsonObject bounds = data.getAsJsonObject("interbank");
        Answer refused = amount <= 0 ? error(400, 2003, "The amount must be more than zero.", exchange)
                : "satna".equals(kind) && amount < bounds.get("satnaMinimum").getAsLong() ? error(400, 2016, "A Satna transfer must be at least " + bounds.get("satnaMinimum").getAsLong() + ".", exchange)
                : !"satna".equals(kind) && amount > bounds.get(kind + "Maximum").getAsLong() ? error(400, 2017, "The amount is above this transfer's maximum.", exchange)
                : source.get("balance").getAsLong() < amount ? error(400, 2004, "The balance is not enough.", exchange) : null;
        if (refused != null) {
            return refused;
        }
        boolean otp = amount > data.get("secondFactorAbove").getAsLong();
        String transferId = UUID.randomUUID().toString();
        JsonObject pending = new JsonObject();
        pending.addProperty("kind", kind);
        pending.addProperty("source", source.get("number").getAsString());
        pending.addProperty("target", iban.toUpperCase());
        pending.addProperty("amount", amount);
        pending.addProperty("otp", otp);
        pendingTransfers.put(transferId, pending);
        JsonObject name = new JsonObject();
        name.addProperty("firstName", owner[0]);
        name.addProperty("lastName", owner[1]);
        JsonArray names = new JsonArray();
        names.add(name);
        JsonObject answer = stamped(exchange);
        answer.addProperty("needSecondFactor", otp);
        answer.add("destinationNames", names);
        answer.addProperty("transferId", transferId);
        answer.addProperty("accountStatusName", "Active");
        return ok(answer);
    }

    /** The first and last name of an IBAN's owner and its bank's name (null: no account has it). */
    private String[] ibanOwner(String iban) {
        if (iban == null) {
            return null;
        }
        JsonObject deposit = find("deposits", "sheba", iban.trim().toUpperCase());
        if (deposit != null) {
            String[] name = find("customers", "customerNumber", deposit.get("owner").getAsString()).get("name").getAsString().split(" ", 2);
            return new String[] {name[0], name.length > 1 ? name[1] : "", "Bank"};
        }
        JsonObject external = find("externalAccounts", "sheba", iban.trim().toUpperCase());
        return external == null ? null : new String[] {external.get("firstName").getAsString(), external.get("lastName").getAsString(), external.get("bankName").getAsString()};
    }

    /**
     * A Paya, Satna or Pol transfer: the inquiry's transferId (Satna's confirmation names none: its inquiry for the
     * same deposit, IBAN and amount), the OTP last sent where the inquiry asked for one; the money leaves the deposit
     * for this bank's deposit or the other bank's account; answers in the kind's response form.
     */
    private Answer interbankTransfer(JsonObject customer, String kind, String sourceNumber, String iban, String transferId, JsonObject body, HttpExchange exchange) {
        JsonObject source = find("deposits", "number", sourceNumber);
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        String id = transferId;
        if (id == null) {
            for (Map.Entry<String, JsonObject> entry : pendingTransfers.entrySet()) {
                if (kind.equals(string(entry.getValue(), "kind")) && entry.getValue().get("source").getAsString().equals(sourceNumber)
                        && entry.getValue().get("target").getAsString().equalsIgnoreCase(String.valueOf(iban)) && entry.getValue().get("amount").getAsLong() == amount) {
                    id = entry.getKey();
                }
            }
        }
        JsonObject pending = id == null ? null : pendingTransfers.get(id);
        if (pending == null || !kind.equals(string(pending, "kind")) || !pending.get("source").getAsString().equals(sourceNumber)
                || !pending.get("target").getAsString().equalsIgnoreCase(String.valueOf(iban)) || pending.get("amount").getAsLong() != amount) {
            return error(400, 2005, "No inquiry matches this transfer.", exchange);
        }
        if (pending.get("otp").getAsBoolean() && (!customer.has("transferOtp") || !customer.get("transferOtp").getAsString().equals(string(body, "otp")))) {
            return error(400, 2012, "The one-time password is wrong.", exchange);
        }
        String target = pending.get("target").getAsString();
        JsonObject deposit = find("deposits", "sheba", target);
        Answer refused;
        if (deposit != null) {
            refused = move(source, deposit, amount, exchange);
        } else {
            refused = move(source, null, amount, exchange);
            if (refused == null) {
                JsonObject external = find("externalAccounts", "sheba", target);
                external.addProperty("received", external.get("received").getAsLong() + amount);
            }
        }
        if (refused != null) {
            return refused;
        }
        pendingTransfers.remove(id);
        customer.remove("transferOtp");
        String[] owner = ibanOwner(target);
        String reference = referenceNumber(1_000_000_000L);
        JsonObject answer = stamped(exchange);
        answer.addProperty("date", java.time.Instant.now().toString());
        if ("pol".equals(kind)) {
            answer.addProperty("referenceNumber", reference);
            return ok(answer);
        }
        answer.addProperty("uiReferenceNumber", reference);
        answer.addProperty("destinationIban", target);
        answer.addProperty("destinationBankName", owner[2]);
        answer.addProperty("beneficiaryName", owner[0] + " " + owner[1]);
        answer.addProperty("centralBankTransferDetailType", string(body, "centralBankTransferDetailType"));
        if ("satna".equals(kind)) {
            answer.addProperty("amount", amount);
            answer.addProperty("srcDeposit", source.get("number").getAsString());
            answer.addProperty("comment", string(body, "description"));
            return ok(answer);
        }
        answer.addProperty("transferAmount", amount);
        answer.addProperty("sourceDepositNumber", source.get("number").getAsString());
        answer.addProperty("remitterName", customer.get("name").getAsString());
        answer.addProperty("paymentId", string(body, "paymentId"));
        return ok(answer);
    }

    // ---- satchel (a transfer put in the deposit's satchel, run once its signers signed) ----

    /**
     * The inquiry before a transfer that goes into the satchel (Satchel*InquiryRequestApiEntity): checked as the
     * transfer of its kind is, and kept under its transferId marked for the satchel.
     */
    private Answer satchelInquiry(JsonObject customer, String kind, JsonObject body, HttpExchange exchange) {
        Answer answer = "deposit".equals(kind) ? depositTransferInquiry(customer, body, exchange)
                : interbankInquiry(customer, kind, string(body, "sourceDepositNumber"), string(body, "destinationIbanNumber"), body, exchange);
        if (answer.status == 200) {
            JsonObject parsed = JsonParser.parseString(answer.body).getAsJsonObject();
            String transferId = parsed.has("inquiryResult") ? parsed.getAsJsonObject("inquiryResult").get("transferId").getAsString()
                    : parsed.get("transferId").getAsString();
            JsonObject pending = pendingTransfers.get(transferId);
            pending.addProperty("satchel", true);
            if (!pending.has("kind")) {
                pending.addProperty("kind", "deposit");
                pending.addProperty("otp", false);
            }
        }
        return answer;
    }

    /**
     * A transfer put into the satchel (Satchel*ConfirmRequestApiEntity): the satchel inquiry's transferId for the same
     * deposit, destination and amount, the OTP last sent where the inquiry asked for one. It is kept in the satchel
     * with the deposit's signers (its owner); signSatchel signs it at once, and once all signers signed the transfer
     * runs (the money moves). Answers Satchel*ConfirmResponse: added, signed, and the reference number once run.
     */
    private Answer satchelConfirm(JsonObject customer, String kind, String sourceNumber, String destination, JsonObject body, HttpExchange exchange) {
        JsonObject source = find("deposits", "number", sourceNumber);
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        String transferId = String.valueOf(string(body, "transferId"));
        JsonObject pending = pendingTransfers.get(transferId);
        if (pending == null || !pending.has("satchel") || !kind.equals(string(pending, "kind")) || !pending.get("source").getAsString().equals(sourceNumber)
                || !pending.get("target").getAsString().equalsIgnoreCase(String.valueOf(destination)) || pending.get("amount").getAsLong() != amount) {
            return error(400, 2005, "No inquiry matches this transfer.", exchange);
        }
        if (pending.get("otp").getAsBoolean() && (!customer.has("transferOtp") || !customer.get("transferOtp").getAsString().equals(string(body, "otp")))) {
            return error(400, 2012, "The one-time password is wrong.", exchange);
        }
        pendingTransfers.remove(transferId);
        customer.remove("transferOtp");
        JsonObject document = new JsonObject();
        document.addProperty("id", String.valueOf(7001 + satchel.size()));
        document.addProperty("owner", customer.get("customerNumber").getAsString());
        document.addProperty("kind", kind);
        document.addProperty("source", sourceNumber);
        document.addProperty("target", pending.get("target").getAsString());
        document.addProperty("amount", amount);
        document.addProperty("description", string(body, "description"));
        JsonArray signers = new JsonArray();
        signers.add(source.get("owner").getAsString());
        document.add("signers", signers);
        document.add("signed", new JsonArray());
        document.addProperty("state", "WAITING_FOR_SIGNATURE");
        satchel.add(document);
        JsonObject answer = stamped(exchange);
        answer.addProperty("isAddToSatchelSuccess", true);
        answer.addProperty("addToSatchelMessage", "The transfer is in the satchel as document " + document.get("id").getAsString() + ".");
        boolean sign = body.has("signSatchel") && !body.get("signSatchel").isJsonNull() && body.get("signSatchel").getAsBoolean();
        String refusal = sign ? signSatchelDocument(customer, document) : "Not signed yet.";
        answer.addProperty("isSignDocumentSuccess", sign && refusal == null);
        answer.addProperty("signDocumentMessage", refusal == null ? "Signed; the transfer is done." : refusal);
        answer.addProperty("lastOperationDoneTime", java.time.LocalDateTime.now().withNano(0).toString());
        if (document.has("referenceNumber")) {
            answer.addProperty("referenceNumber", document.get("referenceNumber").getAsString());
        }
        return ok(answer);
    }

    /**
     * The customer signs a satchel document; once all its signers signed, the transfer runs. Null when signed (and run
     * where it was the last signature), else why not (the run's refusal leaves the document waiting, unsigned by them).
     */
    private String signSatchelDocument(JsonObject customer, JsonObject document) {
        String number = customer.get("customerNumber").getAsString();
        if (!document.getAsJsonArray("signers").contains(new com.google.gson.JsonPrimitive(number))) {
            return "You are not a signer of this deposit.";
        }
        JsonArray signed = document.getAsJsonArray("signed");
        signed.add(number);
        if (signed.size() < document.getAsJsonArray("signers").size()) {
            return null;
        }
        JsonObject source = find("deposits", "number", document.get("source").getAsString());
        String target = document.get("target").getAsString();
        JsonObject deposit = "deposit".equals(document.get("kind").getAsString()) ? find("deposits", "number", target) : find("deposits", "sheba", target);
        Answer refused = move(source, deposit, document.get("amount").getAsLong(), null);
        if (refused != null) {
            signed.remove(signed.size() - 1);
            return JsonParser.parseString(refused.body).getAsJsonObject().get("errorMessage").getAsString();
        }
        if (deposit == null) {
            JsonObject external = find("externalAccounts", "sheba", target);
            external.addProperty("received", external.get("received").getAsLong() + document.get("amount").getAsLong());
        }
        document.addProperty("state", "DONE");
        document.addProperty("referenceNumber", referenceNumber(1_000_000_000L));
        return null;
    }

    // ---- digital cheques (chakad): issue, the holder's satchel, cashing, revoking ----

    /**
     * A digital cheque issued (IssueDigitalChequeRequestEntity) by a customer in the digital cheque system on an unused
     * sheet (sayadId) of their digital cheques for that deposit, to receivers with valid national ids, for an amount
     * above zero and a due date; kept with the cheques (status REGISTERED, the first receiver its holder, found so by
     * pichak/inquiry-cheque), its sheet leaving the drawer's digital cheque book (digitalChequeSheets). Answers
     * IssueDigitalChequeResponseEntity (success, message, timestamp).
     */
    private Answer issueDigitalCheque(JsonObject customer, JsonObject body, HttpExchange exchange) {
        if (!customer.has("chakadActive") || !customer.get("chakadActive").getAsBoolean()) {
            return error(400, 11002, "You are not in the digital cheque system.", exchange);
        }
        JsonObject deposit = find("deposits", "number", string(body, "depositNumber"));
        if (deposit == null || !ownedBy(deposit, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        JsonObject sheet = find("digitalChequeSheets", "sayadId", string(body, "sayadId"));
        if (sheet == null || !ownedBy(sheet, customer) || !sheet.get("deposit").getAsString().equals(deposit.get("number").getAsString())) {
            return error(400, 11007, "This Sayad id is not a digital cheque of this deposit of yours.", exchange);
        }
        if (find("cheques", "sayadId", sheet.get("sayadId").getAsString()) != null) {
            return error(400, 11008, "This digital cheque is already issued.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsBigDecimal().longValue() : 0;
        if (amount <= 0) {
            return error(400, 2003, "The amount must be more than zero.", exchange);
        }
        String dueDate = string(body, "dueDate");
        if (dueDate == null || dueDate.isEmpty()) {
            return error(400, 11009, "The cheque needs a due date.", exchange);
        }
        JsonArray receivers = body.has("receivers") && body.get("receivers").isJsonArray() ? body.getAsJsonArray("receivers") : new JsonArray();
        if (receivers.size() == 0) {
            return error(400, 11015, "The cheque needs a receiver.", exchange);
        }
        for (JsonElement receiver : receivers) {
            if (!validNationalId(string(receiver.getAsJsonObject(), "idCode"))) {
                return error(400, 6010, "The receiver's national id is not valid.", exchange);
            }
        }
        JsonObject cheque = new JsonObject();
        cheque.addProperty("sayadId", sheet.get("sayadId").getAsString());
        cheque.addProperty("series", sheet.get("series").getAsString());
        cheque.addProperty("serial", sheet.get("serial").getAsString());
        cheque.addProperty("amount", amount);
        cheque.addProperty("dueDate", dueDate);
        cheque.addProperty("status", "REGISTERED");
        cheque.addProperty("owner", customer.get("customerNumber").getAsString());
        cheque.addProperty("deposit", deposit.get("number").getAsString());
        cheque.addProperty("holder", string(receivers.get(0).getAsJsonObject(), "idCode"));
        cheque.addProperty("media", "DIGITAL");
        cheque.addProperty("description", string(body, "description"));
        cheque.addProperty("reason", string(body, "reason"));
        data.getAsJsonArray("cheques").add(cheque);
        data.getAsJsonArray("digitalChequeSheets").remove(sheet);
        JsonObject answer = stamped(exchange);
        answer.addProperty("success", true);
        answer.addProperty("message", "The digital cheque is issued.");
        return ok(answer);
    }

    /**
     * The customer's digital cheques (AdvancedDigitalChequeSearchNetworkEntity): with chequeState 1 (ready, the
     * BaseDigitalChequeViewModel's search of ready cheques) the unused sheets of their digital cheque books
     * (digitalChequeSheets), else the cheques they drew; narrowed to a deposit of theirs (committedDepositNumber) and
     * to a Sayad id (sayadNumber) where given. Answers AdvancedDigitalChequeSearchNetworkResponse (count, chequesInfo).
     */
    private Answer digitalChequeSearch(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String depositNumber = string(body, "committedDepositNumber");
        if (depositNumber != null) {
            JsonObject deposit = find("deposits", "number", depositNumber);
            if (deposit == null || !ownedBy(deposit, customer)) {
                return error(400, 2001, "The deposit is not yours.", exchange);
            }
        }
        String sayadNumber = string(body, "sayadNumber");
        boolean ready = body.has("chequeState") && !body.get("chequeState").isJsonNull() && body.get("chequeState").getAsInt() == 1;
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(ready ? "digitalChequeSheets" : "cheques")) {
            JsonObject row = element.getAsJsonObject();
            if (!ownedBy(row, customer) || (!ready && !"DIGITAL".equals(string(row, "media")))
                    || (depositNumber != null && !depositNumber.equals(string(row, "deposit")))
                    || (sayadNumber != null && !sayadNumber.equals(string(row, "sayadId")))) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("commitedDepositNumber", string(row, "deposit"));
            info.addProperty("sayadNumber", string(row, "sayadId"));
            info.addProperty("chequeSeriesNumber", string(row, "series"));
            info.addProperty("chequeSerialNumber", string(row, "serial"));
            info.addProperty("chequeMediaType", 2);
            info.addProperty("chequeMediaTypeDescription", "Digital");
            info.addProperty("chequeType", 1);
            info.addProperty("chequeTypeDescription", "Ordinary");
            info.addProperty("chequeState", ready ? 1 : 2);
            info.addProperty("chequeStateDescription", ready ? "Ready" : string(row, "status"));
            if (!ready) {
                info.addProperty("amount", row.get("amount").getAsLong());
                info.addProperty("date", string(row, "dueDate"));
            }
            info.addProperty("isBlocked", false);
            list.add(info);
        }
        if (!ready && sayadNumber != null && list.size() == 0) {
            return error(404, 6001, "No digital cheque of yours has this Sayad id.", exchange);
        }
        JsonObject answer = stamped(exchange);
        answer.addProperty("count", list.size());
        answer.add("chequesInfo", list);
        return ok(answer);
    }

    /**
     * The receivers of a cheque checked before it is issued or transferred (SayadReceiversInquiryRequestEntity or
     * SayadReceiversChequeRequestModel: sayadId, receiversId
     * of idType and idCode): each a valid national id of a person the bank knows, answered with their name
     * (SayadReceiversInquiryResponseModel's receiversList: receiverName, inquiryResult); one that is not is refused.
     */
    private Answer receiversInquiry(JsonObject body, HttpExchange exchange) {
        JsonArray asked = body.has("receiversId") && body.get("receiversId").isJsonArray() ? body.getAsJsonArray("receiversId") : new JsonArray();
        if (asked.size() == 0) {
            return error(400, 11015, "The cheque needs a receiver.", exchange);
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : asked) {
            String id = string(element.getAsJsonObject(), "idCode");
            if (!validNationalId(id)) {
                return error(400, 6010, "The receiver's national id " + id + " is not valid.", exchange);
            }
            JsonObject person = find("customers", "nationalId", id);
            if (person == null) {
                return error(404, 6011, "No person has the national id " + id + ".", exchange);
            }
            JsonObject receiver = new JsonObject();
            receiver.addProperty("receiverName", person.get("name").getAsString());
            receiver.addProperty("inquiryResult", "OK");
            list.add(receiver);
        }
        JsonObject answer = stamped(exchange);
        answer.add("receiversList", list);
        answer.addProperty("requestTraceId", UUID.randomUUID().toString());
        return ok(answer);
    }

    /**
     * The digital cheques that the customer holds, not yet cashed or revoked (DigitalChequeSatchelRequestEntity's page
     * from 1 and pageSize), as DigitalChequeSatchelResponseEntity's chequeDetails with the paging counts.
     */
    private Answer digitalChequeSatchel(JsonObject customer, JsonObject body, HttpExchange exchange) {
        java.util.List<JsonObject> held = new java.util.ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("cheques")) {
            JsonObject cheque = element.getAsJsonObject();
            if ("DIGITAL".equals(string(cheque, "media")) && customer.get("nationalId").getAsString().equals(string(cheque, "holder"))
                    && "REGISTERED".equals(cheque.get("status").getAsString())) {
                held.add(cheque);
            }
        }
        int size = body.has("pageSize") && !body.get("pageSize").isJsonNull() ? Math.max(1, body.get("pageSize").getAsInt()) : Math.max(1, held.size());
        int page = body.has("page") && !body.get("page").isJsonNull() ? Math.max(1, body.get("page").getAsInt()) : 1;
        JsonArray details = new JsonArray();
        for (int i = (page - 1) * size; i < held.size() && details.size() < size; i++) {
            JsonObject cheque = held.get(i);
            JsonObject deposit = find("deposits", "number", cheque.get("deposit").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("sayadId", cheque.get("sayadId").getAsString());
            item.addProperty("serialNo", cheque.get("serial").getAsString());
            item.addProperty("seriesNo", cheque.get("series").getAsString());
            item.addProperty("fromIban", deposit.get("sheba").getAsString());
            item.addProperty("amount", cheque.get("amount").getAsLong());
            item.addProperty("dueDate", cheque.get("dueDate").getAsString());
            item.addProperty("description", string(cheque, "description"));
            item.addProperty("bankCode", 57);
            item.addProperty("branchCode", deposit.get("branchCode").getAsInt());
            item.addProperty("currency", "IRR");
            item.addProperty("chequeType", 1);
            item.addProperty("chequeTypeDescription", "Ordinary");
            item.addProperty("chequeMedia", 2);
            item.addProperty("chequeMediaDescription", "Digital");
            item.addProperty("chequeStatus", 1);
            item.addProperty("chequeStatusDescription", "Registered");
            item.addProperty("guaranteeStatus", 0);
            item.addProperty("blockStatus", 0);
            item.addProperty("locked", false);
            item.addProperty("shared", false);
            details.add(item);
        }
        JsonObject answer = stamped(exchange);
        answer.addProperty("requestTraceId", string(body, "requestTraceId"));
        answer.add("chequeDetails", details);
        answer.addProperty("totalElement", held.size());
        answer.addProperty("totalPages", (held.size() + size - 1) / size);
        answer.addProperty("currentPage", page);
        return ok(answer);
    }

    /**
     * A cheque cashed by its holder (CashingDigitalChequeNetworkRequestEntity): the customer holds it, the money goes
     * to their deposit (holderDepositNumber), the amount is the cheque's and its due date has come. The drawer's
     * deposit pays it; without enough money it bounces where the holder asked for that (bounceCheque), else the
     * request is refused. The outcome is kept for chakad/inquiry/cashing-status.
     */
    private Answer cashCheque(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject cheque = find("cheques", "sayadId", string(body, "sayadID"));
        if (cheque == null) {
            return error(404, 6001, "No cheque with this Sayad id.", exchange);
        }
        if (!customer.get("nationalId").getAsString().equals(string(cheque, "holder"))) {
            return error(400, 6002, "The cheque is not held by this national id.", exchange);
        }
        JsonObject target = find("deposits", "number", string(body, "holderDepositNumber"));
        if (target == null || !ownedBy(target, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        if (!"REGISTERED".equals(cheque.get("status").getAsString())) {
            return error(400, 11010, "The cheque cannot be cashed in its state.", exchange);
        }
        long amount = body.has("cashingAmount") && !body.get("cashingAmount").isJsonNull() ? body.get("cashingAmount").getAsBigDecimal().longValue() : 0;
        if (amount != cheque.get("amount").getAsLong()) {
            return error(400, 11011, "The amount is not the cheque's.", exchange);
        }
        if (cheque.get("dueDate").getAsString().compareTo(persianToday()) > 0) {
            return error(400, 11012, "The cheque's due date has not come.", exchange);
        }
        JsonObject source = find("deposits", "number", cheque.get("deposit").getAsString());
        JsonObject outcome = new JsonObject();
        if (source.get("balance").getAsLong() >= amount) {
            move(source, target, amount, exchange);
            cheque.addProperty("status", "CASHED");
            outcome.addProperty("requestStatus", 1);
            outcome.addProperty("requestStatusDescription", "Cashed");
        } else if (body.has("bounceCheque") && !body.get("bounceCheque").isJsonNull() && body.get("bounceCheque").getAsBoolean()) {
            cheque.addProperty("status", "BOUNCED");
            cheque.addProperty("bouncedDate", persianToday());
            cheque.addProperty("bouncedReason", "Not enough money in the account");
            outcome.addProperty("requestStatus", 2);
            outcome.addProperty("requestStatusDescription", "Bounced");
            outcome.addProperty("rejectReason", "Not enough money in the account");
        } else {
            return error(400, 2004, "The drawer's balance is not enough.", exchange);
        }
        cashings.put(cheque.get("sayadId").getAsString(), outcome);
        JsonObject answer = stamped(exchange);
        answer.add("requestStatus", outcome.get("requestStatus"));
        answer.add("requestStatusDescription", outcome.get("requestStatusDescription"));
        return ok(answer);
    }

    /** How a cheque's cashing went (its sayadId), for its holder (InquiryCashingDigitalChequeNetworkResponseEntity). */
    private Answer cashingStatus(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject cheque = find("cheques", "sayadId", string(body, "sayadId"));
        JsonObject outcome = cheque == null ? null : cashings.get(cheque.get("sayadId").getAsString());
        if (outcome == null || !customer.get("nationalId").getAsString().equals(string(cheque, "holder"))) {
            return error(404, 11013, "No cashing request of yours for this cheque.", exchange);
        }
        JsonObject answer = stamped(exchange);
        for (Map.Entry<String, JsonElement> field : outcome.entrySet()) {
            answer.add(field.getKey(), field.getValue());
        }
        return ok(answer);
    }

    /**
     * A digital cheque revoked by its drawer (RevokeChequeRequestEntity: sayadId, its serial where given) while it is
     * neither cashed nor bounced; answers the revocation's requestId (RevokeChequeResponseEntity).
     */
    private Answer revokeCheque(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject cheque = find("cheques", "sayadId", string(body, "sayadId"));
        String serial = string(body, "chequeSerialNumber");
        if (cheque == null || !"DIGITAL".equals(string(cheque, "media")) || (serial != null && !serial.isEmpty() && !serial.equals(cheque.get("serial").getAsString()))) {
            return error(404, 6001, "No digital cheque with this Sayad id.", exchange);
        }
        if (!ownedBy(cheque, customer)) {
            return error(400, 6003, "Only the cheque's drawer may revoke it.", exchange);
        }
        if (!"REGISTERED".equals(cheque.get("status").getAsString())) {
            return error(400, 11010, "The cheque cannot be revoked in its state.", exchange);
        }
        cheque.addProperty("status", "REVOKED");
        String requestId = String.valueOf(9001 + revocations.size());
        JsonObject revocation = new JsonObject();
        revocation.addProperty("sayadId", cheque.get("sayadId").getAsString());
        revocation.addProperty("owner", customer.get("customerNumber").getAsString());
        revocations.put(requestId, revocation);
        JsonObject answer = stamped(exchange);
        answer.addProperty("requestId", requestId);
        return ok(answer);
    }

    /** A revocation of the customer's, by its requestId or the cheque's sayadId (RevokingStatusResponseEntity). */
    private Answer revokingStatus(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String requestId = string(body, "requestId");
        String sayadId = string(body, "sayadId");
        for (Map.Entry<String, JsonObject> entry : revocations.entrySet()) {
            if (ownedBy(entry.getValue(), customer) && (entry.getKey().equals(requestId)
                    || (sayadId != null && !sayadId.isEmpty() && sayadId.equals(entry.getValue().get("sayadId").getAsString())))) {
                JsonObject answer = stamped(exchange);
                answer.addProperty("status", 1);
                answer.addProperty("statusDescription", "Revoked");
                return ok(answer);
            }
        }
        return error(404, 11014, "No revocation of yours has this id.", exchange);
    }

    // ---- promissory guarantees, scheduled Paya, mobile operator bills ----

    /**
     * The customer guarantees a promissory note (PromissoryGuaranteeRegisterRequestEntity): the note of that id whose
     * issuer has that national id, the guarantor's account one of theirs; answers the guarantee as registered
     * (registerPromissoryGuarantee), the digest that the guarantor signs (Base64 of its text) and the request id for the finalization.
     */
    private Answer promissoryGuaranteeRegister(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject note = find("promissories", "id", string(body, "promissoryId"));
        if (note == null) {
            return error(404, 10001, "No promissory note has this id.", exchange);
        }
        JsonObject issuer = find("customers", "customerNumber", note.get("issuer").getAsString());
        if (!issuer.get("nationalId").getAsString().equals(string(body, "promissoryIssuerNationalNumber"))) {
            return error(400, 10008, "The note's issuer has another national id.", exchange);
        }
        if (issuer == customer) {
            return error(400, 10009, "The issuer cannot guarantee their own note.", exchange);
        }
        JsonObject account = find("deposits", "number", string(body, "guarantorAccountNumber"));
        if (account == null || !ownedBy(account, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        JsonObject guarantee = new JsonObject();
        guarantee.addProperty("guaranteeType", "1");
        guarantee.addProperty("guaranteeNN", customer.get("nationalId").getAsString());
        guarantee.addProperty("guaranteeCellphone", customer.get("mobile").getAsString());
        guarantee.addProperty("guaranteeFullName", customer.get("name").getAsString());
        guarantee.addProperty("guaranteeAccountNumber", account.get("number").getAsString());
        guarantee.addProperty("guaranteeAddress", string(body, "guarantorAddress"));
        guarantee.addProperty("description", string(body, "description"));
        guarantee.addProperty("nationalNumber", issuer.get("nationalId").getAsString());
        guarantee.addProperty("promissoryId", note.get("id").getAsString());
        String requestId = UUID.randomUUID().toString();
        JsonObject pending = new JsonObject();
        pending.addProperty("owner", customer.get("customerNumber").getAsString());
        pending.add("guarantee", guarantee);
        pending.addProperty("digest", sha256(guarantee.toString()));
        pendingPromissories.put(requestId, pending);
        JsonObject answer = stamped(exchange);
        answer.add("registerPromissoryGuarantee", guarantee.deepCopy());
        answer.addProperty("pdfDigest", Base64.getEncoder().encodeToString(pending.get("digest").getAsString().getBytes(StandardCharsets.UTF_8)));
        answer.addProperty("guaranteeRequestId", requestId);
        return ok(answer);
    }

    /**
     * A guarantee finalized (PromissoryGuaranteeFinalizeRequestEntity): the registered request of the customer's,
     * signed (signedDigest: the Base64 SHA256withRSA signature of its digest; certificate: the device's) with the key of a
     * digital certificate issued to them; the guarantor joins the note. Answers the request id and the signed document.
     */
    private Answer promissoryGuaranteeFinalize(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String requestId = String.valueOf(string(body, "guaranteeRequestId"));
        JsonObject pending = pendingPromissories.get(requestId);
        if (pending == null || !ownedBy(pending, customer) || !pending.has("guarantee")) {
            return error(400, 10010, "No guarantee request of yours has this id.", exchange);
        }
        boolean verified = false;
        for (JsonElement element : certificates) {
            JsonObject certificate = element.getAsJsonObject();
            if (!ownedBy(certificate, customer)) {
                continue;
            }
            try (org.bouncycastle.openssl.PEMParser parser = new org.bouncycastle.openssl.PEMParser(new java.io.StringReader(certificate.get("pem").getAsString()))) {
                org.bouncycastle.cert.X509CertificateHolder holder = (org.bouncycastle.cert.X509CertificateHolder) parser.readObject();
                java.security.Signature signature = java.security.Signature.getInstance("SHA256withRSA");
                signature.initVerify(new org.bouncycastle.cert.jcajce.JcaX509CertificateConverter().getCertificate(holder).getPublicKey());
                signature.update(pending.get("digest").getAsString().getBytes(StandardCharsets.UTF_8));
                verified |= signature.verify(Base64.getDecoder().decode(String.valueOf(string(body, "signedDigest"))));
            } catch (Exception e) {
                // not this certificate's signature
            }
        }
        if (!verified) {
            return error(400, 9006, "The signature of the guarantee is wrong.", exchange);
        }
        pendingPromissories.remove(requestId);
        JsonObject guarantee = pending.getAsJsonObject("guarantee");
        JsonObject note = find("promissories", "id", guarantee.get("promissoryId").getAsString());
        if (!note.has("guarantors")) {
            note.add("guarantors", new JsonArray());
        }
        note.getAsJsonArray("guarantors").add(guarantee.deepCopy());
        JsonObject answer = stamped(exchange);
        answer.addProperty("guaranteeRequestId", requestId);
        answer.addProperty("multiSignedPdf", Base64.getEncoder().encodeToString((guarantee + "\n" + string(body, "signedDigest")).getBytes(StandardCharsets.UTF_8)));
        return ok(answer);
    }

    /**
     * A Paya transfer scheduled (ScheduledPayaRequest): the Paya inquiry's transferId for the same deposit, IBAN and
     * amount, count and period above zero, a start date from today (none: today), the OTP of
     * otp/scheduled-paya-transfer; kept (active) under its continualId. Answers ScheduledPayaResponse.
     */
    private Answer schedulePaya(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String sourceNumber = string(body, "sourceDeposit");
        String iban = string(body, "destinationShebaNumber");
        JsonObject source = find("deposits", "number", sourceNumber);
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        String transferId = String.valueOf(string(body, "transferId"));
        JsonObject pending = pendingTransfers.get(transferId);
        if (pending == null || !"paya".equals(string(pending, "kind")) || !pending.get("source").getAsString().equals(sourceNumber)
                || !pending.get("target").getAsString().equalsIgnoreCase(String.valueOf(iban)) || pending.get("amount").getAsLong() != amount) {
            return error(400, 2005, "No inquiry matches this transfer.", exchange);
        }
        int count = body.has("count") && !body.get("count").isJsonNull() ? body.get("count").getAsInt() : 0;
        int period = body.has("period") && !body.get("period").isJsonNull() ? body.get("period").getAsInt() : 0;
        if (count <= 0 || period <= 0) {
            return error(400, 2021, "The count and period must be more than zero.", exchange);
        }
        String start = string(body, "startDate") == null || string(body, "startDate").isEmpty() ? persianToday() : string(body, "startDate");
        if (start.compareTo(persianToday()) < 0) {
            return error(400, 2022, "The start date must be today or later.", exchange);
        }
        if (!customer.has("transferOtp") || !customer.get("transferOtp").getAsString().equals(string(body, "otp"))) {
            return error(400, 2012, "The one-time password is wrong.", exchange);
        }
        pendingTransfers.remove(transferId);
        customer.remove("transferOtp");
        String[] owner = ibanOwner(iban);
        JsonObject schedule = new JsonObject();
        schedule.addProperty("uniqueId", String.valueOf(8501 + payaSchedules.size()));
        schedule.addProperty("owner", customer.get("customerNumber").getAsString());
        schedule.addProperty("sourceDepositNumber", sourceNumber);
        schedule.addProperty("srcComment", string(body, "sourceComment"));
        schedule.addProperty("destComment", string(body, "destinationComment"));
        schedule.addProperty("destDepositNumber", pending.get("target").getAsString());
        schedule.addProperty("transferCount", count);
        schedule.addProperty("periodCount", period);
        schedule.addProperty("amount", amount);
        schedule.addProperty("description", string(body, "comment"));
        schedule.addProperty("startDate", start);
        schedule.addProperty("registerDate", persianToday());
        schedule.addProperty("isActive", true);
        schedule.addProperty("currency", 0);
        schedule.addProperty("nextSendDate", start);
        schedule.addProperty("isOuterCtm", find("deposits", "sheba", pending.get("target").getAsString()) == null);
        schedule.addProperty("maxRetryIfFailed", body.has("maxRetryIfFailed") && !body.get("maxRetryIfFailed").isJsonNull() ? body.get("maxRetryIfFailed").getAsInt() : 0);
        schedule.addProperty("destFirstName", owner[0]);
        schedule.addProperty("destLastName", owner[1]);
        schedule.addProperty("paymentId", string(body, "paymentId"));
        schedule.addProperty("totalTurn", 0);
        schedule.addProperty("totalSucceedTurn", 0);
        schedule.addProperty("periodKind", period);
        schedule.addProperty("periodKindDescription", string(body, "periodType"));
        payaSchedules.add(schedule);
        JsonObject answer = stamped(exchange);
        answer.addProperty("continualId", schedule.get("uniqueId").getAsString());
        return ok(answer);
    }

    /**
     * The customer's scheduled Paya transfers (ScheduledPayaListRequest: depositNumber, registered dateFrom/dateTo,
     * start dateSendFrom/dateSendTo, minAmount/maxAmount; each given narrows it), as ScheduledPayaListResponse's
     * scheduledPayaResults.
     */
    private Answer scheduledPayas(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String deposit = string(body, "depositNumber");
        JsonArray list = new JsonArray();
        for (JsonElement element : payaSchedules) {
            JsonObject schedule = element.getAsJsonObject();
            long amount = schedule.get("amount").getAsLong();
            if (!ownedBy(schedule, customer)
                    || (deposit != null && !deposit.isEmpty() && !deposit.equals(schedule.get("sourceDepositNumber").getAsString()))
                    || outside(schedule.get("registerDate").getAsString(), string(body, "dateFrom"), string(body, "dateTo"))
                    || outside(schedule.get("startDate").getAsString(), string(body, "dateSendFrom"), string(body, "dateSendTo"))
                    || (body.has("minAmount") && !body.get("minAmount").isJsonNull() && amount < body.get("minAmount").getAsLong())
                    || (body.has("maxAmount") && !body.get("maxAmount").isJsonNull() && amount > body.get("maxAmount").getAsLong())) {
                continue;
            }
            JsonObject item = schedule.deepCopy();
            item.remove("owner");
            item.remove("registerDate");
            list.add(item);
        }
        JsonObject answer = stamped(exchange);
        answer.add("scheduledPayaResults", list);
        return ok(answer);
    }

    /** An active scheduled Paya transfer of the customer's cancelled (ScheduledPayaCancelRequestEntity's continualId). */
    private Answer cancelScheduledPaya(JsonObject customer, JsonObject body, HttpExchange exchange) {
        for (JsonElement element : payaSchedules) {
            JsonObject schedule = element.getAsJsonObject();
            if (ownedBy(schedule, customer) && schedule.get("uniqueId").getAsString().equals(string(body, "continualId"))) {
                if (!schedule.get("isActive").getAsBoolean()) {
                    return error(400, 2019, "The request can no longer be cancelled.", exchange);
                }
                schedule.addProperty("isActive", false);
                return ok(stamped(exchange));
            }
        }
        return error(400, 2023, "No scheduled transfer of yours has this id.", exchange);
    }

    /**
     * A mobile line's bill from its operator (MCIBillInquiryRequestEntity: type MOBILE for the last period's final bill,
     * MOBILENOW for the running one; parameter the mobile number): the bill of the line's usage in mobileBills, its
     * bill and payment ids made by the bills' check-digit rule (service type 5) and kept with the bills, so that it is
     * paid like them; a paid bill is not asked again. Answers MCIBillResponseEntity's podInvoiceBills.
     */
    private Answer mobileBill(JsonObject body, HttpExchange exchange) {
        String type = string(body, "type");
        boolean now = "MOBILENOW".equals(type);
        if (!now && !"MOBILE".equals(type)) {
            return error(400, 5004, "Unknown bill type " + type + ".", exchange);
        }
        JsonObject bill = mobileLineBill(string(body, "parameter"), now);
        if (bill == null) {
            return error(404, 5003, "No bill for this mobile number.", exchange);
        }
        JsonArray bills = new JsonArray();
        if (bill.get("amount").getAsLong() > 0 && !(bill.has("paid") && bill.get("paid").getAsBoolean())) {
            JsonObject item = new JsonObject();
            item.addProperty("amount", bill.get("amount").getAsLong());
            item.addProperty("billId", bill.get("billId").getAsString());
            item.addProperty("payId", bill.get("paymentId").getAsString());
            item.addProperty("date", persianToday());
            item.addProperty("info", bill.get("period").getAsString());
            bills.add(item);
        }
        JsonObject answer = stamped(exchange);
        answer.add("podInvoiceBills", bills);
        return ok(answer);
    }

    /**
     * A periodic payment of a mobile line's bills from a deposit (PayBillPeriodicRequestEntity of
     * BillViewModel.payPeriodic: depositNumber, mobileNumber, amount, period, periodType, count, startDate, comment):
     * the deposit must be the customer's, the line one that has bills (mobileBills), the amount, count and period more
     * than zero and the start (its date, yyyy/MM/dd, before any time) today or later; the order is kept with the
     * standing orders (as the channel's periodic bill payment: kind "bill", the line as its destination). Answers a stamped
     * BaseResponseMessage.
     */
    private Answer scheduleMobileBill(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = find("deposits", "number", string(body, "depositNumber"));
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        String mobile = string(body, "mobileNumber") == null ? "" : string(body, "mobileNumber").trim();
        mobile = mobile.startsWith("9") ? "0" + mobile : mobile;
        if (!data.getAsJsonObject("mobileBills").has(mobile)) {
            return error(404, 5003, "No bill for this mobile number.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        int count = body.has("count") && !body.get("count").isJsonNull() ? body.get("count").getAsInt() : 0;
        int period = body.has("period") && !body.get("period").isJsonNull() ? body.get("period").getAsInt() : 0;
        if (amount <= 0 || count <= 0 || period <= 0) {
            return error(400, 2021, "The amount, count and period must be more than zero.", exchange);
        }
        String start = string(body, "startDate") == null ? "" : string(body, "startDate").trim();
        String startDate = start.length() >= 10 ? start.substring(0, 10) : start;
        if (startDate.isEmpty() || startDate.compareTo(persianToday()) < 0) {
            return error(400, 2022, "The start date must be today or later.", exchange);
        }
        // kept in the shape of the channel's periodic bill payment (standingOrder), so the periodic lists show it
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(standingOrders.size() + 1));
        order.addProperty("kind", "bill");
        order.addProperty("deposit", source.get("number").getAsString());
        order.addProperty("destination", mobile);
        order.addProperty("amount", amount);
        order.addProperty("start", startDate);
        order.addProperty("count", String.valueOf(count));
        order.addProperty("period", String.valueOf(period));
        order.addProperty("registered", persianToday());
        standingOrders.add(order);
        return ok(stamped(exchange));
    }

    /**
     * The bill of a mobile line (now: the running period's, else the last period's final bill) from its usage in
     * mobileBills, its bill and payment ids made by the bills' check-digit rule (service type 5: mobile operator) and
     * kept with the bills, so that it is paid like them; null for a line without usage.
     */
    private JsonObject mobileLineBill(String mobile, boolean now) {
        String number = mobile == null ? "" : mobile.trim();
        number = number.startsWith("9") ? "0" + number : number;
        JsonObject line = data.getAsJsonObject("mobileBills").getAsJsonObject(number);
        if (line == null) {
            return null;
        }
        long amount = line.get(now ? "running" : "final").getAsLong() / 1000 * 1000;
        String period = line.get("period").getAsString();
        String billId = withCheckDigit(number.substring(1) + "8" + "5");
        String payment = withCheckDigit(String.valueOf(amount / 1000) + persianToday().charAt(3) + (now ? "0" + (Integer.parseInt(period) % 10) : period));
        String paymentId = payment + checkDigit(billId + payment);
        JsonObject bill = findBill(billId, paymentId);
        if (bill == null || !bill.get("paymentId").getAsString().equals(paymentId)) {
            bill = new JsonObject();
            bill.addProperty("billId", billId);
            bill.addProperty("paymentId", paymentId);
            bill.addProperty("amount", amount);
            bill.addProperty("organization", "Mobile");
            bill.addProperty("period", now ? "Running period" : "Period " + period);
            data.getAsJsonArray("bills").add(bill);
        }
        return bill;
    }

    /**
     * The bill of the bill id with this payment id, else the first of the bill id: a mobile line's bills of both
     * periods share the line's bill id and differ in their payment ids.
     */
    private JsonObject findBill(String billId, String paymentId) {
        for (JsonElement item : data.getAsJsonArray("bills")) {
            JsonObject bill = item.getAsJsonObject();
            if (bill.has("billId") && bill.has("paymentId") && bill.get("billId").getAsString().equals(billId) && bill.get("paymentId").getAsString().equals(paymentId)) {
                return bill;
            }
        }
        return find("bills", "billId", billId);
    }

    /** The bills' mod-11 check digit of a number (weights 2..7 from the right, repeating). */
    private static int checkDigit(String number) {
        int sum = 0;
        int factor = 2;
        for (int i = number.length() - 1; i >= 0; i--) {
            sum += (number.charAt(i) - '0') * factor;
            factor = factor == 7 ? 2 : factor + 1;
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }

    private static String withCheckDigit(String number) {
        return number + checkDigit(number);
    }

    // ---- one-time second PINs, top-ups, deposit closing ----

    /**
     * A one-time second PIN for one of the customer's cards (Harim1RequestEntity, HarimOtpV2RequestApiEntity,
     * Harim2BillPaymentRequestEntity: cardNumber, amount), good for otpLockSeconds and one payment: sent by SMS to the
     * card owner's mobile, and in the first version's answer also given to the app (HarimV1OTPResponseEntity's otp).
     */
    private Answer dynamicPin(JsonObject customer, JsonObject body, boolean inAnswer, HttpExchange exchange) {
        JsonObject card = find("cards", "number", string(body, "cardNumber"));
        if (card == null || !ownedBy(card, customer)) {
            return error(400, 3001, "The card is not yours.", exchange);
        }
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        if (amount <= 0) {
            return error(400, 2003, "The amount must be more than zero.", exchange);
        }
        long seconds = data.getAsJsonObject("postLoginConfig").get("otpLockSeconds").getAsLong();
        String pin = String.format("%08d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 100_000_000L));
        card.addProperty("dynamicPin2", pin);
        card.addProperty("dynamicPin2Until", System.currentTimeMillis() + seconds * 1000);
        String mobile = customer.get("mobile").getAsString();
        sentOtps.put(mobile, pin);
        JsonObject answer = stamped(exchange);
        if (inAnswer) {
            answer.addProperty("otp", pin);
        }
        answer.addProperty("otpTimeOut", String.valueOf(seconds));
        answer.addProperty("mobileNumber", mobile.substring(0, 4) + "*****" + mobile.substring(mobile.length() - 2));
        return ok(answer);
    }

    /**
     * A mobile top-up paid with one of the customer's cards (DirectChargeRequestEntity: card, chargeAmount, mobile,
     * chargeCompany): a mobile number, a positive amount; the money leaves the card's deposit (DirectChargeResponseEntity).
     */
    private Answer topUp(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject given = body.has("card") && body.get("card").isJsonObject() ? body.getAsJsonObject("card") : new JsonObject();
        String mobile = string(body, "mobile");
        if (mobile == null || !mobile.matches("09\\d{9}")) {
            return error(400, 5003, "The mobile number is not valid.", exchange);
        }
        Answer refused = refuseCard(customer, given, exchange);
        if (refused != null) {
            return refused;
        }
        long amount = body.has("chargeAmount") && !body.get("chargeAmount").isJsonNull() ? body.get("chargeAmount").getAsLong() : 0;
        JsonObject from = find("deposits", "number", find("cards", "number", string(given, "cardNumber")).get("deposit").getAsString());
        refused = move(from, null, amount, exchange);
        if (refused != null) {
            return refused;
        }
        JsonObject answer = stamped(exchange);
        answer.addProperty("seqNumber", String.valueOf(from.getAsJsonArray("statements").size()));
        answer.addProperty("referenceNumber", referenceNumber(1_000_000_000L));
        answer.addProperty("transactionDate", java.time.Instant.now().toString());
        answer.addProperty("unqReferenceNumber", UUID.randomUUID().toString());
        return ok(answer);
    }

    /**
     * A request to close one of the customer's deposits (DepositCloseRequestEntity: srcDeposit, the deposit tempDeposit
     * that gets its money, partialClose with partialAmount): another deposit of theirs to settle into, a partial
     * amount within the balance; kept for the branch (state 1, no comment of the bank's yet) until done or cancelled.
     */
    private Answer depositClose(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject deposit = find("deposits", "number", string(body, "srcDeposit"));
        JsonObject settlement = find("deposits", "number", string(body, "tempDeposit"));
        if (deposit == null || !ownedBy(deposit, customer) || settlement == null || !ownedBy(settlement, customer)) {
            return error(400, 2001, "The deposit is not yours.", exchange);
        }
        if (deposit == settlement) {
            return error(400, 2006, "The source and destination deposits are the same.", exchange);
        }
        boolean partial = body.has("partialClose") && body.get("partialClose").getAsBoolean();
        long amount = partial && body.has("partialAmount") ? body.get("partialAmount").getAsLong() : 0;
        if (partial && (amount <= 0 || amount > deposit.get("balance").getAsLong())) {
            return error(400, 2004, "The partial amount must be within the balance.", exchange);
        }
        for (JsonElement element : closeRequests) {
            JsonObject open = element.getAsJsonObject();
            if (open.get("depositNumber").getAsString().equals(deposit.get("number").getAsString()) && open.get("state").getAsInt() == 1) {
                return error(400, 2018, "The deposit has an open request to close it.", exchange);
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("owner", customer.get("customerNumber").getAsString());
        request.addProperty("uniqueId", String.valueOf(7001 + closeRequests.size()));
        request.addProperty("partialCloseDeposit", partial);
        request.addProperty("partialCloseDepositAmount", amount);
        request.addProperty("depositNumber", deposit.get("number").getAsString());
        request.addProperty("amountSettlementDepositNumber", settlement.get("number").getAsString());
        request.addProperty("requestTime", closeRequestTime());
        request.addProperty("stateTime", closeRequestTime());
        request.addProperty("requestUserAccessId", 1);
        request.addProperty("comment", "");
        request.addProperty("agentBranchCode", deposit.get("branchCode").getAsString());
        request.addProperty("requestGateway", 1);
        request.addProperty("userName", customer.get("userId").getAsString());
        request.addProperty("mainState", 1);
        request.addProperty("state", 1);
        closeRequests.add(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        return ok(answer);
    }

    /**
     * The customer's deposit closing requests (GetDepositCloseListRequestEntity: status, -1 any; requests made from
     * startDate to endDate; DepositCloseListResponseModel).
     */
    private Answer depositCloseList(JsonObject customer, JsonObject body, HttpExchange exchange) {
        int status = body.has("status") ? body.get("status").getAsInt() : -1;
        String from = string(body, "startDate");
        String to = string(body, "endDate");
        JsonArray list = new JsonArray();
        for (JsonElement element : closeRequests) {
            JsonObject request = element.getAsJsonObject();
            String date = request.get("requestTime").getAsString();
            if (ownedBy(request, customer) && (status == -1 || request.get("state").getAsInt() == status)
                    && (from == null || from.isEmpty() || date.compareTo(from) >= 0) && (to == null || to.isEmpty() || date.compareTo(to) <= 0)) {
                JsonObject item = request.deepCopy();
                item.remove("owner");
                list.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.add("requests", list);
        return ok(answer);
    }

    /** An open deposit closing request of the customer cancelled (DepositCancelRequestEntity's continualId; state 5). */
    private Answer depositCloseCancel(JsonObject customer, JsonObject body, HttpExchange exchange) {
        for (JsonElement element : closeRequests) {
            JsonObject request = element.getAsJsonObject();
            if (ownedBy(request, customer) && request.get("uniqueId").getAsString().equals(string(body, "continualId"))) {
                if (request.get("state").getAsInt() != 1) {
                    return error(400, 2019, "The request can no longer be cancelled.", exchange);
                }
                request.addProperty("state", 5);
                request.addProperty("mainState", 5);
                request.addProperty("stateTime", closeRequestTime());
                JsonObject answer = new JsonObject();
                answer.addProperty("timestamp", System.currentTimeMillis());
                return ok(answer);
            }
        }
        return error(400, 2020, "No closing request of yours has this id.", exchange);
    }

    /** A deposit closing request's times as the app's list filter writes its dates (o.DateUtils2.key()), so they compare as text. */
    private static String closeRequestTime() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ENGLISH).format(new java.util.Date());
    }

    // ---- cheque acceptance by the holder, the customers one acts for, the customer's mobile number ----

    /**
     * Cheques accepted or rejected by their holder (PichakChequeChangeStatusRequestEntity's acceptChequeList: sayadId,
     * accept "1" or not, nationalIdAcceptor): a PichakChangeChequeStatusResultEntity each; only the holder, the
     * customer themselves or a customer who made them their agent, may answer for a cheque.
     */
    private Answer acceptCheques(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray asked = body.has("acceptChequeList") && body.get("acceptChequeList").isJsonArray() ? body.getAsJsonArray("acceptChequeList") : new JsonArray();
        if (asked.size() == 0) {
            return error(400, 4001, "acceptChequeList is missing", exchange);
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : asked) {
            JsonObject one = element.getAsJsonObject();
            String sayadId = string(one, "sayadId");
            // no acceptor named: the customer answers for herself (as the holder inquiry reads a missing nationalId)
            String acceptor = string(one, "nationalIdAcceptor") != null ? string(one, "nationalIdAcceptor") : customer.get("nationalId").getAsString();
            JsonObject cheque = find("cheques", "sayadId", sayadId);
            JsonObject result = stamped(exchange);
            result.addProperty("bankCode", "57");
            result.addProperty("sayadId", sayadId);
            result.addProperty("requestTraceId", UUID.randomUUID().toString());
            boolean mayAct = acceptor != null && (acceptor.equals(customer.get("nationalId").getAsString())
                    || actsFor(customer, acceptor));
            if (cheque == null) {
                result.addProperty("success", false);
                result.addProperty("message", "No cheque with this Sayad id.");
            } else if (!mayAct || !cheque.has("holder") || !cheque.get("holder").getAsString().equals(acceptor)) {
                result.addProperty("success", false);
                result.addProperty("message", "The cheque is not held by this national id.");
            } else if (cheque.has("acceptance")) {
                result.addProperty("success", false);
                result.addProperty("message", "The cheque was answered already.");
            } else {
                cheque.addProperty("acceptance", "1".equals(string(one, "accept")) ? "ACCEPTED" : "REJECTED");
                cheque.addProperty("acceptanceDescription", string(one, "acceptDescription"));
                result.addProperty("success", true);
                result.addProperty("message", "1".equals(string(one, "accept")) ? "The cheque is accepted." : "The cheque is rejected.");
            }
            results.add(result);
        }
        JsonObject answer = stamped(exchange);
        answer.add("changeChequeStatusResultList", results);
        return ok(answer);
    }

    /**
     * One Sayad cheque for the drawer or the holder who asks (SayadChequeInquiryRequestModel's chequeList of one
     * cheque, its inquiryType 21: as drawer, 22: as holder, else either), answered as the app's inquiry handler
     * (o.InquiryChequeCallback) reads it: a SayadChequeInquiryResponseEntity whose inquiryChequeResultList holds
     * one SayadChequeInquiryResponseModel, with success and its chequeInfo; a cheque that is not the customer's
     * to see (or is unknown) is a model with success false and the reason as its message.
     */
    private Answer sayadChequeInquiry(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray asked = body.has("chequeList") && body.get("chequeList").isJsonArray() ? body.getAsJsonArray("chequeList") : new JsonArray();
        if (asked.size() == 0) {
            return error(400, 4001, "chequeList is missing", exchange);
        }
        sayadInquiryTypes.add(body.has("inquiryType") ? body.get("inquiryType").getAsInt() : 0);
        String sayadId = string(asked.get(0).getAsJsonObject(), "sayadId");
        JsonObject cheque = find("cheques", "sayadId", sayadId);
        if (cheque == null) {
            return sayadInquiryResults(refusedSayadInquiry(sayadId, "No cheque with this Sayad id."), exchange);
        }
        int type = body.has("inquiryType") ? body.get("inquiryType").getAsInt() : 0;
        boolean drawer = cheque.get("owner").getAsString().equals(customer.get("customerNumber").getAsString());
        boolean holder = cheque.has("holder") && cheque.get("holder").getAsString().equals(customer.get("nationalId").getAsString());
        if (type == 21 ? !drawer : type == 22 ? !holder : !(drawer || holder)) {
            return sayadInquiryResults(refusedSayadInquiry(sayadId, type == 22 ? "You do not hold this cheque." : "You are not the drawer of this cheque."), exchange);
        }
        JsonObject owner = find("customers", "customerNumber", cheque.get("owner").getAsString());
        JsonObject deposit = find("deposits", "number", cheque.get("deposit").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("bankCode", "057");
        info.addProperty("branchCode", deposit.get("branchCode").getAsString());
        info.addProperty("fromIban", deposit.get("sheba").getAsString());
        info.addProperty("amount", String.valueOf(cheque.get("amount").getAsLong()));
        info.addProperty("dueDate", cheque.get("dueDate").getAsString());
        info.addProperty("seriesNo", cheque.get("series").getAsString());
        info.addProperty("serialNo", cheque.get("serial").getAsString());
        String status = cheque.get("status").getAsString();
        info.addProperty("chequeStatus", status.equals("BOUNCED") ? "3" : "1");
        info.addProperty("chequeStatusStr", status.equals("BOUNCED") ? "Bounced" : "Registered");
        info.addProperty("chequeType", "1");
        info.addProperty("chequeTypeStr", "Ordinary cheque");
        info.addProperty("giveBack", 0);
        info.addProperty("requestTraceId", UUID.randomUUID().toString());
        JsonArray signers = new JsonArray();
        signers.add(sayadPerson(owner));
        info.add("signers", signers);
        JsonArray holders = new JsonArray();
        if (cheque.has("holder")) {
            JsonObject held = find("customers", "nationalId", cheque.get("holder").getAsString());
            holders.add(held != null ? sayadPerson(held) : new JsonObject());
        }
        info.add("holders", holders);
        JsonObject model = new JsonObject();
        model.addProperty("success", true);
        model.addProperty("sayadId", sayadId);
        model.addProperty("bankCode", "057");
        model.add("chequeInfo", info);
        return sayadInquiryResults(model, exchange);
    }

    /** A Sayad inquiry's model that the bank refused: success false, the reason as its message. */
    private static JsonObject refusedSayadInquiry(String sayadId, String reason) {
        JsonObject model = new JsonObject();
        model.addProperty("success", false);
        model.addProperty("message", reason);
        model.addProperty("sayadId", sayadId);
        return model;
    }

    /** The SayadChequeInquiryResponseEntity of one inquiry: its inquiryChequeResultList of one model. */
    private Answer sayadInquiryResults(JsonObject model, HttpExchange exchange) {
        JsonArray results = new JsonArray();
        results.add(model);
        JsonObject answer = stamped(exchange);
        answer.add("inquiryChequeResultList", results);
        return ok(answer);
    }

    /**
     * The give-back of a Sayad cheque (SayadChequeTransferModel without receivers: sayadId, description): only its
     * holder may give it back, and only to someone else; the cheque goes back to its drawer, who holds it from then
     * on. The answer is a SayadChequeTransferResponseModel (resultCode 1: done).
     */
    private Answer giveChequeBack(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject cheque = find("cheques", "sayadId", string(body, "sayadId"));
        if (cheque == null) {
            return error(404, 6001, "No cheque with this Sayad id.", exchange);
        }
        if (!cheque.has("holder") || !cheque.get("holder").getAsString().equals(customer.get("nationalId").getAsString())) {
            return error(403, 6002, "You do not hold this cheque.", exchange);
        }
        JsonObject drawer = find("customers", "customerNumber", cheque.get("owner").getAsString());
        if (drawer.get("nationalId").getAsString().equals(cheque.get("holder").getAsString())) {
            return error(400, 6003, "The cheque is already with its drawer.", exchange);
        }
        cheque.addProperty("holder", drawer.get("nationalId").getAsString());
        JsonObject answer = stamped(exchange);
        answer.addProperty("requestTraceId", UUID.randomUUID().toString());
        answer.addProperty("resultCode", "1");
        answer.addProperty("resultCodeDescription", "The cheque went back to " + drawer.get("name").getAsString() + ".");
        return ok(answer);
    }

    /**
     * The Sayad registration of paper cheques (SayadChequeRegisterRequestModel's issueCheques): each one a sheet of
     * the drawer's own cheque books (chequeSheets: sayadId, series, serial, owner, deposit) with its series and serial,
     * not registered before, signed by the drawer, for an amount above zero, with a due date, a reason of the Sayad
     * system (postLoginConfig's pichakReasons) and receivers with valid national ids; kept with the cheques (status
     * REGISTERED, the first receiver its holder), so that the Sayad inquiry finds it. Answers a
     * SayadChequeRegisterResponseEntity (timestamp, registerChequeResultList: a SayadChequeRegisterResponseModel a
     * cheque: success, message, sayadId, bankCode, requestTraceId).
     */
    private Answer registerCheques(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonArray asked = body.has("issueCheques") && body.get("issueCheques").isJsonArray() ? body.getAsJsonArray("issueCheques") : new JsonArray();
        if (asked.size() == 0) {
            return error(400, 4001, "issueCheques is missing", exchange);
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : asked) {
            JsonObject one = element.getAsJsonObject();
            String sayadId = string(one, "sayadId");
            JsonObject sheet = find("chequeSheets", "sayadId", sayadId);
            JsonArray receivers = one.has("receivers") && one.get("receivers").isJsonArray() ? one.getAsJsonArray("receivers") : new JsonArray();
            JsonArray signers = one.has("identificationNumberSigners") && one.get("identificationNumberSigners").isJsonArray()
                    ? one.getAsJsonArray("identificationNumberSigners") : new JsonArray();
            long amount = one.has("amount") && !one.get("amount").isJsonNull() ? one.get("amount").getAsLong() : 0;
            String problem = null;
            if (sheet == null || !ownedBy(sheet, customer)) {
                problem = "This Sayad id is not a cheque of yours.";
            } else if (!sheet.get("series").getAsString().equals(string(one, "seriesNo")) || !sheet.get("serial").getAsString().equals(string(one, "serialNo"))) {
                problem = "The series and serial are not those of this cheque.";
            } else if (find("cheques", "sayadId", sayadId) != null) {
                problem = "This cheque is registered already.";
            } else if (!signers.contains(customer.get("nationalId"))) {
                problem = "The cheque must be signed by its drawer.";
            } else if (amount <= 0) {
                problem = "The amount must be more than zero.";
            } else if (string(one, "dueDate") == null || string(one, "dueDate").isEmpty()) {
                problem = "The cheque needs a due date.";
            } else if (!sayadReason(string(one, "reason"))) {
                problem = "The reason is not one of the Sayad system.";
            } else if (receivers.size() == 0) {
                problem = "The cheque needs a receiver.";
            }
            for (JsonElement receiver : receivers) {
                if (problem == null && !validNationalId(string(receiver.getAsJsonObject(), "idCode"))) {
                    problem = "The receiver's national id is not valid.";
                }
            }
            JsonObject result = stamped(exchange);
            result.addProperty("sayadId", sayadId);
            result.addProperty("bankCode", "057");
            result.addProperty("requestTraceId", UUID.randomUUID().toString());
            result.addProperty("success", problem == null);
            result.addProperty("message", problem != null ? problem : "The cheque is registered.");
            if (problem == null) {
                JsonObject cheque = new JsonObject();
                cheque.addProperty("sayadId", sayadId);
                cheque.addProperty("series", sheet.get("series").getAsString());
                cheque.addProperty("serial", sheet.get("serial").getAsString());
                cheque.addProperty("amount", amount);
                cheque.addProperty("dueDate", string(one, "dueDate"));
                cheque.addProperty("status", "REGISTERED");
                cheque.addProperty("owner", customer.get("customerNumber").getAsString());
                cheque.addProperty("deposit", sheet.get("deposit").getAsString());
                cheque.addProperty("holder", string(receivers.get(0).getAsJsonObject(), "idCode"));
                cheque.addProperty("registerDate", persianToday());
                cheque.addProperty("description", string(one, "description"));
                cheque.addProperty("reason", string(one, "reason"));
                data.getAsJsonArray("cheques").add(cheque);
            }
            results.add(result);
        }
        JsonObject answer = stamped(exchange);
        answer.add("registerChequeResultList", results);
        return ok(answer);
    }

    /**
     * The transfer of a Sayad cheque (SayadChequeTransferModel: sayadId, description, reason, receivers, signers): only
     * its holder may transfer it, for a reason of the Sayad system, to a receiver with a valid national id other than
     * the holder; the first receiver holds it from then on. The answer is a SayadChequeTransferResponseModel.
     */
    private Answer transferCheque(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject cheque = find("cheques", "sayadId", string(body, "sayadId"));
        if (cheque == null) {
            return error(404, 6001, "No cheque with this Sayad id.", exchange);
        }
        if (!cheque.has("holder") || !cheque.get("holder").getAsString().equals(customer.get("nationalId").getAsString())) {
            return error(403, 6002, "You do not hold this cheque.", exchange);
        }
        if (!sayadReason(string(body, "reason"))) {
            return error(400, 6011, "The reason is not one of the Sayad system.", exchange);
        }
        JsonArray receivers = body.has("receivers") && body.get("receivers").isJsonArray() ? body.getAsJsonArray("receivers") : new JsonArray();
        if (receivers.size() == 0) {
            return error(400, 11015, "The cheque needs a receiver.", exchange);
        }
        String receiver = string(receivers.get(0).getAsJsonObject(), "idCode");
        if (!validNationalId(receiver)) {
            return error(400, 6010, "The receiver's national id is not valid.", exchange);
        }
        if (receiver.equals(cheque.get("holder").getAsString())) {
            return error(400, 6012, "You hold this cheque already.", exchange);
        }
        cheque.addProperty("holder", receiver);
        cheque.addProperty("transferReason", string(body, "reason"));
        JsonObject answer = stamped(exchange);
        answer.addProperty("requestTraceId", UUID.randomUUID().toString());
        answer.addProperty("resultCode", "0");
        answer.addProperty("resultCodeDescription", "The cheque is transferred to " + string(receivers.get(0).getAsJsonObject(), "name") + ".");
        return ok(answer);
    }

    /** Whether the code is one of the Sayad system's cheque reasons (postLoginConfig's pichakReasons). */
    private boolean sayadReason(String code) {
        for (JsonElement reason : data.getAsJsonObject("postLoginConfig").getAsJsonArray("pichakReasons")) {
            if (reason.getAsJsonObject().get("code").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** A person of a Sayad cheque (SayadReceiverModel): name, national id and its type (1: a real person). */
    private static JsonObject sayadPerson(JsonObject customer) {
        JsonObject person = new JsonObject();
        person.addProperty("name", customer.get("name").getAsString());
        person.addProperty("idCode", customer.get("nationalId").getAsString());
        person.addProperty("idType", "1");
        return person;
    }

    /** Whether the customer is a cheque agent of the customer with that national id. */
    private boolean actsFor(JsonObject customer, String nationalId) {
        JsonObject principal = find("customers", "nationalId", nationalId);
        return principal != null && agentsOf(principal).contains(customer.get("nationalId"));
    }

    /** The customers who made this customer their cheque agent (PichakChequeBeneficiariesResponseEntity's chequeBeneficiaries). */
    private Answer chequeBeneficiaries(JsonObject customer, HttpExchange exchange) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("customers")) {
            JsonObject principal = element.getAsJsonObject();
            if (principal != customer && agentsOf(principal).contains(customer.get("nationalId"))) {
                String[] name = principal.get("name").getAsString().split(" ", 2);
                JsonObject item = new JsonObject();
                item.addProperty("nationalCode", principal.get("nationalId").getAsString());
                item.addProperty("customerType", "1");
                item.addProperty("firstName", name[0]);
                item.addProperty("lastName", name.length > 1 ? name[1] : "");
                list.add(item);
            }
        }
        JsonObject answer = stamped(exchange);
        answer.add("chequeBeneficiaries", list);
        return ok(answer);
    }

    /**
     * A code sent by SMS to the customer's new mobile number (SendOTPRequestEntity's mobileNumber); with the Shahkar
     * inquiry, only when the operators' register (mobileRegistry) names the customer's national id for that number,
     * and its answer carries the inquiry id that the change names (ShahkarWithOTPMobileNumberResponseEntity).
     */
    private Answer newMobileOtp(JsonObject customer, JsonObject body, boolean shahkar, HttpExchange exchange) {
        String mobile = string(body, "mobileNumber");
        if (mobile == null || !mobile.matches("09\\d{9}")) {
            return error(400, 5003, "The mobile number is not valid.", exchange);
        }
        if (mobile.equals(customer.get("mobile").getAsString())) {
            return error(400, 5004, "This is your mobile number already.", exchange);
        }
        JsonObject answer = stamped(exchange);
        if (shahkar) {
            JsonElement owner = data.getAsJsonObject("mobileRegistry").get(mobile);
            if (owner == null || !owner.getAsString().equals(customer.get("nationalId").getAsString())) {
                return error(400, 5005, "The mobile number is not registered to your national id.", exchange);
            }
            String inquiryId = UUID.randomUUID().toString();
            customer.addProperty("shahkarInquiryId", inquiryId);
            customer.addProperty("shahkarMobile", mobile);
            answer.addProperty("shahkarInquiryId", inquiryId);
            answer.addProperty("shahkarMessage", "The mobile number is registered to your national id.");
        }
        String otp = String.format("%06d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1_000_000L));
        sentOtps.put(mobile, otp);
        answer.addProperty("mobileNumber", mobile);
        return ok(answer);
    }

    /**
     * The customer's mobile number changed (ChangeMobileNumberRequestEntity: the new number, the code sent to it, the
     * Shahkar inquiry id of that number); the code serves once.
     */
    private Answer changeMobile(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String mobile = string(body, "mobileNumber");
        String code = mobile == null ? null : sentOtps.get(mobile);
        if (code == null || !code.equals(string(body, "verifiedCode"))) {
            return error(400, 2012, "The one-time password is wrong.", exchange);
        }
        if (!customer.has("shahkarInquiryId") || !customer.get("shahkarInquiryId").getAsString().equals(string(body, "shahkarInquiryId"))
                || !customer.get("shahkarMobile").getAsString().equals(mobile)) {
            return error(400, 5006, "The Shahkar inquiry does not match this mobile number.", exchange);
        }
        sentOtps.remove(mobile);
        customer.remove("shahkarInquiryId");
        customer.remove("shahkarMobile");
        customer.addProperty("mobile", mobile);
        return ok(stamped(exchange));
    }

    // ---- what is new, scheduled transfers ----

    /** What each version newer than the app's (AppVersion) brought, up to the latest (NewFeaturesResponseEntity's features). */
    private Answer newFeatures(String appVersion, HttpExchange exchange) {
        String version = appVersion == null || appVersion.isEmpty() ? "0" : appVersion;
        String latest = data.getAsJsonObject("app").get("latestVersion").getAsString();
        JsonObject features = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("newFeatures").entrySet()) {
            if (compareVersions(entry.getKey(), version) > 0 && compareVersions(entry.getKey(), latest) <= 0) {
                features.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        JsonObject answer = stamped(exchange);
        answer.add("features", features);
        return ok(answer);
    }

    /**
     * A deposit-to-deposit transfer scheduled (ScheduledDepositRequestApiEntity: source, destination, amount, count of
     * transfers, period with its type, start date, retries): the customer's deposit, an existing destination, a
     * positive amount, count and period, a start date from today, the inquiry of its transferId, the OTP where that
     * inquiry asked for one; kept (state 1, active) with its id as continualId.
     */
    private Answer scheduleTransfer(JsonObject customer, JsonObject body, HttpExchange exchange) {
        JsonObject source = find("deposits", "number", string(body, "sourceDepositNumber"));
        JsonObject target = find("deposits", "number", string(body, "destinationDepositNumber"));
        long amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
        // the balance counts when each transfer runs, not now
        if (source == null || !ownedBy(source, customer)) {
            return error(400, 2001, "The source deposit is not yours.", exchange);
        }
        if (target == null) {
            return error(400, 2002, "The destination deposit does not exist.", exchange);
        }
        if (source == target) {
            return error(400, 2006, "The source and destination deposits are the same.", exchange);
        }
        if (amount <= 0) {
            return error(400, 2003, "The amount must be more than zero.", exchange);
        }
        int count = body.has("count") && !body.get("count").isJsonNull() ? body.get("count").getAsInt() : 0;
        int period = body.has("period") && !body.get("period").isJsonNull() ? body.get("period").getAsInt() : 0;
        if (count <= 0 || period <= 0) {
            return error(400, 2021, "The count and period must be more than zero.", exchange);
        }
        String start = string(body, "startDate");
        if (start == null || start.compareTo(persianToday()) < 0) {
            return error(400, 2022, "The start date must be today or later.", exchange);
        }
        // the OTP where the transfer's inquiry asked for one (its needSecondFactor)
        JsonObject inquiry = string(body, "transferId") == null ? null : pendingTransfers.get(string(body, "transferId"));
        if (inquiry == null || !inquiry.get("source").getAsString().equals(source.get("number").getAsString())
                || !inquiry.get("target").getAsString().equals(target.get("number").getAsString()) || inquiry.get("amount").getAsLong() != amount) {
            return error(400, 2005, "No inquiry matches this transfer.", exchange);
        }
        if (inquiry.has("otp") && inquiry.get("otp").getAsBoolean()
                && (!customer.has("transferOtp") || !customer.get("transferOtp").getAsString().equals(string(body, "otp")))) {
            return error(400, 2012, "The one-time password is wrong.", exchange);
        }
        customer.remove("transferOtp");
        JsonObject schedule = body.deepCopy();
        schedule.remove("otp");
        schedule.remove("sessionKey");
        schedule.addProperty("continualId", String.valueOf(8001 + schedules.size()));
        schedule.addProperty("owner", customer.get("customerNumber").getAsString());
        schedule.addProperty("registerDate", persianToday());
        schedule.addProperty("state", 1);
        schedule.addProperty("stateDescription", "Active");
        schedules.add(schedule);
        JsonObject answer = stamped(exchange);
        answer.addProperty("continualId", schedule.get("continualId").getAsString());
        return ok(answer);
    }

    /**
     * The customer's scheduled transfers (ScheduledDepositListRequestApiEntity: depositNumber, registered dateFrom and
     * dateTo, start dateSendFrom and dateSendTo, minAmount and maxAmount; each given narrows the list).
     */
    private Answer scheduledTransfers(JsonObject customer, JsonObject body) {
        String deposit = string(body, "depositNumber");
        JsonArray list = new JsonArray();
        for (JsonElement element : schedules) {
            JsonObject schedule = element.getAsJsonObject();
            long amount = schedule.get("amount").getAsLong();
            String registered = schedule.get("registerDate").getAsString();
            String start = schedule.get("startDate").getAsString();
            if (!ownedBy(schedule, customer)
                    || (deposit != null && !deposit.isEmpty() && !deposit.equals(schedule.get("sourceDepositNumber").getAsString()))
                    || outside(registered, string(body, "dateFrom"), string(body, "dateTo"))
                    || outside(start, string(body, "dateSendFrom"), string(body, "dateSendTo"))
                    || (body.has("minAmount") && !body.get("minAmount").isJsonNull() && amount < body.get("minAmount").getAsLong())
                    || (body.has("maxAmount") && !body.get("maxAmount").isJsonNull() && amount > body.get("maxAmount").getAsLong())) {
                continue;
            }
            JsonObject item = schedule.deepCopy();
            item.remove("owner");
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        answer.add("scheduledTransfers", list);
        return ok(answer);
    }

    /** Whether a date (yyyy/MM/dd) is before from or after to, of those given. */
    private static boolean outside(String date, String from, String to) {
        return (from != null && !from.isEmpty() && date.compareTo(from) < 0) || (to != null && !to.isEmpty() && date.compareTo(to) > 0);
    }

    /** An active scheduled transfer of the customer cancelled (DepositCancelRequestEntity's continualId; state 3). */
    private Answer cancelScheduledTransfer(JsonObject customer, JsonObject body, HttpExchange exchange) {
        for (JsonElement element : schedules) {
            JsonObject schedule = element.getAsJsonObject();
            if (ownedBy(schedule, customer) && schedule.get("continualId").getAsString().equals(string(body, "continualId"))) {
                if (schedule.get("state").getAsInt() != 1) {
                    return error(400, 2019, "The request can no longer be cancelled.", exchange);
                }
                schedule.addProperty("state", 3);
                schedule.addProperty("stateDescription", "Cancelled");
                return ok(stamped(exchange));
            }
        }
        return error(400, 2023, "No scheduled transfer of yours has this id.", exchange);
    }

    /** Moves amount from source to target (null: paid out of the bank); null when done, else the refusal. */
    private Answer move(JsonObject source, JsonObject target, long amount, HttpExchange exchange) {
        if (amount <= 0) {
            return error(400, 2003, "The amount must be more than zero.", exchange);
        }
        long balance = source.get("balance").getAsLong();
        if (balance < amount) {
            return error(400, 2004, "The balance is not enough.", exchange);
        }
        source.addProperty("balance", balance - amount);
        statement(source, -amount, target == null ? "Payment" : "Transfer to " + target.get("number").getAsString(), target);
        if (target != null) {
            target.addProperty("balance", target.get("balance").getAsLong() + amount);
            statement(target, amount, "Transfer from " + source.get("number").getAsString(), source);
        }
        return null;
    }

    /** Adds a statement line; side is the deposit on the other side of a transfer (null: none). */
    private static void statement(JsonObject deposit, long amount, String description, JsonObject side) {
        JsonObject line = new JsonObject();
        if (side != null) {
            line.addProperty("side", side.get("number").getAsString());
        }
        line.addProperty("date", java.time.LocalDate.now().toString());
        line.addProperty("amount", amount);
        line.addProperty("description", description);
        line.addProperty("time", System.currentTimeMillis());
        deposit.getAsJsonArray("statements").add(line);
    }

    // ---- the transaction channel: Base64 lines of '#'-joined requests (message.TransactionRequest) ----

    private static void acceptTransactions() {
        while (!socketChannel.isClosed()) {
            try (Socket socket = socketChannel.accept();
                 BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                 PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
                String line;
                while ((line = in.readLine()) != null) {
                    BankServer server = current;
                    if (server.requestLost()) {
                        break;
                    }
                    String request = new String(Base64.getDecoder().decode(line.trim()), StandardCharsets.UTF_8);
                    byte[] answer = server.answerBytes(request, socket.getInetAddress().getHostAddress());
                    if (server.answerLost()) {
                        break;
                    }
                    // a request that has no answer of its own is only acknowledged
                    out.print((answer == null ? "ack" : Base64.getEncoder().encodeToString(answer)) + "\r\n");
                    out.flush();
                }
            } catch (IOException | IllegalArgumentException e) {
                // closed, or a line that is not Base64: the connection ends
            }
        }
    }

    /** The bytes of the answer line to one request (null: "ack"): its UTF-8 text, or the text sealed with the request's key. */
    private synchronized byte[] answerBytes(String request, String address) {
        sealKey = null;
        String answer = transaction(request, address);
        byte[] key = sealKey;
        sealKey = null;
        return answer == null ? null : key == null ? answer.getBytes(StandardCharsets.UTF_8) : seal(answer, key);
    }

    /**
     * An answer encrypted with the random key that its request carries (the card activation's requests: the app's
     * o.CardActivationRequestStep decrypts it with o.CryptoEngine's mode "4"): DESede with PKCS7 padding, block by block
     * (ECB); a key of two parts (16 bytes) is used as k1 k2 k1.
     */
    private static byte[] seal(String answer, byte[] key) {
        byte[] full = key;
        if (key.length == 16) {
            full = java.util.Arrays.copyOf(key, 24);
            System.arraycopy(key, 0, full, 16, 8);
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(full, "DESede"));
            return cipher.doFinal(answer.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request's encoded random key as its bytes, when it is a DESede key (16 or 24 bytes); else null. */
    private static byte[] desKey(String encoded) {
        try {
            byte[] key = Base64.getDecoder().decode(encoded);
            return key.length == 16 || key.length == 24 ? key : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The answer line to one request of the channel, or null for "ack". A request is
     * typeCode#hourlyChartData#identifier#code#recId[#ch=channel]#fields...; the login (requests.LoginRequestBody)
     * has the fields password#osVersion#deviceInfo#isLogin#userToken#channel#watchMode#userName. An answer is
     * requestCode#status#fields... (status "1" is success, a code of 100 or more a refusal followed by its
     * message), as the app's response classes read it. The other requests go to channelRequest.
     */
    synchronized String transaction(String request, String address) {
        String[] fields = request.split("#", -1);
        if ("45$".equals(fields[0]) && fields.length >= 3 && "1".equals(fields[1])) {
            // o.FocusableInNonTouchModeKey (OTPMBSRequest, the settings' two-factor code): "45$#1#" then the mobile
            // bank's mobile (SettingListActivity adds #deviceId): the session customer's code
            return twoFactorCode(fields[0], channelSessions.get(address), fields[2]);
        }
        if (fields.length < 5) {
            return null;
        }
        int at = 5;
        if (fields.length > at && fields[at].startsWith("ch=")) {
            at++;
        }
        int n = fields.length;
        // the requests set no type code: the login is known by its layout, ending in isLogin#userToken#channel
        // #watchMode#userName with isLogin (the login screen) or watchMode (the watch) set; the card limitations (type 364)
        // are none of them
        if ("364".equals(fields[0]) || n < at + 8 || !isFlag(fields[n - 5]) || !isFlag(fields[n - 2])
                || !("1".equals(fields[n - 5]) || "1".equals(fields[n - 2]))) {
            String answer = channelRequest(fields, at, address);
            if (answer != null && !answer.contains("#4040#")) {
                answers.put(address + "#" + fields[4], answer);
            }
            return answer;
        }
        // read from the end: the password, the one field that may itself hold a '#', comes first
        String user = fields[n - 1];
        String userToken = fields[n - 4];
        String password = String.join("#", java.util.Arrays.copyOfRange(fields, at, n - 7));
        JsonObject customer;
        if (!userToken.isEmpty()) {
            // the watch logs in with the token of the phone's session
            customer = tokens.get(userToken);
            if (customer == null) {
                return fields[0] + "#401#Session expired: log in again.";
            }
        } else {
            customer = find("customers", "userId", user);
            if (customer == null) {
                // the login form's field is the customer id (R.id.customerId): the customer number logs in as well as
                // the user name (the fingerprint login sends back AppState.customerId, the login answer's number)
                customer = find("customers", "customerNumber", user);
            }
            boolean right = customer != null && customer.get("password").getAsString().equals(password);
            recordLogin(customer, right, address);
            if (!right) {
                return fields[0] + "#1001#The user name or password is wrong.";
            }
        }
        String token = issue(customer);
        channelSessions.put(address, customer);
        openSession(token, customer, fields[n - 6]);
        // the customer's session key, which the app encrypts the profile's values with (o.CipherUtil)
        String key = sessionKeys.computeIfAbsent(customer.get("customerNumber").getAsString(), k -> {
            byte[] bytes = new byte[24];
            new java.security.SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        });
        return fields[0] + "#1#" + token + "#" + customer.get("customerNumber").getAsString() + "#"
                + customer.get("name").getAsString() + "#" + customer.get("mobile").getAsString() + "#" + key
                + "#" + (customer.has("fingerprintLogin") && customer.get("fingerprintLogin").getAsBoolean() ? "1" : "0");
    }

    /*
     * The other requests of the channel, known by their layouts (the request classes set no type code): the fields
     * t after the common ones (typeCode#hourlyChartData#identifier#code#recId[#ch=]) are
     *  - a card request (support.CardTransactionModel: cardNumber#cvv2#expireDate#pin, then its own fields):
     *    balance (requests.BalanceRequest: #kind), the card's statement (mb.InvoiceTransactionRequest, type 5: no fields), new second PIN (mb.ChangePinRequest: #changePin), card transfer (request.CardTransferRequest and its
     *    CardToDeposit form: #destination#amount#sourceDescription#destinationDescription; CardToShebaTransferRequest
     *    adds #sourceCard), mobile charge (support.ChargeRequest: #operator#amount#mobile), internet package
     *    (message.InternetChargeRequest: #amount#operator#mobile#productCode, at the price of the package list) and bills paid by card
     *    (message.CardOtpData(0): #0#cardNumber then #billId#paymentId of each bill, its card in that field);
     *  - a deposit request, its source deposit the Base64 text of hourlyChartData (DepositTransactionActivity.fillRequest):
     *    transfer (requests.DepositTransferRequest: amount#destination#kind#sourceDesc#destDesc#paymentId#transferCode
     *    #description#concernCode; between deposits only checked and kept until the confirmation o.LongTagSuffix, type 7:
     *    #description#OTP, moves it; CommissionTransferRequest (Satna) adds #commissionCode, PayaSatnaTransferRequest
     *    #channelType), transfer to a digital account (requests.DigitalTransferRequest: amount#mobile#description; checked and kept
     *    until the same confirmation, type 7),
     *    bills paid from the deposit (requests.BillPaymentRequest: name=value fields, #bills=billId,paymentId;...),
     *    statement (requests.DepositInvoiceRequest2: depositNumber#currency#invoiceNumber#fromDate#toDate#documentId
     *    #paymentId#recordCount#sendSms) and deposit detail (requests.DepositDetailRequestBody: depositNumber[#subType]);
     *  - the internet packages on offer (util.DebugIndicationInstance: filter#operator#0), the loans (list, detail, settlement
     *    inquiry, settlement at once), cheques (register, lists), Paya/Satna/Pol lists and standing orders, Sheba/deposit/card conversion, the
     *    session's password or user id change, blocking a card (o.PrefixedText, type 12) or its second PIN
     *    (request.DetailRequest(0)), a bill's inquiry (common.ReadStateHolder) and its company (CheckBillCompanyState),
     *    a card holder's name (support.CardOwnerPayload), a card's third password set (support.EncodedPayload: card#password#until) or cancelled (ThirdPasswordDisableRequest)
     *    and the session customer's cards (message.LogoutData(0): code#1#count, then number#deposit#expire#blocked#otpType#pin2State#thirdPassword#cardType),
     *    a card's one-time second PIN (message.CardOtpData(1)) and which PIN it takes (o.ChangePinRequestFields, "33$"),
     *    a mobile line's bill (common.StringEncodedPayloadBuilder), the cheque reminders kept at the bank (list, add, change,
     *    remove: chequeReminderList and beside it), the paper cheque books (mb.ChequeBookRegisterData,
     *    support.ChequeBookState, mb.ChequeBookCancelPayload), a merged bank's customer ("100$" o.FallbackKeyBuilder and
     *    its message.MergingUsernameAuthData, MergingTokenAuthData) and their new user (message.MergingCreateUserData),
     *    the session customer's open sessions and active devices (ActiveSessionsRequest, ActiveMBSDevicesRequest), a session
     *    ended (InActiveSessionRequest) or a device deactivated (InActiveMBSDeviceRequest),
     *    each described where it is answered; a blocked card's requests are refused (3006, its PIN: 3007).
     * Answers are as FieldResponse reads them: requestCode#1#fields... for a success, requestCode#errorCode#message for
     * a refusal (the REST calls' codes: 2001 not your deposit, 2002 no such destination, 2003 amount not above zero,
     * 2004 balance not enough, 3001 not your card, 3002 wrong second PIN/CVV2/expiry, 3003 no such destination card,
     * 5001 wrong bill or payment id, 5002 bill already paid). A transfer's answer is o.TransferResponse's:
     * code#1#message#referenceNumber#sourceBalance#destination#amount#date; a bill payment's (by card or deposit) is
     * billAnswer's. Other layouts are only acknowledged.
     */
    private String channelRequest(String[] fields, int at, String address) {
        String code = fields[0];
        String[] t = java.util.Arrays.copyOfRange(fields, at, fields.length);
        channelRequests.add(code + "#" + t.length);
        // the session that sent it: the one the request names, else the last channel login from its address (the app
        // as built sends no identifier); with none, the owner of the deposit or card acts
        JsonObject customer = tokens.containsKey(fields[2]) ? tokens.get(fields[2]) : channelSessions.get(address);
        requestRecordId = fields[4];
        if ("49".equals(code) && (t.length == 3 || t.length == 4)) {
            // a charge bought from a deposit (support.DepositState, type 49: operator#amount#mobile#OTP, the deposit
            // in the common fields), or the OTP that its confirmation asks first (mb.ChargeDepositOtpData: deposit#amount#operator)
            return t.length == 3 ? depositChargeOtp(code, customer, t[0]) : depositCharge(code, customer, base64Text(fields[1]), t);
        }
        if ("364".equals(code) && customer != null) {
            // a card's limitations (type 364: core.LimitationState, mb.CardLimitationAddData, CardLimitationDeleteData)
            return cardLimitation(code, customer, t);
        }
        if (t.length == 10 && t[0].isEmpty() && t[1].isEmpty() && t[2].isEmpty() && t[3].isEmpty() && t[4].matches("\\d{16}")) {
            // mb.HarimOtpRequestData (CardOTPByHarim2Request, a card screen's dynamic PIN in the card-services
            // session): the card fields unset, then card#targetCard#cvv2#amount#password#exp: a one-time second PIN for
            // the card, sent to its owner's mobile as message.CardOtpData(1)'s
            return cardOtp(code, customer, t[4]);
        }
        if (t.length == 6 && t[5].matches("\\d{10}") && t[4].isEmpty()) {
            // message.ReactivationData (ServicesActivity's ReactivationRequest, the card-services profile's device
            // details): account#osVersion#customerNumber#mobile#birthDate (empty)#nationalCode: the customer of that
            // national code (and account, when one is set) is the device's: code#1#message#deviceCustomerId
            JsonObject owner = find("customers", "nationalId", t[5]);
            if (owner == null) {
                return code + "#1021#This national id is not a customer of the bank.";
            }
            JsonObject account = find("deposits", "number", t[0]);
            if (!"null".equals(t[0]) && !t[0].isEmpty() && (account == null || !ownedBy(account, owner))) {
                return code + "#2001#The account is not the customer's.";
            }
            return code + "#1#The device details are registered.#" + owner.get("customerNumber").getAsString();
        }
        if (t.length == 3 && customer != null && find("deposits", "number", t[0]) != null && t[2].matches("\\d+") && t[1].matches("\\d*")
                && find("loans", "number", t[1]) == null) {
            // message.PayaStateData (PayaStateRequest, a kept transfer report's last state): accountNumber#branchCode
            // #recordId: the state of the Paya transfer that the app sent with that record id (none: another request of
            // this layout, answered below)
            String state = payaState(code, customer, t[0], t[2]);
            if (state != null) {
                return state;
            }
        }
        if (t.length == 12 && t[7].matches("09\\d{9}") && customer != null) {
            // message.SmsTransactionData (SMSTransactionRequest, a kept transfer report's receipt by SMS):
            // text#source#destination#fee#amount#type#description#mobile#reference#account#receiptType#date
            return smsReceipt(code, customer, t[7], t[8]);
        }
        if (t.length == 1 && ("0".equals(code) || "70$63".equals(code)) && customer != null && keptSatna(customer, t[0]) != null) {
            // a Satna transfer of the Satna list approved (support.ExtraBinder, SatnaTransferApproveRequest) or
            // rejected (o.MagnifierDefaultKey, "70$" and 63, SatnaTransferRejectRequest): #the transfer's reference number
            return satnaDecision(code, keptSatna(customer, t[0]), "70$63".equals(code));
        }
        if (t.length == 5 && customer != null && find("deposits", "number", t[0]) != null && t[1].matches("-?\\d+") && t[2].matches("\\d+")) {
            // common.SatchelRequest (SatchelSearchActivity): deposit#requestType#requestState#reference#date: the
            // requests of that deposit's satchel
            return satchelSearch(code, customer, find("deposits", "number", t[0]), t[1], t[2], t[3]);
        }
        if (t.length == 2 && customer != null && satchelDocument(t[0]) != null) {
            // message.SatchelDetailRequestBody (SatchelOperationListActivity.SatchelDetailRequest): the tracking
            // number#description of a satchel request: its operations
            return satchelOperations(code, customer, satchelDocument(t[0]));
        }
        if ("36".equals(code) && t.length == 3 && customer != null && satchelDocument(t[2]) != null) {
            // o.ImageKt$Image$2 (type 36, SatchelOperationActivity): requester#operation#tracking number: an
            // operation on a satchel request (2 cancel it, 3 sign it, 4 take one's signature back, 5 execute it)
            return satchelOperation(code, customer, satchelDocument(t[2]), t[1]);
        }
        if ("75$0".equals(code) && t.length == 0) {
            // common.CreditCardListPayloadBuilder (CreditCardListRequest, the settings' credit card row): the
            // session customer's credit cards: code#1#count, then number#holder of each
            return creditCardList(code, customer);
        }
        if ("75$63".equals(code) && t.length == 1 && find("creditCards", "number", t[0]) != null) {
            // o.ReadHolder (CreditCardAccountDetailRequest): #cardNumber: the card's account: code#1#number#debt
            return creditCardDetail(code, customer, find("creditCards", "number", t[0]));
        }
        if (t.length == 3 && find("creditCards", "number", t[0]) != null && find("deposits", "number", t[1]) != null && t[2].matches("\\d+")) {
            // common.ClickableActionHolder (SetCreditCardPaymentRequest): card#deposit#amount: the card's debt paid
            // from the deposit
            return payCreditCard(code, customer, find("creditCards", "number", t[0]), find("deposits", "number", t[1]), parseAmount(t[2]));
        }
        if (t.length == 3 && find("creditCards", "number", t[0]) != null) {
            // mb.CreditCardReportData (CreditCardReportRequest): card#from#to: the card's entries between the dates:
            // code#1#count, then date#time#debt#payment#comment of each
            return creditCardReport(code, customer, find("creditCards", "number", t[0]), t[1], t[2]);
        }
        if ("63".equals(code) && t.length == 0) {
            // internal.DefaultEncodedPayloadBuilder (ActiveMBSDevicesRequest, the settings' active devices): the session
            // customer's devices on which the mobile bank is active
            return activeDevices(code, customer);
        }
        if ("0".equals(code) && t.length == 1 && customer != null && ownedRow("mbsDevices", "deviceId", t[0], customer) != null) {
            // message.DeviceDeactivationData (InActiveMBSDeviceRequest): #deviceId: that device is no longer active
            data.getAsJsonArray("mbsDevices").remove(ownedRow("mbsDevices", "deviceId", t[0], customer));
            return code + "#1#The device is deactivated.";
        }
        if ("0".equals(code) && t.length == 1 && customer != null && ownedRow("sessions", "id", t[0], customer) != null) {
            // common.InActiveSessionMessage (InActiveSessionRequest): #sessionId: that session ends (its token is refused)
            data.getAsJsonArray("sessions").remove(ownedRow("sessions", "id", t[0], customer));
            tokens.remove(t[0]);
            expiries.remove(t[0]);
            return code + "#1#The session is ended.";
        }
        if ("0".equals(code) && t.length == 1 && ("null".equals(t[0]) || t[0].isEmpty())) {
            // common.SessionHolder (ActiveSessionsRequest, the card services' active sessions): #the card service's
            // session token (none is set as built): the session customer's open sessions
            return activeSessions(code, customer);
        }
        if ("7".equals(code) && t.length == 6 && customer != null && inquiredStandingOrders.containsKey(customer.get("customerNumber").getAsString())) {
            // support.PeriodicTransferRequest (type 7, PeriodicTransferConfirmActivity): the confirmation of the
            // periodic transfer the form set out (#description#OTP#firstName#lastName#destinationType#destination); it registers it
            return confirmStandingOrder(code, customer, t[1]);
        }
        if ("33".equals(code) && t.length == 3 && keptTransferOwner(customer) != null) {
            // o.SummaryItem (type 33, SatchelTransferConfirmActivity): the confirmation of the transfer that the form set
            // out from a deposit with a satchel (requests.SatchelRequest): #description#OTP#expiry date; it goes into the satchel
            return satchelDepositTransfer(code, keptTransferOwner(customer), t[0], t[1], t[2]);
        }
        if (t.length == 6 && t[0].matches("\\d{4}/\\d{2}/\\d{2}") && t[1].matches("\\d{4}/\\d{2}/\\d{2}") && t[2].matches("[123]")) {
            // common.ChargeReportRequest (ChargeReportMBSActivity): #fromDate#toDate#sourceType#sourceNumber#pageIndex#pageSize
            return chargeReport(code, customer, t[0], t[1], t[2], t[3]);
        }
        if ("7".equals(code) && t.length == 6 && keptTransferOwner(customer) != null) {
            // message.PayaSatnaTransferRequest (SatchelPayaSatnaTransferConfirmActivity): a Paya's from a deposit with a
            // satchel (requests.SatchelTransferRequest): #description#OTP#firstName#lastName#expiry date#reference; into the satchel
            return satchelDepositTransfer(code, keptTransferOwner(customer), t[0], t[1], t[4]);
        }
        if ("7".equals(code) && (t.length == 2 || t.length == 5) && keptTransferOwner(customer) != null) {
            // o.LongTagSuffix (type 7, DepositTransferConfirmActivity): the confirmation of the transfer the form set out,
            // with the OTP (Base64) where the bank asked for one; it moves the money (a Paya or Satna
            // transfer's, message.SatnaTransferRequest of Satna/PayaTransferConfirmActivity, adds #firstName#lastName#date)
            return confirmDepositTransfer(code, keptTransferOwner(customer), t[1]);
        }
        if ("1".equals(code) && t.length == 0) {
            // mb.OtpRequestData(1) (OTPRequest, the settings' one-time password): a transfer OTP by SMS to the session
            // customer, which the deposit transfer's confirmation (type 7) then checks
            if (customer == null) {
                return code + "#401#Session expired: log in again.";
            }
            customer.addProperty("transferOtp", String.format("%06d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1_000_000L)));
            String mobile = customer.get("mobile").getAsString();
            sentOtps.put(mobile, customer.get("transferOtp").getAsString());
            return code + "#1#The one-time password is sent to " + mobile.substring(0, 4) + "*****" + mobile.substring(mobile.length() - 2) + ".";
        }
        if (t.length == 11 && t[0].matches("9\\d{9}") && t[1].matches("\\d{10}") && desKey(t[10]) != null) {
            // requests.ActivationCodeRequest of CardActivationCodeRequestActivity, with its random key: the answer is
            // sealed with the key (o.DeviceDetailSendStep); a device that had a code less than ACTIVATION_WAIT_MINUTES
            // ago waits (203, the minutes left); a code sent gives the activation's token and the customer's card
            sealKey = desKey(t[10]);
            JsonObject earlier = pendingActivations.get(address);
            long waited = earlier == null || !earlier.has("sentAt") ? Long.MAX_VALUE : System.currentTimeMillis() - earlier.get("sentAt").getAsLong();
            if (waited < ACTIVATION_WAIT_MINUTES * 60_000L) {
                return code + "#203#Wait before asking again.#" + (ACTIVATION_WAIT_MINUTES - waited / 60_000L);
            }
            String answer = activationCode(code, address, "0" + t[0], t[1], t[3]);
            if (!answer.startsWith(code + "#1#")) {
                return answer;
            }
            JsonObject pending = pendingActivations.get(address);
            pending.addProperty("sentAt", System.currentTimeMillis());
            pending.addProperty("token", UUID.randomUUID().toString());
            return answer + "#" + pending.get("token").getAsString() + "#" + cardInfo(pending.get("customerNumber").getAsString());
        }
        if ((t.length == 11 || t.length == 12) && t[0].matches("9\\d{9}") && t[1].matches("\\d{10}")) {
            // requests.ActivationCodeRequest (CardActivationCodeRequestActivity; mb.ActivationCodeRequestWithShahkarMessage
            // adds the phone number): mobile without its 0#nationalCode#...#deviceId#...: an activation code by SMS
            return activationCode(code, address, "0" + t[0], t[1], t[3]);
        }
        if (t.length == 12 && "null".equals(t[0]) && "null".equals(t[1]) && "null".equals(t[2]) && t[11].matches("09\\d{9}")) {
            // mb.ActivationCodeRequestWithShahkarMessage (ShahkarValidateWithPhoneRequest, ShahkarActivateWithPhoneNumberActivity):
            // the fields unset, then the phone typed: it must be registered (Shahkar) to the session customer's national id;
            // an activation code by SMS to it; the answer names it
            if (customer == null) {
                return code + "#401#Session expired: log in again.";
            }
            String answer = activationCode(code, address, t[11], customer.get("nationalId").getAsString(), "");
            return answer.startsWith(code + "#1#") ? answer + "#" + t[11] : answer;
        }
        if ((t.length == 11 || t.length == 12 && t[11].matches("[01]")) && "null".equals(t[0]) && "null".equals(t[1]) && "null".equals(t[2])) {
            // requests.ActivationCodeRequest asked from within the mobile bank (ActivationCodeRequestInMBSActivity sets
            // none of its fields; for the mobile's self-declaration, common.ShahkarCounterState, then whether the code's
            // counter is on): an activation code by SMS to the session customer's mobile; the answer names it
            if (customer == null) {
                return code + "#401#Session expired: log in again.";
            }
            String mobile = customer.get("mobile").getAsString();
            String answer = activationCode(code, address, mobile, customer.get("nationalId").getAsString(), "");
            return answer.startsWith(code + "#1#") ? answer + "#" + mobile : answer;
        }
        if (t.length == 11 && t[0].matches("09\\d{9}") && "null".equals(t[1]) && pendingActivations.containsKey(address)) {
            // ActivationCodeVerifyInMBSActivity (its requests.ActivationCodeRequest: mobile#null#code#deviceId#...): the
            // code sent to that mobile confirmed, the device is the customer's
            JsonObject pending = pendingActivations.get(address);
            if (!t[0].equals(pending.get("mobile").getAsString())) {
                return code + "#1020#The code was not sent to this mobile number.";
            }
            pending.addProperty("deviceId", t[3]);
            String answer = confirmActivation(code, address, t[2]);
            if (!answer.startsWith(code + "#1#")) {
                return answer;
            }
            // the customer's mobile bank now has this verified mobile (the card OTP through the mobile bank needs it);
            // the answer names it (o.LoginResponseHandler keeps it encrypted in the profile)
            find("customers", "customerNumber", pending.get("customerNumber").getAsString()).addProperty("mbsMobile", t[0]);
            return code + "#1#" + t[0];
        }
        if (t.length == 3 && pendingActivations.containsKey(address) && t[0].matches("\\d{4,8}")) {
            // support.ConfirmCodeRequest (CardActivationCodeConfirmActivity): the activation code#client data#key; with a
            // key the answer is sealed with it (o.CardActivationRequestStep): a wrong code is 201 (as the app's
            // ErrorCodeMessageMapper names it), a right one gives the activation's token and the customer's card
            sealKey = desKey(t[2]);
            if (sealKey == null) {
                return confirmActivation(code, address, t[0]);
            }
            JsonObject pending = pendingActivations.get(address);
            String answer = confirmActivation(code, address, t[0]);
            if (!answer.startsWith(code + "#1#")) {
                return code + "#201#The activation code is wrong.";
            }
            return answer + "#" + (pending.has("token") ? pending.get("token").getAsString() : "") + "#" + cardInfo(pending.get("customerNumber").getAsString());
        }
        if ("1".equals(code) && t.length >= 5 && t[0].matches("-?\\d+") && t[2].matches("\\d+") && t[t.length - 1].matches("\\d+")) {
            // requests.ReportInquiryRequest (AbstractReportActivity): recordId#recordKey#recordType#requestData#retryCount,
            // a transaction asked about again: the answer the bank gave to that record of this address
            String kept = answers.get(address + "#" + t[0]);
            return kept != null ? kept : code + "#4040#The bank has no answer for this transaction.";
        }
        if (code.startsWith("33$") && t.length == 3 && "2".equals(t[1]) && find("cards", "number", t[0]) != null) {
            // o.ChangePinRequestFields (ChangePinValidationStateRequest): which second PIN the card takes from now on
            return cardPinKind(code, customer, find("cards", "number", t[0]), t[2]);
        }
        if (t.length == 6 && t[0].isEmpty() && t[1].isEmpty() && t[2].isEmpty() && t[3].isEmpty() && "1".equals(t[4]) && t[5].matches("\\d{16}")) {
            // message.CardOtpData(1) (OTPCardRequest): a one-time second PIN for the card, sent to its owner's mobile;
            // the answer holds the PIN too (o.SecondPasswordRequest: code#1#pin#seconds, into the asking screen's box)
            String sent = cardOtp(code, customer, t[5]);
            return sent.startsWith(code + "#1#") ? code + "#1#" + find("cards", "number", t[5]).get("dynamicPin2").getAsString()
                    + sent.substring(sent.lastIndexOf('#')) : sent;
        }
        if (t.length == 5 && (t[4].matches("09\\d{9}") || t[4].matches("9\\d{9}") && data.getAsJsonObject("mobileBills").has("0" + t[4]))
                && (t[0].isEmpty() || t[0].matches("\\d{16}"))) {
            // common.StringEncodedPayloadBuilder (MCIBillRequest): the bill of a mobile line; common.ReadStateHolder's bill
            // id has the same layout: ten digits from 9 are a line's number only when the line has bills, else a bill id
            return mobileBillLine(code, customer, t[0], t[4]);
        }
        if ("100$".equals(code) && (fields.length == 5 || fields.length == 7)) {
            // o.FallbackKeyBuilder (MergingWithUsernameRequest): "100$" then bankId#Base64(user name)#Base64(password)
            // #version, none of the common fields: a customer of a merged bank known by that bank's credentials; its
            // message.MergingUsernameAuthData (MergingAuthenticateWithUsernameRequest): bankId#deviceId#Base64(user name)
            // #nationalCode#captcha#Base64(password)
            return fields.length == 5 ? mergedUser(code, address, fields[1], base64Text(fields[2]), base64Text(fields[3]), null, null)
                    : mergedUser(code, address, fields[1], base64Text(fields[3]), base64Text(fields[6]), fields[4], null);
        }
        if (t.length == 7 && find("mergedBankUsers", "token", t[6]) != null) {
            // message.MergingTokenAuthData (MergingAuthenticateWithTokenRequest): TokenRequestState's fields, then the token
            return mergedUser(code, address, t[4], null, null, t[5], t[6]);
        }
        if (t.length >= 3 && mergingSessions.containsKey(address) && t[t.length - 1].equals(mergingSessions.get(address).get("bankCode").getAsString())) {
            // message.MergingCreateUserData (MergingCreateUserRequest): the new user id#password#the merged bank (the
            // password may itself hold '#')
            return createMergedUser(code, address, t[0], String.join("#", java.util.Arrays.copyOfRange(t, 1, t.length - 1)));
        }
        if (t.length == 1 && customer != null && find("mergedBankUsers", "bankCode", t[0]) != null) {
            // shared.LoanContractListViewModel (LoanOpenContractListRequest, MergingLoanListActivity): a merged bank's
            // code: the customer's open loans at that bank (o.ReceiptResponse)
            return mergedLoans(code, customer, t[0]);
        }
        if (t.length == 2 && customer != null && mergedLoan(customer, t[0], t[1]) != null) {
            // message.LoanContractInquiryData (LoanContractInquiryRequest, MergingLoanContractActivity): the merged
            // bank's code#the loan's number: the loan's contract rows (o.ContractResponse)
            return mergedLoanContract(code, mergedLoan(customer, t[0], t[1]));
        }
        if ((t.length == 3 || t.length == 4) && find("deposits", "number", t[0]) != null && find("loans", "number", t[1]) != null && t[2].matches("\\d+")) {
            // requests.PayInstallmentRequest (BasePayInstallmentActivity; loan.SatchelRequest adds the expire date):
            // deposit#loanNumber#paidAmount: an installment of the loan paid from the deposit
            return payInstallment(code, customer, find("deposits", "number", t[0]), find("loans", "number", t[1]), parseAmount(t[2]));
        }
        if (t.length == 3 && t[0].matches("\\d{2,}") && find("deposits", "number", t[1]) != null && t[2].matches("\\d+")) {
            // mb.ChequeBookRegisterData (ChequeBookRegisterRequest): pages#deposit#the branch that delivers it
            return registerChequeBook(code, customer, find("deposits", "number", t[1]), t[0], t[2]);
        }
        if (t.length == 7 && t[1].matches("\\d{4}/\\d{2}/\\d{2}") && t[2].matches("\\d{4}/\\d{2}/\\d{2}")) {
            // mb.GetChequeReminderListData (GetChequeReminderListRequest, its search screen): the customer's cheque reminders
            // kept at the bank: bank#from#to#state (0 all, 1 paid, 2 received)#number#amountFrom#amountTo ("null": any)
            return chequeReminderList(code, customer, t);
        }
        if (t.length >= 8 && t[1].matches("[01]") && t[4].matches("\\d{4}/\\d{2}/\\d{2}") && t[7].matches("\\d+")
                && t.length == 8 + 3 * Integer.parseInt(t[7])) {
            // transaction.ChequeReminderRequest (ChequeReminderAddMBSActivity): a new reminder kept at the bank:
            // bank#type#number#amount#date#name#description#count, then date#hour#channel of each of its reminders
            return addChequeReminder(code, customer, t);
        }
        if (t.length == 8 && find("chequeReminders", "id", t[0]) != null && t[2].matches("[01]") && t[5].matches("\\d{4}/\\d{2}/\\d{2}")) {
            // common.ChequeFormState (ChequeReminderEditMBSActivity): a kept reminder changed:
            // id#bank#type#number#amount#date#name#description
            return editChequeReminder(code, customer, find("chequeReminders", "id", t[0]), t);
        }
        if (t.length == 1 && find("chequeReminders", "id", t[0]) != null) {
            // internal.ViewStateHolder (RemoveChequeReminderRequest): a kept reminder removed by its id
            return removeChequeReminder(code, customer, find("chequeReminders", "id", t[0]));
        }
        if (t.length == 4 && t[2].matches("-1|[1248]") && t[3].matches("-1|[0-5]") && t[0].matches("\\d{4}/\\d{2}/\\d{2}")
                && t[1].matches("\\d{4}/\\d{2}/\\d{2}")) {
            // support.ChequeBookState (GetChequeBookListRequest; o.ChequeBookListLoader, the list's filter screen
            // ChequeBookManagementActivity): the cheque book requests issued from#to, of a cheque system#in a state
            // (o.ChequeUtils' items; -1: any)
            return chequeBookList(code, customer, t[0], t[1], t[2], t[3]);
        }
        if (t.length == 1 && paperChequeBook(t[0]) != null) {
            // mb.ChequeBookCancelPayload (ChequeBookCancelRequest): a cheque book request cancelled by its id
            return cancelChequeBook(code, customer, paperChequeBook(t[0]));
        }
        if ("12".equals(code) && t.length == 1 && find("cards", "number", t[0]) != null) {
            // o.PrefixedText (type code 12, CardBlockRequest): the card is blocked
            return blockCard(code, customer, find("cards", "number", t[0]), "blocked", "The card is blocked.");
        }
        if (t.length == 2 && "0".equals(t[0]) && find("cards", "number", t[1]) != null) {
            // request.DetailRequest(0) (CardPin2BlockRequest): the card's second PIN is blocked
            return blockCard(code, customer, find("cards", "number", t[1]), "pin2Blocked", "The card's second PIN is blocked.");
        }
        if (t.length == 2 && "1".equals(t[0]) && standingOrderById(t[1]) != null) {
            // request.DetailRequest(1) (PeriodicTransferListActivity's item transaction): the standing order is cancelled
            return cancelStandingOrder(code, customer, standingOrderById(t[1]));
        }
        if (t.length == 5 && t[0].isEmpty() && t[1].isEmpty() && t[2].isEmpty() && t[3].isEmpty() && t[4].matches("\\d{16}")) {
            // mb.EsbOtpRequestData (CardOTPByESBRequest): the card fields unset, then the card: a one-time second PIN
            // for it over the ESB, sent to its owner's mobile as message.CardOtpData(1)'s
            return cardOtp(code, customer, t[4]);
        }
        if (t.length == 2 && t[0].matches("\\d{16}") && !t[1].isEmpty() && !t[1].matches("\\d{16}")) {
            // support.CardOtpCounterState (CardOTPWithMBSRequest): card#otpType (the verified mobile, in clear or, from
            // the card picker, encrypted with the session key; not read: the customer's verified mobile is): a one-time
            // second PIN for the card through the mobile bank
            return cardOtpThroughMbs(code, customer, t[0]);
        }
        if (t.length == 2 && t[0].isEmpty() && (t[1].length() >= 64 || desKey(t[1]) != null)) {
            // requests.ActivationRequest (CardActivationRequestActivity): activationInfo (empty)#the encoded random key
            return activationRequest(code, address, t[1]);
        }
        if (t.length == 2 && t[0].matches("\\d{16}")) {
            // support.CardOwnerPayload (CardOwnerRequest): the name of a card's holder
            JsonObject card = find("cards", "number", t[0]);
            return card == null ? code + "#3003#The destination card does not exist." : code + "#1#"
                    + find("customers", "customerNumber", card.get("owner").getAsString()).get("name").getAsString() + "#" + t[0];
        }
        if (t.length == 3 && t[0].matches("\\d{16}") && t[2].matches("\\d{4}/\\d{2}/\\d{2}")) {
            // support.EncodedPayload (CardThirdPasswordActivity, the cardless withdrawal): card#third password#the date
            // until which it holds: the card's third password is set; it holds for one card of the customer at a time
            JsonObject card = find("cards", "number", t[0]);
            if (card == null || customer == null || !ownedBy(card, customer)) {
                return code + "#3001#The source card is not yours.";
            }
            if (flag(card, "blocked")) {
                return code + "#3006#The card is blocked.";
            }
            for (JsonElement element : data.getAsJsonArray("cards")) {
                if (ownedBy(element.getAsJsonObject(), customer)) {
                    element.getAsJsonObject().addProperty("thirdPassword", false);
                }
            }
            card.addProperty("thirdPassword", true);
            card.addProperty("thirdPasswordCode", t[1]);
            card.addProperty("thirdPasswordUntil", t[2]);
            return code + "#1#" + t[0] + "#" + t[2];
        }
        if (t.length == 1 && t[0].matches("\\d{16}")) {
            // requests.ThirdPasswordDisableRequest (CardCancelThirdPasswordActivity): the card's third password is cancelled
            JsonObject card = find("cards", "number", t[0]);
            if (card == null || (customer != null && !ownedBy(card, customer))) {
                return code + "#3001#The source card is not yours.";
            }
            card.addProperty("thirdPassword", false);
            return code + "#1#The card's third password is cancelled.#" + t[0];
        }
        if (t.length == 0 && "0".equals(code)) {
            // message.LogoutData(0) (CardListRequest): the session customer's cards
            if (customer == null) {
                return code + "#401#Session expired: log in again.";
            }
            java.util.List<String> rows = new java.util.ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("cards")) {
                JsonObject card = element.getAsJsonObject();
                if (ownedBy(card, customer)) {
                    // o.CardRequestData's row: ...#blocked#otpType (CardOtpType: the kind the card keeps, else 3 static and one-time)#second PIN on (1) or
                    // blocked (0)#third password set#card type (1 debit)
                    rows.add(card.get("number").getAsString() + "#" + card.get("deposit").getAsString() + "#" + card.get("expire").getAsString()
                            + "#" + (flag(card, "blocked") ? "1" : "0") + "#" + (card.has("pin2Kind") ? PIN2_KINDS.indexOf(string(card, "pin2Kind")) : 3)
                            + "#" + (flag(card, "pin2Blocked") ? "0" : "1")
                            + "#" + (flag(card, "thirdPassword") ? "1" : "0") + "#1");
                }
            }
            return listAnswer(code, rows);
        }
        if (t.length >= 4 && t[0].matches("\\d{16}")) {
            return byCard(t[0], () -> cardRequest(code, customer, t[0], t[1], t[2], t[3], java.util.Arrays.copyOfRange(t, 4, t.length)));
        }
        if (t.length >= 8 && t[0].isEmpty() && "0".equals(t[4]) && t[5].matches("\\d{16}")) {
            // message.CardOtpData(0) keeps the card in its own field (its setCardNumber), after its kind
            return byCard(t[5], () -> billAnswer(cardRequest(code, customer, t[5], t[1], t[2], t[3], java.util.Arrays.copyOfRange(t, 4, t.length))));
        }
        String source = base64Text(fields[1]);
        Map<String, String> named = named(t);
        if (t.length >= 1 && hasField(t, "bills=")) {
            return billAnswer(depositBills(code, customer, source, t));
        }
        if (named.containsKey("periodicStart") && customer != null) {
            // the deposit form's periodic transfer is checked and kept; its confirmation registers it
            return standingOrderInquiry(code, customer, source, t, named);
        }
        if (named.containsKey("periodicStart") || named.containsKey("startDate")) {
            // a standing order (its start given)
            return standingOrder(code, customer, source, t, named);
        }
        if (named.containsKey("depositNumber") && named.size() < t.length && t.length >= 10 && !t[0].matches("\\d+")) {
            // the query of a deposit's standing orders: the periodic request with its transfer fields unset
            return standingOrderList(code, customer, named);
        }
        if (!named.isEmpty() && named.size() == t.length) {
            return interbankList(code, customer, named);
        }
        if (t.length == 4 && t[0].isEmpty() && t[1].isEmpty() && t[2].isEmpty() && t[3].isEmpty()) {
            // common.DefaultPayloadBuilder without a card (LoanListActivity2): the customer's loans
            return loanList(code, customer);
        }
        if (t.length == 2 && "1".equals(t[0]) && find("loans", "number", t[1]) != null) {
            return loanDetail(code, customer, find("loans", "number", t[1]));
        }
        if (t.length == 2 && find("loans", "number", t[0]) != null) {
            return settlementInquiry(code, customer, find("loans", "number", t[0]), t[1]);
        }
        if (t.length == 4 && find("loans", "number", t[0]) != null && t[1].matches("\\d+") && find("deposits", "number", t[2]) != null) {
            // o.SettlementState (LoanSettlementConfirmActivity): loanNumber#amount#sourceDeposit#remark
            return settleLoan(code, customer, find("loans", "number", t[0]), parseAmount(t[1]), find("deposits", "number", t[2]));
        }
        if (t.length == 4 && find("deposits", "number", t[0]) != null && t[2].matches("\\d+")) {
            return registerCheque(code, customer, find("deposits", "number", t[0]), t[1], parseAmount(t[2]), t[3]);
        }
        if (t.length == 15 && find("deposits", "number", t[0]) != null) {
            return chequeList(code, customer, find("deposits", "number", t[0]), t);
        }
        if (t.length == 3 && t[0].matches("-?\\d+") && t[1].matches("[1-4]") && t[2].matches("\\d+")) {
            return internetPackages(code, t[1]);
        }
        if (t.length == 3 && t[0].matches("\\d+") && t[1].matches("09\\d{9}")) {
            // the form's digital transfer is only checked and kept; its confirmation (type 7,
            // DigitalTransferConfirmActivity) moves it
            return digitalTransferInquiry(code, customer, source, parseAmount(t[0]), t[1], t[2]);
        }
        if (t.length >= 9 && t.length <= 11 && t[0].matches("\\d+") && "1".equals(t[2])
                && !hasField(java.util.Arrays.copyOfRange(t, 2, t.length), "=")) {
            // (the destination, t[1], may be a Sheba's Base64 with its padding '=')
            // DepositTransferRequest (9 fields), CommissionTransferRequest (Satna: 10), PayaSatnaTransferRequest (11,
            // its channel last: 0 Paya, 1 Pol)
            String kind = t.length == 10 ? "satna" : t.length == 11 ? ("1".equals(t[10]) ? "pol" : "paya") : null;
            if (kind == null && find("deposits", "number", source) != null && find("deposits", "number", source).has("signers") && isSheba(shebaOf(t[1]))) {
                // requests.SatchelTransferRequest: a Paya from a deposit with a satchel (its form sends no Satna) is checked and kept likewise
                return interbankTransferInquiry(code, customer, source, parseAmount(t[0]), shebaOf(t[1]), t[7], "paya");
            }
            if (kind == null) {
                // a transfer between deposits (requests.TransferRequest) is checked and kept; the confirmation moves it
                return depositTransferInquiry(code, customer, source, parseAmount(t[0]), t[1], t[7]);
            }
            if (!"pol".equals(kind)) {
                // a Paya or Satna transfer is checked and kept likewise; its confirmation moves it
                return interbankTransferInquiry(code, customer, source, parseAmount(t[0]), shebaOf(t[1]), t[7], kind);
            }
            return depositTransfer(code, customer, source, parseAmount(t[0]), shebaOf(t[1]), t[7], kind);
        }
        if (t.length == 9 && !t[0].matches("\\d+") && t[8].matches("[01]")) {
            // the last lines asked for: the screen's number of lines (invoiceNumber), else the request's recordCount; or those between the dates (yy/MM/dd)
            return t[3].isEmpty() ? depositStatement(code, customer, t[0].isEmpty() ? source : t[0], t[2].matches("\\d+") ? t[2] : t[7])
                    : depositStatementBetween(code, customer, t[0].isEmpty() ? source : t[0], t[3], t[4]);
        }
        if (t.length == 3 && t[0].matches("\\d+") && t[1].matches("\\d{2}/\\d{2}/\\d{2}(-\\d{2}:\\d{2}:\\d{2})?") && customer != null) {
            // core.InvoiceCommentMessage (DepositInvoiceCommentActivity): the customer's note on a line of their
            // statement, by the line's id (as the statement gave it) and its date (yy/MM/dd, with the time the statement gave)
            return channelInvoiceComment(code, customer, t[0], t[1], t[2]);
        }
        if (t.length == 6 && find("deposits", "number", t[0]) != null && t[2].matches("[01]")) {
            // o.CounterState (DepositInvoiceRequest, a card's deposit statement from CardInvoiceActivity):
            // depositNumber#accountId#filter#lineCount#fromDate#toDate, the last three Base64: the last lines, or those between the dates
            String from = base64Text(t[4]);
            String to = base64Text(t[5]);
            return from.isEmpty() ? depositStatement(code, customer, t[0], base64Text(t[3]))
                    : depositStatementBetween(code, customer, t[0], from, to);
        }
        if ((t.length == 1 || t.length == 2) && depositByAppNumber(t[0]) != null) {
            // requests.DepositDetailRequestBody: depositNumber[#subType], the number as the app's screens type it
            return depositDetail(code, customer, depositByAppNumber(t[0]).get("number").getAsString());
        }
        if (t.length == 1 && t[0].matches("\\d+([.-]\\d+)+")) {
            // a deposit's detail for a number (in parts) that no deposit has
            return code + "#2002#No such deposit.";
        }
        if (t.length == 5 && t[0].isEmpty() && t[1].isEmpty() && t[2].isEmpty() && t[3].isEmpty() && t[4].matches("\\d{6,}")) {
            // common.ReadStateHolder (BillInquiryRequest, the electricity bill inquiry): the card fields (empty: it sends
            // no card), then a bill by its id
            JsonObject bill = find("bills", "billId", t[4]);
            return bill == null ? code + "#5001#The bill or payment id is wrong." : code + "#1#" + bill.get("billId").getAsString()
                    + "#" + bill.get("paymentId").getAsString() + "#" + bill.get("amount").getAsLong() + "#" + bill.get("organization").getAsString()
                    + "#" + (bill.has("paid") && bill.get("paid").getAsBoolean() ? "1" : "0");
        }
        if (t.length == 7 && t[0].isEmpty() && t[1].isEmpty() && t[2].isEmpty() && t[3].isEmpty() && t[4].matches("\\d{6,}")
                && t[5].matches("\\d+") && t[6].matches("[01]")) {
            // common.CheckBillCompanyState (CheckBillCompanyRequest): the card fields (empty: it sends no card), then
            // billId#paymentId#flag: the bill checked, in the layout of a bill's inquiry (billId#paymentId#amount#organization)
            JsonObject bill = find("bills", "billId", t[4]);
            return bill == null || !bill.get("paymentId").getAsString().equals(t[5]) ? code + "#5001#The bill or payment id is wrong."
                    : code + "#1#" + bill.get("billId").getAsString() + "#" + bill.get("paymentId").getAsString() + "#"
                    + bill.get("amount").getAsLong() + "#" + bill.get("organization").getAsString();
        }
        if (t.length == 3 && t[0].matches("[01]") && t[2].matches("[01]")) {
            return convertNumber(code, "0".equals(t[0]), t[1].replace(" ", ""), "1".equals(t[2]));
        }
        if (t.length == 2 && "38".equals(t[0]) && t[1].matches("\\d{16}")) {
            // request.CardRequest (kind 38, ConvertCardShebaDepositActivity): a card of the bank to its deposit and Sheba
            return convertCard(code, t[1]);
        }
        if (t.length == 1 && t[0].matches("\\d{1,5}")) {
            // mb.AgentBranchRequest (AgentBranchListRequest, the branch field of the cheque book and ceiling increase
            // forms): #startIndex: the bank's branches from that index: code#1#count, then code#name of each
            JsonArray all = data.getAsJsonObject("branches").getAsJsonArray("Branch");
            StringBuilder answer = new StringBuilder();
            int count = 0;
            for (int i = Integer.parseInt(t[0]); i < all.size(); i++, count++) {
                JsonObject branch = all.get(i).getAsJsonObject();
                answer.append('#').append(branch.get("code").getAsString()).append('#').append(branch.get("name").getAsString());
            }
            return code + "#1#" + count + answer;
        }
        if (t.length >= 2 && customer != null && given(t[0]) && given(t[t.length - 1]) && !t[0].matches("\\d") && !"12".equals(code)
                && find("deposits", "number", t[1]) == null) {
            return changeCredentials(code, customer, t);
        }
        return null;
    }

    /**
     * The second PIN that a card takes (o.ChangePinRequestFields: card#2#kind, enums.CardOtpType's name): Static (its
     * own), Otp (only the one-time PINs that message.CardOtpData(1) has the bank send) or StaticAndOtp (either).
     */
    private String cardPinKind(String code, JsonObject customer, JsonObject card, String kind) {
        if (customer != null && !ownedBy(card, customer)) {
            return code + "#3001#The source card is not yours.";
        }
        if (!"Static".equals(kind) && !"Otp".equals(kind) && !"StaticAndOtp".equals(kind)) {
            return code + "#3008#A card's second PIN has no such kind.";
        }
        card.addProperty("pin2Kind", kind);
        return code + "#1#The card's second PIN kind is " + kind + ".#" + card.get("number").getAsString();
    }

    /**
     * A one-time second PIN for one of the customer's cards (message.CardOtpData(1)): sent by SMS to the card owner's
     * mobile, good for otpLockSeconds and for one card request, which checks it in place of the second PIN.
     */
    private String cardOtp(String code, JsonObject customer, String cardNumber) {
        JsonObject card = find("cards", "number", cardNumber);
        if (card == null || (customer != null && !ownedBy(card, customer))) {
            return code + "#3001#The source card is not yours.";
        }
        if (card.has("blocked") && card.get("blocked").getAsBoolean()) {
            return code + "#3006#The card is blocked.";
        }
        long seconds = data.getAsJsonObject("postLoginConfig").get("otpLockSeconds").getAsLong();
        String pin = String.format("%08d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 100_000_000L));
        card.addProperty("dynamicPin2", pin);
        card.addProperty("dynamicPin2Until", System.currentTimeMillis() + seconds * 1000);
        String mobile = find("customers", "customerNumber", card.get("owner").getAsString()).get("mobile").getAsString();
        sentOtps.put(mobile, pin);
        return code + "#1#The one-time second PIN is sent to " + mobile.substring(0, 4) + "*****" + mobile.substring(mobile.length() - 2)
                + ".#" + seconds;
    }

    /**
     * A card's one-time second PIN asked through the mobile bank (CardOTPWithMBSRequest): only for a customer whose mobile
     * bank has a verified mobile (ActivationCodeVerifyInMBSActivity); the card's PIN while it still holds, else a new one
     * for otpLockSeconds. Answers code#1#pin#seconds left (o.OtpResponse), the PIN in the answer instead of an SMS.
     */
    private String cardOtpThroughMbs(String code, JsonObject customer, String cardNumber) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        if (!customer.has("mbsMobile")) {
            return code + "#1024#Authenticate your mobile number in the mobile bank first.";
        }
        JsonObject card = find("cards", "number", cardNumber);
        if (card == null || !ownedBy(card, customer)) {
            return code + "#3001#The source card is not yours.";
        }
        if (flag(card, "blocked") || flag(card, "pin2Blocked")) {
            return code + "#3006#The card is blocked.";
        }
        long now = System.currentTimeMillis();
        if (!card.has("dynamicPin2") || now >= card.get("dynamicPin2Until").getAsLong()) {
            long seconds = data.getAsJsonObject("postLoginConfig").get("otpLockSeconds").getAsLong();
            card.addProperty("dynamicPin2", String.format("%08d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 100_000_000L)));
            card.addProperty("dynamicPin2Until", now + seconds * 1000);
        }
        return code + "#1#" + card.get("dynamicPin2").getAsString() + "#" + (card.get("dynamicPin2Until").getAsLong() - now) / 1000;
    }

    /**
     * The mobile bank's two-factor code (OTPMBSRequest): only for the mobile that the customer verified in the mobile
     * bank; the customer's code while it holds, else a new one for otpLockSeconds. Answers code#1#code#seconds left.
     */
    private String twoFactorCode(String code, JsonObject customer, String mobile) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        if (!customer.has("mbsMobile") || !customer.get("mbsMobile").getAsString().equals(mobile)) {
            return code + "#1024#Authenticate your mobile number in the mobile bank first.";
        }
        long now = System.currentTimeMillis();
        if (!customer.has("twoFactorCode") || now >= customer.get("twoFactorCodeUntil").getAsLong()) {
            long seconds = data.getAsJsonObject("postLoginConfig").get("otpLockSeconds").getAsLong();
            customer.addProperty("twoFactorCode", String.format("%06d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1_000_000L)));
            customer.addProperty("twoFactorCodeUntil", now + seconds * 1000);
        }
        return code + "#1#" + customer.get("twoFactorCode").getAsString() + "#" + (customer.get("twoFactorCodeUntil").getAsLong() - now) / 1000;
    }

    /** A customer's two-factor code while it holds (by customer number), else null. */
    public synchronized String twoFactorCodeOf(String customerNumber) {
        JsonObject customer = find("customers", "customerNumber", customerNumber);
        return customer != null && customer.has("twoFactorCode") && System.currentTimeMillis() < customer.get("twoFactorCodeUntil").getAsLong()
                ? customer.get("twoFactorCode").getAsString() : null;
    }

    /** enums.CardOtpType's names in its order (the card list's otpType); a card kept no kind: 3, static and one-time. */
    private static final java.util.List<String> PIN2_KINDS = java.util.Arrays.asList("Unknown", "Static", "Otp", "StaticAndOtp");

    /** The second PIN that a card takes from now on (a CardOtpType name), as the kind's change request keeps it. */
    public synchronized void setPin2Kind(String cardNumber, String kind) {
        find("cards", "number", cardNumber).addProperty("pin2Kind", kind);
    }

    /** A card's one-time second PIN while it holds (by card number), else null. */
    public synchronized String dynamicPin2Of(String cardNumber) {
        JsonObject card = find("cards", "number", cardNumber);
        return card != null && card.has("dynamicPin2") && System.currentTimeMillis() < card.get("dynamicPin2Until").getAsLong()
                ? card.get("dynamicPin2").getAsString() : null;
    }

    /**
     * A mobile line's bill asked on the channel (common.StringEncodedPayloadBuilder: the card fields, then the
     * number), as the bill inquiry answers: code#1#billId#paymentId#amount#organization#paid (the last period's bill).
     */
    private String mobileBillLine(String code, JsonObject customer, String cardNumber, String mobile) {
        JsonObject card = cardNumber.isEmpty() ? null : find("cards", "number", cardNumber);
        if (!cardNumber.isEmpty() && (card == null || (customer != null && !ownedBy(card, customer)))) {
            return code + "#3001#The source card is not yours.";
        }
        JsonObject bill = mobileLineBill(mobile, false);
        if (bill == null) {
            return code + "#5003#No bill for this mobile number.";
        }
        return code + "#1#" + bill.get("billId").getAsString() + "#" + bill.get("paymentId").getAsString() + "#" + bill.get("amount").getAsLong()
                + "#" + bill.get("organization").getAsString() + "#" + (bill.has("paid") && bill.get("paid").getAsBoolean() ? "1" : "0");
    }

    /**
     * A customer of a merged bank known by that bank's credentials: its user name and password (and the bank, where
     * given) or its token, with the national code where given (mergedBankUsers). The person is kept for this address
     * until they create their user here; answers code#1#message#the user id offered (the old user name, unless taken).
     */
    private String mergedUser(String code, String address, String bankCode, String username, String password, String nationalId, String token) {
        JsonObject user = null;
        for (JsonElement element : data.getAsJsonArray("mergedBankUsers")) {
            JsonObject candidate = element.getAsJsonObject();
            boolean match = token != null ? token.equals(candidate.get("token").getAsString())
                    : candidate.get("username").getAsString().equals(username) && candidate.get("password").getAsString().equals(password);
            if (match && (bankCode == null || bankCode.equals(candidate.get("bankCode").getAsString()))
                    && (nationalId == null || nationalId.equals(candidate.get("nationalId").getAsString()))) {
                user = candidate;
            }
        }
        if (user == null) {
            return code + "#1010#The merged bank does not know these credentials.";
        }
        if (find("customers", "nationalId", user.get("nationalId").getAsString()) != null) {
            return code + "#1011#This person already has a user in this bank.";
        }
        mergingSessions.put(address, user);
        String offered = user.get("username").getAsString();
        if (find("customers", "userId", offered) != null) {
            offered = "";
        }
        return code + "#1#Your account in the merged bank is found.#" + offered;
    }

    /**
     * The user of the merged bank's customer that this address authenticated (message.MergingCreateUserData: user
     * id#password#bank): a customer of this bank with their mobile and national id, the merged accounts' deposits
     * theirs; a taken user id is refused (1003). Answers code#1#message#the user id.
     */
    private String createMergedUser(String code, String address, String userId, String password) {
        JsonObject user = mergingSessions.get(address);
        if (userId == null || userId.trim().isEmpty() || password == null || password.length() < 6) {
            return code + "#1012#The user id or password is not acceptable.";
        }
        if (find("customers", "userId", userId) != null) {
            return code + "#1003#This user id is taken.";
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("userId", userId);
        customer.addProperty("password", password);
        customer.addProperty("mobile", user.get("mobile").getAsString());
        customer.addProperty("customerNumber", String.valueOf(1001 + data.getAsJsonArray("customers").size()));
        customer.addProperty("name", user.get("name").getAsString());
        customer.addProperty("nationalId", user.get("nationalId").getAsString());
        data.getAsJsonArray("customers").add(customer);
        for (JsonElement element : user.getAsJsonArray("deposits")) {
            JsonObject deposit = element.getAsJsonObject().deepCopy();
            deposit.addProperty("owner", customer.get("customerNumber").getAsString());
            deposit.add("statements", new JsonArray());
            data.getAsJsonArray("deposits").add(deposit);
        }
        mergingSessions.remove(address);
        return code + "#1#Your user is created.#" + userId;
    }

    /**
     * A paper cheque book asked for one of the customer's deposits (mb.ChequeBookRegisterData: pages 10, 25 or 50, the
     * deposit, the branch that delivers it): kept (REGISTERED) with its id; answers code#1#message#id.
     */
    private String registerChequeBook(String code, JsonObject customer, JsonObject deposit, String pages, String branch) {
        if (customer != null && !ownedBy(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        if (!data.getAsJsonObject("postLoginConfig").getAsJsonArray("chakadCheckBookCounts").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(pages)))) {
            return code + "#11004#A cheque book has no such page count.";
        }
        for (JsonElement element : paperChequeBooks) {
            JsonObject book = element.getAsJsonObject();
            if (book.get("deposit").getAsString().equals(deposit.get("number").getAsString()) && "REGISTERED".equals(book.get("status").getAsString())) {
                return code + "#11003#A cheque book request of this deposit is still open.";
            }
        }
        JsonObject book = new JsonObject();
        book.addProperty("id", String.valueOf(5001 + paperChequeBooks.size()));
        book.addProperty("owner", deposit.get("owner").getAsString());
        book.addProperty("deposit", deposit.get("number").getAsString());
        book.addProperty("pages", Integer.parseInt(pages));
        book.addProperty("branch", branch);
        book.addProperty("date", persianToday());
        book.addProperty("status", "REGISTERED");
        paperChequeBooks.add(book);
        return code + "#1#The cheque book request is registered.#" + book.get("id").getAsString();
    }

    /**
     * The customer's paper cheque book requests made from one date to another (support.ChequeBookState), in the
     * '$'-separated layout that o.ChequeBookRequestData reads (see there). only those of the cheque system asked
     * (-1 any; the paper cheque books kept here are all of the Sayad system, 1) and in the state asked (-1 any; a
     * book's state code as its row gives it: 1 registered, 5 cancelled).
     */
    private String chequeBookList(String code, JsonObject customer, String from, String to, String system, String state) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (JsonElement element : paperChequeBooks) {
            JsonObject book = element.getAsJsonObject();
            String stateCode = "CANCELLED".equals(book.get("status").getAsString()) ? "5" : "1";
            if (ownedBy(book, customer) && !outside(book.get("date").getAsString(), from, to) && ("-1".equals(system) || "1".equals(system))
                    && ("-1".equals(state) || state.equals(stateCode))) {
                // o.ChequeBookRequestData: id#deposit#branch#date#status#description##date#state code (1 registered, 5 cancelled)#pages#
                rows.add(book.get("id").getAsString() + "#" + book.get("deposit").getAsString() + "#" + book.get("branch").getAsString()
                        + "#" + book.get("date").getAsString() + "#" + book.get("status").getAsString() + "#" + book.get("pages").getAsInt() + " pages##"
                        + book.get("date").getAsString() + "#" + stateCode + "#" + book.get("pages").getAsInt() + "#");
            }
        }
        // its fields are '$'-separated (code$1$count$rows), each row '#'-separated
        return code + "$1$" + rows.size() + (rows.isEmpty() ? "" : "$" + String.join("$", rows));
    }

    // ---- the cheque reminders kept at the bank (chequeReminders: id, owner, bankCode, number, amount, date, name, type
    // 0 paid / 1 received, currency, description, alerts of date, hour and channel 0 SMS / 1 dashboard / 2 e-mail) ----

    /** A bank code without its leading zeros ("057" and "57" are one bank). */
    private static String bankKey(String code) {
        return code == null ? "" : code.replaceFirst("^0+", "");
    }

    /**
     * The customer's reminders that pass the filters (o.ChequeReminderListResponse reads the answer): bank (empty, "null"
     * or "0": any), cheque date from/to, state (1 paid, 2 received, else any), number, amount from/to. Answer:
     * code#1#count, then id#bank#number#amount#date#name#type#currency#description#alertCount and date#hour#channel of
     * each alert.
     */
    private String chequeReminderList(String code, JsonObject customer, String[] t) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        String bank = "null".equals(t[0]) ? "" : bankKey(t[0]);
        long amountFrom = t[5].matches("\\d+") ? Long.parseLong(t[5]) : -1;
        long amountTo = t[6].matches("\\d+") ? Long.parseLong(t[6]) : -1;
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("chequeReminders")) {
            JsonObject reminder = element.getAsJsonObject();
            long amount = reminder.get("amount").getAsLong();
            int type = reminder.get("type").getAsInt();
            if (!ownedBy(reminder, customer) || outside(reminder.get("date").getAsString(), t[1], t[2])
                    || (!bank.isEmpty() && !bank.equals(bankKey(reminder.get("bankCode").getAsString())))
                    || ("1".equals(t[3]) && type != 0) || ("2".equals(t[3]) && type != 1)
                    || (!t[4].isEmpty() && !"null".equals(t[4]) && !t[4].equals(reminder.get("number").getAsString()))
                    || (amountFrom >= 0 && amount < amountFrom) || (amountTo >= 0 && amount > amountTo)) {
                continue;
            }
            StringBuilder row = new StringBuilder();
            for (String field : new String[]{"id", "bankCode", "number", "amount", "date", "name", "type", "currency", "description"}) {
                row.append(reminder.get(field).getAsString()).append('#');
            }
            JsonArray alerts = reminder.getAsJsonArray("alerts");
            row.append(alerts.size());
            for (JsonElement alert : alerts) {
                JsonObject a = alert.getAsJsonObject();
                row.append('#').append(a.get("date").getAsString()).append('#').append(a.get("time").getAsString()).append('#')
                        .append(a.get("channel").getAsInt());
            }
            rows.add(row.toString());
        }
        return code + "#1#" + rows.size() + (rows.isEmpty() ? "" : "#" + String.join("#", rows));
    }

    /** A new reminder of the session customer kept (transaction.ChequeReminderRequest); its amount must be above zero. */
    private String addChequeReminder(String code, JsonObject customer, String[] t) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        if (!t[3].matches("\\d+") || Long.parseLong(t[3]) <= 0) {
            return code + "#2003#The amount must be above zero.";
        }
        JsonArray reminders = data.getAsJsonArray("chequeReminders");
        JsonObject reminder = new JsonObject();
        reminder.addProperty("id", String.valueOf(7001 + reminders.size()));
        while (find("chequeReminders", "id", reminder.get("id").getAsString()) != null) {
            reminder.addProperty("id", String.valueOf(reminder.get("id").getAsInt() + 1));
        }
        reminder.addProperty("owner", customer.get("customerNumber").getAsString());
        reminder.addProperty("bankCode", t[0]);
        reminder.addProperty("type", Integer.parseInt(t[1]));
        reminder.addProperty("number", t[2]);
        reminder.addProperty("amount", Long.parseLong(t[3]));
        reminder.addProperty("date", t[4]);
        reminder.addProperty("name", t[5]);
        reminder.addProperty("description", t[6]);
        reminder.addProperty("currency", "IRR");
        JsonArray alerts = new JsonArray();
        for (int at = 8; at + 2 < t.length; at += 3) {
            JsonObject alert = new JsonObject();
            alert.addProperty("date", t[at]);
            alert.addProperty("time", t[at + 1]);
            alert.addProperty("channel", t[at + 2].matches("\\d") ? Integer.parseInt(t[at + 2]) : 0);
            alerts.add(alert);
        }
        reminder.add("alerts", alerts);
        reminders.add(reminder);
        return code + "#1#The cheque reminder is kept.#" + reminder.get("id").getAsString();
    }

    /** A kept reminder of the session customer's changed (common.ChequeFormState); its reminders stay. */
    private String editChequeReminder(String code, JsonObject customer, JsonObject reminder, String[] t) {
        if (customer == null || !ownedBy(reminder, customer)) {
            return code + "#11007#No cheque reminder of yours has this id.";
        }
        if (!t[4].matches("\\d+") || Long.parseLong(t[4]) <= 0) {
            return code + "#2003#The amount must be above zero.";
        }
        reminder.addProperty("bankCode", t[1]);
        reminder.addProperty("type", Integer.parseInt(t[2]));
        reminder.addProperty("number", t[3]);
        reminder.addProperty("amount", Long.parseLong(t[4]));
        reminder.addProperty("date", t[5]);
        reminder.addProperty("name", t[6]);
        reminder.addProperty("description", t[7]);
        return code + "#1#The cheque reminder is changed.#" + reminder.get("id").getAsString();
    }

    /** A kept reminder of the session customer's removed (internal.ViewStateHolder). */
    private String removeChequeReminder(String code, JsonObject customer, JsonObject reminder) {
        if (customer == null || !ownedBy(reminder, customer)) {
            return code + "#11007#No cheque reminder of yours has this id.";
        }
        data.getAsJsonArray("chequeReminders").remove(reminder);
        return code + "#1#The cheque reminder is removed.#" + reminder.get("id").getAsString();
    }

    /** A paper cheque book request by its id (null: none). */
    private JsonObject paperChequeBook(String id) {
        for (JsonElement element : paperChequeBooks) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A paper cheque book request of the customer's cancelled while still REGISTERED (mb.ChequeBookCancelPayload). */
    private String cancelChequeBook(String code, JsonObject customer, JsonObject book) {
        if (customer != null && !ownedBy(book, customer)) {
            return code + "#11006#No cheque book request of yours has this id.";
        }
        if (!"REGISTERED".equals(book.get("status").getAsString())) {
            return code + "#11005#The request can no longer be cancelled.";
        }
        book.addProperty("status", "CANCELLED");
        return code + "#1#The cheque book request is cancelled.#" + book.get("id").getAsString();
    }

    /**
     * An activation code asked for a device (requests.ActivationCodeRequest): the mobile number must be the national
     * id's (mobileRegistry, as the Shahkar service tells) and a customer's; the code goes to it by SMS and is kept for
     * this address. Answers code#1#message.
     */
    private String activationCode(String code, String address, String mobile, String nationalId, String deviceId) {
        JsonElement owner = data.getAsJsonObject("mobileRegistry").get(mobile);
        if (!validNationalId(nationalId)) {
            return code + "#6010#The national id is not valid.";
        }
        if (owner == null || !owner.getAsString().equals(nationalId)) {
            return code + "#1020#This mobile number is not the national id's.";
        }
        JsonObject customer = find("customers", "nationalId", nationalId);
        if (customer == null) {
            return code + "#1021#This national id is not a customer of the bank.";
        }
        String activation = String.format("%06d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1_000_000L));
        JsonObject pending = new JsonObject();
        pending.addProperty("customerNumber", customer.get("customerNumber").getAsString());
        pending.addProperty("code", activation);
        pending.addProperty("deviceId", deviceId);
        pending.addProperty("mobile", mobile);
        pendingActivations.put(address, pending);
        sentOtps.put(mobile, activation);
        return code + "#1#The activation code is sent to " + mobile.substring(0, 4) + "*****" + mobile.substring(mobile.length() - 2) + ".";
    }

    /**
     * An activation asked for from the activation screen (requests.ActivationRequest): the device's random key is kept
     * for its address (a repeated request replaces it); the answer numbers the request among those of the address and
     * points to the code request (mobile and national id), as the screen's link does. A key seen before is refused.
     */
    private String activationRequest(String code, String address, String key) {
        if (activationKeys.containsValue(key)) {
            return code + "#1023#This activation request was sent already.";
        }
        activationKeys.put(address, key);
        int count = activationCounts.merge(address, 1, Integer::sum);
        return code + "#1#Activation request " + count + " of this device is registered: ask for the code with your mobile number and national id.#" + count;
    }

    /** The card of a customer that an activation names: its first card's number, masked as 603799******1234 ("" with none). */
    private String cardInfo(String customerNumber) {
        for (JsonElement element : data.getAsJsonArray("cards")) {
            String number = element.getAsJsonObject().get("number").getAsString();
            if (customerNumber.equals(element.getAsJsonObject().get("owner").getAsString())) {
                return number.substring(0, 6) + "******" + number.substring(12);
            }
        }
        return "";
    }

    /** The activation code of this address confirmed (support.ConfirmCodeRequest): the device is the customer's. */
    private String confirmActivation(String code, String address, String given) {
        JsonObject pending = pendingActivations.get(address);
        if (!pending.get("code").getAsString().equals(given)) {
            return code + "#1022#The activation code is wrong.";
        }
        pendingActivations.remove(address);
        JsonObject customer = find("customers", "customerNumber", pending.get("customerNumber").getAsString());
        if (!customer.has("devices")) {
            customer.add("devices", new JsonArray());
        }
        customer.getAsJsonArray("devices").add(pending.get("deviceId"));
        return code + "#1#The device is activated.";
    }

    /** A card blocked (flag "blocked") or its second PIN blocked ("pin2Blocked"): its requests are refused from then on. */
    private String blockCard(String code, JsonObject customer, JsonObject card, String flag, String message) {
        if (customer != null && !ownedBy(card, customer)) {
            return code + "#3001#The source card is not yours.";
        }
        card.addProperty(flag, true);
        return code + "#1#" + message + "#" + card.get("number").getAsString();
    }

    /**
     * A Sheba to its deposit number or a deposit (its parts joined by '.') to its Sheba (request.DepositRequest:
     * convertType#sourceNumber#otherBank, the type o.ConversionDirection's ordinal), in the form core.ShebaDepositInfo
     * reads: code#1#number#name#hideBottomButtons, the converted number (the deposit, or the Sheba computed from the
     * deposit's number) and the name of the deposit's holder. A Sheba whose check digits are wrong is refused (2005), as
     * is one of another bank (2006: this bank converts its own) or of no deposit (2002).
     */
    private String convertNumber(String code, boolean shebaToDeposit, String number, boolean otherBank) {
        JsonObject deposit = null;
        if (shebaToDeposit) {
            String sheba = number.toUpperCase().startsWith("IR") ? number.toUpperCase() : "IR" + number;
            if (!sheba.matches("IR\\d{24}") || !iban(sheba.substring(4)).equals(sheba)) {
                return code + "#2005#The Sheba number is not valid.";
            }
            if (otherBank || !sheba.startsWith(BANK_CODE, 4)) {
                return code + "#2006#Only this bank's Sheba numbers are converted.";
            }
            for (JsonElement element : data.getAsJsonArray("deposits")) {
                if (depositIban(element.getAsJsonObject()).equals(sheba)) {
                    deposit = element.getAsJsonObject();
                }
            }
        } else {
            deposit = find("deposits", "number", number.replace('.', '-'));
        }
        if (deposit == null) {
            return code + "#2002#The destination deposit does not exist.";
        }
        String holder = find("customers", "customerNumber", deposit.get("owner").getAsString()).get("name").getAsString();
        return code + "#1#" + (shebaToDeposit ? deposit.get("number").getAsString() : depositIban(deposit)) + "#" + holder + "#0";
    }

    /**
     * A card of the bank to its deposit and that deposit's Sheba (request.CardRequest, kind 38), in the form
     * o.ConvertCardToShebaDepositResponseMessage reads: code#1#message#38#depositNumber#sheba; a card that the bank
     * did not issue is refused (3003).
     */
    private String convertCard(String code, String cardNumber) {
        JsonObject card = find("cards", "number", cardNumber);
        JsonObject deposit = card == null ? null : find("deposits", "number", card.get("deposit").getAsString());
        if (deposit == null) {
            return code + "#3003#The card does not exist.";
        }
        return code + "#1#The card is converted.#38#" + deposit.get("number").getAsString() + "#" + depositIban(deposit);
    }

    /** The bank's three-digit code in its Sheba numbers (ISO 13616 IBANs of Iran: IR, check digits, 0 + bank code ...). */
    private static final String BANK_CODE = "057";

    /**
     * A deposit's Sheba, computed from its number: the bank's code, then the account (the number's first three parts
     * and its last part in two digits) in 19 digits, after IR and the check digits.
     */
    private static String depositIban(JsonObject deposit) {
        String[] parts = deposit.get("number").getAsString().split("-");
        StringBuilder account = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            account.append(i == parts.length - 1 && parts[i].length() < 2 ? "0" + parts[i] : parts[i]);
        }
        while (account.length() < 19) {
            account.insert(0, '0');
        }
        return iban(BANK_CODE + account);
    }

    /** The IBAN of Iran (IR) for the 22-digit account: its check digits are 98 less the ISO 13616 remainder (mod 97). */
    static String iban(String bban) {
        int remainder = new java.math.BigInteger(bban + "182700").mod(java.math.BigInteger.valueOf(97)).intValue();
        return String.format("IR%02d%s", 98 - remainder, bban);
    }

    /**
     * The session's password or user id changed (request.ChangePasswordRequest: oldPassword#newPassword;
     * support.ChangeUserRequest: userId#password), told apart by which field is the current password; neither
     * being it is refused as the login's wrong password (1001), a user id of another customer with 1003. A password
     * may hold '#': the two fields are the split of t at which one side is the current password.
     */
    private String changeCredentials(String code, JsonObject customer, String[] t) {
        String password = customer.get("password").getAsString();
        String first = null;
        String second = null;
        for (int i = 1; i < t.length && second == null; i++) {
            String left = String.join("#", java.util.Arrays.copyOfRange(t, 0, i));
            String right = String.join("#", java.util.Arrays.copyOfRange(t, i, t.length));
            if (left.equals(password)) {
                customer.addProperty("password", right);
                return code + "#1#The password is changed.";
            }
            if (right.equals(password)) {
                first = left;
                second = right;
            }
        }
        if (second == null) {
            // a field layout of another request (more than two fields) is left to its own answer
            return t.length == 2 ? code + "#1001#The user name or password is wrong." : null;
        }
        JsonObject other = find("customers", "userId", first);
        if (other != null && other != customer) {
            return code + "#1003#This user id is taken.";
        }
        customer.addProperty("userId", first);
        return code + "#1#The user id is changed.#" + first;
    }

    /** The requests paid with a card: the card and its secrets are checked first. */
    private String cardRequest(String code, JsonObject customer, String cardNumber, String cvv2, String expire, String pin, String[] r) {
        JsonObject card = find("cards", "number", cardNumber);
        if (card == null || (customer != null && !ownedBy(card, customer))) {
            return code + "#3001#The source card is not yours.";
        }
        // a card transfer comes as the app sends it in two requests: the transfer screen's inquiry (no second PIN yet)
        // is answered with the destination's owner and the card's balance (code#1#owner#balance) and kept for the card;
        // the confirmation screen's request (the second PIN, no destination or amount) moves the kept transfer
        if (pin.isEmpty() && (r.length == 4 || r.length == 5) && !r[0].isEmpty()) {
            return cardTransferInquiry(code, card, r);
        }
        String storedExpire = card.get("expire").getAsString().replaceAll("\\D", "");
        String givenExpire = expire.replaceAll("\\D", "");
        // the one-time second PIN that the bank sent (message.CardOtpData(1)) serves one request; the static one unless
        // the card takes one-time PINs only
        boolean oneTime = card.has("dynamicPin2") && card.get("dynamicPin2").getAsString().equals(pin)
                && System.currentTimeMillis() < card.get("dynamicPin2Until").getAsLong();
        if (oneTime) {
            card.remove("dynamicPin2");
        }
        if (!(oneTime || (card.get("pin2").getAsString().equals(pin) && !"Otp".equals(string(card, "pin2Kind"))))
                || (given(cvv2) && !card.get("cvv2").getAsString().equals(cvv2))
                || (!givenExpire.isEmpty() && !storedExpire.endsWith(givenExpire))) {
            return code + "#3002#The card's second PIN, CVV2 or expiry date is wrong.";
        }
        if (card.has("blocked") && card.get("blocked").getAsBoolean()) {
            return code + "#3006#The card is blocked.";
        }
        if (card.has("pin2Blocked") && card.get("pin2Blocked").getAsBoolean()) {
            return code + "#3007#The card's second PIN is blocked.";
        }
        if ("5".equals(code) && r.length == 0) {
            // mb.InvoiceTransactionRequest (type 5, CardInvoiceActivity): the card's own statement
            return cardStatement(code, card, find("deposits", "number", card.get("deposit").getAsString()));
        }
        if (r.length == 0) {
            // common.DefaultPayloadBuilder (CardBlockIPGActivity, the card tab's block cell): the card's secrets alone,
            // checked above: the card is blocked
            return blockCard(code, customer, card, "blocked", "The card is blocked.");
        }
        JsonObject deposit = find("deposits", "number", card.get("deposit").getAsString());
        if (r.length == 1 && r[0].matches("\\d")) {
            // the balance: the deposit's balance and what can be taken (no holds here: the same)
            long balance = deposit.get("balance").getAsLong();
            return code + "#1#" + balance + "#" + balance;
        }
        if (r.length == 1 && r[0].matches("\\d{4,}")) {
            // mb.ChangePinRequest: the second PIN checked above becomes the new one
            card.addProperty("pin2", r[0]);
            return code + "#1#The card's PIN is changed.#" + card.get("number").getAsString();
        }
        if (r.length >= 2 && r.length % 2 == 0 && r[0].matches("[01]") && (r[1].matches("\\d{16}") || "null".equals(r[1]))) {
            if (!"0".equals(r[0]) || r.length == 2) {
                return null;
            }
            return payBills(code, deposit, java.util.Arrays.copyOfRange(r, 2, r.length));
        }
        if (r.length == 3 && r[0].matches("[1-4]") && r[1].matches("\\d+")) {
            return charge(code, card, deposit, parseAmount(r[1]), r[0], r[2]);
        }
        if (r.length == 4 && r[1].matches("[1-4]") && r[2].matches("09\\d{9}")) {
            // an internet package: the price that the list gave for its product code
            JsonObject offer = find("internetPackages", "productCode", r[3]);
            if (offer == null || !r[1].equals(offer.get("operator").getAsString())) {
                return code + "#8101#No such internet package.";
            }
            if (parseAmount(r[0]) != offer.get("amount").getAsLong()) {
                return code + "#8102#The amount is not the package's price.";
            }
            return internetPackage(code, card, deposit, offer, r[2]);
        }
        if (((r.length == 4 || r.length == 5) && r[0].isEmpty() && r[1].isEmpty()) || (r.length == 6 && r[0].isEmpty())) {
            // (CardToShebaTransferConfirmActivity's request repeats the amount and descriptions and adds the
            // Sheba owner's name after the source card; it too moves the kept transfer)
            String[] inquired = inquiredCardTransfers.remove(card.get("number").getAsString());
            if (inquired == null) {
                return code + "#2005#No inquiry matches this transfer.";
            }
            return cardTransfer(code, card, deposit, inquired[0], parseAmount(inquired[1]), inquired[2]);
        }
        if (r.length == 4 || r.length == 5) {
            return cardTransfer(code, card, deposit, r[0], parseAmount(r[1]), r[2]);
        }
        return null;
    }

    /** The inquiry of a card transfer (destination#amount#descriptions): the destination's owner, the card's balance; a refusal about the destination says so in a fourth field ("2", as o.TransferInquiryResponse reads it). */
    private String cardTransferInquiry(String code, JsonObject card, String[] r) {
        String destination = r[0];
        JsonObject to;
        if (destination.matches("\\d{16}")) {
            JsonObject targetCard = find("cards", "number", destination);
            if (targetCard == null) {
                return code + "#3003#The destination card does not exist.#2";
            }
            to = find("deposits", "number", targetCard.get("deposit").getAsString());
        } else {
            to = destinationDeposit(destination);
            if (to == null && !isSheba(destination)) {
                return code + "#2002#The destination deposit does not exist.#2";
            }
        }
        if (parseAmount(r[1]) <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        inquiredCardTransfers.put(card.get("number").getAsString(), new String[]{destination, r[1], r[2]});
        JsonObject from = find("deposits", "number", card.get("deposit").getAsString());
        String owner = to == null ? "" : find("customers", "customerNumber", to.get("owner").getAsString()).get("name").getAsString();
        return code + "#1#" + owner + "#" + from.get("balance").getAsLong();
    }

    /** A transfer paid with a card, to a card, a deposit or a Sheba of this bank, or (another bank's Sheba) paid out. */
    private String cardTransfer(String code, JsonObject card, JsonObject from, String destination, long amount, String description) {
        JsonObject to;
        if (destination.matches("\\d{16}")) {
            JsonObject targetCard = find("cards", "number", destination);
            if (targetCard == null) {
                return code + "#3003#The destination card does not exist.";
            }
            to = find("deposits", "number", targetCard.get("deposit").getAsString());
        } else {
            to = destinationDeposit(destination);
            if (to == null && !isSheba(destination)) {
                return code + "#2002#The destination deposit does not exist.";
            }
        }
        if (to == from) {
            return code + "#2006#The source and destination deposits are the same.";
        }
        int received = to != null ? to.getAsJsonArray("statements").size() : 0;
        String answer = moved(code, from, to, amount, destination, description);
        if (destination.matches("\\d{16}")) {
            byCard(to, received, destination);
        }
        return answer.startsWith(code + "#1#") ? withReceipt(answer, card, destination) : answer;
    }

    /**
     * A card transfer's answer (moved's code#1#message#reference#balance#destination deposit#amount#date) gives,
     * in place of its last field, the id of the transfer's receipt, which card/sendReceiptBySMS sends to a mobile number
     * (CardTransferConfirmActivity keeps it as the report's receiptId).
     */
    private String withReceipt(String answer, JsonObject card, String destination) {
        String[] f = answer.split("#", -1);
        String number = card.get("number").getAsString();
        String text = "Card transfer from card ..." + number.substring(number.length() - 4) + " to " + destination + ": "
                + f[6] + " Rials, reference " + f[3] + ", " + f[7];
        String id = UUID.randomUUID().toString().replace("-", "");
        receipts.put(id, new String[]{card.get("owner").getAsString(), text});
        f[7] = id;
        return String.join("#", f);
    }

    /**
     * A card transfer's receipt by SMS (SMSCardReceiptRequestModel: mobileNumber, encryptedSMS, the receipt id
     * that the transfer's answer gave): the receipt of one of the customer's transfers goes to a mobile number.
     */
    private Answer sendReceipt(JsonObject customer, JsonObject body, HttpExchange exchange) {
        String mobile = string(body, "mobileNumber");
        String[] receipt = receipts.get(String.valueOf(string(body, "encryptedSMS")));
        if (receipt == null || !receipt[0].equals(customer.get("customerNumber").getAsString())) {
            return error(400, 3010, "No such receipt.", exchange);
        }
        if (mobile == null || !mobile.matches("09\\d{9}")) {
            return error(400, 3011, "The mobile number is not valid.", exchange);
        }
        sentReceipts.put(mobile, receipt[1]);
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", System.currentTimeMillis());
        return ok(answer);
    }

    /** The statement lines that a card request adds to the card's deposit are the card's (cardStatement). */
    private String byCard(String cardNumber, java.util.function.Supplier<String> request) {
        JsonObject card = find("cards", "number", cardNumber);
        JsonObject deposit = card == null ? null : find("deposits", "number", card.get("deposit").getAsString());
        int before = deposit == null ? 0 : deposit.getAsJsonArray("statements").size();
        String answer = request.get();
        if (deposit != null) {
            byCard(deposit, before, cardNumber);
        }
        return answer;
    }

    /** Marks a deposit's statement lines from index on as the card's. */
    private static void byCard(JsonObject deposit, int from, String cardNumber) {
        JsonArray lines = deposit.getAsJsonArray("statements");
        for (int i = from; i < lines.size(); i++) {
            lines.get(i).getAsJsonObject().addProperty("card", cardNumber);
        }
    }

    /**
     * A card's statement (mb.InvoiceTransactionRequest, type 5, CardInvoiceActivity) as o.TextTriplePath reads it:
     * code#1, then kind (2 money in, 1 out)#amount#date and time (yyyyMMddHHmmss, the Persian date) of each line of the
     * card's deposit that the card made or received, newest first, then the deposit's balance and an empty last field.
     */
    private String cardStatement(String code, JsonObject card, JsonObject deposit) {
        StringBuilder answer = new StringBuilder(code + "#1");
        JsonArray lines = deposit.getAsJsonArray("statements");
        for (int i = lines.size() - 1; i >= 0; i--) {
            JsonObject line = lines.get(i).getAsJsonObject();
            if (!card.get("number").getAsString().equals(string(line, "card"))) {
                continue;
            }
            java.time.LocalDateTime at = java.time.LocalDateTime.ofInstant(
                    java.time.Instant.ofEpochMilli(line.get("time").getAsLong()), java.time.ZoneId.systemDefault());
            long amount = line.get("amount").getAsLong();
            answer.append('#').append(amount >= 0 ? "2" : "1").append('#').append(Math.abs(amount)).append('#')
                    .append(persianDate(at.toLocalDate()).replace("/", "")).append(String.format("%02d%02d%02d", at.getHour(), at.getMinute(), at.getSecond()));
        }
        return answer.append('#').append(deposit.get("balance").getAsLong()).append('#').toString();
    }

    /**
     * A mobile charge or internet package bought from the card's deposit; a charge PIN when no mobile is charged. The
     * answer is as o.ChargeResponse reads it: code#1#chargePin#serial#trackingCode#date#time for a PIN
     * (o.ChangePinResponseFields), code#1#mobile#amount#trackingCode#date#time for a direct charge (o.DirectChargeResponse).
     */
    private String charge(String code, JsonObject card, JsonObject deposit, long amount, String operator, String mobile) {
        String refused = channelMove(code, deposit, null, amount, "Charge of operator " + operator + (mobile.isEmpty() ? "" : " for " + mobile));
        if (refused != null) {
            return refused;
        }
        String reference = referenceNumber(1_000_000_000L);
        String chargePin = mobile.isEmpty() ? referenceNumber(10_000_000_000_000L) : "";
        String serial = mobile.isEmpty() ? referenceNumber(1_000_000_000L) : "";
        String time = java.time.LocalTime.now().withNano(0).toString();
        JsonObject bought = new JsonObject();
        bought.addProperty("owner", deposit.get("owner").getAsString());
        bought.addProperty("card", card == null ? "" : card.get("number").getAsString());
        bought.addProperty("deposit", deposit.get("number").getAsString());
        bought.addProperty("date", persianToday());
        bought.addProperty("amount", amount);
        bought.addProperty("operator", operator);
        bought.addProperty("type", mobile.isEmpty() ? "1" : "2");
        bought.addProperty("mobile", mobile);
        bought.addProperty("pin", chargePin);
        bought.addProperty("sequence", String.valueOf(charges.size() + 1));
        bought.addProperty("reference", reference);
        charges.add(bought);
        return code + "#1#" + (mobile.isEmpty() ? chargePin + "#" + serial : mobile + "#" + amount) + "#" + reference
                + "#" + persianToday() + "#" + time;
    }

    /**
     * The one-time password of a charge bought from a deposit (ChargeDepositOtpRequest): the deposit must be the
     * session customer's; the code goes by SMS to the customer's mobile and is good for one purchase (depositCharge).
     */
    private String depositChargeOtp(String code, JsonObject customer, String number) {
        JsonObject deposit = find("deposits", "number", number);
        if (deposit == null || customer == null || !ownedBy(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        String otp = String.format("%06d", Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1_000_000L));
        customer.addProperty("chargeOtp", otp);
        String mobile = customer.get("mobile").getAsString();
        sentOtps.put(mobile, otp);
        return code + "#1#The one-time password is sent to " + mobile.substring(0, 4) + "*****" + mobile.substring(mobile.length() - 2) + ".";
    }

    /**
     * A charge bought from a deposit (support.DepositState: operator#amount#mobile#OTP): the deposit must be the
     * session customer's; a PIN charge (no mobile) takes the OTP last sent for it (depositChargeOtp), once. Paid and
     * answered as a card's charge (charge), without a card.
     */
    private String depositCharge(String code, JsonObject customer, String number, String[] t) {
        JsonObject deposit = find("deposits", "number", number);
        if (deposit == null || customer == null || !ownedBy(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        if (t[2].isEmpty() && (!customer.has("chargeOtp") || !customer.get("chargeOtp").getAsString().equals(t[3]))) {
            return code + "#2005#The one-time password is wrong.";
        }
        customer.remove("chargeOtp");
        return charge(code, null, deposit, parseAmount(t[1]), t[0], t[2]);
    }

    /**
     * An internet package bought from the card's deposit (kept with the charges, as a direct charge of its price). The
     * answer is as o.InternetChargeResponse reads it: code#1#pinCode#serialNumber#trackingCode#date#time#referenceNumber
     * #amountWithVat (the package's price, tax included).
     */
    private String internetPackage(String code, JsonObject card, JsonObject deposit, JsonObject offer, String mobile) {
        String answer = charge(code, card, deposit, offer.get("amount").getAsLong(), offer.get("operator").getAsString(), mobile);
        String[] charged = answer.split("#", -1);
        if (!"1".equals(charged[1])) {
            return answer;
        }
        // the direct charge's answer: code#1#mobile#amount#trackingCode#date#time
        return code + "#1#" + referenceNumber(10_000_000_000_000L) + "#" + referenceNumber(1_000_000_000L) + "#" + charged[4] + "#"
                + charged[5] + "#" + charged[6] + "#" + referenceNumber(100_000_000_000L) + "#" + offer.get("amount").getAsLong();
    }

    /**
     * The customer's charges bought from one date to another (common.ChargeReportRequest): of one card (source type 2),
     * one deposit (1) or all (3, number -1). The fields are '$'-separated as o.HolderListResponse reads them
     * (code$1$count$rows), each row source#date#amount#operator#type#mobile#PIN#sequence#reference (o.OrdinalLabelHolder).
     */
    private String chargeReport(String code, JsonObject customer, String from, String to, String sourceType, String source) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (JsonElement element : charges) {
            JsonObject bought = element.getAsJsonObject();
            String paidFrom = bought.get("1".equals(sourceType) ? "deposit" : "card").getAsString();
            if (ownedBy(bought, customer) && !outside(bought.get("date").getAsString(), from, to) && ("3".equals(sourceType) || paidFrom.equals(source))) {
                rows.add(paidFrom + "#" + bought.get("date").getAsString() + "#" + bought.get("amount").getAsLong() + "#" + bought.get("operator").getAsString()
                        + "#" + bought.get("type").getAsString() + "#" + bought.get("mobile").getAsString() + "#" + bought.get("pin").getAsString()
                        + "#" + bought.get("sequence").getAsString() + "#" + bought.get("reference").getAsString());
            }
        }
        return code + "$1$" + rows.size() + (rows.isEmpty() ? "" : "$" + String.join("$", rows));
    }

    /**
     * The internet packages of an operator (util.DebugIndicationInstance: filter#operator#0), as
     * InternetPackageListRequest.parseAnswer reads them: code#1#message, then one field a package,
     * groupKey$sortOrder$statusCode$statusMessage$description$amount$amountWithoutTax$productCode.
     */
    private String internetPackages(String code, String operator) {
        StringBuilder answer = new StringBuilder(code + "#1#The packages of the operator.");
        for (JsonElement element : data.getAsJsonArray("internetPackages")) {
            JsonObject offer = element.getAsJsonObject();
            if (operator.equals(offer.get("operator").getAsString())) {
                answer.append('#').append(String.join("$", offer.get("groupKey").getAsString(), offer.get("sortOrder").getAsString(),
                        offer.get("statusCode").getAsString(), offer.get("statusMessage").getAsString(), offer.get("description").getAsString(),
                        offer.get("amount").getAsString(), offer.get("amountWithoutTax").getAsString(), offer.get("productCode").getAsString()));
            }
        }
        return answer.toString();
    }

    /** Bills (billId, paymentId pairs) paid at once from a deposit: each bill once, all or none (answered as billAnswer says). */
    private String payBills(String code, JsonObject deposit, String[] pairs) {
        java.util.List<JsonObject> bills = new java.util.ArrayList<>();
        long total = 0;
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            JsonObject bill = find("bills", "billId", pairs[i]);
            if (bill == null || !bill.get("paymentId").getAsString().equals(pairs[i + 1])) {
                return code + "#5001#The bill or payment id is wrong.";
            }
            if ((bill.has("paid") && bill.get("paid").getAsBoolean()) || bills.contains(bill)) {
                return code + "#5002#The bill is already paid.";
            }
            bills.add(bill);
            total += bill.get("amount").getAsLong();
        }
        if (bills.isEmpty()) {
            return code + "#5001#The bill or payment id is wrong.";
        }
        StringBuilder paid = new StringBuilder();
        for (JsonObject bill : bills) {
            paid.append(paid.length() == 0 ? "" : ";").append(bill.get("billId").getAsString());
        }
        String refused = channelMove(code, deposit, null, total, "Bill payment " + paid);
        if (refused != null) {
            return refused;
        }
        StringBuilder rows = new StringBuilder();
        for (JsonObject bill : bills) {
            bill.addProperty("paid", true);
            rows.append("1&").append(bill.get("billId").getAsString()).append('&').append(bill.get("paymentId").getAsString())
                    .append('&').append(referenceNumber(1_000_000_000L)).append('&').append(referenceNumber(1_000_000L)).append('#');
        }
        return code + "#1#" + rows + total + "#The bills are paid.";
    }

    /**
     * A bill payment's answer in the layout that the app's bill answer (o.BillPaymentParser) reads: a payment is
     * code#1#, a row result&billId&paymentId&reference&sequence for each bill (result 1: paid), then the amount paid
     * and the message; a refusal is code#errorCode#0#0#message (no bill paid, nothing taken). null (only acknowledged)
     * stays null.
     */
    private static String billAnswer(String line) {
        if (line == null || line.split("#", -1).length != 3) {
            return line;
        }
        String[] f = line.split("#", -1);
        return f[0] + "#" + f[1] + "#0#0#" + f[2];
    }

    /** requests.BillPaymentRequest from a deposit: its bills=billId,paymentId;... field. */
    private String depositBills(String code, JsonObject customer, String source, String[] t) {
        String number = source;
        String bills = "";
        for (String field : t) {
            if (field.startsWith("depositNumber=")) {
                number = field.substring("depositNumber=".length());
            } else if (field.startsWith("bills=")) {
                bills = field.substring("bills=".length());
            }
        }
        JsonObject deposit = find("deposits", "number", number);
        if (deposit == null || (customer != null && !ownedBy(deposit, customer))) {
            return code + "#2001#The source deposit is not yours.";
        }
        return payBills(code, deposit, bills.isEmpty() ? new String[0] : bills.replace(';', ',').split(",", -1));
    }

    /** A transfer from a deposit to a deposit or a Sheba (this bank's moves between deposits; another's is paid out). */
    private String depositTransfer(String code, JsonObject customer, String sourceNumber, long amount, String destination, String description, String kind) {
        JsonObject from = find("deposits", "number", sourceNumber);
        if (from == null || (customer != null && !ownedBy(from, customer))) {
            return code + "#2001#The source deposit is not yours.";
        }
        JsonObject to = destinationDeposit(destination);
        if (to == null && !isSheba(destination)) {
            return code + "#2002#The destination deposit does not exist.";
        }
        if (to == from) {
            return code + "#2006#The source and destination deposits are the same.";
        }
        String answer = moved(code, from, to, amount, destination, description);
        if (kind != null && answer.startsWith(code + "#1#")) {
            // kept for the Paya, Satna and Pol lists, under the answer's reference number
            JsonObject sent = new JsonObject();
            sent.addProperty("kind", kind);
            sent.addProperty("reference", answer.split("#", -1)[3]);
            sent.addProperty("deposit", from.get("number").getAsString());
            sent.addProperty("owner", from.get("owner").getAsString());
            sent.addProperty("destination", destination);
            sent.addProperty("amount", amount);
            sent.addProperty("date", persianToday());
            sent.addProperty("time", java.time.LocalTime.now().withNano(0).toString());
            sent.addProperty("recordId", requestRecordId);
            // a Satna transfer waits in the branch for the customer's approval or rejection (the Satna list's actions)
            // a Pol transfer is settled at once: its Pol state is 0 (success)
            sent.addProperty("status", "satna".equals(kind) ? "REGISTERED_IN_BRANCH" : "pol".equals(kind) ? "0" : "1");
            interbankTransfers.add(sent);
        }
        return answer;
    }

    /**
     * The form's deposit transfer, checked (source yours, destination there and another, amount above zero and
     * within the balance) and kept for the customer; the answer is requestCode#1#destination owner#needToFactor (1: the
     * amount is above secondFactorAbove, the confirmation must carry the OTP sent by otp/send-otp-for-transfer).
     */
    private String depositTransferInquiry(String code, JsonObject customer, String sourceNumber, long amount, String destination, String description) {
        JsonObject from = find("deposits", "number", sourceNumber);
        if (from == null || (customer != null && !ownedBy(from, customer))) {
            return code + "#2001#The source deposit is not yours.";
        }
        if (customer == null) {
            // no session named: the owner of the deposit acts (as the channel's other requests)
            customer = find("customers", "customerNumber", from.get("owner").getAsString());
        }
        JsonObject to = destinationDeposit(destination);
        if (to == null) {
            return code + "#2002#The destination deposit does not exist.";
        }
        if (to == from) {
            return code + "#2006#The source and destination deposits are the same.";
        }
        if (amount <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        if (from.get("balance").getAsLong() < amount) {
            return code + "#2004#The balance is not enough.";
        }
        boolean otp = amount > data.get("secondFactorAbove").getAsLong();
        inquiredDepositTransfers.put(customer.get("customerNumber").getAsString(),
                new String[]{sourceNumber, String.valueOf(amount), destination, description, otp ? "1" : "0"});
        JsonObject owner = find("customers", "customerNumber", to.get("owner").getAsString());
        return code + "#1#" + (owner == null ? "" : owner.get("name").getAsString()) + "#" + (otp ? "1" : "0");
    }

    /** The customer whose kept deposit transfer a confirmation confirms (with no session named: the one kept transfer's). */
    private JsonObject keptTransferOwner(JsonObject customer) {
        if (customer != null) {
            return inquiredDepositTransfers.containsKey(customer.get("customerNumber").getAsString()) ? customer : null;
        }
        return inquiredDepositTransfers.size() == 1
                ? find("customers", "customerNumber", inquiredDepositTransfers.keySet().iterator().next()) : null;
    }

    /** The confirmation of the kept deposit transfer: with the OTP where one was asked, it moves the money. */
    private String confirmDepositTransfer(String code, JsonObject customer, String encodedOtp) {
        String[] kept = inquiredDepositTransfers.get(customer.get("customerNumber").getAsString());
        if ("1".equals(kept[4])) {
            String sent = customer.has("transferOtp") ? customer.get("transferOtp").getAsString() : null;
            String given = encodedOtp == null || "null".equals(encodedOtp) ? null
                    : new String(Base64.getMimeDecoder().decode(encodedOtp), StandardCharsets.UTF_8);
            if (sent == null || !sent.equals(given)) {
                return code + "#2007#The one-time password is wrong.";
            }
            customer.remove("transferOtp");
        }
        inquiredDepositTransfers.remove(customer.get("customerNumber").getAsString());
        if (kept.length > 5 && "digital".equals(kept[5])) {
            return digitalTransfer(code, customer, kept[0], parseAmount(kept[1]), kept[2], kept[3]);
        }
        return depositTransfer(code, customer, kept[0], parseAmount(kept[1]), kept[2], kept[3], kept.length > 5 ? kept[5] : null);
    }

    /**
     * The confirmation of the kept deposit transfer or Paya from a deposit with signers (a satchel): with the OTP where one was
     * asked, it is kept in the satchel as a document for the deposit's signers, with its description and expiry date;
     * nothing moves until they all signed. code#1#message#document id.
     */
    private String satchelDepositTransfer(String code, JsonObject customer, String description, String encodedOtp, String expireDate) {
        String[] kept = inquiredDepositTransfers.get(customer.get("customerNumber").getAsString());
        JsonObject source = find("deposits", "number", kept[0]);
        if (!source.has("signers")) {
            return code + "#2020#The deposit has no satchel.";
        }
        if ("1".equals(kept[4])) {
            String sent = customer.has("transferOtp") ? customer.get("transferOtp").getAsString() : null;
            String given = encodedOtp == null || "null".equals(encodedOtp) ? null
                    : new String(Base64.getMimeDecoder().decode(encodedOtp), StandardCharsets.UTF_8);
            if (sent == null || !sent.equals(given)) {
                return code + "#2007#The one-time password is wrong.";
            }
            customer.remove("transferOtp");
        }
        inquiredDepositTransfers.remove(customer.get("customerNumber").getAsString());
        JsonObject document = new JsonObject();
        document.addProperty("id", String.valueOf(7001 + satchel.size()));
        document.addProperty("owner", customer.get("customerNumber").getAsString());
        // a deposit transfer is kept with 5 fields, a Paya's with its kind and the Sheba as destination
        document.addProperty("kind", kept.length > 5 ? kept[5] : "deposit");
        document.addProperty("source", kept[0]);
        document.addProperty("target", kept.length > 5 ? kept[2] : destinationDeposit(kept[2]).get("number").getAsString());
        document.addProperty("amount", parseAmount(kept[1]));
        document.addProperty("description", "null".equals(description) ? "" : description);
        document.addProperty("expireDate", expireDate);
        document.add("signers", source.getAsJsonArray("signers").deepCopy());
        document.add("signed", new JsonArray());
        document.addProperty("state", "WAITING_FOR_SIGNATURE");
        satchel.add(document);
        return code + "#1#The transfer is in the satchel as document " + document.get("id").getAsString() + ".#" + document.get("id").getAsString();
    }

    // ---- the satchel's requests searched, their operations, an operation on one ----

    /** The satchel document with that id (its tracking number), or null. */
    private JsonObject satchelDocument(String id) {
        for (JsonElement element : satchel) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the customer owns the deposit or is one of its signers. */
    private static boolean signerOf(JsonObject deposit, JsonObject customer) {
        String number = customer.get("customerNumber").getAsString();
        return ownedBy(deposit, customer) || (deposit.has("signers") && deposit.getAsJsonArray("signers").contains(new com.google.gson.JsonPrimitive(number)));
    }

    /** The satchel list's request type of a document's kind (SatchelListActivity's codes). */
    private static String satchelType(String kind) {
        return "paya".equals(kind) ? "828" : "satna".equals(kind) ? "825" : "installment".equals(kind) ? "821" : "301";
    }

    /** The satchel list's status of a document's state (2 waiting, 3 done, 4 cancelled). */
    private static String satchelStatus(String state) {
        return "DONE".equals(state) ? "3" : "CANCELLED".equals(state) ? "4" : "2";
    }

    /**
     * The satchel search (common.SatchelRequest): the documents of the deposit (the customer its owner or a signer), of
     * that request type (-1 any) and status (0 any), or with that tracking number. The fields are split on '$' (o.IndicationInstance):
     * code$1$count, then row$deposit$type$status$requester$date$expireDate$trackingNumber$description$requester's number
     * $destination#amount of each, rows numbered from 1.
     */
    private String satchelSearch(String code, JsonObject customer, JsonObject deposit, String type, String state, String reference) {
        if (!signerOf(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        StringBuilder rows = new StringBuilder();
        int count = 0;
        for (JsonElement element : satchel) {
            JsonObject document = element.getAsJsonObject();
            String kind = satchelType(document.get("kind").getAsString());
            String status = satchelStatus(document.get("state").getAsString());
            if (!document.get("source").getAsString().equals(deposit.get("number").getAsString())
                    || (!"-1".equals(type) && !type.equals(kind)) || (!"0".equals(state) && !state.equals(status))
                    || (reference != null && !reference.isEmpty() && !reference.equals(document.get("id").getAsString()))) {
                continue;
            }
            count++;
            String owner = document.get("owner").getAsString();
            rows.append('$').append(count).append('$').append(document.get("source").getAsString()).append('$').append(kind)
                    .append('$').append(status).append('$').append(find("customers", "customerNumber", owner).get("name").getAsString())
                    .append('$').append(document.has("date") ? document.get("date").getAsString() : "")
                    .append('$').append(document.has("expireDate") ? document.get("expireDate").getAsString() : "")
                    .append('$').append(document.get("id").getAsString()).append('$').append(String.valueOf(string(document, "description")))
                    .append('$').append(owner).append('$').append(document.get("target").getAsString()).append('#').append(document.get("amount").getAsLong());
        }
        return code + "$1$" + count + rows;
    }

    /**
     * The operations of a satchel document (o.SatchelListResponse), made from its state: created by its owner, each
     * signer's signature (done, or waiting for those who have not signed), and its execution or cancellation:
     * code#1#count, then row#type#status#executor#date#reference of each (types 1 create, 2 cancel, 3 sign, 5 execute;
     * statuses 1 waiting, 2 done).
     */
    private String satchelOperations(String code, JsonObject customer, JsonObject document) {
        JsonObject deposit = find("deposits", "number", document.get("source").getAsString());
        if (deposit == null || !signerOf(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        String date = document.has("date") ? document.get("date").getAsString() : "";
        java.util.List<String> operations = new java.util.ArrayList<>();
        operations.add("1#2#" + customerName(document.get("owner").getAsString()) + "#" + date + "#" + document.get("id").getAsString());
        for (JsonElement signer : document.getAsJsonArray("signers")) {
            boolean signed = document.getAsJsonArray("signed").contains(signer);
            operations.add("3#" + (signed ? "2" : "1") + "#" + customerName(signer.getAsString()) + "#" + (signed ? date : "") + "#" + document.get("id").getAsString());
        }
        if ("DONE".equals(document.get("state").getAsString())) {
            operations.add("5#2#" + customerName(document.get("owner").getAsString()) + "#" + date + "#" + document.get("referenceNumber").getAsString());
        } else if ("CANCELLED".equals(document.get("state").getAsString())) {
            operations.add("2#2#" + customerName(document.get("owner").getAsString()) + "#" + date + "#" + document.get("id").getAsString());
        }
        StringBuilder answer = new StringBuilder(code + "#1#" + operations.size());
        for (int i = 0; i < operations.size(); i++) {
            answer.append('#').append(i + 1).append('#').append(operations.get(i));
        }
        return answer.toString();
    }

    private String customerName(String customerNumber) {
        JsonObject customer = find("customers", "customerNumber", customerNumber);
        return customer == null ? customerNumber : customer.get("name").getAsString();
    }

    /**
     * An operation on a waiting satchel document by one of its deposit's signers (SatchelOperationActivity): 2 cancels it
     * (its owner only), 3 signs it (run once all signed), 4 takes the customer's signature back, 5 executes it once all
     * signed. Answers code#1#message, or code#error#why.
     */
    private String satchelOperation(String code, JsonObject customer, JsonObject document, String operation) {
        JsonObject deposit = find("deposits", "number", document.get("source").getAsString());
        if (deposit == null || !signerOf(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        if (!"WAITING_FOR_SIGNATURE".equals(document.get("state").getAsString())) {
            return code + "#2021#The request is no longer waiting.";
        }
        com.google.gson.JsonPrimitive number = new com.google.gson.JsonPrimitive(customer.get("customerNumber").getAsString());
        JsonArray signed = document.getAsJsonArray("signed");
        switch (operation) {
            case "2":
                if (!ownedBy(document, customer)) {
                    return code + "#2022#Only its requester cancels the request.";
                }
                document.addProperty("state", "CANCELLED");
                return code + "#1#The request is cancelled.";
            case "3": {
                if (signed.contains(number)) {
                    return code + "#2023#You signed it already.";
                }
                String refusal = signSatchelDocument(customer, document);
                return refusal == null ? code + "#1#Signed." : code + "#2024#" + refusal;
            }
            case "4":
                if (!signed.contains(number)) {
                    return code + "#2025#You have not signed it.";
                }
                signed.remove(number);
                return code + "#1#Your signature is taken back.";
            case "5":
                return code + "#2026#Not all signers have signed yet.";
            default:
                return code + "#2027#Unknown operation.";
        }
    }

    /**
     * The form's Paya or Satna transfer (CommissionTransferRequest, PayaSatnaTransferRequest(0)), checked as
     * the REST inquiry checks it (source yours, the Sheba of a deposit or of externalAccounts, the kind's bounds, the
     * balance) and kept for the customer with its kind; the answer is requestCode#1#the Sheba owner's name#needToFactor.
     */
    private String interbankTransferInquiry(String code, JsonObject customer, String sourceNumber, long amount, String sheba, String description, String kind) {
        JsonObject from = find("deposits", "number", sourceNumber);
        if (from == null || (customer != null && !ownedBy(from, customer))) {
            return code + "#2001#The source deposit is not yours.";
        }
        if (customer == null) {
            customer = find("customers", "customerNumber", from.get("owner").getAsString());
        }
        String[] owner = ibanOwner(sheba);
        if (owner == null) {
            return code + "#3005#No account has this IBAN.";
        }
        if (sheba.equalsIgnoreCase(from.get("sheba").getAsString())) {
            return code + "#2006#The source and destination deposits are the same.";
        }
        JsonObject bounds = data.getAsJsonObject("interbank");
        if (amount <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        if ("satna".equals(kind) && amount < bounds.get("satnaMinimum").getAsLong()) {
            return code + "#2016#A Satna transfer must be at least " + bounds.get("satnaMinimum").getAsLong() + ".";
        }
        if (!"satna".equals(kind) && amount > bounds.get(kind + "Maximum").getAsLong()) {
            return code + "#2017#The amount is above this transfer's maximum.";
        }
        if (from.get("balance").getAsLong() < amount) {
            return code + "#2004#The balance is not enough.";
        }
        boolean otp = amount > data.get("secondFactorAbove").getAsLong();
        inquiredDepositTransfers.put(customer.get("customerNumber").getAsString(),
                new String[]{sourceNumber, String.valueOf(amount), sheba, description, otp ? "1" : "0", kind});
        return code + "#1#" + (owner[0] + " " + owner[1]).trim() + "#" + (otp ? "1" : "0");
    }

    /**
     * The Sheba that a deposit form sends: as it is when written out ((IR)24 digits, Pol's), else the Base64
     * of its digits as an integer (DepositTransferActivity.getDestinationNumber, as the record keeps it), written IR
     * and 24 digits.
     */
    private static String shebaOf(String sent) {
        if (isSheba(sent)) {
            return sent.startsWith("IR") ? sent : "IR" + sent;
        }
        try {
            StringBuilder digits = new StringBuilder(new java.math.BigInteger(Base64.getMimeDecoder().decode(sent)).toString());
            while (digits.length() < 24) {
                digits.insert(0, '0');
            }
            return "IR" + digits;
        } catch (IllegalArgumentException e) {
            return sent;
        }
    }

    /**
     * The form's transfer to the digital account of the customer with that mobile number, checked (source yours,
     * such an account, amount above zero and within the balance) and kept for the customer as its confirmation
     * (o.LongTagSuffix, type 7) moves it; the answer is requestCode#1#the account owner's name#needToFactor.
     */
    private String digitalTransferInquiry(String code, JsonObject customer, String sourceNumber, long amount, String mobile, String description) {
        JsonObject from = find("deposits", "number", sourceNumber);
        if (from == null || (customer != null && !ownedBy(from, customer))) {
            return code + "#2001#The source deposit is not yours.";
        }
        if (customer == null) {
            customer = find("customers", "customerNumber", from.get("owner").getAsString());
        }
        JsonObject owner = find("customers", "mobile", mobile);
        if (owner == null || find("digitalAccounts", "owner", owner.get("customerNumber").getAsString()) == null) {
            return code + "#2002#The destination deposit does not exist.";
        }
        if (amount <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        if (from.get("balance").getAsLong() < amount) {
            return code + "#2004#The balance is not enough.";
        }
        boolean otp = amount > data.get("secondFactorAbove").getAsLong();
        inquiredDepositTransfers.put(customer.get("customerNumber").getAsString(),
                new String[]{sourceNumber, String.valueOf(amount), mobile, description, otp ? "1" : "0", "digital"});
        return code + "#1#" + owner.get("name").getAsString() + "#" + (otp ? "1" : "0");
    }

    /** A transfer to the digital account of the customer with that mobile number. */
    private String digitalTransfer(String code, JsonObject customer, String sourceNumber, long amount, String mobile, String description) {
        JsonObject from = find("deposits", "number", sourceNumber);
        if (from == null || (customer != null && !ownedBy(from, customer))) {
            return code + "#2001#The source deposit is not yours.";
        }
        JsonObject owner = find("customers", "mobile", mobile);
        JsonObject account = owner == null ? null : find("digitalAccounts", "owner", owner.get("customerNumber").getAsString());
        if (account == null) {
            return code + "#2002#The destination deposit does not exist.";
        }
        String refused = channelMove(code, from, null, amount, "Transfer to digital account " + account.get("number").getAsString());
        if (refused != null) {
            return refused;
        }
        account.addProperty("balance", account.get("balance").getAsLong() + amount);
        return code + "#1#The transfer is done.#" + referenceNumber(1_000_000_000L) + "#" + from.get("balance").getAsLong()
                + "#" + account.get("number").getAsString() + "#" + amount + "#" + persianToday();
    }

    /** Moves the money and gives o.TransferResponse's answer (to: null for another bank's Sheba, paid out). */
    private String moved(String code, JsonObject from, JsonObject to, long amount, String destination, String description) {
        String refused = channelMove(code, from, to, amount, given(description) ? description : null);
        if (refused != null) {
            return refused;
        }
        return code + "#1#The transfer is done.#" + referenceNumber(1_000_000_000L) + "#" + from.get("balance").getAsLong()
                + "#" + (to != null ? to.get("number").getAsString() : destination) + "#" + amount + "#" + persianToday();
    }

    /** move() for the channel: null when done, else the refusal line. */
    private String channelMove(String code, JsonObject source, JsonObject target, long amount, String description) {
        if (amount <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        long balance = source.get("balance").getAsLong();
        if (balance < amount) {
            return code + "#2004#The balance is not enough.";
        }
        source.addProperty("balance", balance - amount);
        statement(source, -amount, description != null ? description
                : target == null ? "Payment" : "Transfer to " + target.get("number").getAsString(), target);
        if (target != null) {
            target.addProperty("balance", target.get("balance").getAsLong() + amount);
            statement(target, amount, "Transfer from " + source.get("number").getAsString(), source);
        }
        return null;
    }

    /**
     * A deposit's statement, newest line first: code#1#depositNumber#balance#count, then date#amount#description#lineId (the id that a note on the line names)
     * for each line (at most recordCount lines when it is above zero).
     */
    private String depositStatement(String code, JsonObject customer, String number, String recordCount) {
        JsonObject deposit = find("deposits", "number", number);
        if (deposit == null || (customer != null && !ownedBy(deposit, customer))) {
            return code + "#2001#The deposit is not yours.";
        }
        JsonArray lines = deposit.getAsJsonArray("statements");
        int count = lines.size();
        int limit = recordCount.matches("\\d+") ? Integer.parseInt(recordCount) : 0;
        if (limit > 0 && limit < count) {
            count = limit;
        }
        StringBuilder answer = new StringBuilder(code + "#1#" + number + "#" + deposit.get("balance").getAsLong() + "#" + count);
        for (int i = lines.size() - 1; i >= lines.size() - count; i--) {
            JsonObject line = lines.get(i).getAsJsonObject();
            answer.append('#').append(channelDate(line)).append('#').append(line.get("amount").getAsLong())
                    .append('#').append(line.get("description").getAsString().replace('#', ' ')).append('#').append(invoiceUid(line));
        }
        return answer.toString();
    }

    /**
     * A statement line's date and time as the app reads them on the channel (yyyy/MM/dd-HH:mm:ss, as
     * mobile.banking.session.Invoice's readers and the statement graph take them): the lines that this server added
     * carry an ISO date (shown in the Persian calendar as the others) and their time in milliseconds.
     */
    private static String channelDate(JsonObject line) {
        String date = line.get("date").getAsString();
        date = date.matches("\\d{4}-\\d{2}-\\d{2}") ? persianDate(java.time.LocalDate.parse(date)) : date;
        if (!line.has("time")) {
            return date + "-00:00:00";
        }
        if (line.getAsJsonPrimitive("time").isNumber()) {
            return date + "-" + java.time.LocalTime.ofInstant(java.time.Instant.ofEpochMilli(line.get("time").getAsLong()),
                    java.time.ZoneId.systemDefault()).withNano(0).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss"));
        }
        return date + "-" + line.get("time").getAsString();
    }

    /** The note kept on the customer's statement line of that id and date (as invoiceComment): code#1#message#note. */
    private String channelInvoiceComment(String code, JsonObject customer, String uid, String date, String comment) {
        for (JsonElement element : data.getAsJsonArray("deposits")) {
            JsonObject deposit = element.getAsJsonObject();
            if (!ownedBy(deposit, customer)) {
                continue;
            }
            for (JsonElement statement : deposit.getAsJsonArray("statements")) {
                JsonObject line = statement.getAsJsonObject();
                if (line.has("uid") && uid.equals(line.get("uid").getAsString())) {
                    if (!line.get("date").getAsString().endsWith(date) && !channelDate(line).endsWith(date)) {
                        return code + "#2008#The statement line has another date.";
                    }
                    line.addProperty("comment", comment);
                    return code + "#1#The note is kept.#" + comment;
                }
            }
        }
        return code + "#2007#No line of your statements has this id.";
    }

    /**
     * A deposit's statement lines dated from..to (yy/mm/dd, the year's first two digits dropped as the app sends
     * them), newest first, in depositStatement's answer (date#amount#description#lineId each).
     */
    private String depositStatementBetween(String code, JsonObject customer, String number, String from, String to) {
        JsonObject deposit = find("deposits", "number", number);
        if (deposit == null || (customer != null && !ownedBy(deposit, customer))) {
            return code + "#2001#The deposit is not yours.";
        }
        JsonArray lines = deposit.getAsJsonArray("statements");
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = lines.size() - 1; i >= 0; i--) {
            JsonObject line = lines.get(i).getAsJsonObject();
            String shown = channelDate(line);
            String date = shown.substring(0, shown.lastIndexOf('-'));
            String day = date.length() > 2 ? date.substring(2) : date;
            if (day.compareTo(from) >= 0 && (to.isEmpty() || day.compareTo(to) <= 0)) {
                rows.add(shown + "#" + line.get("amount").getAsLong() + "#" + line.get("description").getAsString().replace('#', ' ') + "#" + invoiceUid(line));
            }
        }
        StringBuilder answer = new StringBuilder(code + "#1#" + number + "#" + deposit.get("balance").getAsLong() + "#" + rows.size());
        for (String row : rows) {
            answer.append('#').append(row);
        }
        return answer.toString();
    }

    /** A deposit's details: code#1#number#name#balance#sheba#branchCode#branchName#kind#ownerName (o.DepositDetailMessage). */
    private String depositDetail(String code, JsonObject customer, String number) {
        JsonObject deposit = find("deposits", "number", number);
        if (customer != null && !ownedBy(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        return code + "#1#" + number + "#" + deposit.get("name").getAsString() + "#" + deposit.get("balance").getAsLong()
                + "#" + deposit.get("sheba").getAsString() + "#" + deposit.get("branchCode").getAsString()
                + "#" + deposit.get("branchName").getAsString() + "#" + deposit.get("kind").getAsInt()
                + "#" + customerName(deposit.get("owner").getAsString());
    }

    /**
     * The deposit of a number as the app sends it: the bank's own form (parts joined by '-'), the add-deposit
     * screens' parts joined by '.' (DepositSaveActivity.getFullNumber and its three-part form), or one part (the
     * one-part screen): the deposit whose number has the same parts, or, for one part, the same digits; null: none.
     */
    private JsonObject depositByAppNumber(String sent) {
        java.util.List<String> parts = java.util.Arrays.asList(sent.split("[.-]", -1));
        for (JsonElement element : data.getAsJsonArray("deposits")) {
            JsonObject deposit = element.getAsJsonObject();
            String number = deposit.get("number").getAsString();
            if (parts.size() > 1 ? parts.equals(java.util.Arrays.asList(number.split("-", -1)))
                    : sent.equals(number.replace("-", ""))) {
                return deposit;
            }
        }
        return null;
    }

    /** The name=value fields of a request (the query and standing-order requests send their fields so). */
    private static Map<String, String> named(String[] t) {
        Map<String, String> named = new LinkedHashMap<>();
        for (String field : t) {
            int eq = field.indexOf('=');
            if (eq > 0 && field.substring(0, eq).matches("[a-zA-Z]+")) {
                named.put(field.substring(0, eq), field.substring(eq + 1));
            }
        }
        return named;
    }

    /**
     * A standing order: a periodic transfer (requests.PeriodicTransferRequest: the transfer's fields, then
     * periodicTypeCode (0 deposit, 1 Paya, 2 Satna), periodicStart, periodicType, periodicCount, periodicLastDate) or a
     * periodic bill payment (requests.BillPaymentRequest: mobileNumber, startDate, amount, count, comment). No money
     * moves now; answer code#1#orderId#depositNumber#amount#start#count.
     */
    private String standingOrder(String code, JsonObject customer, String source, String[] t, Map<String, String> named) {
        boolean bill = named.containsKey("startDate");
        String number = named.getOrDefault("depositNumber", source);
        JsonObject deposit = find("deposits", "number", number);
        if (deposit == null || (customer != null && !ownedBy(deposit, customer))) {
            return code + "#2001#The source deposit is not yours.";
        }
        long amount = parseAmount(bill ? named.get("amount") : t[0]);
        if (amount <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        if (!bill && destinationDeposit(t[1]) == null && !isSheba(shebaOf(t[1]))) {
            return code + "#2002#The destination deposit does not exist.";
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(standingOrders.size() + 1));
        order.addProperty("kind", bill ? "bill" : named.getOrDefault("periodicTypeCode", "0"));
        order.addProperty("deposit", number);
        order.addProperty("destination", bill ? named.getOrDefault("mobileNumber", "") : t[1]);
        order.addProperty("amount", amount);
        // a periodic transfer's start date is its transferCode (the date without its century); periodicStart is its interval
        order.addProperty("start", bill ? named.getOrDefault("startDate", "") : persianToday().substring(0, 2) + t[6]);
        order.addProperty("interval", bill ? "" : named.getOrDefault("periodicStart", ""));
        order.addProperty("count", bill ? named.getOrDefault("count", "") : named.getOrDefault("periodicCount", ""));
        order.addProperty("period", bill ? "" : named.getOrDefault("periodicType", ""));
        order.addProperty("registered", persianToday());
        standingOrders.add(order);
        return code + "#1#" + order.get("id").getAsString() + "#" + number + "#" + amount + "#" + order.get("start").getAsString()
                + "#" + order.get("count").getAsString();
    }

    /**
     * The deposit form's periodic transfer (requests.PeriodicTransferRequest with its periodicStart), checked as
     * standingOrder checks it (the source yours, an amount, the destination a deposit or a Sheba that an account has) and
     * kept for the customer; the answer is requestCode#1#the destination's owner#needToFactor (the amount above
     * secondFactorAbove: the confirmation must carry the OTP).
     */
    private String standingOrderInquiry(String code, JsonObject customer, String source, String[] t, Map<String, String> named) {
        JsonObject deposit = find("deposits", "number", source);
        if (deposit == null || !ownedBy(deposit, customer)) {
            return code + "#2001#The source deposit is not yours.";
        }
        long amount = parseAmount(t[0]);
        if (amount <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        JsonObject to = destinationDeposit(t[1]);
        String[] owner = to != null ? find("customers", "customerNumber", to.get("owner").getAsString()).get("name").getAsString().split(" ", 2)
                : ibanOwner(shebaOf(t[1]));
        if (owner == null) {
            return code + "#2002#The destination deposit does not exist.";
        }
        if (to == deposit) {
            return code + "#2006#The source and destination deposits are the same.";
        }
        boolean otp = amount > data.get("secondFactorAbove").getAsLong();
        inquiredStandingOrders.put(customer.get("customerNumber").getAsString(), new Object[]{t, named, source, otp});
        return code + "#1#" + (owner[0] + (owner.length > 1 ? " " + owner[1] : "")).trim() + "#" + (otp ? "1" : "0");
    }

    /** The confirmation of the kept periodic transfer: with the OTP where one was asked, it is registered (standingOrder). */
    private String confirmStandingOrder(String code, JsonObject customer, String encodedOtp) {
        Object[] kept = inquiredStandingOrders.get(customer.get("customerNumber").getAsString());
        if ((Boolean) kept[3]) {
            String sent = customer.has("transferOtp") ? customer.get("transferOtp").getAsString() : null;
            String given = encodedOtp == null || "null".equals(encodedOtp) ? null
                    : new String(Base64.getMimeDecoder().decode(encodedOtp), StandardCharsets.UTF_8);
            if (sent == null || !sent.equals(given)) {
                return code + "#2007#The one-time password is wrong.";
            }
            customer.remove("transferOtp");
        }
        inquiredStandingOrders.remove(customer.get("customerNumber").getAsString());
        @SuppressWarnings("unchecked")
        Map<String, String> named = (Map<String, String>) kept[1];
        return standingOrder(code, customer, (String) kept[2], (String[]) kept[0], named);
    }

    /**
     * The standing orders of a deposit (PeriodicListTransferActivity and the Paya, Satna and bill forms of its query):
     * code#1#count, then id#kind#destination#amount#start#count#period#deposit#active#interval of each, filtered by the kind and amount range given.
     */
    private String standingOrderList(String code, JsonObject customer, Map<String, String> named) {
        String number = named.get("depositNumber");
        JsonObject deposit = find("deposits", "number", number);
        if (deposit == null || (customer != null && !ownedBy(deposit, customer))) {
            return code + "#2001#The deposit is not yours.";
        }
        String kind = named.get("periodicTypeCode");
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (JsonElement element : standingOrders) {
            JsonObject order = element.getAsJsonObject();
            if (number.equals(order.get("deposit").getAsString()) && (!given(kind) || kind.equals(order.get("kind").getAsString()))
                    && inRange(order.get("amount").getAsLong(), named.get("amountFrom"), named.get("amountTo"))) {
                rows.add(order.get("id").getAsString() + "#" + order.get("kind").getAsString() + "#" + order.get("destination").getAsString()
                        + "#" + order.get("amount").getAsLong() + "#" + order.get("start").getAsString() + "#" + order.get("count").getAsString()
                        + "#" + order.get("period").getAsString() + "#" + order.get("deposit").getAsString()
                        + "#" + (order.has("cancelled") ? "0" : "1") + "#" + (order.has("interval") ? order.get("interval").getAsString() : "1"));
            }
        }
        return listAnswer(code, rows);
    }

    /** A standing order cancelled by its id (request.DetailRequest(1), PeriodicTransferListActivity's cancel of a row): it runs no more. */
    private String cancelStandingOrder(String code, JsonObject customer, JsonObject order) {
        JsonObject deposit = find("deposits", "number", order.get("deposit").getAsString());
        if (deposit == null || (customer != null && !ownedBy(deposit, customer))) {
            return code + "#2001#The deposit is not yours.";
        }
        if (order.has("cancelled")) {
            return code + "#2005#The periodic transfer is already cancelled.";
        }
        order.addProperty("cancelled", persianToday());
        return code + "#1#The periodic transfer is cancelled.#" + order.get("id").getAsString();
    }

    /** The standing order under an id; null when none. */
    private JsonObject standingOrderById(String id) {
        for (JsonElement element : standingOrders) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The customer's Satna transfers (o.SatnaListState), a deposit's Paya transfers (message.PayaListViewModel) or Pol
     * transfers (PolListRequest, with searchValue): code#1#count, then reference#deposit#destination#amount#date#status
     * of each (Paya's; the Satna and Pol lists' answers are code$1$count, then satnaRow's or polRow's row of
     * each), filtered by the reference number, status and amount range given.
     */
    private String interbankList(String code, JsonObject customer, Map<String, String> named) {
        // a kept Pol transfer's state (message.PolStateData: accountNumber) is asked as that deposit's Pol list
        String kind = named.containsKey("searchValue") || named.containsKey("accountNumber") ? "pol" : named.containsKey("depositNumber") ? "paya" : "satna";
        String number = named.containsKey("accountNumber") ? named.get("accountNumber") : named.get("depositNumber");
        // the Pol and Satna lists' answers are split on '$' (o.HoverableNode, common.SatnaListResponse), Paya's on '#'
        String separator = "paya".equals(kind) ? "#" : "$";
        if (number != null) {
            JsonObject deposit = find("deposits", "number", number);
            if (deposit == null || (customer != null && !ownedBy(deposit, customer))) {
                return code + separator + "2001" + separator + "The deposit is not yours.";
            }
        } else if (customer == null) {
            return code + separator + "401" + separator + "Session expired: log in again.";
        }
        String reference = given(named.get("referenceNumber")) ? named.get("referenceNumber") : named.get("searchValue");
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (JsonElement element : interbankTransfers) {
            JsonObject sent = element.getAsJsonObject();
            boolean mine = number != null ? number.equals(sent.get("deposit").getAsString())
                    : customer.get("customerNumber").getAsString().equals(sent.get("owner").getAsString());
            if (mine && kind.equals(sent.get("kind").getAsString())
                    && (!given(reference) || reference.equals(sent.get("reference").getAsString()))
                    && (!given(named.get("statusCode")) || "0".equals(named.get("statusCode")) || named.get("statusCode").equals(sent.get("status").getAsString()))
                    && inRange(sent.get("amount").getAsLong(), named.get("amountFrom"), named.get("amountTo"))) {
                rows.add("pol".equals(kind) ? polRow(sent) : "satna".equals(kind) ? satnaRow(sent)
                        : sent.get("reference").getAsString() + "#" + sent.get("deposit").getAsString() + "#" + sent.get("destination").getAsString()
                        + "#" + sent.get("amount").getAsLong() + "#" + sent.get("date").getAsString() + "#" + sent.get("status").getAsString());
            }
        }
        if (named.containsKey("accountNumber")) {
            // the latest first (o.ScrollTransferHandler keeps the first row's state on the transfer's report)
            java.util.Collections.reverse(rows);
        }
        if (!"paya".equals(kind)) {
            // the Pol and Satna lists' answers (o.HoverableNode, read by o.ScrollTransferHandler; common.SatnaListResponse) are split on '$': code$1$count, then a row each
            return code + "$1$" + rows.size() + (rows.isEmpty() ? "" : "$" + String.join("$", rows));
        }
        return listAnswer(code, rows);
    }

    /**
     * The state of the customer's Paya transfer from that deposit that the app sent with that record id:
     * requestCode#state#recordId (o.StatusInquiryResponse; the state "1" is settled); null when there is none (another
     * request of the same layout, such as an installment payment deposit#amount#amount, goes on to its own answer).
     */
    private String payaState(String code, JsonObject customer, String deposit, String recordId) {
        for (JsonElement element : interbankTransfers) {
            JsonObject sent = element.getAsJsonObject();
            if ("paya".equals(sent.get("kind").getAsString()) && deposit.equals(sent.get("deposit").getAsString())
                    && sent.has("recordId") && recordId.equals(sent.get("recordId").getAsString())
                    && customer.get("customerNumber").getAsString().equals(sent.get("owner").getAsString())) {
                return code + "#" + sent.get("status").getAsString() + "#" + recordId;
            }
        }
        return null;
    }

    /**
     * The receipt of the customer's transfer under that reference number, sent by SMS to the mobile number (kept
     * in smsReceipts); the bank only acknowledges (null: "ack"). A reference of none of the customer's transfers is refused.
     */
    private String smsReceipt(String code, JsonObject customer, String mobile, String reference) {
        for (JsonElement element : interbankTransfers) {
            JsonObject sent = element.getAsJsonObject();
            if (reference.equals(sent.get("reference").getAsString())
                    && customer.get("customerNumber").getAsString().equals(sent.get("owner").getAsString())) {
                JsonObject receipt = new JsonObject();
                receipt.addProperty("mobile", mobile);
                receipt.addProperty("reference", reference);
                receipt.addProperty("text", "Transfer " + reference + ": " + sent.get("amount").getAsLong() + " Rials from "
                        + sent.get("deposit").getAsString() + " to " + sent.get("destination").getAsString() + " on " + sent.get("date").getAsString());
                smsReceipts.add(receipt);
                return null;
            }
        }
        return code + "#2022#No transfer of yours has that reference number.";
    }

    /** The customer's Satna transfer under that reference number (null: none). */
    private JsonObject keptSatna(JsonObject customer, String reference) {
        for (JsonElement element : interbankTransfers) {
            JsonObject sent = element.getAsJsonObject();
            if ("satna".equals(sent.get("kind").getAsString()) && reference.equals(sent.get("reference").getAsString())
                    && customer.get("customerNumber").getAsString().equals(sent.get("owner").getAsString())) {
                return sent;
            }
        }
        return null;
    }

    /**
     * The customer's decision on a Satna transfer that waits in the branch: approved, it is sent on
     * (SENT_TO_CENTER); rejected, its amount goes back to the source deposit (REJECTED_CASH_RETURNED). A transfer that
     * no longer waits is refused (2020).
     */
    private String satnaDecision(String code, JsonObject sent, boolean reject) {
        if (!"REGISTERED_IN_BRANCH".equals(sent.get("status").getAsString())) {
            return code + "#2020#This Satna transfer no longer waits for a decision.";
        }
        if (reject) {
            JsonObject from = find("deposits", "number", sent.get("deposit").getAsString());
            from.addProperty("balance", from.get("balance").getAsLong() + sent.get("amount").getAsLong());
            JsonObject to = destinationDeposit(sent.get("destination").getAsString());
            if (to != null) {
                to.addProperty("balance", to.get("balance").getAsLong() - sent.get("amount").getAsLong());
            }
            sent.addProperty("status", "REJECTED_CASH_RETURNED");
            return code + "#1#The Satna transfer is cancelled and its amount returned.";
        }
        sent.addProperty("status", "SENT_TO_CENTER");
        return code + "#1#The Satna transfer is approved.";
    }

    /**
     * One Satna transfer as common.SatnaListResponse reads it: deposit, date, reference, amount, destination bank, destination Sheba, status, the deposit owner's first and
     * last name, and the deposit's branch.
     */
    private String satnaRow(JsonObject sent) {
        JsonObject deposit = find("deposits", "number", sent.get("deposit").getAsString());
        String owner = find("customers", "customerNumber", sent.get("owner").getAsString()).get("name").getAsString();
        JsonObject external = find("externalAccounts", "sheba", sent.get("destination").getAsString().trim().toUpperCase());
        String reference = sent.get("reference").getAsString();
        return String.join("#", sent.get("deposit").getAsString(), sent.get("date").getAsString(), reference,
                String.valueOf(sent.get("amount").getAsLong()), external != null ? external.get("bankName").getAsString() : "",
                sent.get("destination").getAsString(), sent.get("status").getAsString(),
                owner.contains(" ") ? owner.substring(0, owner.indexOf(' ')) : owner, owner.contains(" ") ? owner.substring(owner.indexOf(' ') + 1) : "",
                deposit.has("branchName") ? deposit.get("branchName").getAsString() : "");
    }

    /**
     * One Pol transfer as o.HoverableNode reads it: 18 '#'-separated columns, of which 1 reference, 3 destination
     * Sheba (the app finds the bank from it), 5 amount, 7 fee, 8 source deposit, 10 date, 11 time, 12 Pol status ("0":
     * done; a Pol transfer moves at once), 14 the Sheba owner's name; the others are empty.
     */
    private String polRow(JsonObject sent) {
        String[] columns = new String[18];
        java.util.Arrays.fill(columns, "");
        columns[1] = sent.get("reference").getAsString();
        columns[3] = sent.get("destination").getAsString();
        columns[5] = String.valueOf(sent.get("amount").getAsLong());
        columns[7] = "0";
        columns[8] = sent.get("deposit").getAsString();
        columns[10] = sent.get("date").getAsString();
        columns[11] = sent.has("time") ? sent.get("time").getAsString() : "";
        columns[12] = sent.get("status").getAsString();
        JsonObject external = find("externalAccounts", "sheba", columns[3].trim().toUpperCase());
        JsonObject deposit = destinationDeposit(columns[3]);
        columns[14] = external != null ? external.get("firstName").getAsString() + " " + external.get("lastName").getAsString()
                : deposit != null ? find("customers", "customerNumber", deposit.get("owner").getAsString()).get("name").getAsString() : "";
        return String.join("#", columns);
    }

    /** The customer's loans: code#1#count, then number#title#amount#debt#startDate#endDate (its last installment's due date) of each. */
    private String loanList(String code, JsonObject customer) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("loans")) {
            JsonObject loan = element.getAsJsonObject();
            if (ownedBy(loan, customer)) {
                rows.add(loan.get("number").getAsString() + "#" + loan.get("title").getAsString() + "#" + loan.get("amount").getAsLong()
                        + "#" + loanDebt(loan) + "#" + loan.get("date").getAsString() + "#" + lastDue(loan));
            }
        }
        return listAnswer(code, rows);
    }

    /**
     * A loan's details (message.LoanInquiryData: LoanInfoRequest for one's own loan, LoanOwnerRequest for paying
     * another's): code#1#number#ownerName#title#amount#benefit#date#debt#paidCount#unpaidCount#nextDueDate.
     */
    private String loanDetail(String code, JsonObject customer, JsonObject loan) {
        int paid = 0;
        int unpaid = 0;
        for (JsonElement element : loan.getAsJsonArray("installments")) {
            if (element.getAsJsonObject().get("paid").getAsBoolean()) {
                paid++;
            } else {
                unpaid++;
            }
        }
        JsonObject owner = find("customers", "customerNumber", loan.get("owner").getAsString());
        return code + "#1#" + loan.get("number").getAsString() + "#" + owner.get("name").getAsString() + "#" + loan.get("title").getAsString()
                + "#" + loan.get("amount").getAsLong() + "#" + loan.get("benefit").getAsLong() + "#" + loan.get("date").getAsString()
                + "#" + loanDebt(loan) + "#" + paid + "#" + unpaid + "#" + nextDue(loan);
    }

    /**
     * What settling a loan at once costs (message.SettlementInquiryRequestData: loanNumber#inquiryId): the unpaid
     * installments' sum; code#1#loanNumber#debt#inquiryId (a new id when none was given).
     */
    private String settlementInquiry(String code, JsonObject customer, JsonObject loan, String inquiryId) {
        if (customer != null && !ownedBy(loan, customer)) {
            return code + "#2001#The loan is not yours.";
        }
        String id = given(inquiryId) ? inquiryId : referenceNumber(1_000_000_000L);
        return code + "#1#" + loan.get("number").getAsString() + "#" + loanDebt(loan) + "#" + id;
    }

    /**
     * A loan settled at once from a deposit (o.SettlementState): the amount must be the loan's whole debt (as the
     * settlement inquiry gave it) and the deposit the customer's with that much in it; the money leaves the deposit
     * and every installment is paid. code#1#message#reference#sourceBalance#amount.
     */
    private String settleLoan(String code, JsonObject customer, JsonObject loan, long amount, JsonObject deposit) {
        if (customer != null && (!ownedBy(loan, customer) || !ownedBy(deposit, customer))) {
            return code + "#2001#The loan or the deposit is not yours.";
        }
        long debt = loanDebt(loan);
        if (debt == 0) {
            return code + "#7001#The loan is already settled.";
        }
        if (amount != debt) {
            return code + "#7002#The amount is not the loan's settlement amount.";
        }
        if (deposit.get("balance").getAsLong() < amount) {
            return code + "#2004#The balance is not enough.";
        }
        deposit.addProperty("balance", deposit.get("balance").getAsLong() - amount);
        for (JsonElement element : loan.getAsJsonArray("installments")) {
            element.getAsJsonObject().addProperty("paid", true);
        }
        return code + "#1#The loan is settled.#" + referenceNumber(1_000_000_000L) + "#" + deposit.get("balance").getAsLong() + "#" + amount;
    }

    /**
     * An installment paid from the customer's deposit, for their own loan or another's: the amount (more than zero, not
     * more than the loan's debt) leaves the deposit and goes to the unpaid installments in their order, each paid once
     * covered (the last one covered in part owes the rest). code#1#message#reference#sourceBalance.
     */
    private String payInstallment(String code, JsonObject customer, JsonObject deposit, JsonObject loan, long amount) {
        if (customer != null && !ownedBy(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        if (amount <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        long debt = loanDebt(loan);
        if (debt == 0) {
            return code + "#7001#The loan is already settled.";
        }
        if (amount > debt) {
            return code + "#7003#The amount is more than the loan's debt.";
        }
        if (deposit.get("balance").getAsLong() < amount) {
            return code + "#2004#The balance is not enough.";
        }
        deposit.addProperty("balance", deposit.get("balance").getAsLong() - amount);
        long left = amount;
        for (JsonElement element : loan.getAsJsonArray("installments")) {
            JsonObject installment = element.getAsJsonObject();
            if (left == 0 || installment.get("paid").getAsBoolean()) {
                continue;
            }
            long owed = installment.get("amount").getAsLong();
            if (left >= owed) {
                installment.addProperty("paid", true);
                left -= owed;
            } else {
                installment.addProperty("amount", owed - left);
                left = 0;
            }
        }
        return code + "#1#The installment is paid.#" + referenceNumber(1_000_000_000L) + "#" + deposit.get("balance").getAsLong();
    }

    /** The session customer's credit cards (none: refused). */
    private String creditCardList(String code, JsonObject customer) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        StringBuilder cards = new StringBuilder();
        int count = 0;
        for (JsonElement element : data.getAsJsonArray("creditCards")) {
            JsonObject card = element.getAsJsonObject();
            if (ownedBy(card, customer)) {
                cards.append("#").append(card.get("number").getAsString()).append("#").append(card.get("holder").getAsString());
                count++;
            }
        }
        if (count == 0) {
            return code + "#8001#You have no credit card.";
        }
        return code + "#1#" + count + cards;
    }

    private String creditCardDetail(String code, JsonObject customer, JsonObject card) {
        if (customer != null && !ownedBy(card, customer)) {
            return code + "#3001#The card is not yours.";
        }
        return code + "#1#" + card.get("number").getAsString() + "#" + card.get("debt").getAsLong();
    }

    /** The amount leaves the deposit and comes off the card's debt; the card's report gets the payment. */
    private String payCreditCard(String code, JsonObject customer, JsonObject card, JsonObject deposit, long amount) {
        if (customer != null && (!ownedBy(card, customer) || !ownedBy(deposit, customer))) {
            return code + "#2001#The card or the deposit is not yours.";
        }
        if (amount <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        if (amount > card.get("debt").getAsLong()) {
            return code + "#8003#The amount is more than the card's debt.";
        }
        if (deposit.get("balance").getAsLong() < amount) {
            return code + "#2004#The balance is not enough.";
        }
        deposit.addProperty("balance", deposit.get("balance").getAsLong() - amount);
        card.addProperty("debt", card.get("debt").getAsLong() - amount);
        JsonObject entry = new JsonObject();
        entry.addProperty("date", persianToday());
        entry.addProperty("time", java.time.LocalTime.now().withNano(0).toString());
        entry.addProperty("debt", 0);
        entry.addProperty("payment", amount);
        entry.addProperty("comment", "Paid from " + deposit.get("number").getAsString());
        card.getAsJsonArray("statements").add(entry);
        return code + "#1#The credit card is paid.#" + referenceNumber(1_000_000_000L);
    }

    private String creditCardReport(String code, JsonObject customer, JsonObject card, String from, String to) {
        if (customer != null && !ownedBy(card, customer)) {
            return code + "#3001#The card is not yours.";
        }
        StringBuilder entries = new StringBuilder();
        int count = 0;
        for (JsonElement element : card.getAsJsonArray("statements")) {
            JsonObject entry = element.getAsJsonObject();
            String date = entry.get("date").getAsString();
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                entries.append("#").append(date).append("#").append(entry.get("time").getAsString())
                        .append("#").append(entry.get("debt").getAsLong()).append("#").append(entry.get("payment").getAsLong())
                        .append("#").append(entry.get("comment").getAsString());
                count++;
            }
        }
        return code + "#1#" + count + entries;
    }

    private static long loanDebt(JsonObject loan) {
        long debt = 0;
        for (JsonElement element : loan.getAsJsonArray("installments")) {
            JsonObject installment = element.getAsJsonObject();
            if (!installment.get("paid").getAsBoolean()) {
                debt += installment.get("amount").getAsLong();
            }
        }
        return debt;
    }

    /** A loan's end: the due date of its last installment. */
    private static String lastDue(JsonObject loan) {
        JsonArray installments = loan.getAsJsonArray("installments");
        return installments.size() == 0 ? loan.get("date").getAsString()
                : installments.get(installments.size() - 1).getAsJsonObject().get("dueDate").getAsString();
    }

    private static String nextDue(JsonObject loan) {
        for (JsonElement element : loan.getAsJsonArray("installments")) {
            JsonObject installment = element.getAsJsonObject();
            if (!installment.get("paid").getAsBoolean()) {
                return installment.get("dueDate").getAsString();
            }
        }
        return "";
    }

    /**
     * A cheque of the customer's deposit recorded (mb.RegisterChequePayload: depositNumber#chequeNumber#amount#date):
     * code#1#depositNumber#chequeNumber#amount#date; a number already recorded on the deposit is refused (6003).
     */
    private String registerCheque(String code, JsonObject customer, JsonObject deposit, String chequeNumber, long amount, String date) {
        if (customer != null && !ownedBy(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        if (amount <= 0) {
            return code + "#2003#The amount must be more than zero.";
        }
        String number = deposit.get("number").getAsString();
        for (JsonElement element : data.getAsJsonArray("cheques")) {
            JsonObject cheque = element.getAsJsonObject();
            if (number.equals(cheque.get("deposit").getAsString()) && chequeNumber.equals(cheque.get("serial").getAsString())) {
                return code + "#6003#The cheque is already registered.";
            }
        }
        JsonObject cheque = new JsonObject();
        cheque.addProperty("sayadId", "");
        cheque.addProperty("series", "");
        cheque.addProperty("serial", chequeNumber);
        cheque.addProperty("amount", amount);
        cheque.addProperty("dueDate", date);
        cheque.addProperty("status", "REGISTERED");
        cheque.addProperty("owner", deposit.get("owner").getAsString());
        cheque.addProperty("deposit", number);
        cheque.addProperty("registerDate", persianToday());
        data.getAsJsonArray("cheques").add(cheque);
        return code + "#1#" + number + "#" + chequeNumber + "#" + amount + "#" + date;
    }

    /**
     * The paper cheques of a deposit (message.ChequeListCallback and IssuedChequeListData, 15 fields): those drawn on it, or,
     * when the submitted cheques' filters (submission dates, kind, receiver) are given, those its owner holds;
     * code#1#count, then serial#sayadId#amount#dueDate#status#series#bankName#submitDate#receiptNumber#userAmount#registerDate
     * of each (o.SubmittedChequeListResponse; the bank's cheques are drawn on its own deposits), filtered by number, status,
     * Sayad id and amounts.
     */
    private String chequeList(String code, JsonObject customer, JsonObject deposit, String[] t) {
        if (customer != null && !ownedBy(deposit, customer)) {
            return code + "#2001#The deposit is not yours.";
        }
        String number = deposit.get("number").getAsString();
        if ("5".equals(t[2])) {
            // state 5 (ChequeTransactionActivity's pick list): the deposit's cheque book sheets whose amount is not
            // registered yet, serial#sayadId#0##ISSUED#series#Bank and nothing else each
            java.util.List<String> sheets = new java.util.ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("chequeSheets")) {
                JsonObject sheet = element.getAsJsonObject();
                if (number.equals(sheet.get("deposit").getAsString()) && chequeAmountOf(number, sheet.get("serial").getAsString()) < 0) {
                    sheets.add(sheet.get("serial").getAsString() + "#" + sheet.get("sayadId").getAsString() + "#0##ISSUED#"
                            + sheet.get("series").getAsString() + "#Bank####");
                }
            }
            return listAnswer(code, sheets);
        }
        boolean submitted = given(t[7]) || given(t[8]) || given(t[9]) || given(t[10]);
        String holder = find("customers", "customerNumber", deposit.get("owner").getAsString()).get("nationalId").getAsString();
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("cheques")) {
            JsonObject cheque = element.getAsJsonObject();
            boolean ofDeposit = submitted ? cheque.has("holder") && holder.equals(cheque.get("holder").getAsString())
                    : number.equals(cheque.get("deposit").getAsString());
            if (ofDeposit && !"DIGITAL".equals(string(cheque, "media")) && (!given(t[1]) || t[1].equals(cheque.get("serial").getAsString()))
                    && (!given(t[2]) || "0".equals(t[2]) || t[2].equalsIgnoreCase(cheque.get("status").getAsString()))
                    && (!given(t[13]) || t[13].equals(cheque.get("sayadId").getAsString()))
                    && inRange(cheque.get("amount").getAsLong(), t[5], t[6])) {
                rows.add(cheque.get("serial").getAsString() + "#" + cheque.get("sayadId").getAsString() + "#" + cheque.get("amount").getAsLong()
                        + "#" + cheque.get("dueDate").getAsString() + "#" + cheque.get("status").getAsString() + "#" + cheque.get("series").getAsString()
                        + "#Bank#" + java.util.Objects.toString(string(cheque, "submitDate"), "") + "#" + java.util.Objects.toString(string(cheque, "receiptNumber"), "")
                        + "#" + cheque.get("amount").getAsLong() + "#" + java.util.Objects.toString(string(cheque, "registerDate"), ""));
            }
        }
        return listAnswer(code, rows);
    }

    private static boolean inRange(long amount, String from, String to) {
        return (!given(from) || !from.matches("\\d+") || amount >= Long.parseLong(from))
                && (!given(to) || !to.matches("\\d+") || amount <= Long.parseLong(to));
    }

    /** code#1#count, then the rows. */
    /** A true/false property of a record; false when it has none. */
    private static boolean flag(JsonObject record, String name) {
        return record.has(name) && record.get(name).getAsBoolean();
    }

    /**
     * The limitations that the bank keeps for each card of the customer: #card gives the card's limitations
     * (code#1#count, then id#amount#unit#period#operations#terminals of each, the codes joined with ','); #card#id deletes
     * that one; #period#amount#operations#terminals#requestCode#limitType#action#card adds one (limit type 7 an amount in
     * rials, 8 a number of uses). The added or deleted limitation is the answer (code#1#its fields).
     */
    private String cardLimitation(String code, JsonObject customer, String[] t) {
        JsonObject card = t.length == 0 ? null : find("cards", "number", t[t.length == 8 ? 7 : 0]);
        if (card == null || !ownedBy(card, customer)) {
            return code + "#3001#The card is not yours.";
        }
        if (!card.has("limitations")) {
            card.add("limitations", new JsonArray());
        }
        JsonArray limitations = card.getAsJsonArray("limitations");
        if (t.length == 1) {
            java.util.List<String> rows = new java.util.ArrayList<>();
            for (JsonElement element : limitations) {
                rows.add(limitationRow(element.getAsJsonObject()));
            }
            return listAnswer(code, rows);
        }
        if (t.length == 2) {
            for (int i = 0; i < limitations.size(); i++) {
                JsonObject limitation = limitations.get(i).getAsJsonObject();
                if (limitation.get("id").getAsString().equals(t[1])) {
                    limitations.remove(i);
                    return code + "#1#" + limitationRow(limitation);
                }
            }
            return code + "#3010#The card has no such limitation.";
        }
        if (t.length != 8 || !t[1].matches("\\d+") || Long.parseLong(t[1]) <= 0) {
            return code + "#2003#The limit must be above zero.";
        }
        if (t[2].isEmpty() || t[3].isEmpty()) {
            return code + "#3011#Choose the operation and the terminals.";
        }
        long id = 0;
        for (JsonElement element : data.getAsJsonArray("cards")) {
            if (element.getAsJsonObject().has("limitations")) {
                for (JsonElement other : element.getAsJsonObject().getAsJsonArray("limitations")) {
                    id = Math.max(id, other.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        JsonObject limitation = new JsonObject();
        limitation.addProperty("id", String.valueOf(id + 1));
        limitation.addProperty("amount", t[1]);
        limitation.addProperty("unit", "7".equals(t[5]) ? "\u0631\u06cc\u0627\u0644" : "\u0628\u0627\u0631");
        limitation.addProperty("period", t[0]);
        limitation.addProperty("operations", t[2]);
        limitation.addProperty("terminals", t[3]);
        limitations.add(limitation);
        return code + "#1#" + limitationRow(limitation);
    }

    private static String limitationRow(JsonObject limitation) {
        return limitation.get("id").getAsString() + "#" + limitation.get("amount").getAsString() + "#" + limitation.get("unit").getAsString()
                + "#" + limitation.get("period").getAsString() + "#" + limitation.get("operations").getAsString() + "#" + limitation.get("terminals").getAsString();
    }

    /** The limitations that the bank keeps for a card. */
    public synchronized JsonArray limitationsOf(String cardNumber) {
        JsonObject card = find("cards", "number", cardNumber);
        return card != null && card.has("limitations") ? card.getAsJsonArray("limitations").deepCopy() : new JsonArray();
    }

    private static String listAnswer(String code, java.util.List<String> rows) {
        StringBuilder answer = new StringBuilder(code + "#1#" + rows.size());
        for (String row : rows) {
            answer.append('#').append(row);
        }
        return answer.toString();
    }

    /** This bank's deposit under a deposit number or Sheba (IR prefix optional); null when none. */
    private JsonObject destinationDeposit(String destination) {
        JsonObject deposit = find("deposits", "number", destination);
        if (deposit == null && isSheba(destination)) {
            String sheba = destination.startsWith("IR") ? destination : "IR" + destination;
            deposit = find("deposits", "sheba", sheba);
        }
        return deposit;
    }

    private static boolean isSheba(String text) {
        return text.matches("(IR)?\\d{24}");
    }

    private static boolean hasField(String[] t, String part) {
        for (String field : t) {
            if (field.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** A field that the app filled (it sends unset ones as "" or "null"). */
    private static boolean given(String field) {
        return field != null && !field.isEmpty() && !"null".equals(field);
    }

    private static long parseAmount(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text whose UTF-8 bytes a field holds as Base64 (o.StringCodec); "" when it holds none. */
    private static String base64Text(String field) {
        try {
            return new String(Base64.getDecoder().decode(field), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    // ---- helpers ----

    private static boolean isFlag(String field) {
        return "0".equals(field) || "1".equals(field);
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Answer ok(JsonObject body) {
        return new Answer(200, GSON.toJson(body));
    }

    /** An error in the app's ErrorResponseMessage form. */
    private static Answer error(int status, int code, String message, HttpExchange exchange) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("clientRequestId", exchange == null ? null : exchange.getRequestHeaders().getFirst("RequestId"));
        body.put("errorCode", code);
        body.put("errorMessage", message);
        body.put("timestamp", System.currentTimeMillis());
        return new Answer(status, GSON.toJson(body));
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** A multipart body: each part by its name, with its file name and its size in bytes. */
    private static JsonObject readParts(InputStream in, String type) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        JsonObject parts = new JsonObject();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            String content = part.substring(headerEnd + 4);
            JsonObject entry = new JsonObject();
            entry.addProperty("fileName", file.find() ? file.group(1) : "");
            entry.addProperty("size", content.endsWith("\r\n") ? content.length() - 2 : content.length());
            parts.add(name.group(1), entry);
        }
        return parts;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    // ---- the customer's open sessions (data "sessions": id, owner, device, date, time; each channel login opens
    // one, ending one refuses its token) and the devices on which their mobile bank is active ("mbsDevices": deviceId,
    // owner, name, lastUse) ----

    /** A session opened by a login: its token, the customer and the device that the login names. */
    private void openSession(String token, JsonObject customer, String device) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        JsonObject session = new JsonObject();
        session.addProperty("id", token);
        session.addProperty("owner", customer.get("customerNumber").getAsString());
        session.addProperty("device", device);
        session.addProperty("date", now.toLocalDate().toString());
        session.addProperty("time", now.toLocalTime().withNano(0).toString());
        data.getAsJsonArray("sessions").add(session);
    }

    /** The row of a table that has that value and belongs to the customer, else null. */
    private JsonObject ownedRow(String table, String field, String value, JsonObject customer) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonObject row = element.getAsJsonObject();
            if (ownedBy(row, customer) && value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** The customer's open sessions, oldest first: code#1#count, then sessionId#mobile#device#date time of each (o.PressElement). */
    private String activeSessions(String code, JsonObject customer) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        StringBuilder rows = new StringBuilder();
        int count = 0;
        for (JsonElement element : data.getAsJsonArray("sessions")) {
            JsonObject session = element.getAsJsonObject();
            if (ownedBy(session, customer)) {
                rows.append('#').append(session.get("id").getAsString()).append('#').append(customer.get("mobile").getAsString())
                        .append('#').append(session.get("device").getAsString()).append('#')
                        .append(session.get("date").getAsString()).append(' ').append(session.get("time").getAsString());
                count++;
            }
        }
        return code + "#1#" + count + rows;
    }

    /** The devices on which the customer's mobile bank is active: code#1#count, then deviceId#name#lastUse of each (o.ReadElement). */
    private String activeDevices(String code, JsonObject customer) {
        if (customer == null) {
            return code + "#401#Session expired: log in again.";
        }
        StringBuilder rows = new StringBuilder();
        int count = 0;
        for (JsonElement element : data.getAsJsonArray("mbsDevices")) {
            JsonObject device = element.getAsJsonObject();
            if (ownedBy(device, customer)) {
                rows.append('#').append(device.get("deviceId").getAsString()).append('#').append(device.get("name").getAsString())
                        .append('#').append(device.get("lastUse").getAsString());
                count++;
            }
        }
        return code + "#1#" + count + rows;
    }

    /** The customer's open sessions (by customer number), oldest first (a copy). */
    public synchronized JsonArray sessionsOf(String customerNumber) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("sessions")) {
            if (element.getAsJsonObject().get("owner").getAsString().equals(customerNumber)) {
                found.add(element.deepCopy());
            }
        }
        return found;
    }

    /** The devices on which a customer's mobile bank is active (by customer number), in their order (a copy). */
    public synchronized JsonArray mbsDevicesOf(String customerNumber) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("mbsDevices")) {
            if (element.getAsJsonObject().get("owner").getAsString().equals(customerNumber)) {
                found.add(element.deepCopy());
            }
        }
        return found;
    }

    /** The customer's open loans at a merged bank: code#1#count, then of each loanNumber#loanAmount#remainingAmount#installmentAmount#additionalAmount#installmentCount#installmentInterval#loanType#interestRate#receiveDate#startDate#endDate#branchCode#branchName. */
    private String mergedLoans(String code, JsonObject customer, String bankCode) {
        String[] fields = {"loanNumber", "loanAmount", "remainingAmount", "installmentAmount", "additionalAmount", "installmentCount",
                "installmentInterval", "loanType", "interestRate", "receiveDate", "startDate", "endDate", "branchCode", "branchName"};
        StringBuilder rows = new StringBuilder();
        int count = 0;
        for (JsonElement element : data.getAsJsonArray("mergedBankLoans")) {
            JsonObject loan = element.getAsJsonObject();
            if (bankCode.equals(loan.get("bankCode").getAsString()) && ownedBy(loan, customer)) {
                for (String field : fields) {
                    rows.append("#").append(loan.get(field).getAsString());
                }
                count++;
            }
        }
        return code + "#1#" + count + rows;
    }

    /** The customer's loan of that number at that merged bank; null when there is none. */
    private JsonObject mergedLoan(JsonObject customer, String bankCode, String loanNumber) {
        for (JsonElement element : data.getAsJsonArray("mergedBankLoans")) {
            JsonObject loan = element.getAsJsonObject();
            if (bankCode.equals(loan.get("bankCode").getAsString()) && loanNumber.equals(loan.get("loanNumber").getAsString()) && ownedBy(loan, customer)) {
                return loan;
            }
        }
        return null;
    }

    /** A merged bank's loan contract: code#1#count, then title#installmentAmount#penalty of each row. */
    private String mergedLoanContract(String code, JsonObject loan) {
        StringBuilder rows = new StringBuilder();
        JsonArray contract = loan.getAsJsonArray("contract");
        for (JsonElement element : contract) {
            JsonObject row = element.getAsJsonObject();
            rows.append("#").append(row.get("title").getAsString()).append("#").append(row.get("installmentAmount").getAsString())
                    .append("#").append(row.get("penalty").getAsString());
        }
        return code + "#1#" + contract.size() + rows;
    }

    private JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonObject row = element.getAsJsonObject();
            if (row.has(field) && value.equals(row.get(field).getAsString())) {
                return row;
            }
        }
        return null;
    }

    private static boolean ownedBy(JsonObject row, JsonObject customer) {
        return row.get("owner").getAsString().equals(customer.get("customerNumber").getAsString());
    }

    private static String string(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String firstString(JsonObject body, String... fields) {
        for (String field : fields) {
            String value = string(body, field);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** Compares dotted versions number by number ("9.10" is after "9.4"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
