/*
 * Maps each RxSchedulers role to an RxJava scheduler: a new thread for each background task, the
 * computation pool, the Android main thread, and one shared io pool for both internet and io work.
 */
package in.zaldavan.velstvl.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppRxSchedulers implements RxSchedulers {

  @Override
  public Scheduler runOnBackground() {
    return Schedulers.newThread();
  }

  @Override
  public Scheduler compute() {
    return Schedulers.computation();
  }

  @Override
  public Scheduler androidThread() {
    return AndroidSchedulers.mainThread();
  }

  @Override
  public Scheduler internet() {
    return Schedulers.io();
  }

  @Override
  public Scheduler io() {
    return Schedulers.io();
  }
}
