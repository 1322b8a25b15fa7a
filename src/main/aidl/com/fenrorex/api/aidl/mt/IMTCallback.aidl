package com.fenrorex.api.aidl.mt;

import com.fenrorex.api.aidl.mt.MTResult;

interface IMTCallback {
    void onResult(in MTResult result);
    void onError(int session, int state);
}
