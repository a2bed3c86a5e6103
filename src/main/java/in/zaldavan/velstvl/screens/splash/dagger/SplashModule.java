/*
 * Provides the splash screen's activity, model, view and presenter from one activity passed to the
 * constructor. Each is scoped to SplashScope, so one component hands out a single instance of
 * each, and model and view share that activity.
 */
package in.zaldavan.velstvl.screens.splash.dagger;

import dagger.Provides;

import in.zaldavan.velstvl.screens.splash.SplashActivity;
import in.zaldavan.velstvl.screens.splash.core.SplashModel;
import in.zaldavan.velstvl.screens.splash.core.SplashPresenter;
import in.zaldavan.velstvl.screens.splash.core.SplashView;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class SplashModule {
    private SplashActivity context;

    public SplashModule(SplashActivity context) {
        this.context = context;
    }

    @Provides @SplashScope
    SplashPresenter providePresenter(SplashModel model, SplashView splashView) {
        // A fresh composite for each presenter, which onDestroy disposes.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new SplashPresenter(model, splashView, subscriptions);
    }

    @Provides @SplashScope
    SplashView provideSplashView(SplashActivity context) {
        return new SplashView(context);
    }

    @Provides @SplashScope
    SplashActivity provideContext() {
        return context;
    }

    @Provides @SplashScope
    SplashModel provideSplashModel(SplashActivity context) {
        return new SplashModel(context);
    }
}
