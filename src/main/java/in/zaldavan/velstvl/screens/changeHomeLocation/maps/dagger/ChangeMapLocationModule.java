/*
 * Supplies the objects this screen's graph needs: the activity passed to the constructor is
 * exposed as a binding, the view and the model are each built from that activity, and the
 * presenter is built from the model and the view.
 */
package in.zaldavan.velstvl.screens.changeHomeLocation.maps.dagger;

import dagger.Provides;

import in.zaldavan.velstvl.screens.changeHomeLocation.maps.ChangeMapLocationActivity;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationModel;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationPresenter;
import in.zaldavan.velstvl.screens.changeHomeLocation.maps.core.ChangeMapLocationView;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ChangeMapLocationModule {

    /**
     * Held so that provideContext hands back this same activity to every provider that asks for
     * it.
     */
    private ChangeMapLocationActivity context;

    public ChangeMapLocationModule(ChangeMapLocationActivity context) {
        this.context = context;
    }

    @Provides
    ChangeMapLocationPresenter providePresenter(ChangeMapLocationModel model, ChangeMapLocationView view) {
        // Each call creates a new CompositeDisposable, so two presenter instances never share
        // disposables.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new ChangeMapLocationPresenter(model, view, compositeDisposable);
    }

    @Provides
    ChangeMapLocationView provideChangeMapLocationView(ChangeMapLocationActivity context) {
        return new ChangeMapLocationView(context);
    }

    @Provides
    ChangeMapLocationActivity provideContext() {
        return context;
    }


    @Provides
    ChangeMapLocationModel provideChangeMapLocationModel(ChangeMapLocationActivity context) {
        return new ChangeMapLocationModel(context);
    }


}
