/*
 * Adapts InfoViewModule.provideInfoView to Dagger's Factory. get() asks contextProvider for the
 * InfoViewActivity, passes it to the module and returns the checked view. The factory keeps only
 * the module and provider, so it never caches a view of its own, and create() is a typed shortcut
 * for the constructor.
 */
package in.zaldavan.velstvl.screens.infoView.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;
import in.zaldavan.velstvl.screens.infoView.core.InfoView;

import javax.inject.Provider;

/**
 * Builds an InfoView from the activity provider. Each get() makes a new view unless the factory is
 * wrapped in DoubleCheck.
 */
public final class InfoViewModule_ProvideInfoViewFactory implements Factory<InfoView> {
  private final InfoViewModule module;

  /**
   * Queried inside get() rather than at construction, so making the factory neither needs an
   * activity nor inflates the detail layout.
   */
  private final Provider<InfoViewActivity> contextProvider;

  public InfoViewModule_ProvideInfoViewFactory(
      InfoViewModule module, Provider<InfoViewActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InfoView get() {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideInfoView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoView> create(
      InfoViewModule module, Provider<InfoViewActivity> contextProvider) {
    return new InfoViewModule_ProvideInfoViewFactory(module, contextProvider);
  }

  /** Proxies {@link InfoViewModule#provideInfoView(InfoViewActivity)}. */
  public static InfoView proxyProvideInfoView(InfoViewModule instance, InfoViewActivity context) {
    // Calls the module directly, without the null check in get().
    return instance.provideInfoView(context);
  }
}
