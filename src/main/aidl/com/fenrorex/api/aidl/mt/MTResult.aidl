package com.fenrorex.api.aidl.mt;

parcelable MTResult;
