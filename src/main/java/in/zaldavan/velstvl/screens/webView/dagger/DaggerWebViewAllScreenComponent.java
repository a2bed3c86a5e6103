/*
 * Assembles the web-view screen's object graph. A Builder collects the module and the
 * AppComponent, initialize chains the module's factories into providers, and inject hands the
 * resulting view and presenter to a WebViewAllActivity. Every provider is wrapped in DoubleCheck,
 * so each component instance creates the activity, view, model and presenter at most once. The
 * presenter therefore holds the same view instance that the activity receives.
 */
package in.zaldavan.velstvl.screens.webView.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.zaldavan.velstvl.application.builder.AppComponent;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity_MembersInjector;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenModel;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenView;
import in.zaldavan.velstvl.screens.webView.core.WebViewAllScreenPresenter;

import javax.inject.Provider;

public final class DaggerWebViewAllScreenComponent implements WebViewAllScreenComponent {
  private Provider<WebViewAllActivity> provideContextProvider;

  private Provider<WebViewAllScreenView> provideWebViewAllScreenViewProvider;

  private Provider<WebViewAllScreenModel> provideWebViewAllScreenModelProvider;

  private Provider<WebViewAllScreenPresenter> providePresenterProvider;

  private MembersInjector<WebViewAllActivity> webViewAllActivityMembersInjector;

  private DaggerWebViewAllScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = DoubleCheck.provider(WebViewAllScreenModule_ProvideContextFactory.create(builder.webViewAllScreenModule));
    this.provideWebViewAllScreenViewProvider = DoubleCheck.provider(WebViewAllScreenModule_ProvideWebViewAllScreenViewFactory.create(builder.webViewAllScreenModule, provideContextProvider));
    this.provideWebViewAllScreenModelProvider = DoubleCheck.provider(WebViewAllScreenModule_ProvideWebViewAllScreenModelFactory.create(builder.webViewAllScreenModule, provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(WebViewAllScreenModule_ProvidePresenterFactory.create(builder.webViewAllScreenModule, provideWebViewAllScreenModelProvider, provideWebViewAllScreenViewProvider));
    // The members injector takes the memoized view and presenter providers, so repeated inject
    // calls on this component reuse the same instances.
    this.webViewAllActivityMembersInjector = WebViewAllActivity_MembersInjector.create(provideWebViewAllScreenViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(WebViewAllActivity webViewAllActivity) {
    webViewAllActivityMembersInjector.injectMembers(webViewAllActivity);
  }

  public static final class Builder {
    private WebViewAllScreenModule webViewAllScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent must be supplied before build. Whichever is missing
     * throws an IllegalStateException naming its class.
     */
    public WebViewAllScreenComponent build() {
      if (webViewAllScreenModule == null) {
        throw new IllegalStateException(WebViewAllScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebViewAllScreenComponent(this);
    }

    public Builder webViewAllScreenModule(
        WebViewAllScreenModule webViewAllScreenModule) {
      // A null argument is rejected here with a NullPointerException, so build only has to check
      // for fields that were never set.
      this.webViewAllScreenModule = Preconditions.checkNotNull(webViewAllScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
