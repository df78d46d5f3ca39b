/*
 * Carries one notification's fields (message type, amount, balance, date, status, transaction hash
 * and token), mapped by Gson through the serialized names, and lets Android pass it between
 * components as a Parcelable. Instances are rebuilt from a Parcel through CREATOR, which calls the
 * protected Parcel constructor. writeToParcel and that constructor must handle the same fields in
 * the same order. status is preceded by a presence byte so that a null Integer survives the round
 * trip.
 */
package com.ralvarel.pumawallet.models.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationPayload implements Parcelable {

    @Expose
    @SerializedName("messageType")
    private String messageType;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("transactionHash")
    private String transactionHash;
    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; if the read order drifts from
     * the write order, every later field is shifted into the wrong slot.
     */
    protected NotificationPayload(Parcel in) {
        messageType = in.readString();
        amount = in.readString();
        balance = in.readString();
        date = in.readString();
        // A zero marker means writeToParcel saw a null status and wrote no int, so nothing more is
        // read for it; any other byte is followed by the int value.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        transactionHash = in.readString();
        token = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to recreate single instances and
     * typed arrays when unparcelling.
     */
    public static final Creator<NotificationPayload> CREATOR = new Creator<NotificationPayload>() {
        @Override
        public NotificationPayload createFromParcel(Parcel in) {
            return new NotificationPayload(in);
        }

        @Override
        public NotificationPayload[] newArray(int size) {
            return new NotificationPayload[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getDate() {
        return date;
    }

    public String getMessageType() {
        return messageType;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageType);
        dest.writeString(amount);
        dest.writeString(balance);
        dest.writeString(date);
        // Parcel.writeInt cannot carry null, so a presence byte comes first: status 3 is written
        // as byte 1 then int 3, and null as the single byte 0.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(transactionHash);
        dest.writeString(token);
    }
}
