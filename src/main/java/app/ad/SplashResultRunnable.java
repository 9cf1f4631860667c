/*
 * Delivers the stored init outcome to the splash callback on whatever thread runs it; run casts
 * the callback to SplashCompleteHandler, so any other SplashCallback type throws
 * ClassCastException.
 */
package app.ad;

import adcore.AdProvider.SplashCallback;

import flc.ast.SplashCompleteHandler;

public class SplashResultRunnable implements Runnable {

  public final SplashCallback callback;
  public final boolean success;

  public SplashResultRunnable(SplashInitCallback splashInitCallback, SplashCallback callback, boolean success) {
    this.callback = callback;
    this.success = success;
  }

  @Override
  public void run() {
    ((SplashCompleteHandler) callback).onInitResult(success);
  }
}
