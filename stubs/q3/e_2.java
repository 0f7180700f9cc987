// Stand-in for the Games achievements load result: its status, and an empty buffer.
package q3;

import com.google.android.gms.games.Games;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.games.achievement.AchievementBuffer;

import com.google.android.gms.common.api.Status;

public class e_2 implements Result {
    public final Status status;

    public e_2(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public AchievementBuffer getAchievements() {
        return new AchievementBuffer(null);
    }

    public void release() { }
}
