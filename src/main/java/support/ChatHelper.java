package support;

import com.fennolin.podchat.chat.Chat;

/**
 * For its caller (ChatPodViewModel: setToken with the POD access token that the
 * bank gave, then init): hands the chat client its token and signs it in.
 */
public final class ChatHelper {
    private ChatHelper() {
    }

    /** Signs the chat client in with the token it holds (ChatCore.connect). */
    public static void init(Chat chat) {
        chat.connect();
    }

    /** Gives the chat client the POD access token to sign in with. */
    public static void setToken(Chat chat, String token) {
        chat.setToken(token);
    }
}
