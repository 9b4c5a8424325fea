/*
 * Models one stored deposit-transfer record. getRecStoreData joins the TransferReport header and
 * this class's fields into one comma-separated string encoded with ByteDecoder, and setData
 * decodes and splits such bytes back, reading each field from a fixed position. Fields after
 * position 17 are read only when the record is long enough, so shorter records still load, with
 * defaults for what they lack. The is... checks classify the record from transferType,
 * periodicTransferKind and cartableStatus. getDescription builds a readable summary from the same
 * fields and caches it, and setStatusFromCode maps a result code to a transactionStatus letter.
 */
package common;

import java.util.Locale;
import java.util.Vector;

public class DepositTransferReport extends TransferReport {
    public String destinationFamily = "";
    public String paymentId = "";
    public boolean active;
    public String userDescription = "";
    public String startDate = "";
    /**
     * "1" and "2" pick the periodic variants in isPeriodicPaya, isPeriodicSatna and
     * getDescription; the default "0" matches neither.
     */
    public String periodicTransferKind = "0";
    public String receiverFamily = "";
    public String endDate = "";
    /**
     * "0" or "1" makes isCartableRequest, and so isCartable, true; the empty default makes it
     * false.
     */
    public String cartableStatus = "";
    public String extraData = "";
    public String destinationNumber;
    public String cartableId = "";
    public String destinationBank;
    public String ownerFamily;
    public String reasonCode = "";
    /**
     * Holds the text getDescription builds; an empty value means it has not been built yet.
     */
    private String RecordNotFoundException = "";
    public String RecordOrder = "";
    public String reason = "";
    public String requestId;
    public String note;
    public String barLayout = "";
    public String dailyCreditTotals = "";
    public String dayLabels = "";
    public String hourlyChartData = "";
    public String hourlyDebitColors = "";
    public String hourlyDebitSet = "";
    public String monthlyDebitColors = "";
    public String comment = "";
    public String depositOwner = "";
    public String destinationName;
    public String ownerName;
    public String trackingCode = "";
    public String signersInfo = "";
    public String receiverName = "";

    private boolean loaded = false;

    public DepositTransferReport() {
        // New reports start as type 6, which every transferType-only check in this class treats as
        // false and which getDescription labels together with 7.
        transferType = "6";
    }

    @Override
    public byte[] getRecStoreData() {
        StringBuilder stringBuilder = new StringBuilder();
        // The order of appends has to match the positions setData reads: destinationNumber lands
        // at 11, transferType after periodicTransferKind at 27, extraData at 43. The two free-text
        // fields have commas replaced by spaces, so text inside them can't split into extra fields
        // and shift every later position.
        stringBuilder = stringBuilder.append(getHeader()).append(',').append(this.destinationNumber).append(',').append(this.destinationName).append(',').append(this.destinationFamily).append(',').append(this.destinationBank).append(',').append(this.ownerName).append(',').append(this.ownerFamily).append(',').append(this.hourlyChartData).append(',').append(this.paymentId).append(',').append(this.dailyCreditTotals).append(',').append(this.receiverName).append(',').append(this.receiverFamily).append(',').append(this.barLayout).append(',').append(this.startDate).append(',').append(this.endDate).append(',').append(this.monthlyDebitColors).append(',').append(this.periodicTransferKind).append(',').append(transferType).append(',').append(this.dayLabels).append(',').append(this.active).append(',').append(this.requestId).append(',').append(this.trackingCode).append(',').append(this.RecordOrder).append(',').append(this.cartableId).append(',').append(this.signersInfo).append(',').append(this.reason).append(',').append(this.cartableStatus).append(',').append(this.reasonCode).append(',').append(this.depositOwner).append(',').append(this.comment).append(',').append(this.userDescription != null ? this.userDescription.replace(",", " ") : this.userDescription).append(',').append(this.hourlyDebitSet != null ? this.hourlyDebitSet.replace(",", " ") : this.hourlyDebitSet).append(',').append(this.hourlyDebitColors).append(',').append(this.extraData).append(',');
        return ByteDecoder.encode(stringBuilder.toString().toCharArray());
    }

    @Override
    public void setData(byte[] bArr) {
        // super.setData reads the header fields from the same vector before the fields below are
        // taken by index.
        Vector<String> vector = split(ByteDecoder.decode(bArr));
        super.setData(vector);
        // Positions 8 to 17 are read without a size check, so a record needs at least 18 fields or
        // elementAt throws ArrayIndexOutOfBoundsException.
        this.transactionStatus = vector.elementAt(8).toString();
        this.referenceNumber = vector.elementAt(9).toString();
        this.responseMessage = vector.elementAt(10).toString();
        this.destinationNumber = vector.elementAt(11).toString();
        this.destinationName = vector.elementAt(12).toString();
        this.destinationFamily = vector.elementAt(13).toString();
        this.destinationBank = vector.elementAt(14).toString();
        this.ownerName = vector.elementAt(15).toString();
        this.ownerFamily = vector.elementAt(16).toString();
        this.hourlyChartData = vector.elementAt(17).toString();
        // From here on each field is read only if the vector reaches its position; a field that is
        // absent keeps its default or earlier value.
        if (vector.size() > 18) {
            this.paymentId = vector.elementAt(18).toString();
        }
        // Positions 19 to 21 are read as a group, so a record longer than 19 fields has to carry
        // all three.
        if (vector.size() > 19) {
            this.dailyCreditTotals = vector.elementAt(19).toString();
            this.receiverName = vector.elementAt(20).toString();
            this.receiverFamily = vector.elementAt(21).toString();
        } else {
            // Older records lack these fields
            String tempString = this.ownerName;
            // dailyCreditTotals and receiverName both fall back to ownerName, while receiverFamily
            // keeps whatever it held before.
            this.dailyCreditTotals = tempString;
            this.receiverName = tempString;
        }
        // Positions 22 to 26 form one group, so a record with more than 22 fields needs at least
        // 27.
        if (vector.size() > 22) {
            this.barLayout = vector.elementAt(22).toString();
            this.startDate = vector.elementAt(23).toString();
            this.endDate = vector.elementAt(24).toString();
            this.monthlyDebitColors = vector.elementAt(25).toString();
            this.periodicTransferKind = vector.elementAt(26).toString();
        }
        if (vector.size() > 27) {
            transferType = vector.elementAt(27).toString();
        }
        if (vector.size() > 28) {
            this.dayLabels = vector.elementAt(28).toString();
        }
        if (vector.size() > 29) {
            // Case is ignored: "TRUE" or "True" sets active to true, and any other text such as
            // "1" or "yes" sets it to false.
            String str = vector.elementAt(29).toString();
            boolean equals;
            if (str == null || !str.toLowerCase(Locale.getDefault()).equals("true")) {
                equals = false;
            } else {
                equals = true;
            }
            this.active = equals;
        }
        if (vector.size() > 30) {
            this.requestId = vector.elementAt(30).toString();
        }
        if (vector.size() > 31) {
            this.trackingCode = vector.elementAt(31).toString();
        }
        if (vector.size() > 32) {
            this.RecordOrder = vector.elementAt(32).toString();
        }
        if (vector.size() > 33) {
            this.cartableId = vector.elementAt(33).toString();
        }
        if (vector.size() > 34) {
            this.signersInfo = vector.elementAt(34).toString();
        }
        if (vector.size() > 35) {
            this.reason = vector.elementAt(35).toString();
        }
        if (vector.size() > 36) {
            this.cartableStatus = vector.elementAt(36).toString();
        }
        if (vector.size() > 37) {
            this.reasonCode = vector.elementAt(37).toString();
        }
        // From position 38 on, a missing field is reset to "" rather than left as it was.
        if (vector.size() > 38) {
            this.depositOwner = vector.elementAt(38).toString();
        } else {
            this.depositOwner = "";
        }
        if (vector.size() > 39) {
            this.comment = vector.elementAt(39).toString();
        } else {
            this.comment = "";
        }
        if (vector.size() > 40) {
            this.userDescription = vector.elementAt(40).toString();
        } else {
            this.userDescription = "";
        }
        if (vector.size() > 41) {
            this.hourlyDebitSet = vector.elementAt(41).toString();
        } else {
            this.hourlyDebitSet = "";
        }
        if (vector.size() > 42) {
            this.hourlyDebitColors = vector.elementAt(42).toString();
        } else {
            this.hourlyDebitColors = "";
        }
        if (vector.size() > 43) {
            this.extraData = vector.elementAt(43).toString();
        } else {
            this.extraData = "";
        }
    }

    public final boolean isCartable() {
        // True for types 32 and 33, and also whenever isCartableRequest holds, which depends on
        // cartableStatus as well as on types 37 and 38.
        return isCartableRequest() || transferType.equals("32") || transferType.equals("33");
    }

    public final boolean isSatna() {
        return transferType.equals("23") || transferType.equals("24");
    }

    public final boolean isPaya() {
        return transferType.equals("25") || transferType.equals("26");
    }

    public final boolean isType54Or55() {
        return transferType.equals("55") || transferType.equals("54");
    }

    public final boolean isType56Or57() {
        return transferType.equals("56") || transferType.equals("57");
    }

    public final boolean isPayaCartable() {
        boolean z = false;
        try {
            // If transferType is null, the NullPointerException from equals is caught and the
            // method returns false.
            z = transferType.equals("37") || transferType.equals("38");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return z;
    }

    private boolean isCartableRequest() {
        boolean z = false;
        try {
            // A null cartableStatus throws here, and that ends as false, unless isPayaCartable has
            // already returned true.
            z = isPayaCartable() || this.cartableStatus.equals("1") || this.cartableStatus.equals("0");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return z;
    }

    public final boolean isPeriodicPaya() {
        boolean z = false;
        try {
            // Types 8 and 9 both cover periodic transfers; periodicTransferKind decides whether
            // they count as paya ("1") or satna ("2").
            z = (transferType.equals("8") || transferType.equals("9")) && this.periodicTransferKind.equals("1");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return z;
    }

    public final boolean isPeriodicSatna() {
        boolean z = false;
        try {
            z = (transferType.equals("8") || transferType.equals("9")) && this.periodicTransferKind.equals("2");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return z;
    }

    public final boolean isToShebaTransfer() {
        boolean z = false;
        try {
            // True for any destination reached by the other checks: paya, cartable paya, periodic
            // paya, satna, periodic satna, or types 54 and 55. Types 56 and 57 are not included.
            z = isPaya() || isPayaCartable() || isPeriodicPaya() || isSatna() || isPeriodicSatna() || isType54Or55();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return z;
    }

    @Override
    public final String getDescription() {
        // The description is built once and cached
        if (this.RecordNotFoundException.length() == 0) {
            // Each non-empty part is added after a space. With destinationNumber "123",
            // destinationName "A" and the other parts empty, the text becomes "123 A". If
            // destinationNumber is empty, the text starts with a space.
            if (this.destinationNumber != null && this.destinationNumber.length() > 0) {
                this.RecordNotFoundException = this.destinationNumber;
            }
            if (this.destinationName != null && this.destinationName.length() > 0) {
                this.RecordNotFoundException += " " + this.destinationName;
            }
            if (this.destinationFamily != null && this.destinationFamily.length() > 0) {
                this.RecordNotFoundException += " " + this.destinationFamily;
            }
            if (this.destinationBank != null && this.destinationBank.length() > 0) {
                this.RecordNotFoundException += " " + this.destinationBank;
            }
            if (this.ownerName != null && this.ownerName.length() > 0) {
                this.RecordNotFoundException += " " + this.ownerName;
            }
            if (this.ownerFamily != null && this.ownerFamily.length() > 0) {
                this.RecordNotFoundException += " " + this.ownerFamily;
            }
            if (this.dailyCreditTotals != null && this.dailyCreditTotals.length() > 0) {
                this.RecordNotFoundException += " " + this.dailyCreditTotals;
            }
            if (this.receiverName != null && this.receiverName.length() > 0) {
                this.RecordNotFoundException += " " + this.receiverName;
            }
            if (this.receiverFamily != null && this.receiverFamily.length() > 0) {
                this.RecordNotFoundException += " " + this.receiverFamily;
            }
            if (this.hourlyChartData != null && this.hourlyChartData.length() > 0) {
                this.RecordNotFoundException += " " + this.hourlyChartData;
            }
            // The space is added before the switch, so a numeric type that matches no case leaves
            // only a trailing space.
            if (!(transferType == null || transferType.length() <= 0 || !UiUtils.isNumeric(transferType))) {
                this.RecordNotFoundException += " ";
                switch (Integer.valueOf(transferType).intValue()) {
                    case 6:
                    case 7:
                        this.RecordNotFoundException += "\u0633\u067e\u0631\u062f\u0647 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647";
                        break;
                    case 8:
                    case 9:
                        // For types 8 and 9, a periodicTransferKind other than "1" or "2" falls
                        // through to the general periodic label.
                        if (this.periodicTransferKind.equals("1")) {
                            this.RecordNotFoundException += "\u067e\u0627\u06cc\u0627 \u0645\u0633\u062a\u0645\u0631";
                            break;
                        } else if (this.periodicTransferKind.equals("2")) {
                            this.RecordNotFoundException += "\u0633\u0627\u062a\u0646\u0627 \u0645\u0633\u062a\u0645\u0631";
                            break;
                        }
                        this.RecordNotFoundException += "\u0627\u0646\u062a\u0642\u0627\u0644 \u0645\u0633\u062a\u0645\u0631";
                        break;
                    case 23:
                    case 24:
                        this.RecordNotFoundException += "\u0633\u0627\u062a\u0646\u0627";
                        this.RecordNotFoundException += " " + "\u0633\u067e\u0631\u062f\u0647 \u0628\u0647 \u0634\u0628\u0627";
                        break;
                    case 25:
                    case 26:
                        this.RecordNotFoundException += "\u067e\u0627\u06cc\u0627";
                        this.RecordNotFoundException += " " + "\u0633\u067e\u0631\u062f\u0647 \u0628\u0647 \u0634\u0628\u0627";
                        break;
                    case 32:
                    case 33:
                        this.RecordNotFoundException += "\u06a9\u0627\u0631\u062a\u0627\u0628\u0644";
                        this.RecordNotFoundException += " " + "\u0633\u067e\u0631\u062f\u0647 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647";
                        break;
                    case 37:
                    case 38:
                        this.RecordNotFoundException += "\u067e\u0627\u06cc\u0627";
                        this.RecordNotFoundException += " " + "\u06a9\u0627\u0631\u062a\u0627\u0628\u0644";
                        this.RecordNotFoundException += " " + "\u0633\u067e\u0631\u062f\u0647 \u0628\u0647 \u0634\u0628\u0627";
                        break;
                }
            }
            if (this.RecordNotFoundException != null) {
                // The text goes through TextUtil.normalize and then TextUtil.reshape before it is
                // cached, so later calls return the processed form.
                this.RecordNotFoundException = TextUtil.reshape(TextUtil.normalize(this.RecordNotFoundException));
            }
        }
        // Only this class's part is cached; super.getDescription is called again on each call and
        // added after a space.
        return this.RecordNotFoundException + " " + super.getDescription();
    }

    // "0" means success, "1" and "3" mean failure
    public final void setStatusFromCode(String str) {
        int i = -1;
        // Switches on hash codes: 48, 49 and 51 are the hash codes of "0", "1" and "3", and equals
        // guards against other strings with the same hash. A null str throws NullPointerException
        // here.
        switch (str.hashCode()) {
            case 48:
                if (str.equals("0")) {
                    i = 0;
                    break;
                }
                break;
            case 49:
                if (str.equals("1")) {
                    i = 1;
                    break;
                }
                break;
            case 51:
                if (str.equals("3")) {
                    i = 2;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                this.transactionStatus = "S";
                return;
            case 1:
            case 2:
                this.transactionStatus = "F";
                return;
            // Any other code leaves transactionStatus as it was.
            default:
                return;
        }
    }

}
