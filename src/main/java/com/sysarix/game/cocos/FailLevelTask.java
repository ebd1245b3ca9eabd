/*
 * Ends the named level through SdkManager.endLevel with 0, where FinishLevelTask passes 1.
 */
package com.sysarix.game.cocos;

import game.sdk.core.SdkManager;

class FailLevelTask implements Runnable {
    final String levelName;

    FailLevelTask(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public void run() {
        SdkManager.getInstance().endLevel(levelName,0);
    }
}
