/*
 * Carries one speech-synthesis result across processes: a sessionId, a langId, an integer
 * audioType and an audio path. writeToParcel writes the three ints and then the path, and the
 * Parcel constructor and readFromParcel read them in that same order.
 */
package com.fenrorex.api.aidl.tts;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语音合成返回结果
 */
public class TTSResult implements Parcelable{
    private int sessionId;
    private int langId;
    private int audioType;
    /**
     * audioPath has no default and is null until it is set or read, and null survives the Parcel
     * round trip.
     */
    private String audioPath;


    /**
     * Refills this instance in place, and the read order must match writeToParcel or audioType and
     * audioPath come back wrong.
     */
    public void readFromParcel(Parcel reader) {
        this.sessionId = reader.readInt();
        this.langId = reader.readInt();
        this.audioType = reader.readInt();
        this.audioPath = reader.readString();
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getLangId() {
        return langId;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public TTSResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sessionId);
        dest.writeInt(this.langId);
        dest.writeInt(this.audioType);
        dest.writeString(this.audioPath);
    }

    protected TTSResult(Parcel in) {
        this.sessionId = in.readInt();
        this.langId = in.readInt();
        this.audioType = in.readInt();
        this.audioPath = in.readString();
    }

    /**
     * The framework finds this static CREATOR by name to unparcel TTSResult, and newArray returns
     * an array of nulls.
     */
    public static final Creator<TTSResult> CREATOR = new Creator<TTSResult>() {
        @Override
        public TTSResult createFromParcel(Parcel source) {
            return new TTSResult(source);
        }

        @Override
        public TTSResult[] newArray(int size) {
            return new TTSResult[size];
        }
    };
}
