// Stand-in for Play services' BasePendingResult: the result is complete when made (the latch is open), so
// awaiting it never blocks.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class BasePendingResult {
    public final Object b = new Object();
    public final CountDownLatch d = new CountDownLatch(0);
    public final AtomicReference<Object> f = new AtomicReference<>();
    public Result g;
    public boolean h = false;

    public BasePendingResult(Result result) {
        this.g = result;
    }

    /** Completes with a failure status: never needed, the result is already there. */
    public void w(Status status) { }

    /** isReady */
    public boolean y() {
        return d.getCount() == 0;
    }
}
