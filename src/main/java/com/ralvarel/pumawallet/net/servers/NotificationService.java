/*
 * Holds no state and exposes nothing beyond an empty constructor.
 */
package com.ralvarel.pumawallet.net.servers;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class NotificationService {
    public NotificationService() {
    }
}
