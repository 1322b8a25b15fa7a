/*
 * Carries one machine-translation request across processes: a sessionId, the source and target
 * language ids and the text to translate. writeToParcel writes the three ints and then the string,
 * and the Parcel constructor and readFromParcel read them back in that same order.
 */
package com.fenrorex.api.aidl.mt;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MT请求
 */
public class MTRequest implements Parcelable {

    private int sessionId;
    private int fromLangId;
    private int toLangId;
    /**
     * Starts as "" on a new instance, but a value read from a Parcel replaces it, including null
     * if the sender set null.
     */
    private String text = "";

    public MTRequest() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sessionId);
        dest.writeInt(this.fromLangId);
        dest.writeInt(this.toLangId);
        dest.writeString(this.text);
    }

    /**
     * Overwrites this instance's fields from the Parcel and must stay in step with writeToParcel,
     * field for field.
     */
    public void readFromParcel(Parcel reader) {
        this.sessionId = reader.readInt();
        this.fromLangId = reader.readInt();
        this.toLangId = reader.readInt();
        this.text = reader.readString();
    }

    protected MTRequest(Parcel in) {
        this.sessionId = in.readInt();
        this.fromLangId = in.readInt();
        this.toLangId = in.readInt();
        this.text = in.readString();
    }

    public static final Creator<MTRequest> CREATOR = new Creator<MTRequest>() {
        @Override
        public MTRequest createFromParcel(Parcel source) {
            return new MTRequest(source);
        }

        @Override
        public MTRequest[] newArray(int size) {
            // Only allocates, so the slots stay null until filled.
            return new MTRequest[size];
        }
    };

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getFromLangId() {
        return fromLangId;
    }

    public void setFromLangId(int fromLangId) {
        this.fromLangId = fromLangId;
    }

    public int getToLangId() {
        return toLangId;
    }

    public void setToLangId(int toLangId) {
        this.toLangId = toLangId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
