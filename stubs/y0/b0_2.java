// Stand-in for the Games achievements and leaderboards APIs: unlocks and score submits are recorded in
// record, a list a test can read.
package y0;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class b0_2 {
    public static final List<String> record = new ArrayList<>();

    public void unlock(GoogleApiClient client, String achievementId) {
        record.add("unlock " + achievementId);
    }

    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        record.add("submit " + leaderboardId + " " + score);
    }
}
