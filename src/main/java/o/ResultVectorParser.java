/*
 * Parses a split reply whose first field is a status and whose second is a value, with an optional
 * third field. Success is true only when the status is exactly "1".
 */
package o;

import java.util.Vector;

public final class ResultVectorParser extends HoverEntryBase {

	// Declared fields
	public String second;
	public String extra;

	public ResultVectorParser(String headerGuardName) {
		super(headerGuardName);
	}

	@Override
	protected void parseFields(Vector<String> vector) {
		// read header
		hourlyChartData = vector.elementAt(0).toString();
		second = vector.elementAt(1).toString();

		// read body
		if (vector.size() > 2)
			extra = vector.elementAt(2).toString();

		if (hourlyChartData.equals("1"))
			success = true;
		else
			success = false;
	}
}
