/*
 * Exposes InfoViewModule.provideContext() as a Factory of the InfoViewActivity. Only get()
 * null-checks the module's result and throws NullPointerException with the @Provides message; the
 * static proxy returns whatever the module gives. create() builds the same object as the
 * constructor.
 */
package in.zaldavan.velstvl.screens.infoView.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;

public final class InfoViewModule_ProvideContextFactory implements Factory<InfoViewActivity> {
  private final InfoViewModule module;

  public InfoViewModule_ProvideContextFactory(InfoViewModule module) {
    this.module = module;
  }

  @Override
  public InfoViewActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoViewActivity> create(InfoViewModule module) {
    return new InfoViewModule_ProvideContextFactory(module);
  }

  /** Proxies {@link InfoViewModule#provideContext()}. */
  public static InfoViewActivity proxyProvideContext(InfoViewModule instance) {
    return instance.provideContext();
  }
}
