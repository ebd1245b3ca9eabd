/*
 * Receives the completion callback of the MobileAds.initialize call made in
 * SysarixApplication.onCreate; it keeps the application but does nothing on completion.
 */
package com.sysarix.game.cocos;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class InitListener implements OnInitializationCompleteListener {

  final SysarixApplication application;

  InitListener(SysarixApplication application) {
    this.application = application;
  }

  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
