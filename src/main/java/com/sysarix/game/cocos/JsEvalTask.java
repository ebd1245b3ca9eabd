package com.sysarix.game.cocos;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * This evaluates one script string in the engine. AdManager.runJs posts it to the GL thread.
 */
class JsEvalTask implements Runnable {
    final AdManager adManager;
    final String string;

    JsEvalTask(AdManager adManager, String string) {
        this.adManager = adManager;
        this.string = string;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(string);
    }
}
