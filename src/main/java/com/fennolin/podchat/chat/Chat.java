package com.fennolin.podchat.chat;

/**
 * The chat client that the app holds; the message component injects its cache helpers.
 */
public class Chat extends ChatCore {
}
