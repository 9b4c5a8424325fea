/*
 * Base for requests that append seven '#'-prefixed values after the inherited body. Third defaults
 * to "1", and fifth to seventh default to empty. Eighth and ninth are kept but not sent here;
 * subclasses append them.
 */
package o;

public abstract class ExtendedRequestBase extends StringTagPrefix {
    public String sixthValue = "";

    public String thirdValue = "1";

    public String firstValue;
    public String fourthValue;
    public String fifthValue = "";
    public String seventhValue = "";
    public String ninthValue = "";
    public String eighthValue = "";
    public String secondValue;

    @Override
    protected String buildBody() {
        // First, second and fourth have no default, so if they are unset they are sent as "null".
        return super.buildBody() + "#" +
                firstValue + "#" +
                secondValue + "#" +
                thirdValue + "#" +
                fourthValue + "#" +
                fifthValue + "#" +
                sixthValue + "#" +
                seventhValue;
    }
}
