package o;

import util.DigitNormalizer;

public final class CodedTextPair {
    public String mobileNumber;
    public boolean single;
    public String billId;
    public String insuredName;
    public String paymentId;
    public String info;

    public CodedTextPair(String str, String str2, String str3, String str4) {
        this(str, str2, str3, str4, "");
    }

    /**
     * billId and paymentId are stored encoded and info as given. A null insuredName or mobileNumber becomes empty.
     */
    public CodedTextPair(String str, String str2, String str3, String str4, String str5) {
        this.billId = DigitNormalizer.normalize(str);
        this.paymentId = DigitNormalizer.normalize(str2);
        this.info = str3;
        this.insuredName = str4 == null ? "" : str4;
        this.mobileNumber = str5 == null ? "" : str5;
    }

    @Override
    public final String toString() {
        // Joins only the encoded billId and paymentId, with no separator.
        StringBuilder sb = new StringBuilder();
        sb.append(this.billId);
        sb.append(this.paymentId);
        return sb.toString();
    }
}
