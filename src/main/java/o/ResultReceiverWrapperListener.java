package o;

public interface ResultReceiverWrapperListener {
}
