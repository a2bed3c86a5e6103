/*
 * Exposes InfoListModule.provideContext() as a Factory of the InfoListActivity. get() and the
 * static proxy both call the module, but only get() turns a null result into a
 * NullPointerException with the @Provides message. create() gives the same object as calling the
 * constructor, typed as the Factory interface.
 */
package in.zaldavan.velstvl.screens.infoList.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.infoList.InfoListActivity;

public final class InfoListModule_ProvideContextFactory implements Factory<InfoListActivity> {
  private final InfoListModule module;

  public InfoListModule_ProvideContextFactory(InfoListModule module) {
    this.module = module;
  }

  @Override
  public InfoListActivity get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoListActivity> create(InfoListModule module) {
    return new InfoListModule_ProvideContextFactory(module);
  }

  /** Proxies {@link InfoListModule#provideContext()}. */
  public static InfoListActivity proxyProvideContext(InfoListModule instance) {
    return instance.provideContext();
  }
}
