// Stand-in for the Games achievements load call: complete at once, with status 0 and no achievements when
// signed in, status 4 (sign-in required) when not.
package b4;

import com.google.android.gms.games.Games;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class c_2 extends BasePendingResult {
    public c_2(GoogleApiClient client) {
        super(new q3.e_2(new Status(client.isConnected() ? 0 : 4)));
    }
}
