// Stand-in for the Games achievement buffer: dataHolder holds the rows (none here).
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.DataHolder;

public class AchievementBuffer {
    public DataHolder dataHolder;

    public AchievementBuffer(DataHolder holder) {
        this.dataHolder = holder;
    }

    public void release() {
        dataHolder = null;
    }
}
