package o;

/**
 * A model that Gson fills field by field (its generated adapter SimpleEntityTypeAdapter).
 */
public class SimpleEntity {
    public String code;
    public String title;
    public String value;
}
