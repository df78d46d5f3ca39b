package com.ralvarel.pumawallet.models.intercom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Intercom event from remote config: event is the key it is looked up by, eventName the name
 * it is logged under.
 */
public class Event {

    @SerializedName("event")
    @Expose
    private String event;

    /**
     * Renaming eventName changes what is logged without affecting lookups, which go by event.
     */
    @SerializedName("eventName")
    @Expose
    private String eventName;

    public String getEvent() {
        return event;
    }

    public String getEventName() {
        return eventName;
    }
}
