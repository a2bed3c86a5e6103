/*
 * Adapts InfoViewModule.provideInfoViewModel to Dagger's Factory. get() takes the InfoViewActivity
 * from ctxProvider, passes it to the module and null-checks the returned model. Only the module
 * and provider are stored, so this class caches nothing itself, and create() returns the same
 * object as the constructor.
 */
package in.zaldavan.velstvl.screens.infoView.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;
import in.zaldavan.velstvl.screens.infoView.core.InfoViewModel;

import javax.inject.Provider;

/**
 * Builds an InfoViewModel from the activity provider. Each get() calls the module again, so any
 * caching comes only from a wrapping DoubleCheck.
 */
public final class InfoViewModule_ProvideInfoViewModelFactory implements Factory<InfoViewModel> {
  private final InfoViewModule module;

  /**
   * Only the module's result is checked, so the activity from this provider reaches
   * provideInfoViewModel unchanged, whatever it is.
   */
  private final Provider<InfoViewActivity> ctxProvider;

  public InfoViewModule_ProvideInfoViewModelFactory(
      InfoViewModule module, Provider<InfoViewActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public InfoViewModel get() {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideInfoViewModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoViewModel> create(
      InfoViewModule module, Provider<InfoViewActivity> ctxProvider) {
    return new InfoViewModule_ProvideInfoViewModelFactory(module, ctxProvider);
  }

  /** Proxies {@link InfoViewModule#provideInfoViewModel(InfoViewActivity)}. */
  public static InfoViewModel proxyProvideInfoViewModel(
      InfoViewModule instance, InfoViewActivity context) {
    // Calls the module directly and skips the null check done in get().
    return instance.provideInfoViewModel(context);
  }
}
