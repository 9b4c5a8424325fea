package o;

public final class CodedTextPair {
    public String end;
    public boolean flag;
    public String first;
    public String middle;
    public String second;
    public String tag;

    public CodedTextPair(String str, String str2, String str3, String str4) {
        this(str, str2, str3, str4, "");
    }

    /**
     * first and second are stored encoded and tag as given. A null middle or end becomes empty.
     */
    public CodedTextPair(String str, String str2, String str3, String str4, String str5) {
        this.first = TextEncoder.encode(str);
        this.second = TextEncoder.encode(str2);
        this.tag = str3;
        this.middle = str4 == null ? "" : str4;
        this.end = str5 == null ? "" : str5;
    }

    @Override
    public final String toString() {
        // Joins only the encoded first and second, with no separator.
        StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append(this.second);
        return sb.toString();
    }
}
