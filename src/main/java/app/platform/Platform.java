package app.platform;

/**
 * What the game asks of the platform it runs on: interstitials and Play Games achievements.
 */
public interface Platform {
    void showInterstitial();

    void setAchievementVariable(String id, boolean flag);

    void unlockAchievement(String id);
}
