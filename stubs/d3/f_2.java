// Stand-in for Play Games' games client: D() returns the bound games service.
package d3;

import r3.p_2;

public class f_2 {
    public Object D() {
        return new p_2();
    }
}
