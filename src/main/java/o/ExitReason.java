package o;

public class ExitReason {
    public ExitReason() {
    }

    public ExitReason(String p0) {
    }

}
