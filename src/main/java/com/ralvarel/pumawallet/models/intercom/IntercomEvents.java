/*
 * Wraps a list of events read by Gson and builds a lookup from event name to event when asked.
 */
package com.ralvarel.pumawallet.models.intercom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class IntercomEvents {

    @SerializedName("events")
    @Expose
    private ArrayList<Event> events;

    /**
     * Has no annotations and stays null until populateEventMap runs, so getEventMap returns null
     * before that call.
     */
    private HashMap<String, Event> eventMap;

    public IntercomEvents(ArrayList<Event> events) {
        this.events = events;
    }

    public HashMap<String, Event> getEventMap() {
        return eventMap;
    }

    public ArrayList<Event> getEvents() {
        return events;
    }

    /**
     * This function creates a hashmap of the events, keyed by event name.
     */

    public void populateEventMap(){
        eventMap = new HashMap<>();
        for (Event event: events){
            // Events that share a name overwrite each other, so the last one in the list wins.
            eventMap.put(event.getEvent() ,event);
        }
    }

    public void setEvents(ArrayList<Event> events) {
        this.events = events;
    }
}
