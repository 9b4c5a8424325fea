/*
 * Header with four extra string parts, filled from tokens 3 to 6 of a split vector, exposing part5
 * and part6 (as the suffix) through overridden accessors.
 */
package o;

import java.util.Vector;

public class ExtendedHeader extends BaseHeader
{
	protected String part3;
	protected String part4;
	protected String part5;
	protected String part6;
	public ExtendedHeader(String headerPrefix)
	{
		super(headerPrefix);
	}
	public final String getPart3(){return part3;}
	public final String getPart4(){return part4;}
	@Override
	public final String getPart5(){return part5;}
	@Override
	public final void setPart5(String part5){this.part5=part5;}
	@Override
	public final String getSuffix(){return part6;}
	@Override
	public final void setSuffix(String s){this.part6=s;}
	@Override
	protected void parseFields(Vector<String> vector)
	{
		try
		{
			// Assigned in order, so with five tokens part3 and part4 update, elementAt(5) throws,
			// part5 and part6 keep their old values, and the catch logs without rethrowing.
			part3=vector.elementAt(3).toString();
			part4=vector.elementAt(4).toString();
			part5=vector.elementAt(5).toString();
			part6=vector.elementAt(6).toString();
		}
		catch(Exception e)
		{
			e.getMessage();
			NoOpLogger.logError();
		}			
	}
}
