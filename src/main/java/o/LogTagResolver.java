/*
 * Works out a short name for log messages from the names the runtime reports, and stores it with a
 * trailing colon and space as a prefix. The class and method names for the lookup are rebuilt from
 * the byte table by decode and called by reflection in three steps: a static call, a call on its
 * result that returns an array, and a name call on each array element. The first element name not
 * in the excluded set gives the tag.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class LogTagResolver
{
    /**
     * Serves both as the source for decoded text and as a store of the numeric arguments passed to
     * decode, so changing any byte changes the rebuilt names.
     */
    private static byte encodedData[] = {
        24, 105, -30, 113, -16, 5, 2, 15, -7, -4, 
        34, -18, -8, 15, 6, -1, 4, -13, 35, -31, 
        21, 0, -6, 25, -28, 19, 0, 0, 11, -19, 
        23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 
        15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 
        9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 
        0, 0, 34, -37, 9, -6, 10, -7, -4, 4, 
        -13, 51, -39, 13, -16, 2, 39, -17, -10, 10
    };
    public static final int MARKER_VALUE;
    private static final Set knownNames;
    private int stackDepth = 3;
    private final String tag;
    private final String prefix;

    public LogTagResolver()
    {
        // The default constructor resolves the prefix at once, so each construction runs the
        // reflective lookup.
        this("tensorflow", null);
    }

    private LogTagResolver(String s, String tagName)
    {
        tag = s;
        if (tagName == null)
        {
            tagName = resolveTag();
        }
        String tagPrefix = tagName;
        // An empty name gives an empty prefix instead of a lone colon and space.
        if (tagName.length() > 0)
        {
            tagPrefix = (new StringBuilder()).append(tagName).append(": ").toString();
        }
        prefix = tagPrefix;
    }

    // Rebuilds a string from the encoded table and stores it in out[0]
    private static void decode(int offset, short start, int length, Object out[])
    {
        byte data[] = encodedData;
        int index = offset + 4;
        int size = length + 12;
        int value = start + 99;
        byte chars[] = new byte[size];
        int last = size - 1;
        int position;
        if (data == null)
        {
            value = index - last + 2;
            position = 0;
        } else
        {
            position = 0;
        }
        // The first output byte is start + 99, each later one is the previous minus the next table
        // byte plus 2, reading from offset + 5, and the result holds length + 12 characters.
        while (true)
        {
            chars[position] = (byte)value;
            if (position == last)
            {
                // This is the deprecated high-byte String constructor, so each byte becomes a char
                // with a zero high byte.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            byte step = data[index];
            position++;
            value = value - step + 2;
        }
    }

    private static String resolveTag()
    {
        try
        {
            Object receiver;
            try
            {
                Object decodedClass[] = new Object[1];
                decode(encodedData[30], (byte)-encodedData[8], encodedData[16], decodedClass);
                Class<?> type = Class.forName((String)decodedClass[0]);
                Object decodedMethod[] = new Object[1];
                decode(encodedData[15], encodedData[21], (byte)-encodedData[15], decodedMethod);
                receiver = type.getMethod((String)decodedMethod[0], null).invoke(null, null);
            }
            catch (Throwable throwable)
            {
                // Reflection wraps failures of the invoked method, so the underlying cause is
                // rethrown when there is one.
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable;
            }
            Object elements[];
            try
            {
                Object decodedClass[] = new Object[1];
                decode(encodedData[30], (byte)-encodedData[8], encodedData[16], decodedClass);
                Class<?> type = Class.forName((String)decodedClass[0]);
                Object decodedMethod[] = new Object[1];
                decode(encodedData[28], encodedData[16], (byte)-encodedData[15], decodedMethod);
                elements = (Object[])type.getMethod((String)decodedMethod[0], null).invoke(receiver, null);
            }
            catch (Throwable throwable)
            {
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable;
            }
            for (Object element : elements)
            {
                String elementName;
                try
                {
                    Object decodedClass[] = new Object[1];
                    // Same pattern for each element: a class and a no-argument method named by
                    // decoded text return the element's name.
                    decode((byte)(encodedData[76] - 1), (byte)-encodedData[8], encodedData[7], decodedClass);
                    Class<?> type = Class.forName((String)decodedClass[0]);
                    Object decodedMethod[] = new Object[1];
                    decode(64, encodedData[16], encodedData[21], decodedMethod);
                    elementName = (String)type.getMethod((String)decodedMethod[0], null).invoke(element, null);
                }
                catch (Throwable throwable)
                {
                    Throwable cause = throwable.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw throwable;
                }
                // Names in the excluded set are passed over, and the first other one is cut to its
                // last dot segment, so a.b.Screen gives Screen.
                if (!knownNames.contains(elementName))
                {
                    String parts[] = elementName.split("\\.");
                    return parts[parts.length - 1];
                }
            }
            // Logger is the fallback when every element name is excluded.
            return "Logger";
        }
        catch (Throwable undeclared)
        {
            // Checked exceptions from the reflective calls leave this method unwrapped through the
            // generic cast.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the throwable is rethrown as is without being
        // declared, and the return type only lets callers write throw.
        throw (T)thrown;
    }

    static 
    {
        MARKER_VALUE = 141;
        knownNames = new HashSet(3);
        knownNames.add("dalvik.system.VMStack");
        knownNames.add("java.lang.Thread");
        // This class's own name is excluded too, so the result names a class outside it.
        knownNames.add(LogTagResolver.class.getCanonicalName());
    }
}
