package enums;

/**
 * For its callers (ChequeSettingListActivity puts getCode() into the
 * "digitalChequeBookTarget" extra; DigitalChequeBookActivity maps the extra back: 1 the report list,
 * 2 the register form, anything else the graph's own start).
 */
public enum DigitalChequeBookTarget {
    Undefined(0),
    Report(1),
    Register(2);

    private final int code;

    DigitalChequeBookTarget(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
