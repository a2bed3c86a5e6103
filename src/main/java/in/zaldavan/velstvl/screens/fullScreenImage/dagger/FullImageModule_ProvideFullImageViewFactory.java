/*
 * Turns FullImageModule's view provider into a Dagger factory that takes its FullImageActivity
 * from contextProvider. Each get() fetches the activity first and then passes it to the module, so
 * the view is always built against whatever activity the provider returns at that call.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageView;

import javax.inject.Provider;

/**
 * Every get() inflates a new view. The component's DoubleCheck wrapper keeps this to once per
 * component.
 */
public final class FullImageModule_ProvideFullImageViewFactory implements Factory<FullImageView> {
  private final FullImageModule module;

  /**
   * Queried on every get(); no activity is stored by this factory.
   */
  private final Provider<FullImageActivity> contextProvider;

  public FullImageModule_ProvideFullImageViewFactory(FullImageModule module,
      Provider<FullImageActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FullImageView get() {
    // A null view from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFullImageView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FullImageView> create(FullImageModule module,
      Provider<FullImageActivity> contextProvider) {
    // Only stores its arguments; no activity is fetched and no view is built here.
    return new FullImageModule_ProvideFullImageViewFactory(module, contextProvider);
  }

  /**
   * Proxies {@link FullImageModule#provideFullImageView(FullImageActivity)}.
   */
  public static FullImageView proxyProvideFullImageView(FullImageModule instance,
      FullImageActivity context) {
    // Calls the module directly, without the null check.
    return instance.provideFullImageView(context);
  }
}
