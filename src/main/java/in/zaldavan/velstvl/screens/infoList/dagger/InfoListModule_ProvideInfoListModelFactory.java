/*
 * Adapts InfoListModule.provideInfoListModel to Dagger's Factory. Each get() pulls an
 * InfoListActivity from ctxProvider, hands it to the module and returns the checked result. The
 * module and provider are fixed at construction, and the factory keeps no other state, so it never
 * holds on to a model it has built.
 */
package in.zaldavan.velstvl.screens.infoList.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.screens.infoList.core.InfoListModel;

import javax.inject.Provider;

/**
 * Each get builds a new InfoListModel from the activity. It is single per component only when
 * wrapped in DoubleCheck.
 */
public final class InfoListModule_ProvideInfoListModelFactory implements Factory<InfoListModel> {
  private final InfoListModule module;

  /**
   * Supplies the activity passed to the module; only the module's result is null-checked, so
   * whatever this provider returns reaches provideInfoListModel unchanged.
   */
  private final Provider<InfoListActivity> ctxProvider;

  public InfoListModule_ProvideInfoListModelFactory(
      InfoListModule module, Provider<InfoListActivity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public InfoListModel get() {
    // A null from the module throws here with this message.
    return Preconditions.checkNotNull(
        module.provideInfoListModel(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoListModel> create(
      InfoListModule module, Provider<InfoListActivity> ctxProvider) {
    return new InfoListModule_ProvideInfoListModelFactory(module, ctxProvider);
  }

  /**
   * Direct call with a caller-supplied activity. It uses no provider and no caching.
   */
  public static InfoListModel proxyProvideInfoListModel(
      InfoListModule instance, InfoListActivity context) {
    return instance.provideInfoListModel(context);
  }
}
