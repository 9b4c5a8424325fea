package com.fennolin.podchat.chat.assistant.model;

import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.mainmodel.Participant;
import java.util.ArrayList;
import java.util.List;

/**
 * A model that Gson fills field by field (its generated adapter AssistantVoTypeAdapter).
 */
public class AssistantVo {
    public Boolean flag;
    public String text;
    public Invitee invitee;
    public Participant participant;
    public ArrayList<String> roles;
}
