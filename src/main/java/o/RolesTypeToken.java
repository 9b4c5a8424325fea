package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type token of AssistantVo.roles (ArrayList<String>),
 * which o.AssistantVoTypeAdapter writes and reads through it.
 */
public final class RolesTypeToken extends TypeToken<ArrayList<String>> {
}
