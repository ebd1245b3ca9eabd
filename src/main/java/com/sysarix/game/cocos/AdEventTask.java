/*
 * Carries an ad type, event and event id captured at construction, and passes them to
 * SdkManager.logAdEvent on whichever thread runs the task.
 */
package com.sysarix.game.cocos;

import game.sdk.core.SdkManager;

class AdEventTask implements Runnable {
    final String adType;
    final String event;
    final String eventId;

    AdEventTask(String adType, String event, String eventId) {
        this.adType = adType;
        this.event = event;
        this.eventId = eventId;
    }

    @Override
    public void run() {
        SdkManager.getInstance().logAdEvent(adType, event, eventId);
    }
}
