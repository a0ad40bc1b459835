// Stand-in for Play services' Status: a call's status code (k: success, o: internal error).
package com.google.android.gms.common.api;

public final class Status {
    public static final Status k = new Status(0);
    public static final Status o = new Status(8);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
