package o;

import java.io.Serializable;
import java.util.Vector;

public class SecureEntry extends PersistentRecord implements Serializable {
    public String note;
    public String owner = "";
    public String details = "";
    public String title = "";
    public boolean flagged;
    public int sequence;
    public String value = "";
    public LinkedItem linkedItem;
    private String state = "1";
    private String extra = "";
    public boolean selected = false;
    public boolean loaded = false;
    public String comment = "";

    @Override // common.PersistentRecord
    public void setData(byte[] data) {
        // Stored layout is record id, deleted flag, Base64 ciphertext, then an optional sequence.
        Vector<String> split = split(new String(data));
        this.recId = Integer.parseInt(split.elementAt(0).toString());
        this.isDeleted = split.elementAt(1).toString();
        String plain = "";
        try {
            // The setting value "1" selects the secure key profile; any other value selects the
            // default.
            boolean equals = "1".equals(AppSettings.useSecureProfile);
            if (equals) {
                KeyAccess.beginSecure();
            } else {
                KeyAccess.beginDefault();
            }
            SecurityProfile profile = SecurityProfile.get(equals);
            String label = SecurityProfile.label;
            byte[] key = profile.key;
            KeyAccess.finish();
            byte[] currentKey = profile.key;
            // Mode "4" must match the one used in getRecStoreData, or stored entries won't decrypt
            // back.
            plain = ByteDecoder.toText(CryptoEngine.decrypt(Base64Codec.decode(split.elementAt(2).toString()), currentKey, "4"));
        } catch (Exception e) {
            // Leaves the text empty when decryption fails
        }
        // Decrypted text holds title, value, owner, details and state, in that order.
        Vector<String> fields = split(plain);
        if (fields.size() > 4) {
            this.title = fields.elementAt(0).toString();
            this.value = fields.elementAt(1).toString();
            this.owner = fields.elementAt(2).toString();
            this.details = fields.elementAt(3).toString();
            this.state = fields.elementAt(4).toString();
        }
        // Without a fourth field, sequence keeps whatever value it already had.
        if (split.size() > 3) {
            this.sequence = Integer.valueOf(split.elementAt(3).toString()).intValue();
        }
    }

    @Override // common.PersistentRecord
    public byte[] getRecStoreData() {
        try {
            boolean equals = "1".equals(AppSettings.useSecureProfile);
            if (equals) {
                KeyAccess.beginSecure();
            } else {
                KeyAccess.beginDefault();
            }
            SecurityProfile profile = SecurityProfile.get(equals);
            String label = SecurityProfile.label;
            byte[] key = profile.key;
            KeyAccess.finish();
            byte[] currentKey = profile.key;
            // Writes the fields in the order setData reads them back, each followed by a comma.
            return (getHeader() + ',' + new String(Base64Codec.encode(CryptoEngine.encrypt(ByteDecoder.toBytes(this.title + ',' + this.value + ',' + this.owner + ',' + this.details + ',' + this.state + ','), currentKey, "4"))) + ',' + this.sequence + ',').getBytes();
        } catch (Exception e) {
            // On failure, key access is reset and null is returned instead of bytes.
            KeyAccess.reset();
            return null;
        }
    }
}
