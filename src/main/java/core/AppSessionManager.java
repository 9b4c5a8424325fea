/*
 * Holds one process-wide copy of the banking session in static fields, with plain accessors and
 * routines that keep the local database and the shared preference file "mb_pref_name" in step. The
 * insert and delete routines write or remove a record through a DatabaseManager table. Unless
 * transactionType is "1", they then leave a marker in preferences under a fixed prefix plus a
 * per-user suffix. That suffix is hourlyChartData when the user is logged in and transactionType
 * is not "1", and empty otherwise. clearSession empties the in-memory state. clearUserData wipes
 * stored data in a fixed order: service setting, tables, fingerprint state, then one credential
 * key.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.Vector;

import javax.crypto.Cipher;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.Entity;
import mobile.banking.entity.OTPCard;
import mobile.banking.model.CardOtpModel;
import mobile.banking.model.Charity;
import mobile.banking.rest.entity.OrganizationListResponseModel;
import mobile.banking.rest.entity.RequestLoanDepositListResponse;
import mobile.banking.rest.entity.UserInfoResponseEntity;
import common.DatabaseManager;
import common.RecordTable;
import o.ByteDecoder;
import o.CardSession;
import o.CryptoEngine;
import entity.FingerprintSettings;
import mobile.banking.util.StringUtil;
import state.AppState;
import support.PreferenceKeys;
import o.CardNumberHelper;
import o.CodedTextPair;
import o.NoOpLogger;
import o.TransferDetailWrapper;
import o.TransferRecordIntCodes;
import common.Loan;
import entity.CardEntity;
import entity.Deposit2;
import model.CardInfo;
import mobile.banking.util.ConstantsUtil;
import exception.DatabaseException;
import support.PreferenceStore;

/**
 * Keeps the current session information in static fields.
 */

public final class AppSessionManager {

    public static boolean readyFlag;
    public static String localKey;
    public static String multiLanguage;
    private static String userNationalId;
    private static String decryptedValue;
    /**
     * Starts as null and is only assigned through setIndexedEntries, unlike most collections here,
     * so getIndexedEntries can return null.
     */
    private static LinkedHashMap<Integer, IndexedEntry> indexedEntries;
    public static boolean cardListLoaded;
    public static boolean shebaListLoaded;
    public static boolean depositListLoaded;
    /**
     * Per-user text appended to preference keys when the user is logged in and transactionType is
     * not "1"; clearUserData sets it to "1". It is a different member from the RecordTable of the
     * same name on DatabaseManager.
     */
    public static String hourlyChartData;
    public static boolean loanListLoaded;
    public static boolean receiverRegistered;
    public static boolean billListLoaded;
    public static boolean chequeListLoaded;
    public static boolean charityListLoaded;
    public static boolean organizationListLoaded;
    public static boolean contactListLoaded;
    public static boolean reportListLoaded;
    public static boolean hasBackupSession;
    /**
     * Set to the current time by clearSession and measured by isSessionExpired. While it is still
     * 0, any current clock value exceeds sessionTimeoutMs, so isSessionExpired reports true.
     */
    public static long lastResetTime;
    private static String lastReference;
    private static String activeUserId;
    private static UserInfoResponseEntity userInfo;
    private static boolean isLoginRetry;
    private static String currentPayload;
    private static int retryCount;
    private static boolean isInsertMode;
    /**
     * Decoded with ByteDecoder to form the key argument in decryptSecret; clearSession sets it to
     * "", not null.
     */
    public static String cipherKey;
    /**
     * The value "1" is the only one tested. It empties the preference-key suffix and makes the
     * insert and loan-delete routines skip their preference markers.
     */
    public static String transactionType;
    /**
     * decryptSecret does nothing unless this is non-null and non-empty; clearSession sets it back
     * to null.
     */
    private static String secretData;
    public static String sessionKey;
    private static String storedText;

    /**
     * The current state of global flow
     */
    public static GlobalFlow.State state = GlobalFlow.State.Nothing;

    /**
     * clearSession empties this with removeAllElements, or replaces it if it was null.
     */
    public static Vector<String> pendingSmsLog = new Vector<>();

    public static Hashtable<Integer, TransferRecordIntCodes> cardById = new Hashtable<>();
    public static boolean sessionLocked = false;
    public static Hashtable<Integer, TransferDetailWrapper> depositById = new Hashtable<>();
    public static boolean isRegistered = false;
    public static boolean hasLoggedIn = false;
    /**
     * 10 * 60 * 1000 = 600,000 ms, the elapsed-time limit used by isSessionExpired.
     */
    public static long sessionTimeoutMs = 10 * 60 * 1000; // 10 minutes

    /**
     * clearSession sets this to "", and clearTables sets it to "_GCSTM" before wiping tables.
     */
    public static String sessionTag = "";

    public static boolean pendingTransaction = false;
    public static boolean otpRequested = false;

    /**
     * Both ciphers are dropped to null by clearSession, so code that uses them must rebuild them
     * after a reset.
     */
    public static Cipher encryptCipher = null;
    public static Cipher decryptCipher = null;
    public static boolean isPinVerified = false;
    public static boolean needsRefresh = false;

    public static boolean isSmsSent = false;
    public static boolean hasOtp = false;
    public static String lastSessionToken = "";

    public static ArrayList<CodedTextPair> codedTextPairs = new ArrayList<>();

    /**
     * Declared as a Map but backed by a Hashtable, so null keys or values throw
     * NullPointerException on put.
     */
    public static Map<String, String> sessionValues = new Hashtable<>();

    private static ArrayList<SessionRecord> sessionRecords = new ArrayList<>();
    private static Hashtable<String, Deposit> deposits = new Hashtable<>();

    private static boolean isUserLoggedIn = false;

    private static ArrayList<OTPCard> otpCards = new ArrayList<>();

    private static ArrayList<LoanDepositItem> loanDeposits = new ArrayList<>();
    private static ArrayList<RequestLoanDepositListResponse> loanDepositResponses = new ArrayList<>();

    private static boolean isSessionCleared = false;
    private static boolean isFirstRun = true;

    public static boolean profileLoaded = false;
    public static boolean serviceListLoaded = false;

    private static boolean isSmsEnabled = false;

    public static boolean prefFlagEnabled = false;
    public static StateStore stateStore = new StateStore();

    private static ArrayList<String> pendingItems = new ArrayList<>();
    private static boolean updatePending = false;
    private static ArrayList<CardOtpModel> cardOtpModels = new ArrayList<>();

    /**
     * Starts as "" and is reset to "" rather than null by clearSession, so callers can test its
     * length without a null check.
     */
    private static String lastSecret = "";

    public static HashMap<String, Integer> indexByKey = new HashMap<>();
    public static HashMap<Integer, Timer> timersById = new HashMap<>();
    private static ArrayList<SessionListItem> sessionListItems = new ArrayList<>();
    public static Hashtable<String, String> sessionParams = new Hashtable<>();
    public static Hashtable<String, String> extraParams = new Hashtable<>();
    private static Hashtable<String, Charity> charities = new Hashtable<>();
    /**
     * Maps a caller-chosen id to a Runnable for registerTask and runTask; clearSession does not
     * touch it, so registrations outlive a logout.
     */
    private static Hashtable<String, Runnable> creditRadioButton = new Hashtable<>();

    public static void setActiveUserId(String activeUserId) {
        AppSessionManager.activeUserId = activeUserId;
    }

    public static String getActiveUserId() {
        return activeUserId;
    }

    public static ArrayList<CardOtpModel> getCardOtpModels() {
        return cardOtpModels;
    }

    public static void setCardOtpModels(ArrayList<CardOtpModel> cardOtpModels) {
        AppSessionManager.cardOtpModels = cardOtpModels;
    }

    public static String getLastSecret() {
        return lastSecret;
    }

    public static void setLastSecret(String lastSecret) {
        AppSessionManager.lastSecret = lastSecret;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setRetryCount(int retryCount) {
        AppSessionManager.retryCount = retryCount;
    }

    public static boolean isInsertMode() {
        return isInsertMode;
    }

    public static void setInsertMode(boolean isInsert) {
        AppSessionManager.isInsertMode = isInsert;
    }

    /**
     * Returns the live map, not a copy, or null if setIndexedEntries was never called.
     */
    public static LinkedHashMap<Integer, IndexedEntry> getIndexedEntries() {
        return indexedEntries;
    }

    public static void setIndexedEntries(LinkedHashMap<Integer, IndexedEntry> map) {
        indexedEntries = map;
    }

    public static ArrayList<RequestLoanDepositListResponse> getLoanDepositResponses() {
        return loanDepositResponses;
    }

    public static void setLoanDepositResponses(ArrayList<RequestLoanDepositListResponse> loanDepositResponses) {
        AppSessionManager.loanDepositResponses = loanDepositResponses;
    }

    public static boolean isUpdatePending() {
        return updatePending;
    }

    public static void setUpdatePending(boolean updatePending) {
        AppSessionManager.updatePending = updatePending;
    }

    public static void setUserNationalId(String userNationalId) {
        AppSessionManager.userNationalId = userNationalId;
    }

    public static String getUserNationalId() {
        return userNationalId;
    }

    public static void setStoredText(String storedText) {
        AppSessionManager.storedText = storedText;
    }

    public static String getStoredText() {
        return storedText;
    }

    public static ArrayList<LoanDepositItem> getLoanDeposits() {
        return loanDeposits;
    }

    public static void setLoanDeposits(ArrayList<LoanDepositItem> loanDeposits) {
        AppSessionManager.loanDeposits = loanDeposits;
    }

    public static String getDecryptedValue() {
        return decryptedValue;
    }

    public static void setDecryptedValue(String value) {
        decryptedValue = value;
    }

    /**
     * Organizations are kept in AppState.specialOrganizations, not in this class; both accessors
     * read and write that field directly.
     */
    public static ArrayList<OrganizationListResponseModel> getOrganizations() {
        return AppState.specialOrganizations;
    }

    public static void setOrganizations(ArrayList<OrganizationListResponseModel> organizations) {
        AppState.specialOrganizations = organizations;
    }

    public static String getCurrentPayload() {
        return currentPayload;
    }

    public static void setCurrentPayload(String currentPayload) {
        AppSessionManager.currentPayload = currentPayload;
    }

    /**
     * Returns true only when value is non-null, the SecureConfig keyData passes
     * StringUtil.isValid, secretData is non-empty, the combined secret is non-empty and decoding
     * finishes. The result then goes into decryptedValue. The bytes decrypted come from combining
     * keyData with KeyUtil.localSecret; value itself is only null-checked. Any exception returns
     * false and leaves decryptedValue unchanged.
     */
    public static boolean decryptSecret(String value) {
        try {
            String keyData = SecureConfig.get(false).keyData;
            if (value != null && StringUtil.isValid(keyData)) {
                String localSecret = KeyUtil.localSecret();
                String combined = SecretCombiner.combine(keyData, localSecret);
                if (secretData != null && secretData.length() > 0 && combined.length() > 0) {
                    byte[] encrypted = ByteDecoder.decode(combined);
                    // cipherKey must already be set to text that ByteDecoder accepts; the third
                    // argument is passed through to CryptoEngine as given.
                    byte[] decrypted = CryptoEngine.decrypt(ByteDecoder.decode(cipherKey),
                            encrypted, "4");
                    int length = decrypted.length;
                    StringBuffer buffer = new StringBuffer();
                    // Decodes the decrypted UTF-8 bytes by hand
                    for (int i = 0; i < length; i++) {
                        // Java bytes are signed, so a lead byte 0xC3 becomes -61 here. The masks
                        // below still read the right bits: -61 & 0xe0 is 0xC0, which is 192.
                        int current = decrypted[i];
                        char decoded = '?';
                        // A high-bit byte that matches none of the three lead patterns below, such
                        // as a stray continuation byte 10xxxxxx, leaves decoded as '?'.
                        if ((current & 0x80) != 0) {
                            char high;
                            byte last;
                            // Two-byte form. For 0xC3 0xA9, (0x03 << 6) = 0xC0, and 0xC0 | (0xA9 &
                            // 0x3f = 0x29) = 0xE9. Advancing i consumes the continuation byte; if
                            // the array ends mid-sequence, the index error is caught below and the
                            // method returns false.
                            if ((current & 0xe0) == 192) {
                                high = (char) ((current & 0x1f) << 6);
                                i++;
                                last = decrypted[i];
                                current = high | last & 0x3f;
                                decoded = (char) current;
                            } else if ((current & 0xf0) == 224) {
                                i++;
                                high = (char) ((char) ((current & 0xf) << 12) | (decrypted[i] & 0x3f) << 6);
                                i++;
                                last = decrypted[i];
                                current = high | last & 0x3f;
                                decoded = (char) current;
                            } else if ((current & 0xf8) == 240) {
                                i++;
                                char upper = (char) ((char) ((current & 7) << 18) | (decrypted[i] & 0x3f) << 12);
                                int next = i + 1;
                                high = (char) (upper | (decrypted[next] & 0x3f) << 6);
                                i = next + 1;
                                last = decrypted[i];
                                current = high | last & 0x3f;
                                decoded = (char) current;
                            }
                        } else {
                            decoded = (char) current;
                        }
                        buffer.append(decoded);
                    }
                    // Overwritten only on success; the failure paths leave the previous value in
                    // place.
                    decryptedValue = buffer.toString();
                    return true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return false;
    }

    public static void setLastReference(String lastReference) {
        AppSessionManager.lastReference = lastReference;
    }

    /**
     * With reload false it returns the cached field without touching storage. With true it reads
     * the boolean stored under PreferenceKeys.flagKey(), defaulting to false. clearSession resets
     * only the cached field, not the stored value.
     */
    public static boolean isPrefFlagEnabled(boolean reload) {
        if (reload) {
            String key = PreferenceKeys.flagKey();
            // The preference file is opened lazily.
            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getAppContext()
                        .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            prefFlagEnabled = PreferenceStore.preferences.getBoolean(key, false);
        }
        return prefFlagEnabled;
    }

    public static String getLastReference() {
        return lastReference;
    }

    public static String getSecretData() {
        return secretData;
    }

    public static void setSecretData(String secretData) {
        AppSessionManager.secretData = secretData;
    }

    public static void setSmsEnabled(boolean enabled) {
        isSmsEnabled = enabled;
    }

    public static boolean isSmsEnabled() {
        return isSmsEnabled;
    }

    public static void setCharities(Hashtable<String, Charity> organizations) {
        AppSessionManager.charities = organizations;
    }

    public static Hashtable<String, Charity> getCharities() {
        return charities;
    }

    public static boolean isFirstRun() {
        return isFirstRun;
    }

    public static void setFirstRun(boolean firstRun) {
        isFirstRun = firstRun;
    }

    /**
     * Suffix added to the preference keys of the logged-in user.
     */
    public static String getUserKeySuffix() {
        // The same expression is written inline in every insert and delete routine below, so a
        // change to the suffix rule must be made in all of them. Example: transactionType "1"
        // gives "" even for a logged-in user.
        boolean isDevMode = "1".equals(transactionType);
        if (isDevMode) {
            NoOpLogger.logDebugMode();
        } else {
            NoOpLogger.logReleaseMode();
        }
        return !isDevMode && isUserLoggedIn ? hourlyChartData : "";
    }

    public static ArrayList<SessionListItem> getSessionListItems() {
        return sessionListItems;
    }

    public static void setSessionListItems(ArrayList<SessionListItem> sessionListItems) {
        AppSessionManager.sessionListItems = sessionListItems;
    }

    public static ArrayList<SessionRecord> getSessionRecords() {
        return sessionRecords;
    }

    public static void setSessionRecords(ArrayList<SessionRecord> sessionRecords) {
        AppSessionManager.sessionRecords = sessionRecords;
    }

    public static Hashtable<String, Deposit> getDeposits() {
        return deposits;
    }

    /**
     * Writes into the shared Hashtable, so a null number or deposit throws NullPointerException;
     * an existing number is replaced.
     */
    public static void putDeposit(String number, Deposit deposit) {
        deposits.put(number, deposit);
    }

    public static boolean isLoginRetry() {
        return isLoginRetry;
    }

    public static void setLoginRetry(boolean isLoginRetry) {
        AppSessionManager.isLoginRetry = isLoginRetry;
    }

    public static boolean isUserLoggedIn() {
        return isUserLoggedIn;
    }

    public static void setUserLoggedIn(boolean isUserLoggedIn) {
        AppSessionManager.isUserLoggedIn = isUserLoggedIn;
    }

    /**
     * Each collection is cleared in place if present, so references held elsewhere see it emptied,
     * or is recreated if null. Any exception stops the sequence and is swallowed, so later fields
     * and the AppState calls at the end keep their old values. It also restarts the
     * isSessionExpired window and sets isFirstRun back to true.
     */
    public static void clearSession() {
        try {
            CardSession cleaner = CardSession.get(false);
            CardSession.clear();
            AbstractCollection loanDepositResponses = AppSessionManager.loanDepositResponses;
            if (loanDepositResponses != null) {
                loanDepositResponses.clear();
            }
            sessionKey = "";
            cipherKey = "";
            lastSecret = "";
            timersById.clear();
            Hashtable<String, Deposit> deposits = AppSessionManager.deposits;
            if (deposits != null) {
                deposits.clear();
            } else {
                AppSessionManager.deposits = new Hashtable<>();
            }
            Hashtable<String, String> sessionParams = AppSessionManager.sessionParams;
            if (sessionParams != null) {
                sessionParams.clear();
            } else {
                AppSessionManager.sessionParams = new Hashtable<>();
            }
            Hashtable<Integer, TransferRecordIntCodes> cardById = AppSessionManager.cardById;
            if (cardById != null) {
                cardById.clear();
            } else {
                AppSessionManager.cardById = new Hashtable<>();
            }
            Vector<String> pendingSmsLog = AppSessionManager.pendingSmsLog;
            if (pendingSmsLog != null) {
                pendingSmsLog.removeAllElements();
            } else {
                AppSessionManager.pendingSmsLog = new Vector<>();
            }
            AbstractCollection sessionRecords = AppSessionManager.sessionRecords;
            if (sessionRecords != null) {
                sessionRecords.clear();
            } else {
                AppSessionManager.sessionRecords = new ArrayList<>();
            }
            AbstractCollection pendingItems = AppSessionManager.pendingItems;
            if (pendingItems != null) {
                pendingItems.clear();
            } else {
                AppSessionManager.pendingItems = new ArrayList<>();
            }
            // Restarts the timeout window: isSessionExpired measures from this moment.
            lastResetTime = System.currentTimeMillis();
            sessionLocked = false;
            sessionTag = "";
            prefFlagEnabled = false;
            otpRequested = false;
            encryptCipher = null;
            decryptCipher = null;
            contactListLoaded = false;
            reportListLoaded = false;
            billListLoaded = false;
            organizationListLoaded = false;
            chequeListLoaded = false;
            depositListLoaded = false;
            cardListLoaded = false;
            charityListLoaded = false;
            shebaListLoaded = false;
            loanListLoaded = false;
            // The global flow goes back to Nothing together with all the per-list loaded flags
            // above, so screens reload their lists after a reset.
            state = GlobalFlow.State.Nothing;
            Map<String, String> sessionValues = AppSessionManager.sessionValues;
            if (sessionValues != null) {
                sessionValues.clear();
            } else {
                AppSessionManager.sessionValues = new Hashtable<>();
            }
            isLoginRetry = false;
            lastSessionToken = "";
            currentPayload = "";
            userInfo = null;
            isSessionCleared = false;
            serviceListLoaded = false;
            isFirstRun = true;
            AbstractCollection otpCards = AppSessionManager.otpCards;
            if (otpCards != null) {
                otpCards.clear();
            } else {
                AppSessionManager.otpCards = new ArrayList<>();
            }
            Hashtable<String, String> extraParams = AppSessionManager.extraParams;
            if (extraParams != null) {
                extraParams.clear();
            } else {
                AppSessionManager.extraParams = new Hashtable<>();
            }
            secretData = null;
            lastReference = null;
            AbstractCollection loanDeposits = AppSessionManager.loanDeposits;
            if (loanDeposits != null) {
                loanDeposits.clear();
            } else {
                AppSessionManager.loanDeposits = new ArrayList<>();
            }
            // AppState is cleared last, after every local field, and only if no earlier step
            // threw.
            AppState.clearSession();
            AppState.clearLoginState();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Clears in place so holders of the current table see it empty, and recreates it only when the
     * field was null.
     */
    public static void clearCardById() {
        if (cardById != null) {
            cardById.clear();
            return;
        }
        cardById = new Hashtable<>();
    }

    /**
     * Strictly greater than: with lastResetTime 1,000,000 and now 1,600,000 the gap is exactly
     * 600,000 and the result is false; one more millisecond makes it true.
     */
    public static boolean isSessionExpired() {
        return System.currentTimeMillis() - lastResetTime > sessionTimeoutMs;
    }

    public static UserInfoResponseEntity getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfoResponseEntity userInfo) {
        AppSessionManager.userInfo = userInfo;
    }

    public static void resetSessionCleared() {
        isSessionCleared = false;
    }

    /**
     * Asks the given table to load entities of the Deposit2 class; the table argument must not be
     * null.
     */
    public static Entity[] queryRecords(RecordTable table) {
        return table.load(new Deposit2().getClass(), 1, null);
    }

    /**
     * Sets syncFlag to 1 before inserting into the DatabaseManager table named hourlyChartData,
     * creating the manager lazily. Only a DatabaseException is caught; then the preference marker
     * is skipped. Other runtime exceptions reach the caller.
     */
    public static void insertDeposit(Deposit2 record) {
        try {

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            RecordTable table = DatabaseManager.instance.hourlyChartData;
            record.syncFlag = 1;
            table.insert(record);

            boolean isDevMode = "1".equals(transactionType);

            if (isDevMode) {
                NoOpLogger.logDebugMode();
            } else {
                NoOpLogger.logReleaseMode();
            }

            if (!isDevMode) {
                StringBuilder keyBuilder = new StringBuilder("insert_deposits_v2");

                // Reads transactionType again; both checks read the same static, so they agree
                // unless it changes between them.
                boolean keyDevMode = "1".equals(transactionType);
                if (keyDevMode) {
                    NoOpLogger.logDebugMode();
                } else {
                    NoOpLogger.logReleaseMode();
                }

                // Example: logged in with hourlyChartData "7", the key is "insert_deposits_v27";
                // logged out, it is "insert_deposits_v2".
                String masterKey = keyBuilder.append(!keyDevMode && isUserLoggedIn ? hourlyChartData : "").toString();

                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getAppContext()
                            .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                editor.putBoolean(masterKey, true);
                // commit writes synchronously, so the marker is stored before the method returns.
                editor.commit();
            }

        } catch (DatabaseException e) {
            NoOpLogger.logError();
        }
    }

    /**
     * Same flow as insertDeposit, but it writes to shebaTable and marks "insert_shebas_v2" plus
     * the suffix.
     */
    public static void insertSheba(Deposit2 record) {
        try {

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            RecordTable table = DatabaseManager.instance.shebaTable;
            record.syncFlag = 1;
            table.insert(record);

            boolean isDevMode = "1".equals(transactionType);

            if (isDevMode) {
                NoOpLogger.logDebugMode();
            } else {
                NoOpLogger.logReleaseMode();
            }

            if (!isDevMode) {
                StringBuilder keyBuilder = new StringBuilder("insert_shebas_v2");

                boolean keyDevMode = "1".equals(transactionType);
                if (keyDevMode) {
                    NoOpLogger.logDebugMode();
                } else {
                    NoOpLogger.logReleaseMode();
                }

                String masterKey = keyBuilder.append(!keyDevMode && isUserLoggedIn ? hourlyChartData : "").toString();

                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getAppContext()
                            .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                editor.putBoolean(masterKey, true);
                editor.commit();
            }

        } catch (DatabaseException d) {
            NoOpLogger.logError();
        }
    }

    /**
     * A null record is ignored; a null table with a non-null record throws NullPointerException.
     */
    public static void deleteRecord(Deposit2 record, RecordTable table) {
        if (record != null) {
            table.delete(record);
        }
    }

    /**
     * Acts only when table is the very same instance as DatabaseManager.instance.depositStore or
     * shebaTable (reference equality); any other table, or a missing manager, returns without
     * deleting anything.
     */
    public static void deleteAndTrack(Deposit2 record, RecordTable table) {
        if (record == null || table == null) return;
        boolean isInsert = DatabaseManager.instance != null && table == DatabaseManager.instance.depositStore;
        boolean isSearchcards = DatabaseManager.instance != null && table == DatabaseManager.instance.shebaTable;

        if (!(isInsert || isSearchcards)) return;

        // The number is read before the delete so it can still be used for tracking afterwards.
        String cardNumber = record.number;
        table.delete(record);

        if (isInsert) {

            ConstantsUtil.removeDepositNumber(cardNumber);
        } else if (isSearchcards) {
            ConstantsUtil.removeShebaNumber(cardNumber);
        }
    }

    /**
     * Sets state to 1 before inserting into cardTable. Unlike insertDeposit, a DatabaseException
     * is not caught here; it reaches the caller, and the "insert_cards_v2" marker is not written.
     */
    public static void insertCard(CardEntity cardRecord) throws DatabaseException {
        cardRecord.state = 1;

        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.cardTable.insert(cardRecord);

        boolean isDevMode = "1".equals(transactionType);

        if (isDevMode) {
            NoOpLogger.logDebugMode();
        } else {
            NoOpLogger.logReleaseMode();
        }

        if (!isDevMode) {
            StringBuilder keyBuilder = new StringBuilder("insert_cards_v2");

            boolean keyDevMode = "1".equals(transactionType);
            if (keyDevMode) {
                NoOpLogger.logDebugMode();
            } else {
                NoOpLogger.logReleaseMode();
            }

            String masterKey = keyBuilder.append(!keyDevMode && isUserLoggedIn ? hourlyChartData : "").toString();

            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getAppContext()
                        .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
            editor.putBoolean(masterKey, true); // پرچم بروزرسانی را ثبت کنید
            editor.commit();
        }
    }

    /**
     * Same flow as insertCard for loanTable with status set to 1. A DatabaseException propagates
     * before the "insert_loans_v2" marker is written.
     */
    public static void insertLoan(Loan search) throws DatabaseException {
        search.status = 1;
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.loanTable.insert(search);

        boolean isDevMode = "1".equals(transactionType);

        if (isDevMode) {
            NoOpLogger.logDebugMode();
        } else {
            NoOpLogger.logReleaseMode();
        }

        if (!isDevMode) {
            StringBuilder keyBuilder = new StringBuilder("insert_loans_v2");

            boolean keyDevMode = "1".equals(transactionType);
            if (keyDevMode) {
                NoOpLogger.logDebugMode();
            } else {
                NoOpLogger.logReleaseMode();
            }

            String masterKey = keyBuilder.append(!keyDevMode && isUserLoggedIn ? hourlyChartData : "").toString();

            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getAppContext()
                        .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
            editor.putBoolean(masterKey, true);
            editor.commit();
        }
    }

    /**
     * Removes the row only; deleteCardAndTrack also tells ConstantsUtil about the card number.
     */
    public static void deleteCard(CardEntity cardRecord) {
        if (cardRecord == null) return;
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.cardTable.delete(cardRecord);
    }

    /**
     * A null card returns early. Otherwise the row is deleted first, then ConstantsUtil.clearCard
     * receives the card number, which is read after the delete.
     */
    public static void deleteCardAndTrack(CardEntity cardRecord) {
        if (cardRecord == null) return;
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.cardTable.delete(cardRecord);
        ConstantsUtil.clearCard(cardRecord.cardNumber);
    }

    /**
     * Deletes the row, then, unless transactionType is "1", appends the trimmed loan number to a
     * '&'-joined list under "delete_loans" plus the suffix. Blank numbers and numbers already
     * listed are skipped. Example: stored "12&34", deleting " 56 " writes "12&34&56"; deleting
     * "34" writes nothing. Any exception is swallowed.
     */
    public static void deleteLoan(Loan loanRecord) {
        if (loanRecord == null) return;
        try {
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            DatabaseManager.instance.loanTable.delete(loanRecord);
            String loanNumber = loanRecord.number;

            boolean isDevMode = "1".equals(transactionType);

            if (isDevMode) {
                NoOpLogger.logDebugMode();
            } else {
                NoOpLogger.logReleaseMode();
            }

            if (!isDevMode) {
                String emptySuffix = "";
                String trimmedNumber = (loanNumber == null ? "" : loanNumber).trim();
                // A null or all-space number records nothing, though the row has already been
                // deleted above.
                if (!trimmedNumber.equals("")) {
                    StringBuilder keyBuilder = new StringBuilder("delete_loans");
                    boolean keyDevMode = "1".equals(transactionType);
                    if (keyDevMode) {
                        NoOpLogger.logDebugMode();
                    } else {
                        NoOpLogger.logReleaseMode();
                    }
                    String masterKey = keyBuilder.append(!keyDevMode && isUserLoggedIn ? hourlyChartData : "")
                            .toString();
                    if (PreferenceStore.preferences == null) {
                        PreferenceStore.preferences = MobileApplication.getAppContext()
                                .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                    }
                    String storedNumbers = PreferenceStore.preferences.getString(masterKey, null);
                    if (storedNumbers != null && storedNumbers.length() > 0) {
                        // Numbers are kept as one '&'-separated string
                        String[] numbers = storedNumbers.split("&", -1);
                        // With limit -1 empty pieces are kept, so "12&" yields "12" and "". Each
                        // piece is trimmed before comparison, so a stored " 34" matches "34".
                        for (String number : numbers) {
                            if (number.trim().equals(trimmedNumber)) {
                                return;
                            }
                        }
                        StringBuilder saveKeyBuilder = new StringBuilder("delete_loans");
                        boolean saveDevMode = "1".equals(transactionType);
                        if (saveDevMode) {
                            NoOpLogger.logDebugMode();
                        } else {
                            NoOpLogger.logReleaseMode();
                        }
                        String saveKey = saveKeyBuilder.append(!saveDevMode && isUserLoggedIn ? hourlyChartData : emptySuffix)
                                .toString();
                        // Keeps the stored text as it is and adds one separator and the new
                        // number, so earlier entries keep their order.
                        String updatedNumbers = new StringBuilder().append(storedNumbers).append("&").append(trimmedNumber).toString();
                        if (PreferenceStore.preferences == null) {
                            PreferenceStore.preferences = MobileApplication.getAppContext()
                                    .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                        }
                        SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                        editor.putString(saveKey, updatedNumbers);
                        editor.commit();
                        return;
                    }
                    // Reached when no list exists yet or the stored string is empty; the number is
                    // written alone, with no separator.
                    StringBuilder saveKeyBuilder = new StringBuilder("delete_loans");
                    boolean saveDevMode = "1".equals(transactionType);
                    if (saveDevMode) {
                        NoOpLogger.logDebugMode();
                    } else {
                        NoOpLogger.logReleaseMode();
                    }
                    String saveKey = saveKeyBuilder.append(!saveDevMode && isUserLoggedIn ? hourlyChartData : emptySuffix)
                            .toString();
                    if (PreferenceStore.preferences == null) {
                        PreferenceStore.preferences = MobileApplication.getAppContext()
                                .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                    }
                    SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                    editor.putString(saveKey, trimmedNumber);
                    editor.commit();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Deletes from sourceCardTable. Then, only when ConstantsUtil.isSyncEnabled() is true, it adds
     * the card number, passed through CardNumberHelper.stripDashes, to a string set under
     * "delete_source_cards" plus the suffix. Unlike the other routines, transactionType affects
     * only the key suffix, not whether the set is written.
     */
    public static void deleteSourceCard(CardInfo record) {
        if (record == null) return;
        try {
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            DatabaseManager.instance.sourceCardTable.delete(record);

            // بررسی اینکه آیا فرآیند فعال است
            if (ConstantsUtil.isSyncEnabled()) {

                StringBuilder keyBuilder = new StringBuilder("delete_source_cards");

                boolean isDevMode = "1".equals(transactionType);

                if (isDevMode) {
                    NoOpLogger.logDebugMode();
                } else {
                    NoOpLogger.logReleaseMode();
                }

                String emptySuffix = "";
                String suffix = !isDevMode && isUserLoggedIn ? hourlyChartData : "";
                String masterKey = keyBuilder.append(suffix).toString();

                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getAppContext()
                            .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                Set<String> existingKeys = PreferenceStore.preferences.getStringSet(masterKey, null);

                // The set returned by getStringSet must not be modified, so it is copied before
                // the add; being a set, repeating a number adds nothing.
                existingKeys = existingKeys == null ? new HashSet<String>() : new HashSet<>(existingKeys);
                existingKeys.add(CardNumberHelper.stripDashes(record.cardNumber));

                StringBuilder saveKeyBuilder = new StringBuilder("delete_source_cards");
                boolean saveDevMode = "1".equals(transactionType);
                if (saveDevMode) {
                    NoOpLogger.logDebugMode();
                } else {
                    NoOpLogger.logReleaseMode();
                }
                String saveKey = saveKeyBuilder.append(!saveDevMode && isUserLoggedIn ? hourlyChartData : emptySuffix)
                        .toString();
                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences = MobileApplication.getAppContext()
                            .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }

                HashSet<String> updatedKeys = new HashSet<>(existingKeys);
                SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                editor.putStringSet(saveKey, updatedKeys);
                // apply writes asynchronously, unlike the commit calls used elsewhere in this
                // class.
                editor.apply();

            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    public static ArrayList<OTPCard> getOtpCards() {
        return otpCards;
    }

    public static void setOtpCards(ArrayList<OTPCard> loadedCardList) {
        otpCards = loadedCardList;
    }

    /**
     * hourlyChartData is set to "1" first, so preference keys built later for a logged-in user get
     * the suffix "1". The three steps run in order, and the first one that fails returns false
     * without running the rest. Steps already done are not undone.
     */
    public static boolean clearUserData() {
        try {
            hourlyChartData = "1";

            // Single ordered flow (fail-fast)
            if (!resetServiceState()) return false;
            if (!clearTables()) return false;
            if (!resetFingerprintState()) return false;

            // Best effort: a failure here does not change the result
            try {
                SharedPreferences.Editor editor = PreferenceManager
                        .getDefaultSharedPreferences(GeneralActivity.currentActivity)
                        .edit();

                String keyToDelete = CredentialKeys.key(true);
                // Putting null for a string key removes that entry from SharedPreferences.
                editor.putString(keyToDelete, null);
                editor.apply();
            } catch (Exception deleteException) {
                deleteException.getMessage();
                NoOpLogger.logError();
                // keep going
            }

            return true;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return false;
        }
    }

    /**
     * Blanks the settings table value and clears the SecureConfig.cached reference. It then
     * commits current_service = 1 to the default preferences of GeneralActivity.currentActivity.
     * Any exception gives false, and clearUserData stops there.
     */
    private static boolean resetServiceState() {
        try {
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            DatabaseManager.instance.settingTable.setValue("");

            SecureConfig.cached = null;

            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(GeneralActivity.currentActivity)
                    .edit();
            editor.putInt("current_service", 1);
            editor.commit();

            return true;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return false;
        }
    }

    /**
     * sessionTag is set before any table is touched, so it stays "_GCSTM" even if a later step
     * throws. Every table access is preceded by the same lazy-create check on
     * DatabaseManager.instance. resetAll runs first and each listed table is then cleared. An
     * exception returns false, and tables already cleared stay cleared.
     */
    private static boolean clearTables() {
        try {
            sessionTag = "_GCSTM";

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.resetAll();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.transactionTable.clear();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.reportTable.clear();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.contactTable.clear();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.favoriteTable.clear();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.messageTable.clear();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.historyTable.clear();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.chequeTable.clear();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.billTable.clear();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.cardTable.clear();

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.hourlyChartData.clear();

            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getAppContext()
                        .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            // The preference file is loaded just above so that PreferenceStore.remove works on a
            // populated store.
            PreferenceStore.remove("key_national_id_state");

            return true;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return false;
        }
    }

    /**
     * The payment-activation flag is staged on the editor first but committed only at the end. If
     * the table reset or FingerprintSettings calls throw, the flag is never written and the method
     * returns false.
     */
    private static boolean resetFingerprintState() {
        try {
            SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager
                    .getDefaultSharedPreferences(GeneralActivity.currentActivity)
                    .edit();

            sharedPreferencesEditor.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED_PAYMENT", false);

            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }

            DatabaseManager.instance.fingerprintTable.reset(true);


            final FingerprintSettings fingerPaymentUtil = FingerprintSettings.get(true);

            // Blanks value on the instance obtained with get(true) before
            // FingerprintSettings.reset(true) runs.
            fingerPaymentUtil.value = "";


            FingerprintSettings.reset(true);

            sharedPreferencesEditor.commit();
            return true;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return false;
        }
    }

    /**
     * Hashtable put: a repeated id replaces the earlier task, and a null id or task throws
     * NullPointerException.
     */
    public static void registerTask(String uniqueId, Runnable task) {
        creditRadioButton.put(uniqueId, task);
    }

    /**
     * An unknown id does nothing; an exception thrown by the task is caught here and not passed to
     * the caller.
     */
    public static void runTask(String uniqueId) {
        try {
            if (creditRadioButton != null) {
                Runnable task = creditRadioButton.get(uniqueId);
                if (task != null) {
                    task.run();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Always returns false.
     */
    public static boolean isSupported() {
        return false;
    }

    public static void initialize() {
    }
}
