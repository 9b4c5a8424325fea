/*
 * Callback contract: an implementation receives a CallbackData through handle.
 */
package o;

public interface AppCompatViewInflater$DeclaredOnClickListener {
   void handle(CallbackData data);
}
