// Stand-in for the Games achievement buffer: s holds the rows (none here); c() releases it.
package c3;

import com.google.android.gms.common.data.DataHolder;

public class a_2 {
    public DataHolder s;

    public a_2(DataHolder holder) {
        this.s = holder;
    }

    public void c() {
        s = null;
    }
}
