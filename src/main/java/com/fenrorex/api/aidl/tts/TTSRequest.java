/*
 * Carries one speech-synthesis request across processes: a langId, a sessionId, the text to speak,
 * an audio path and an autoPlay flag. writeToParcel writes them in that order, and the Parcel
 * constructor and readFromParcel read them back in the same order, so reordering any one of them
 * breaks the others.
 */
package com.fenrorex.api.aidl.tts;

import android.os.Parcel;
import android.os.Parcelable;

public class TTSRequest implements Parcelable {
    private int langId; //语种ID
    private int sessionId; //语音请求ID
    private String text = ""; // 播放文字
    /**
     * text and audioPath start as "" only on instances made with the no-argument constructor, and
     * readFromParcel and the Parcel constructor replace them with the sender's values, null
     * included.
     */
    private String audioPath = ""; // 音频文件路径
    private boolean autoPlay; // 自动播放


    public TTSRequest() {
    }

    /**
     * Reuses this instance instead of creating a new one, and each read must line up with a write
     * in writeToParcel.
     */
    public void readFromParcel(Parcel reader) {
        this.langId = reader.readInt();
        this.sessionId = reader.readInt();
        this.text = reader.readString();
        this.audioPath = reader.readString();
        this.autoPlay = reader.readByte() != 0;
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

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.langId);
        dest.writeInt(this.sessionId);
        dest.writeString(this.text);
        dest.writeString(this.audioPath);
        // autoPlay goes last as a single byte, 1 or 0, and is read back with a non-zero test.
        dest.writeByte(this.autoPlay ? (byte) 1 : (byte) 0);
    }

    protected TTSRequest(Parcel in) {
        this.langId = in.readInt();
        this.sessionId = in.readInt();
        this.text = in.readString();
        this.audioPath = in.readString();
        this.autoPlay = in.readByte() != 0;
    }

    public static final Creator<TTSRequest> CREATOR = new Creator<TTSRequest>() {
        @Override
        public TTSRequest createFromParcel(Parcel source) {
            return new TTSRequest(source);
        }

        @Override
        public TTSRequest[] newArray(int size) {
            return new TTSRequest[size];
        }
    };
}
