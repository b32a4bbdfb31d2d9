// Stand-in for Play services' binder proxy: Play services is not here, so it keeps the call it would send.
package com.google.android.gms.internal.base;

import android.os.Parcel;

public class zaa {

    private final String descriptor;

    public int code;

    public Parcel parcel;

    public zaa(String descriptor) {
        this.descriptor = descriptor;
    }

    public Parcel zaa() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void zad(int code, Parcel parcel) {
        this.code = code;
        this.parcel = parcel;
    }
}
