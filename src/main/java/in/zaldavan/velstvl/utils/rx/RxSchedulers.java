/*
 * Interface returning an RxJava Scheduler for each named kind of work.
 */
package in.zaldavan.velstvl.utils.rx;

import io.reactivex.Scheduler;

/**
 * Rx Scheduler
 */
public interface RxSchedulers {
  Scheduler runOnBackground();
  Scheduler compute();
  Scheduler androidThread();
  Scheduler internet();
  Scheduler io();
}
