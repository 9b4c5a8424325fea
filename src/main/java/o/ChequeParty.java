package o;

public interface ChequeParty {
}
