// Stand-in for Play Games' Games entry point: f is the achievements API, g the leaderboards API, a(..) gets
// the games client of a connected api client.
package p3;

import a3.m_2;

import d3.f_2;

import y0.b0_2;

public class e_2 {
    public static final b0_2 f = new b0_2();
    public static final b0_2 g = new b0_2();

    public static f_2 a(m_2 client, boolean required) {
        return new f_2();
    }
}
