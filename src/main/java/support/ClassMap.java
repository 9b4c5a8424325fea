/*
 * Keeps a read-only copy of a class-keyed map taken from a Builder, so later Builder changes don't
 * reach it.
 */
package support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClassMap {

  public final Map<Class<?>, Object> values;

  ClassMap(Builder builder) {
    values = Collections.unmodifiableMap(new HashMap<Class<?>, Object>(builder.values));
  }

  static final class Builder {

    final Map<Class<?>, Object> values = new HashMap<>();


  }
}
