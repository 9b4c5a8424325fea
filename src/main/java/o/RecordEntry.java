/*
 * Keeps a settings record that turns into a comma-separated row and back, encrypting its payload
 * and two fields with a key taken from a password. getRecStoreData writes the row, and setData
 * reads it back with those fields still encrypted. verify checks a password against the stored
 * hash before decrypting cipherBytes and the two fields. Two lazily created shared instances,
 * picked by a boolean, are handed out by getInstance and saved by persist. statusCode and
 * retryCount are static, so reading any row overwrites them for every instance.
 */
package o;

import java.util.Vector;

public class RecordEntry extends BaseRecord {
    public static final String SETTING_TYPE = "Setting";
    public static RecordEntry primaryInstance = null;
    private static RecordEntry secondaryInstance = null;
    public static String label;
    private static String deviceKey;
    private static String protocolVersion;
    private static String appVersion;
    private static int statusCode;
    private static int retryCount;
    static {
        // Computed once at class load from the first encoded key; every row carries it at position
        // 5.
        deviceKey = new String(Base64Codec.encode(KeyDecryptingCipher.decrypt(AppKeys.encodedKeys[0])));
        protocolVersion = "2";
        appVersion = "4.6.1";
        statusCode = -1;
        retryCount = 0;
    }
    public int recordType = 0;
    public int recordVersion = 1;
    public int status = 1;
    private int priority = 5;
    public String name = "";
    public String location = "";
    public int typeCode = 15;
    public int flag;
    public String fallbackValue = "";
    public String serviceNumber = "9811122233344455";
    private String expectedHash = "";
    /**
     * Stays empty until verify decrypts the payload into it; verify only performs that decryption
     * while it is empty, and leaves a non-empty value as is.
     */
    public byte[] cipherBytes = "".getBytes();
    public String defaultName = "";
    public String decodedField1 = "";
    public String decodedField2 = "";
    private String rawField1 = "";
    private String rawField2 = "";
    public boolean enabled = false;
    public String tag = "";
    public String note = "";
    public String title = "";
    private String reserved = "";
    public String category = "";
    public String subcategory = "";
    public String source = "";
    public String encryptedPayload = "";
    public int state = 0;

    public static int getSchemaVersion() {
        return 1;
    }

    // SHA-1 digest of the input, Base64-encoded
    public static String computeHash(String input) {
        Sha1Digest sha1 = new Sha1Digest();
        byte[] data = input.getBytes();
        sha1.update(data, data.length);
        // SHA-1 yields five 32-bit words, so they fill 20 bytes at offsets 0, 4, 8, 12 and 16, and
        // finish runs before they are read.
        byte[] digest = new byte[20];
        int pos = 0;
        sha1.finish();
        Sha1Digest.writeInt(sha1.h0, digest, pos);
        Sha1Digest.writeInt(sha1.h1, digest, pos + 4);
        Sha1Digest.writeInt(sha1.h2, digest, pos + 8);
        Sha1Digest.writeInt(sha1.h3, digest, pos + 12);
        Sha1Digest.writeInt(sha1.h4, digest, pos + 16);
        sha1.reset();
        byte[] encoded = Base64Codec.encode(digest);
        return new String(encoded);
    }

    public static void persist(boolean forDevice) {
        try {
            // Creates the shared store holder on first use; any failure while saving is logged and
            // dropped, so callers get no signal.
            if (RecordStores.instance == null) {
                RecordStores.instance = new RecordStores();
            }
            RecordStores.instance.settingStore.saveRecord(getInstance(forDevice));
        } catch (Exception e) {
            NoOpLogger.logException();
        }
    }

    public static RecordEntry getInstance(boolean forDevice) {
        // Each flag value owns one lazily created instance; repeated calls return the same object
        // until setInstance or clearInstance replaces it.
        if (forDevice) {
            if (primaryInstance == null) {
                primaryInstance = new RecordEntry();
            }
            return primaryInstance;
        }
        if (secondaryInstance == null) {
            secondaryInstance = new RecordEntry();
        }
        return secondaryInstance;
    }

    public static void setInstance(boolean forDevice, RecordEntry entry) {
        if (forDevice) {
            primaryInstance = entry;
        } else {
            secondaryInstance = entry;
        }
    }

    public static void clearInstance(boolean forDevice) {
        if (forDevice) {
            primaryInstance = null;
        } else {
            secondaryInstance = null;
        }
    }

    @Override
    public byte[] getRecStoreData() {
        byte[] row = null;
        try {
            NoOpLogger.logEnter();
            // A session password takes precedence: the payload is encrypted with it and state
            // becomes 1, but expectedHash keeps its earlier value. Otherwise a non-empty source
            // both sets expectedHash and encrypts. With neither, encryptedPayload keeps its last
            // value.
            if (SessionState.password != null && SessionState.password.length() > 0) {
                NoOpLogger.logTrace();
                byte[] encrypted = CryptoEngine.encrypt(cipherBytes, TextCipher.prepareKey(SessionState.password), "4");
                encryptedPayload = new String(Base64Codec.encode(encrypted));
                state = 1;
            } else if (source.length() > 0) {
                expectedHash = computeHash(TextCipher.prepareKey(source));
                NoOpLogger.logTrace();
                byte[] encrypted = CryptoEngine.encrypt(cipherBytes, TextCipher.prepareKey(source), "4");
                encryptedPayload = new String(Base64Codec.encode(encrypted));
            }
            // Field order must match the indices in setData: after the header come the hash at 2,
            // the payload at 3, recordType at 4 and the three constant values at 5 to 7,
            // continuing up to note at 28. The two decoded fields are written encrypted under
            // cipherBytes. Any exception yields a null row instead of a partial one.
            row = ByteDecoder.encodeChars((getHeader() + "," + expectedHash + "," + encryptedPayload + "," + recordType + "," + deviceKey + "," + protocolVersion + "," + appVersion + "," + recordVersion + "," + statusCode + "," + retryCount + "," + status + "," + priority + "," + defaultName + "," + name + "," + location + "," + typeCode + "," + fallbackValue + "," + serviceNumber + "," + state + "," + TextCipher.encryptField(decodedField1, cipherBytes) + "," + TextCipher.encryptField(decodedField2, cipherBytes) + "," + enabled + "," + flag + "," + tag + "," + title + "," + category + "," + subcategory + "," + note + ",").toCharArray());
        } catch (Exception e) {
            NoOpLogger.logException();
            row = null;
        }
        return row;
    }

    @Override
    public void setData(byte[] row) {
        // Positions 0 and 1 hold the record id and the deletion marker. Positions 2 to 16 are read
        // unconditionally, so a shorter row throws.
        Vector<String> fields = split(new String(ByteDecoder.decodeBytes(row)));
        recId = Integer.parseInt(fields.elementAt(0).toString());
        isDeleted = fields.elementAt(1).toString();
        expectedHash = fields.elementAt(2).toString();
        encryptedPayload = fields.elementAt(3).toString();
        recordType = Integer.parseInt(fields.elementAt(4).toString());
        // positions 5 to 7 and 11 are written but not read back
        recordVersion = Integer.parseInt(fields.elementAt(8).toString());
        statusCode = Integer.parseInt(fields.elementAt(9).toString());
        retryCount = Integer.parseInt(fields.elementAt(10).toString());
        priority = Integer.parseInt(fields.elementAt(12).toString());
        defaultName = fields.elementAt(13).toString();
        name = fields.elementAt(14).toString();
        location = fields.elementAt(15).toString();
        typeCode = Integer.parseInt(fields.elementAt(16).toString());
        // Rows with 17 or fewer fields, or with an empty position 17, take defaultName as
        // fallbackValue.
        if (fields.size() <= 17 || fields.elementAt(17).toString().length() <= 0) {
            fallbackValue = defaultName;
        } else {
            fallbackValue = fields.elementAt(17).toString();
        }
        // Later positions are optional, so older and shorter rows still load and any missing field
        // keeps its default. For a row of 20 fields, serviceNumber and state are read, and
        // everything from rawField1 on is left untouched.
        if (fields.size() > 18) {
            serviceNumber = fields.elementAt(18).toString();
        }
        if (fields.size() > 19) {
            state = Integer.valueOf(fields.elementAt(19).toString()).intValue();
        }
        if (fields.size() > 20) {
            // Kept encrypted here; verify decrypts it into decodedField1 once a password matches.
            rawField1 = fields.elementAt(20).toString();
        }
        if (fields.size() > 21) {
            rawField2 = fields.elementAt(21).toString();
        }
        if (fields.size() > 22 && fields.elementAt(22) != null) {
            enabled = Boolean.valueOf(fields.elementAt(22).toString()).booleanValue();
        }
        if (fields.size() > 23 && fields.elementAt(23) != null) {
            flag = Integer.valueOf(fields.elementAt(23).toString()).intValue();
        }
        // From position 24 on, an empty value is skipped, so the default or previous value stays.
        if (fields.size() > 24 && fields.elementAt(24).toString().length() > 0) {
            tag = fields.elementAt(24).toString();
        }
        if (fields.size() > 25 && fields.elementAt(25).toString().length() > 0) {
            title = fields.elementAt(25).toString();
        }
        if (fields.size() > 26 && fields.elementAt(26).length() > 0) {
            category = fields.elementAt(26);
        }
        if (fields.size() > 27 && fields.elementAt(27).length() > 0) {
            subcategory = fields.elementAt(27);
        }
        if (fields.size() > 28 && fields.elementAt(28).length() > 0) {
            note = fields.elementAt(28);
        }
    }

    public final boolean verify(String password) {
        // Both sides are trimmed before comparing, so surrounding whitespace in the stored hash
        // does not cause a mismatch.
        if (computeHash(TextCipher.prepareKey(password)).trim().equals(expectedHash.trim())) {
            try {
                NoOpLogger.logTrace();
                // The payload is decrypted only while cipherBytes is still empty, so repeated
                // calls reuse the first result.
                if (cipherBytes.length == 0) {
                    byte[] decrypted = CryptoEngine.decrypt(Base64Codec.decode(encryptedPayload), TextCipher.prepareKey(password), "4");
                    NoOpLogger.logTrace();
                    cipherBytes = decrypted;
                }
                if (rawField1 != null && rawField1.length() > 0) {
                    decodedField1 = TextCipher.decryptField(rawField1, cipherBytes);
                }
                if (rawField2 != null && rawField2.length() > 0) {
                    decodedField2 = TextCipher.decryptField(rawField2, cipherBytes);
                }
            } catch (Exception e) {
                NoOpLogger.logException();
            }
            // Returns true whenever the hash matches, even if a decryption step threw and was
            // logged.
            return true;
        }
        return false;
    }
}
