/*
 * Reads a notification with twelve positional text fields, starting at position 2. It overrides
 * its parent's parsing completely, so the parent's optional extras are not filled here. Its
 * primary text comes from position 4, and its secondary text comes from position 13.
 */
package o;

import java.util.Vector;

public final class DetailedNotificationMessage extends TextNotificationMessage {
    private String tenthText;
    private String fifthText;
    private String ninthText;
    private String twelfthText;
    private String eighthText;
    private String firstText;
    private String fourthText;
    private String sixthText;
    private String seventhText;

    public DetailedNotificationMessage(String data) {
        super(data);
    }
    /**
     * Every position from 2 to 13 is read without a size check, so a response with fewer than 14
     * elements throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected final void parseFields(Vector<String> response)
    {
        firstText = response.elementAt(2);
        detail = response.elementAt(3);
        primaryText = response.elementAt(4);
        fourthText = response.elementAt(5);
        fifthText = response.elementAt(6);
        sixthText = response.elementAt(7);
        seventhText = response.elementAt(8);
        eighthText = response.elementAt(9);
        ninthText = response.elementAt(10);
        tenthText = response.elementAt(11);
        eleventhText = response.elementAt(12);
        twelfthText = response.elementAt(13);
    }
    private String eleventhText;
    private String detail;

    @Override
    public final String getPrimaryText()
    {
        return primaryText;
    }
    /**
     * Returns position 13 instead of the parent's secondary text, which this class never sets.
     */
    @Override
    public final String getSecondaryText()
    {
        return twelfthText;
    }
}
