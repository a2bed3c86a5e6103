/*
 * Supplies the info screen's collaborators from the activity given to its constructor. The view
 * and the model are both built around that activity. The presenter is built from a model and a
 * view plus a new CompositeDisposable of its own. The module keeps no cache, so any sharing of
 * instances comes from the component that wraps these methods.
 */
package in.zaldavan.velstvl.screens.infoView.dagger;

import dagger.Module;
import dagger.Provides;

import in.zaldavan.velstvl.screens.infoView.InfoViewActivity;
import in.zaldavan.velstvl.screens.infoView.core.InfoView;
import in.zaldavan.velstvl.screens.infoView.core.InfoViewModel;
import in.zaldavan.velstvl.screens.infoView.core.InfoViewPresenter;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class InfoViewModule {
    private InfoViewActivity context;

    public InfoViewModule(InfoViewActivity context) {
        this.context = context;
    }

    @Provides
    InfoViewPresenter providePresenter(InfoViewModel model, InfoView view) {
        CompositeDisposable mCompositeDisp = new CompositeDisposable();
        return new InfoViewPresenter(model, view, mCompositeDisp);
    }

    @Provides
    InfoView provideInfoView(InfoViewActivity context) {
        return new InfoView(context);
    }

    @Provides
    InfoViewActivity provideContext() {
        return context;
    }

    @Provides
    InfoViewModel provideInfoViewModel(InfoViewActivity context) {
        return new InfoViewModel(context);
    }
}
