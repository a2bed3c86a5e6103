/*
 * Adapts InfoListModule.provideInfoListView to Dagger's Factory. get() fetches the
 * InfoListActivity from contextProvider, passes it to the module and null-checks the view it
 * returns. The activity is read on every call and no view is stored, so the factory holds only its
 * two final fields and create() is the same as the constructor.
 */
package in.zaldavan.velstvl.screens.infoList.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.screens.infoList.core.InfoListView;

import javax.inject.Provider;

/**
 * Each get builds a new InfoListView, which sets up and binds a layout on the activity. Only a
 * cached wrapper keeps this to once.
 */
public final class InfoListModule_ProvideInfoListViewFactory implements Factory<InfoListView> {
  private final InfoListModule module;

  /**
   * Read inside get(), not in the constructor, so building this factory touches no activity and
   * inflates no layout until the first get().
   */
  private final Provider<InfoListActivity> contextProvider;

  public InfoListModule_ProvideInfoListViewFactory(
      InfoListModule module, Provider<InfoListActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InfoListView get() {
    // A null from the module throws here instead of reaching the activity.
    return Preconditions.checkNotNull(
        module.provideInfoListView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoListView> create(
      InfoListModule module, Provider<InfoListActivity> contextProvider) {
    return new InfoListModule_ProvideInfoListViewFactory(module, contextProvider);
  }

  /**
   * Direct call with a caller-supplied activity. Every call builds another view.
   */
  public static InfoListView proxyProvideInfoListView(
      InfoListModule instance, InfoListActivity context) {
    return instance.provideInfoListView(context);
  }
}
