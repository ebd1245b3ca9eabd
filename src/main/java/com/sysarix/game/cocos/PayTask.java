/*
 * Passes the payment data string from script to BillingManager.pay on the thread that runs the
 * task.
 */
package com.sysarix.game.cocos;

import game.sdk.core.pay.BillingManager;

class PayTask implements Runnable {
    final String data;

    PayTask(String data) {
        this.data = data;
    }

    @Override
    public void run() {
        BillingManager.getInstance().pay(data);
    }
}
