/*
 * Request body holding one optional appUrlPattern field, serialized by Gson under that name.
 * Equality, hashing and the text form are based on that field alone.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShaparakCardEnrollmentRequestApiEntity
{
    @SerializedName("appUrlPattern")
    private final String appUrlPattern;

    private ShaparakCardEnrollmentRequestApiEntity(byte marker)
    {
        // The marker byte only selects this overload, which builds an instance with a null pattern
        // for the public no-argument constructor.
        this(((String) (null)));
    }

    public ShaparakCardEnrollmentRequestApiEntity(String s)
    {
        appUrlPattern = s;
    }

    public ShaparakCardEnrollmentRequestApiEntity()
    {
        this((byte)0);
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if (this != obj)
        {
            if (!(obj instanceof ShaparakCardEnrollmentRequestApiEntity))
            {
                flag = false;
            } else
            if (!Intrinsics.areEqual(appUrlPattern, ((ShaparakCardEnrollmentRequestApiEntity)obj).appUrlPattern))
            {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        String s = appUrlPattern;
        int i;
        // A null pattern hashes to 0, which agrees with equals for two instances without a
        // pattern.
        if (s == null)
        {
            i = 0;
        } else
        {
            i = s.hashCode();
        }
        return i;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("ShaparakCardEnrollmentRequestApiEntity(appUrlPattern=")).append(appUrlPattern).append(')').toString();
    }
}
