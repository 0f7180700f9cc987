// Stand-in for the Games achievements and leaderboards APIs: unlocks and score submits are recorded in
// record, a list a test can read.
package y0;

import a3.m_2;

import java.util.ArrayList;
import java.util.List;

public class b0_2 {
    public static final List<String> record = new ArrayList<>();

    public void unlock(m_2 client, String achievementId) {
        record.add("unlock " + achievementId);
    }

    public void submitScore(m_2 client, String leaderboardId, long score) {
        record.add("submit " + leaderboardId + " " + score);
    }
}
