/*
 * Holds a notification's message type beside its NotificationPayload; the fields are
 * package-visible, so same-package code can set them without the setters.
 */
package com.ralvarel.pumawallet.models.notification;

public class NotificationData {

    NotificationPayload data;
    String messageType;

    public NotificationPayload getData() {
        return data;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setData(NotificationPayload data) {
        this.data = data;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
