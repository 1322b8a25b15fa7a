package com.fenrorex.api.aidl.tts;

import com.fenrorex.api.aidl.tts.TTSResult;

interface ITTSCallback {
    void onAudio(in TTSResult result);
    void onError(int state, int session);
    void onFinished(int session);
    void onStarted(int session);
}
