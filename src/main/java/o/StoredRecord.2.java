/*
 * Record with two text fields and three counters stored as comma-separated text: getRecStoreData
 * writes the header, then each field followed by a comma, and setData reads id, deletion flag,
 * texts and optional counters back by token position.
 */
package o;

import java.util.Vector;

public class StoredRecord extends BaseRecord
{
	public String text1;
	public String text2;
	public int count1;
	public int count2;
	public int count3;
	public StoredRecord()
	{
		// Texts start empty rather than null, so serializing a fresh record writes empty tokens,
		// not "null".
		text1=text2="";
	}
	@Override
	public byte[] getRecStoreData()
	{
		return ByteDecoder.toBytes(
				(new StringBuilder().append(getHeader())
					.append(',')
					.append(text1)
					.append(',')
					.append(text2)
					.append(',')
					.append(count1)
					.append(',')
					.append(count2)
					.append(',')
					.append(count3)
					.append(',')
					.toString())
				.toCharArray()
				);	
	}
	@Override
	public void setData(byte[] arg0)
	{			
		Vector<String> vector= split(ByteDecoder.toText(arg0));
		recId   =Integer.parseInt(vector.elementAt(0).toString());
		isDeleted=vector.elementAt(1).toString();
		text1   =vector.elementAt(2).toString();
		text2   =vector.elementAt(3).toString();
		// Counters are read only when present; with five tokens count1 is parsed while count2 and
		// count3 keep their current values, zero on a new record.
		if(vector.size()>4)count1=Integer.parseInt(vector.elementAt(4).toString());
		if(vector.size()>5)count2=Integer.parseInt(vector.elementAt(5).toString());
		if(vector.size()>6)count3=Integer.parseInt(vector.elementAt(6).toString());
	}
}
