/*
 * Supplies the home screen's bindings from the single MainActivity passed at construction: the
 * activity itself, a view and a model built from it, and a presenter that combines the model and
 * the view. Every binding is HomeScope-scoped, so within one component each is made only once.
 */
package in.zaldavan.velstvl.screens.home.dagger;

import dagger.Provides;

import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.home.core.HomeModel;
import in.zaldavan.velstvl.screens.home.core.HomePresenter;
import in.zaldavan.velstvl.screens.home.core.HomeView;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class HomeModule {

     private MainActivity context;


      public HomeModule(MainActivity context) {
            this.context = context;
        }

        @Provides @HomeScope
        HomePresenter providePresenter(HomeModel model, HomeView view){
            // Creates a new CompositeDisposable on each call, which under HomeScope means one per
            // component.
            CompositeDisposable disposable = new CompositeDisposable();
            return new HomePresenter(model, view, disposable);
        }

        @Provides @HomeScope
        HomeView provideHomeView(MainActivity context){
            return new HomeView(context);
        }

        @Provides @HomeScope
        MainActivity provideContext(){
            return context;
        }
        @Provides @HomeScope
        HomeModel provideHomeModel(MainActivity context){
            return new HomeModel(context);
        }

}
