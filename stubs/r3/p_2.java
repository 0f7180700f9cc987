// Stand-in for the Play Games service binder: transactions 18001 (leaderboard scores) and 9005 (achievements)
// answer with the intent of that screen, written as a parcelable after a presence flag.
package r3;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

public class p_2 {
    public Parcel g0() {
        return Parcel.obtain();
    }

    public Parcel p0(Parcel data, int code) throws RemoteException {
        Intent intent;
        if (code == 18001) {
            data.setDataPosition(0);
            intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES");
            intent.putExtra("com.google.android.gms.games.LEADERBOARD_ID", data.readString());
        } else {
            intent = new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
        data.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeInt(1);
        intent.writeToParcel(reply, 0);
        reply.setDataPosition(0);
        return reply;
    }
}
