/*
 * Dagger factory that asks RxModule for RxSchedulers on each get() and throws NullPointerException
 * if the module returns null. The static proxy calls the module directly, without that check.
 */
package in.zaldavan.velstvl.application.builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.utils.rx.RxSchedulers;

public final class RxModule_ProvideRxSchedulersFactory implements Factory<RxSchedulers> {
  private final RxModule module;

  public RxModule_ProvideRxSchedulersFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    return Preconditions.checkNotNull(
        module.provideRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; provideRxSchedulers is not called until get().
   */
  public static Factory<RxSchedulers> create(RxModule module) {
    return new RxModule_ProvideRxSchedulersFactory(module);
  }

  /** Proxies {@link RxModule#provideRxSchedulers()}. */
  public static RxSchedulers proxyProvideRxSchedulers(RxModule instance) {
    return instance.provideRxSchedulers();
  }
}
