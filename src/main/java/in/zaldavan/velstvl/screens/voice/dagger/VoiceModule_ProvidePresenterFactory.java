/*
 * Builds a presenter on each get by pulling a model and a view from their providers and passing
 * them to VoiceModule.providePresenter. The component wraps this factory in DoubleCheck, which
 * keeps the first result. create is the entry point the component uses. proxyProvidePresenter
 * calls the module method directly with objects the caller already holds.
 */
package in.zaldavan.velstvl.screens.voice.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.screens.voice.core.VoiceModel;
import in.zaldavan.velstvl.screens.voice.core.VoicePresenter;
import in.zaldavan.velstvl.screens.voice.core.VoiceView;

import javax.inject.Provider;

public final class VoiceModule_ProvidePresenterFactory implements Factory<VoicePresenter> {
  private final VoiceModule module;

  private final Provider<VoiceModel> modelProvider;

  /**
   * Supplies the VoiceView passed as the presenter's second argument.
   */
  private final Provider<VoiceView> splashViewProvider;

  public VoiceModule_ProvidePresenterFactory(
      VoiceModule module,
      Provider<VoiceModel> modelProvider,
      Provider<VoiceView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public VoicePresenter get() {
    // The model is fetched before the view; with memoized providers, the first get of either
    // builds it. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoicePresenter> create(
      VoiceModule module,
      Provider<VoiceModel> modelProvider,
      Provider<VoiceView> splashViewProvider) {
    return new VoiceModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link VoiceModule#providePresenter(VoiceModel, VoiceView)}. */
  public static VoicePresenter proxyProvidePresenter(
      VoiceModule instance, VoiceModel model, VoiceView mainView) {
    return instance.providePresenter(model, mainView);
  }
}
