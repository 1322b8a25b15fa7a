/*
 * Holds one speech-recognition result as it crosses process boundaries: a sessionId and langId,
 * the recognized text, an audio path and three flags (stream, finish and valid). writeToParcel
 * flattens the fields in order, and the Parcel constructor or readFromParcel reads them back in
 * that same order. sessionId comes first and then langId, which is the reverse of ASRRequest's
 * order.
 */
package com.fenrorex.api.aidl.asr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ASR结果
 */
public class ASRResult implements Parcelable {

    private int sessionId;
    private int langId;
    private boolean stream;
    private String text;
    private String audioPath;
    private boolean isFinish;
    /**
     * text and audioPath have no defaults, so both stay null until set, and Parcel.writeString and
     * readString carry null through unchanged.
     */
    private boolean isValid;


    public ASRResult() {
    }

    /**
     * Refills this instance in place for code that already holds an ASRResult, and the read order
     * must match writeToParcel exactly or every later field shifts.
     */
    public void readFromParcel(Parcel reader) {
        this.sessionId = reader.readInt();
        this.langId = reader.readInt();
        this.stream = reader.readByte() != 0;
        this.text = reader.readString();
        this.audioPath = reader.readString();
        this.isFinish = reader.readByte() != 0;
        this.isValid = reader.readByte() != 0;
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

    /**
     * getStream and isStream both return the same stream field.
     */
    public boolean getStream() {
        return stream;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public boolean isStream() {
        return stream;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sessionId);
        dest.writeInt(this.langId);
        // Each flag travels as one byte, 1 or 0, and the readers treat any non-zero byte as true.
        dest.writeByte(this.stream ? (byte) 1 : (byte) 0);
        dest.writeString(this.text);
        dest.writeString(this.audioPath);
        dest.writeByte(this.isFinish ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
    }

    protected ASRResult(Parcel in) {
        this.sessionId = in.readInt();
        this.langId = in.readInt();
        this.stream = in.readByte() != 0;
        this.text = in.readString();
        this.audioPath = in.readString();
        this.isFinish = in.readByte() != 0;
        this.isValid = in.readByte() != 0;
    }

    /**
     * The framework looks up this static CREATOR by name to unparcel ASRResult, and newArray
     * returns an array of nulls.
     */
    public static final Creator<ASRResult> CREATOR = new Creator<ASRResult>() {
        @Override
        public ASRResult createFromParcel(Parcel source) {
            return new ASRResult(source);
        }

        @Override
        public ASRResult[] newArray(int size) {
            return new ASRResult[size];
        }
    };
}
