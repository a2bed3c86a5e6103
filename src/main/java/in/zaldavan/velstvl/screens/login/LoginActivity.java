/*
 * Hosts the login screen. onCreate first builds the Dagger login component from the application's
 * shared component and a LoginModule bound to this activity. It injects the view, presenter and
 * preferences, shows the view's inflated layout and hands control to the presenter. The presenter
 * calls back into the two navigate methods through LoginModel. Each one builds an intent and
 * passes it, with slide-in and slide-out animations, to the base activity's
 * navigateToDifferentScreen.
 */
package in.zaldavan.velstvl.screens.login;

import android.content.Intent;
import android.os.Bundle;

import in.zaldavan.velstvl.R;
import in.zaldavan.velstvl.apiModel.login.StudentModel;
import in.zaldavan.velstvl.application.BaseApplication;
import in.zaldavan.velstvl.datalayers.storage.AppPref;
import in.zaldavan.velstvl.screens.Base.BaseActivity;
import in.zaldavan.velstvl.screens.home.MainActivity;
import in.zaldavan.velstvl.screens.login.core.LoginPresenter;
import in.zaldavan.velstvl.screens.login.core.LoginView;
import in.zaldavan.velstvl.screens.login.dagger.DaggerLoginComponent;
import in.zaldavan.velstvl.screens.login.dagger.LoginModule;
import in.zaldavan.velstvl.screens.webView.WebViewAllActivity;
import in.zaldavan.velstvl.utils.StaticData;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {

    @Inject
    LoginView view;
    @Inject
    LoginPresenter presenter;
    @Inject
    public AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setContentView, because view is null until the component
        // fills it.
        DaggerLoginComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
        setContentView(view.getView());
        presenter.onCreate();
    }

    /**
     * Sends the parsed student and a from-login flag to MainActivity, and passes true to
     * navigateToDifferentScreen where navigateToWebUrl passes false.
     */
    public void navigateToMainActivity(StudentModel studentModel) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(StaticData.STUDENT_MODEL, studentModel);
        intent.putExtra(StaticData.IS_FROM_LOGIN, true);
        navigateToDifferentScreen(intent, true, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Opens the given URL in WebViewAllActivity under the forgot-password title string, passing
     * false to navigateToDifferentScreen.
     */
    public void navigateToWebUrl(String webUrl) {
        Intent intent = new Intent(this, WebViewAllActivity.class);
        intent.putExtra(StaticData.WEB_VIEW_URL, webUrl);
        intent.putExtra(StaticData.TITLE, getResources().getString(R.string.forgotPassword));
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
