/*
 * Chooses converters for String and for each primitive type and its boxed form by exact Class
 * identity, returning null for any other type.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ScalarConverterFactory extends BodyConverter.Provider {

  @Override
  public BodyConverter<?, RequestBody> requestConverter(Type type) {
    // Compared with ==, so only these exact Class objects match. Parameterized or other types fall
    // through to null. The request side uses one shared converter for every listed type.
    if (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class)
    {
      return ScalarRequestConverter.INSTANCE;
    } else {
      return null;
    }
  }

  @Override
  public BodyConverter<ResponseBody, ?> responseConverter(Type type,
      Annotation[] annotations, ApiClient client) {
    // The response side picks a converter per type. String, boolean/Boolean and the other
    // primitive pairs each map to their own singleton.
    if (type == String.class) {
      return ScalarResponseConverters.StringConverter.INSTANCE;
    } else if (type == Boolean.class || type == boolean.class) {
      return ScalarResponseConverters.BooleanConverter.INSTANCE;
    } else if (type == Byte.class || type == byte.class) {
      return ScalarResponseConverters.ByteConverter.INSTANCE;
    } else if (type == Character.class || type == char.class) {
      return ScalarResponseConverters.CharacterConverter.INSTANCE;
    } else if (type == Double.class || type == double.class) {
      return ScalarResponseConverters.DoubleConverter.INSTANCE;
    } else if (type == Float.class || type == float.class) {
      return ScalarResponseConverters.FloatConverter.INSTANCE;
    } else if (type == Integer.class || type == int.class) {
      return ScalarResponseConverters.IntegerConverter.INSTANCE;
    } else if (type == Long.class || type == long.class) {
      return ScalarResponseConverters.LongConverter.INSTANCE;
    } else if (type == Short.class || type == short.class) {
      return ScalarResponseConverters.ShortConverter.INSTANCE;
    }
    // Null tells the caller that this provider does not handle the type, so another provider can
    // be tried.
    return null;
  }
}
