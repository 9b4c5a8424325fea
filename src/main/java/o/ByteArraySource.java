package o;

/**
* Holds a copy of a byte array together with the {@link DataSource}
* it belongs to, so it can itself be used as a source.
*/
public class ByteArraySource implements DataSource{
    public byte[] data;
    public DataSource stream;

    public ByteArraySource(DataSource stream,byte[] data){
        this(stream,data,0,data.length);
    }

    public ByteArraySource(DataSource stream,byte[] data,int offset,int length){
        // The bytes are copied, so later changes to the caller's array do not reach this source;
        // offset plus length must lie within data.
        this.data=new byte[length];
        this.stream=stream;
        System.arraycopy(data,offset,this.data,0,length);
    }
}
