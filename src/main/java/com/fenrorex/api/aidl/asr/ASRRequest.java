/*
 * Carries one speech-recognition request between processes as a Parcelable: callers fill it
 * through the setters, writeToParcel flattens it, and CREATOR or readFromParcel rebuilds it on the
 * other side. Its defaults (an empty filePath, onceReply false, audioSource 1 and zero for
 * everything else) hold only for instances built with the no-argument constructor.
 */
package com.fenrorex.api.aidl.asr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ASR请求
 */
public class ASRRequest implements Parcelable {
    /**
     * Every field crosses the process boundary in one fixed order: langId, sessionId, mode,
     * saveFile, filePath, encodeWay, onceReply, audioSource. writeToParcel, the Parcel constructor and
     * readFromParcel must change together, or each later field is read from the wrong bytes.
     */
    private int langId; //识别语种ID
    private int sessionId; //语音请求ID
    private int mode;
    private boolean saveFile; //是否保存语音文件
    private String filePath = ""; //语音目录
    private int encodeWay;//语音编码方式
    private boolean onceReply = false; //整句回复
    /**
     * Defaults to 1 rather than 0, so a request that never calls setAudioSource still sends 1.
     */
    private int audioSource = 1;


    public ASRRequest() {
    }

    /**
     * Refills this existing instance in place instead of making a new one, which is the form
     * AIDL-generated code uses for out and inout parameters.
     */
    public void readFromParcel(Parcel reader) {
        this.langId = reader.readInt();
        this.sessionId = reader.readInt();
        this.mode = reader.readInt();
        // Any non-zero byte reads as true, while writeToParcel only writes 1 or 0.
        this.saveFile = reader.readByte() != 0;
        // The sender's value replaces the "" default here, so a filePath set to null arrives as
        // null.
        this.filePath = reader.readString();
        this.encodeWay = reader.readInt();
        this.onceReply = reader.readByte() != 0;
        this.audioSource = reader.readInt();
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
        // Zero tells the framework that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.langId);
        dest.writeInt(this.sessionId);
        dest.writeInt(this.mode);
        dest.writeByte(this.saveFile ? (byte) 1 : (byte) 0);
        dest.writeString(this.filePath);
        dest.writeInt(this.encodeWay);
        dest.writeByte(this.onceReply ? (byte) 1 : (byte) 0);
        dest.writeInt(this.audioSource);
    }

    /**
     * CREATOR builds fresh instances through this constructor, and its reads repeat readFromParcel
     * line for line.
     */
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

    public static final Creator<ASRRequest> CREATOR = new Creator<ASRRequest>() {
        @Override
        public ASRRequest createFromParcel(Parcel source) {
            return new ASRRequest(source);
        }

        @Override
        public ASRRequest[] newArray(int size) {
            // Only allocates, so every slot of the returned array is null.
            return new ASRRequest[size];
        }
    };
}
