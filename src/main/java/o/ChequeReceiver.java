package o;

public interface ChequeReceiver {
}
