/*
 * Runs the splash screen. On creation it builds its component from the application's shared
 * component and a SplashModule holding this activity, then injects its fields. Next it shows the
 * injected view, starts the presenter and sends device data and an activity request to the server.
 * navigateToMainScreen picks the next screen from the stored login flag.
 */
package in.zaldavan.velstvl.screens.splash;

import android.content.Intent;
import android.os.Bundle;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.login.LoginActivity;
import in.zaldavan.velstvl.screens.splash.core.SplashPresenter;
import in.zaldavan.velstvl.screens.splash.core.SplashView;
import in.zaldavan.velstvl.screens.splash.dagger.DaggerSplashComponent;
import in.zaldavan.velstvl.screens.splash.dagger.SplashModule;
import in.zaldavan.velstvl.utils.PrefsUtils;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

  @Inject
  SplashView view;

  @Inject SplashPresenter splashPresenter;

  @Inject
  public AppPref appPref;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // view and splashPresenter are null until inject runs, so this chain must finish before either
    // is used below.
    DaggerSplashComponent.builder()
        .appComponent(BaseApplication.getNetComponent())
        .splashModule(new SplashModule(this))
        .build()
        .inject(this);
    setContentView(view.getView());
    splashPresenter.onCreate();
    requestServerForPostDeviceData();
    requestServerForActivity(false);
  }

  public void navigateToMainScreen() {
    // Logged-in users go to MainActivity and everyone else goes to LoginActivity. Both paths pass
    // true and the same right-to-left slide animations to navigateToDifferentScreen.
    if (PrefsUtils.isLoggedIn())
      navigateToDifferentScreen(new Intent(this,MainActivity.class),true, R.anim.enter_from_right,
          R.anim.exit_to_left);
    else
      navigateToDifferentScreen(new Intent(this, LoginActivity.class),true, R.anim.enter_from_right,
          R.anim.exit_to_left);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The presenter is told to clean up after the base class's onDestroy has run.
    splashPresenter.onDestroy();
  }

}
