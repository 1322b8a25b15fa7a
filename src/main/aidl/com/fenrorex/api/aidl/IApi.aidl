package com.fenrorex.api.aidl;

import com.fenrorex.api.aidl.asr.ASRRequest;
import com.fenrorex.api.aidl.asr.IASRCallback;
import com.fenrorex.api.aidl.mt.IMTCallback;
import com.fenrorex.api.aidl.mt.MTRequest;
import com.fenrorex.api.aidl.mt.MTResult;
import com.fenrorex.api.aidl.tts.ITTSCallback;
import com.fenrorex.api.aidl.tts.TTSRequest;

interface IApi {
    void setASRCallback(IASRCallback callback);
    int startASR(in ASRRequest request);
    void stopASR();
    void destroyASR();

    void setMTCallback(IMTCallback callback);
    int startMT(in MTRequest request);
    int stopMT();
    MTResult synchStartMT(in MTRequest request);
    void destroyMT();

    void setTTSCallback(ITTSCallback callback);
    int startTTS(in TTSRequest request);
    void stopTTS();
    void destroyTTS();
}
