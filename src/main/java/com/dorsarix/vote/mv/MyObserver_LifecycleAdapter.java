/*
 * Forwards lifecycle events to MyObserver: resume calls onForeground and stop calls onBackground.
 * Other events and the on-any pass do nothing.
 */
package com.dorsarix.vote.mv;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyObserver_LifecycleAdapter implements GeneratedAdapter {
  final MyObserver observer;

  MyObserver_LifecycleAdapter(MyObserver observer) {
    this.observer = observer;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // With a logger present, the call runs only if the logger approves it; without a logger it
      // always runs.
      if (!hasLogger || logger.approveCall("onForeground", 1)) {
        observer.onForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onBackground", 1)) {
        observer.onBackground();
      }
      return;
    }
  }
}
