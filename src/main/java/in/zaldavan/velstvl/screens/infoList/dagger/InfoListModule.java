/*
 * Supplies the info-list screen's objects from the activity passed in: the activity itself, a view
 * and a model built on it, and a presenter built from those two. Every method is marked
 * InfoListScope, so a component of that scope keeps one of each.
 */
package in.zaldavan.velstvl.screens.infoList.dagger;

import dagger.Module;
import dagger.Provides;

import in.zaldavan.velstvl.screens.infoList.InfoListActivity;
import in.zaldavan.velstvl.screens.infoList.core.InfoListModel;
import in.zaldavan.velstvl.screens.infoList.core.InfoListPresenter;
import in.zaldavan.velstvl.screens.infoList.core.InfoListView;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class InfoListModule {

    private InfoListActivity context;

    public InfoListModule(InfoListActivity context) {
        this.context = context;
    }

    @InfoListScope
    @Provides
    InfoListPresenter providePresenter(InfoListModel model, InfoListView view) {
        // A new CompositeDisposable is made on each call and handed to the presenter; the module
        // keeps no reference to it.
        CompositeDisposable disposables = new CompositeDisposable();
        return new InfoListPresenter(model, view, disposables);
    }

    @InfoListScope
    @Provides
    InfoListView provideInfoListView(InfoListActivity context) {
        return new InfoListView(context);
    }

    @InfoListScope
    @Provides
    InfoListActivity provideContext() {
        return context;
    }

    @InfoListScope
    @Provides
    InfoListModel provideInfoListModel(InfoListActivity context) {
        return new InfoListModel(context);
    }

}
