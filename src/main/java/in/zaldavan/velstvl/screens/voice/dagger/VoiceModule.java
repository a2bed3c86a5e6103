/*
 * Supplies the voice screen's activity, view, model and presenter, each built around the single
 * activity passed to the constructor.
 */
package in.zaldavan.velstvl.screens.voice.dagger;

import dagger.Provides;

import in.zaldavan.velstvl.screens.voice.VoiceActivity;
import in.zaldavan.velstvl.screens.voice.core.VoiceModel;
import in.zaldavan.velstvl.screens.voice.core.VoicePresenter;
import in.zaldavan.velstvl.screens.voice.core.VoiceView;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class  VoiceModule {
    private VoiceActivity context;

    public VoiceModule(VoiceActivity context) {
        this.context = context;
    }

    @Provides
    VoicePresenter providePresenter(VoiceModel mainModel, VoiceView mainView) {
        // Each presenter gets its own CompositeDisposable, so no two presenters share a set of
        // subscriptions.
        CompositeDisposable disposable = new CompositeDisposable();
        return new VoicePresenter(mainModel, mainView, disposable);
    }


    @Provides
    VoiceView provideVoiceView(VoiceActivity context) {
        return new VoiceView(context);
    }

    @Provides
    VoiceActivity provideContext() {
        return context;
    }

    @Provides
    VoiceModel provideVoiceModel(VoiceActivity context) {
        return new VoiceModel(context);
    }
}
