/*
 * Ends the named level through SdkManager.endLevel with 1, where FailLevelTask passes 0 for the
 * same call.
 */
package com.sysarix.game.cocos;

import game.sdk.core.SdkManager;

class FinishLevelTask implements Runnable {
    final String levelName;

    FinishLevelTask(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public void run() {
        SdkManager.getInstance().endLevel(levelName,1);
    }
}
