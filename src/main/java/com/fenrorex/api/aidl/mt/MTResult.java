/*
 * Carries one machine-translation result across processes: the sessionId, the source and target
 * language ids and the translated text. The fields are written as three ints and then one string,
 * and both the Parcel constructor and readFromParcel read them in that order. A change to any one
 * of these three methods must be made to all of them.
 */
package com.fenrorex.api.aidl.mt;

import android.os.Parcel;
import android.os.Parcelable;

public class MTResult implements Parcelable {

    private int sessionId;
    private int fromLangId;
    private int toLangId;
    /**
     * Has no default, so resultText is null on a new instance, and null passes through writeString
     * and readString unchanged.
     */
    private String resultText;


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

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sessionId);
        dest.writeInt(this.fromLangId);
        dest.writeInt(this.toLangId);
        dest.writeString(this.resultText);
    }

    public MTResult() {
    }

    protected MTResult(Parcel in) {
        this.sessionId = in.readInt();
        this.fromLangId = in.readInt();
        this.toLangId = in.readInt();
        this.resultText = in.readString();
    }

    /**
     * Refills an existing instance rather than creating one, so code that holds an MTResult can
     * update it from a Parcel.
     */
    public void readFromParcel(Parcel reader) {
        this.sessionId = reader.readInt();
        this.fromLangId = reader.readInt();
        this.toLangId = reader.readInt();
        this.resultText = reader.readString();
    }

    public static final Creator<MTResult> CREATOR = new Creator<MTResult>() {
        @Override
        public MTResult createFromParcel(Parcel source) {
            return new MTResult(source);
        }

        @Override
        public MTResult[] newArray(int size) {
            return new MTResult[size];
        }
    };
}
