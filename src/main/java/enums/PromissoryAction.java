package enums;

/**
 * The promissory-note action that the cheque menu asks
 * for (its code goes to PromissoryViewModel.submitRequest and into RegisterPromissoryActivity's
 * "promissoryDestination" extra, which picks the start screen: Issue the amount form, Guarantee the
 * inquiry, List the note list); an unknown code is Undefined.
 */
public enum PromissoryAction {
    Undefined(0),
    Issue(1),
    Guarantee(2),
    List(3);

    private final int code;

    PromissoryAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static PromissoryAction fromCode(int code) {
        for (PromissoryAction action : values()) {
            if (action.code == code) {
                return action;
            }
        }
        return Undefined;
    }
}
