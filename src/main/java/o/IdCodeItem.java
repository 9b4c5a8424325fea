package o;

/**
 * The item that an id-code row binds as its variable 6 (IdCodeBinding): the identification code
 * that the row shows.
 */
public class IdCodeItem {
    public String idCode;
}
