package com.fenrorex.api.aidl.asr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable request for a speech-recognition session. The field order in writeToParcel must match
 * readFromParcel and the Parcel constructor exactly, because Parcel values carry no names.
 * Reordering or adding a field in one place and not the others shifts every later read.
 */
public class ASRRequest implements Parcelable {
    private int langId;
    private int sessionId;
    private int mode;
    private boolean saveFile;
    private String filePath;
    private int encodeWay;
    private boolean onceReply;
    private int audioSource;

    /**
     * Defaults used when the fields are never set: an empty file path, a single reply turned off,
     * and audio source 1.
     */
    public ASRRequest() {
        this.filePath = "";
        this.onceReply = false;
        this.audioSource = 1;
    }

    /**
     * Refills an existing instance and must read in the same order as writeToParcel. It overwrites
     * every field, including the constructor defaults.
     */
    public void readFromParcel(Parcel in) {
        this.langId = in.readInt();
        this.sessionId = in.readInt();
        this.mode = in.readInt();
        this.saveFile = in.readByte() != 0;
        // readString may return null if null was written, so filePath can be null after
        // unparceling even though the constructor sets "".
        this.filePath = in.readString();
        this.encodeWay = in.readInt();
        this.onceReply = in.readByte() != 0;
        this.audioSource = in.readInt();
    }

    public int getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public int getLangId() {
        return langId;
    }

    public void setLangId(int langId) {
        this.langId = langId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isSaveFile() {
        return saveFile;
    }

    public void setSaveFile(boolean saveFile) {
        this.saveFile = saveFile;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getEncodeWay() {
        return encodeWay;
    }

    public void setEncodeWay(int encodeWay) {
        this.encodeWay = encodeWay;
    }

    public boolean isOnceReply() {
        return onceReply;
    }

    public void setOnceReply(boolean onceReply) {
        this.onceReply = onceReply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.langId);
        dest.writeInt(this.sessionId);
        dest.writeInt(this.mode);
        // Booleans are written as one byte, 1 or 0. Any nonzero byte reads back as true.
        dest.writeByte(this.saveFile ? (byte) 1 : (byte) 0);
        dest.writeString(this.filePath);
        dest.writeInt(this.encodeWay);
        dest.writeByte(this.onceReply ? (byte) 1 : (byte) 0);
        dest.writeInt(this.audioSource);
    }

    protected ASRRequest(Parcel in) {
        this.langId = in.readInt();
        this.sessionId = in.readInt();
        this.mode = in.readInt();
        this.saveFile = in.readByte() != 0;
        this.filePath = in.readString();
        this.encodeWay = in.readInt();
        this.onceReply = in.readByte() != 0;
        this.audioSource = in.readInt();
    }

    public static final Parcelable.Creator<ASRRequest> CREATOR = new Parcelable.Creator<ASRRequest>() {
        @Override
        public ASRRequest createFromParcel(Parcel source) {
            return new ASRRequest(source);
        }

        @Override
        public ASRRequest[] newArray(int size) {
            return new ASRRequest[size];
        }
    };
}
