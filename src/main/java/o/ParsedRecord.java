package o;

import java.util.Vector;

/**
 * A record whose fields 3 to 5 are parsed into values.
 */
public final class ParsedRecord 
    extends RecordBase 
{
	/** The field at position 3. */
	public String firstValue;

	/** The field at position 4. */
	public String secondValue;
	
	/** True if the optional field at position 5 is "1". */
	public boolean enabled;
	
	/** Sets up a record. */
    public ParsedRecord(final String record)
    {
        super(record);
    }
    
    /** Parses the fields out of the record. */
	@Override
    protected final void parseFields(final Vector<String> fields)
    {
        // Fields 3 and 4 must exist or elementAt throws; field 5 is optional and enabled stays
        // false without it.
        int next = 3;
        firstValue = fields.elementAt(next++).toString();
        secondValue = fields.elementAt(next++).toString();
        if (fields.size() > next)
            enabled = (fields.elementAt(next) != null && 
					   fields.elementAt(next).equals("1"));
    }
}
