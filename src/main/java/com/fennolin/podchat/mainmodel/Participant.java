package com.fennolin.podchat.mainmodel;

/**
 * A chat model that the generated Gson adapters name only as a type
 * (a declared type for o.TypeAdapters and list type tokens); its fields are not read here.
 */
public class Participant {
    /** The participant's name as the chat shows it (ChatHistoryFragment titles a message with it). */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
