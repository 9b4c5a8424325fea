package o;

import java.util.Collections;
import java.util.Map;

/**
 * Supplies a map of string keys to string values.
 */
public interface EdgeToEdge {
  Map<String, String> asInterface();

  /**
   * Built once when the interface initializes and shared by every user.
   */
  EdgeToEdge read = createDefault();

  static EdgeToEdge createDefault() {
    // An empty instance is built here but not kept.
    new EdgeToEdge() {
      @Override
      public Map<String, String> asInterface() {
        return Collections.emptyMap();
      }
    };
    // The default returned comes from a builder with asInterface set to true.
    ComponentDialog$$ExternalSyntheticLambda0.onTransact builder = new ComponentDialog$$ExternalSyntheticLambda0.onTransact();
    builder.asInterface = true;
    return new ComponentDialog$$ExternalSyntheticLambda0(builder.read);
  }
}
