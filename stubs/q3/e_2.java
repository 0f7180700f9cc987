// Stand-in for the Games achievements load result: its status, and an empty buffer.
package q3;

import a3.p_2;

import c3.a_2;

import com.google.android.gms.common.api.Status;

public class e_2 implements p_2 {
    public final Status status;

    public e_2(Status status) {
        this.status = status;
    }

    public Status o0() {
        return status;
    }

    public a_2 C() {
        return new a_2(null);
    }

    /** release */
    public void c() { }
}
