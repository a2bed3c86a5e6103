/*
 * Wraps HomeModule.provideHomeView as a Dagger Factory. get() first asks the provider for the
 * MainActivity, then passes it to the module and checks the result for null. create() and the
 * public constructor build the same object, and the static proxy calls the module with a
 * caller-supplied activity and no provider at all.
 */
package in.zaldavan.velstvl.screens.home.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.home.core.HomeView;

import javax.inject.Provider;

/**
 * Builds a HomeView from the activity provider on each get(). Keeping a single instance is left to
 * the wrapping component.
 */
public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeView> {
  private final HomeModule module;

  /**
   * Read once per get() and not in the constructor, so the activity need not exist when the
   * factory is made; any reuse of it depends on how this provider was built.
   */
  private final Provider<MainActivity> contextProvider;

  public HomeModule_ProvideHomeViewFactory(
      HomeModule module, Provider<MainActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeView get() {
    // A null from provideHomeView throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeView> create(
      HomeModule module, Provider<MainActivity> contextProvider) {
    return new HomeModule_ProvideHomeViewFactory(module, contextProvider);
  }

  /** Proxies {@link HomeModule#provideHomeView(MainActivity)}. */
  public static HomeView proxyProvideHomeView(HomeModule instance, MainActivity context) {
    // Calls the module directly and skips the null check.
    return instance.provideHomeView(context);
  }
}
