/*
 * Logs the named event through SdkManager.logEvent on the thread that runs this task.
 */
package com.sysarix.game.cocos;

import game.sdk.core.SdkManager;

class EventTask implements Runnable {
    final String eventName;

    EventTask(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        SdkManager.getInstance().logEvent(eventName);
    }
}
