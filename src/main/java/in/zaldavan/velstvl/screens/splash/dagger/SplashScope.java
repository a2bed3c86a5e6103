package in.zaldavan.velstvl.screens.splash.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Kept in class files only, not at runtime; SplashModule's providers carry it.
 */
@Scope
@Retention( RetentionPolicy.CLASS)
    @interface SplashScope {
    }
