/*
 * Wraps a compiled java.util.regex.Pattern behind replace and split helpers that check for null.
 * The String constructor compiles the regex once, and each later operation reuses that Pattern
 * through a fresh Matcher. For Java serialization the wrapper writes a SerializedForm that holds
 * only the regex source and flags. Reading it back compiles a new Pattern and returns a new
 * wrapper in its place.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternWrapper implements Serializable {
  public final Pattern pattern;
  
  static {
    new AccessMarker((byte) 0);
  }
  
  public PatternWrapper(Pattern paramPattern) {
    Intrinsics.checkNotNull(paramPattern, "");
    this.pattern = paramPattern;
  }
  
  public PatternWrapper(String paramString) {
    this(compileChecked(paramString));
  }
  
  /**
   * A malformed regex makes Pattern.compile throw PatternSyntaxException, so the String
   * constructor fails before the field is set.
   */
  private static Pattern compileChecked(String paramString) {
    Intrinsics.checkNotNull((Object)paramString, "");
    Pattern pattern = Pattern.compile(paramString);
    Intrinsics.checkExpressionValueIsNotNull(pattern, "");
    return pattern;
  }
  
  public final String replaceAll(CharSequence paramCharSequence, String paramString) {
    Intrinsics.checkNotNull(paramCharSequence, "");
    Intrinsics.checkNotNull((Object)paramString, "");
    String result = this.pattern.matcher(paramCharSequence).replaceAll(paramString);
    Intrinsics.checkExpressionValueIsNotNull(result, "");
    return result;
  }
  
  public final String replaceFirst(CharSequence paramCharSequence, String paramString) {
    Intrinsics.checkNotNull(paramCharSequence, "");
    Intrinsics.checkNotNull((Object)paramString, "");
    String result = this.pattern.matcher(paramCharSequence).replaceFirst(paramString);
    Intrinsics.checkExpressionValueIsNotNull(result, "");
    return result;
  }
  
  /**
   * Splits around each match and keeps empty pieces, including trailing ones that String.split
   * would drop: pattern "," on "a,,b," gives "a", "", "b", "". With no match, the whole input
   * comes back in an unmodifiable singletonList, whereas the matched case returns a mutable
   * ArrayList.
   */
  public final List<String> split(CharSequence paramCharSequence) {
    Intrinsics.checkNotNull(paramCharSequence, "");
    Probes.mark(0);
    Matcher matcher = this.pattern.matcher(paramCharSequence);
    if (matcher.find()) {
      ArrayList<Object> arrayList = new ArrayList(10);
      Object object;
      int i = 0;
      do {
        object = paramCharSequence.subSequence(i, matcher.start());
        arrayList.add(object.toString());
        i = matcher.end();
      } while (matcher.find());
      // The tail after the last match is added even when it is empty.
      object = paramCharSequence.subSequence(i, paramCharSequence.length());
      arrayList.add(object.toString());
      return (List)arrayList;
    } 
    return java.util.Collections.singletonList(paramCharSequence.toString());
  }
  
  @Override
  public final String toString() {
    String str = this.pattern.toString();
    Intrinsics.checkExpressionValueIsNotNull(str, "");
    return str;
  }
  
  /**
   * Only the regex text and its flags reach the stream, so a pattern compiled with
   * CASE_INSENSITIVE keeps that flag when it is read back.
   */
  private final Object writeReplace() {
    String str = this.pattern.pattern();
    Intrinsics.checkExpressionValueIsNotNull(str, "");
    return new SerializedForm(str, this.pattern.flags());
  }
  
  static final class SerializedForm implements Serializable {
    
    private final String regex;
    private final int flags;
    
    static {
      new AccessMarker((byte) 0);
    }
    
    public SerializedForm(String param1String, int param1Int) {
      Intrinsics.checkNotNull((Object)param1String, "");
      this.regex = param1String;
      this.flags = param1Int;
    }
    
    private final Object readResolve() {
      Pattern pattern = Pattern.compile(this.regex, this.flags);
      Intrinsics.checkExpressionValueIsNotNull(pattern, "");
      return new PatternWrapper(pattern);
    }
    
    public static final class AccessMarker {
      private AccessMarker() {}
      
      public AccessMarker(byte param2Byte) {
        this();
      }
    }
  }
  
  public static final class AccessMarker {
    private AccessMarker() {}
    
    public AccessMarker(byte param1Byte) {
      this();
    }
  }
}
