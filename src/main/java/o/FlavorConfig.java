package o;

public interface FlavorConfig {

    RegexPattern getAccountNumberPattern();

    String getBankName();

    long getTimeoutMillis();
}
