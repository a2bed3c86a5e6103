/*
 * Supplies the activity it was built with and creates the view, model and presenter from it; each
 * method carries FullImageScope, so a component makes each object once.
 */
package in.zaldavan.velstvl.screens.fullScreenImage.dagger;

import dagger.Module;
import dagger.Provides;

import in.zaldavan.velstvl.screens.fullScreenImage.FullImageActivity;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageModel;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImagePresenter;
import in.zaldavan.velstvl.screens.fullScreenImage.core.FullImageView;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FullImageModule {

    private FullImageActivity context;

    public FullImageModule(FullImageActivity context) {
        this.context = context;
    }


    @FullImageScope
    @Provides
    FullImagePresenter providePresenter(FullImageModel model, FullImageView view) {
        // Each presenter gets its own new CompositeDisposable, which the presenter disposes in
        // onDestroy.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new FullImagePresenter(model, view, subscriptions);
    }

    @FullImageScope
    @Provides
    FullImageView provideFullImageView(FullImageActivity context) {
        // Constructing the view inflates the layout and sets it as the activity's screen.
        return new FullImageView(context);
    }

    @FullImageScope
    @Provides
    FullImageActivity  provideContext() {
        return this.context;
    }


    @FullImageScope
    @Provides
    FullImageModel provideFullImageModel(FullImageActivity context) {
        return new FullImageModel(context);
    }
}
