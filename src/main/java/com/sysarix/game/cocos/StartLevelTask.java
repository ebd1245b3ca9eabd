/*
 * Starts the named level through SdkManager.startLevel; FailLevelTask or FinishLevelTask ends it.
 */
package com.sysarix.game.cocos;

import game.sdk.core.SdkManager;

class StartLevelTask implements Runnable {
    final String levelName;

    StartLevelTask(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public void run() {
        SdkManager.getInstance().startLevel(levelName);
    }
}
