/*
 * Keeps two shared settings records, chosen by a boolean flag, each created lazily with its own
 * default flags and replaceable through setRecord; each getRecord or setRecord call first fires an
 * ErrorLogger hook for the chosen record. A record serializes to one comma-separated line of its
 * header, extra and eleven booleans, and setData parses that line back with the last four flags
 * optional. store copies the chosen record into the store singleton.
 */
package o;

import java.util.Locale;
import java.util.Vector;

public class SettingsRecord extends RecordBase {
    /**
     * Created on the first getRecord call for its flag value; setRecord may put null back, after
     * which the next getRecord rebuilds defaults.
     */
    private static SettingsRecord customRecord = null;
    private static SettingsRecord mediaRecord = null;
    public boolean isEditable;
    public boolean isEnabled;
    public boolean isExpanded;
    public boolean isHidden;
    public boolean isLocked;
    public boolean isReadOnly;
    public boolean isRequired;
    public boolean isSaved;
    public boolean isSelected;
    public boolean isVisible;
    public boolean isActive = false;
    public String extra = "";

    public static void store(boolean customUI) {
        // The store singleton is created on first use, and any exception, including one from
        // getRecord, is logged and swallowed.
        try {
            if (SettingsRecordStore.instance == null) {
                SettingsRecordStore.instance = new SettingsRecordStore();
            }
            SettingsRecordStore.instance.customRecord.setRecord(getRecord(customUI));
        } catch (Exception e) {
            ErrorLogger.logError();
        }
    }

    public static void resetDefaults() {
        // Each line calls getRecord again, so the record is created if missing and the access hook
        // fires ten times; the values match those set at creation, while isHidden and extra keep
        // their current values.
        getRecord(false).isEnabled = false;
        getRecord(false).isVisible = false;
        getRecord(false).isLocked = true;
        getRecord(false).isSaved = true;
        getRecord(false).isActive = true;
        getRecord(false).isRequired = false;
        getRecord(false).isEditable = true;
        getRecord(false).isSelected = true;
        getRecord(false).isReadOnly = false;
        getRecord(false).isExpanded = false;
    }

    public static SettingsRecord getRecord(boolean customUI) {
        if (customUI) {
            ErrorLogger.onMediaRecordAccess();
            if (mediaRecord == null) {
                mediaRecord = new SettingsRecord();
                // Defaults for true: only isSaved, isActive and isRequired are true; isActive must
                // be set because its field starts false.
                mediaRecord.isSaved = true;
                mediaRecord.isActive = true;
                mediaRecord.isRequired = true;
                mediaRecord.isEditable = false;
                mediaRecord.isLocked = false;
                mediaRecord.isEnabled = false;
                mediaRecord.isVisible = false;
                mediaRecord.isSelected = false;
                mediaRecord.isReadOnly = false;
                mediaRecord.isExpanded = false;
            }
            return mediaRecord;
        }
        ErrorLogger.onCustomRecordAccess();
        if (customRecord == null) {
            // Defaults for false: isSaved, isLocked, isActive, isEditable and isSelected are true,
            // all other flags false.
            customRecord = new SettingsRecord();
            customRecord.isSaved = true;
            customRecord.isLocked = true;
            customRecord.isActive = true;
            customRecord.isEditable = true;
            customRecord.isSelected = true;
        }
        return customRecord;
    }

    public static void setRecord(boolean customUI, SettingsRecord record) {
        if (customUI) {
            ErrorLogger.onMediaRecordAccess();
            mediaRecord = record;
            return;
        }
        ErrorLogger.onCustomRecordAccess();
        customRecord = record;
    }

    @Override // o.RecordBase
    public byte[] getRecStoreData() {
        // Flags are written in the order setData reads them at indices 3 to 13: enabled, visible,
        // locked, saved, active, required, hidden, editable, selected, readOnly, expanded.
        return ByteArrayUtils.toBytes((getHeader() + ',' + this.extra + ',' + this.isEnabled + ',' + this.isVisible + ',' + this.isLocked + ',' + this.isSaved + ',' + this.isActive + ',' + this.isRequired + ',' + this.isHidden + ',' + this.isEditable + ',' + this.isSelected + ',' + this.isReadOnly + ',' + this.isExpanded + ',').toCharArray());
    }

    @Override // o.RecordBase
    public void setData(byte[] data) {
        Vector<String> items = split(ByteArrayUtils.toChars(data));
        // Fields 0 and 1 hold recId and isDeleted; a non-numeric id throws NumberFormatException,
        // and fewer than ten fields make elementAt throw.
        this.recId = Integer.parseInt(items.elementAt(0).toString());
        this.isDeleted = items.elementAt(1).toString();
        this.extra = items.elementAt(2).toString();
        String string = items.elementAt(3).toString();
        // A flag is true only when its text equals true ignoring case, for example TRUE or True;
        // any other text gives false.
        this.isEnabled = string != null && string.toLowerCase(Locale.getDefault()).equals("true");
        String string2 = items.elementAt(4).toString();
        this.isVisible = string2 != null && string2.toLowerCase(Locale.getDefault()).equals("true");
        String string3 = items.elementAt(5).toString();
        this.isLocked = string3 != null && string3.toLowerCase(Locale.getDefault()).equals("true");
        String string4 = items.elementAt(6).toString();
        this.isSaved = string4 != null && string4.toLowerCase(Locale.getDefault()).equals("true");
        String string5 = items.elementAt(7).toString();
        this.isActive = string5 != null && string5.toLowerCase(Locale.getDefault()).equals("true");
        String string6 = items.elementAt(8).toString();
        this.isRequired = string6 != null && string6.toLowerCase(Locale.getDefault()).equals("true");
        String string7 = items.elementAt(9).toString();
        this.isHidden = string7 != null && string7.toLowerCase(Locale.getDefault()).equals("true");
        // Lines with only ten fields leave the last four flags at their current values, for
        // example false on a new instance.
        if (items.size() > 10) {
            String string8 = items.elementAt(10).toString();
            this.isEditable = string8 != null && string8.toLowerCase(Locale.getDefault()).equals("true");
        }
        if (items.size() > 11) {
            String string9 = items.elementAt(11).toString();
            this.isSelected = string9 != null && string9.toLowerCase(Locale.getDefault()).equals("true");
        }
        if (items.size() > 12) {
            String string10 = items.elementAt(12).toString();
            this.isReadOnly = string10 != null && string10.toLowerCase(Locale.getDefault()).equals("true");
        }
        if (items.size() > 13) {
            String string11 = items.elementAt(13).toString();
            this.isExpanded = string11 != null && string11.toLowerCase(Locale.getDefault()).equals("true");
        }
    }
}
