package com.fenrorex.api.aidl.asr;

import com.fenrorex.api.aidl.asr.ASRResult;

interface IASRCallback {
    void onResult(in ASRResult result);
    void onError(int state);
    void onVolume(int volume);
}
