/*
 * Handles one dialog click in a way chosen by kind, and payload must have the type that kind casts
 * it to. Kind 0 does nothing, 1 stores the clicked index in an AtomicInteger, 2 calls b() on a
 * p2.i_2, and any other kind opens a help page.
 */
package app.launcher;

import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import m2.l_2;

import p2.k_2;
import p2.o0_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;

    public DialogClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ((AtomicInteger) this.payload).set(which);
                return;
            case 2:
                ((p2.i_2) this.payload).b();
                return;
            default:
                o0_2 util = l_2.A.c;
                o0_2.p(((k_2) this.payload).s, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
