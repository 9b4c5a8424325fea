/*
 * A record-store item that holds two strings, two ints and a flag, stored as one comma-separated
 * line. getRecStoreData writes the fields after getHeader() and encodes them with ByteDecoder, and
 * setData decodes, splits and reads them back by position. copy and clone both build a new record
 * with the same fields, except that the flag is reduced to 0 or 1.
 */
package support;

import java.util.Vector;

public class RecordData extends RecordStoreItem
{
    public int flag;

    public int number1;

    public int number2;

    public String text1;

    public String text2;

    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public byte[] getRecStoreData()
    {
        // Order is header, text1, text2, number1, number2, flag, each followed by a comma; e.g.
        // texts "a" and "b", numbers 3 and 4 and flag 1 give the header plus ",a,b,3,4,1,".
        String data = getHeader() + ',' + this.text1 + ',' + this.text2 + ',' + this.number1 +  ',' + this.number2 + ',' + this.flag + ',';
        return ByteDecoder.encode(data.toCharArray());
    }

    public void setData(byte[] data)
    {
        Vector<String> items = split(ByteDecoder.decode(data));
        // Items 0 and 1 are read as the record id and the deletion marker, so at least four items
        // are needed. Fewer throw ArrayIndexOutOfBoundsException, and a non-numeric id throws
        // NumberFormatException.
        this.recId = Integer.parseInt( items.elementAt(0).toString() );
        this.isDeleted = items.elementAt(1).toString();
        this.text1 = items.elementAt(2).toString();
        this.text2 = items.elementAt(3).toString();
        // older records may lack the trailing numeric fields
        if(items.size() > 4){
            // A missing trailing field keeps its current value, which is 0 on a fresh instance;
            // e.g. five items set number1 only.
            this.number1= Integer.parseInt(items.elementAt(4).toString());
        }
        if(items.size() > 5){
            this.number2= Integer.parseInt(items.elementAt(5).toString());
        }
        if(items.size() > 6){
            this.flag= Integer.parseInt(items.elementAt(6).toString());
        }
    }

    public final RecordData copy(){
        RecordData recordData = new RecordData();
        recordData.setRecId(getRecId());
        recordData.setIsDeleted(getIsDeleted());
        recordData.text2 = this.text2;
        recordData.text1 = this.text1;
        recordData.number1 = this.number1;
        recordData.number2 = this.number2;
        // Any non-zero flag is copied as 1, so a record with flag 5 yields a copy with flag 1
        // while the original keeps 5.
        if (this.flag == 0) {
            recordData.flag = 0;
        } else {
            recordData.flag = 1;
        }
        return recordData;
    }
}
