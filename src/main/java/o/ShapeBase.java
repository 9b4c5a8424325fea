package o;

import java.util.Vector;

/**
 * Base of a response of the transaction channel with three text
 * fields; the text is split at '#' and the tokens go to parse.
 */
public abstract class ShapeBase {
    public final String text;
    public String secondField;
    public String thirdField;
    public String fourthField;

    protected ShapeBase(String text) {
        this.text = text;
        parse(ResponseTokens.split(text));
    }

    protected abstract void parse(Vector<String> arr);
}
