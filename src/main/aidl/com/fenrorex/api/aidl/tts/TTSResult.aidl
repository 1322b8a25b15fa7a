package com.fenrorex.api.aidl.tts;

parcelable TTSResult;
