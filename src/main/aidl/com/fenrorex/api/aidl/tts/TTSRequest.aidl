package com.fenrorex.api.aidl.tts;

parcelable TTSRequest;
