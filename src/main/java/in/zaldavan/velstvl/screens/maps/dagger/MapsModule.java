/*
 * Supplies the maps screen's activity, view, model and presenter. The activity passed to the
 * constructor is the root object: the view and model are built from it, and the presenter combines
 * the model and view with a new CompositeDisposable.
 */
package in.zaldavan.velstvl.screens.maps.dagger;

import dagger.Provides;

import in.zaldavan.velstvl.screens.maps.MapsActivity;
import in.zaldavan.velstvl.screens.maps.core.MapsModel;
import in.zaldavan.velstvl.screens.maps.core.MapsPresenter;
import in.zaldavan.velstvl.screens.maps.core.MapsView;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class MapsModule {

  private MapsActivity context;

  public MapsModule(MapsActivity context) {
    this.context = context;
  }

  @Provides
  MapsPresenter providePresenter(MapsModel splashModel,MapsView view) {
    // Each call creates its own CompositeDisposable, so presenters never share one.
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    return new MapsPresenter(splashModel, view, compositeDisposable);
  }

  @Provides
  MapsView provideMapsView(MapsActivity context) {
    return new MapsView(context);
  }

  @Provides MapsActivity provideContext() {
    return context;
  }

  @Provides MapsModel provideMapsModel(MapsActivity context) {
    return new MapsModel(context);
  }
}
