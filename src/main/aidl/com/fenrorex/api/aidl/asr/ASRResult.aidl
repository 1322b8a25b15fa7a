package com.fenrorex.api.aidl.asr;

parcelable ASRResult;
