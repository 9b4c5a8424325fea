/*
 * Counter state of type 63 whose value formats as "#" followed by id, and whose code is "27$".
 */
package o;

public final class HashTagIdentifier extends BaseCounterState {

    @Override
    protected final String formatValue() {
        return "#" + id;
    }

    public HashTagIdentifier(){
        setType(63);
    }

    @Override
    public final String getCode() {
        return "27$";
    }

    public int id;
}
