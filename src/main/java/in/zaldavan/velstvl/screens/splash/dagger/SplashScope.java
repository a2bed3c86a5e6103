package in.zaldavan.velstvl.screens.splash.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Kept in class files only, not at runtime; no provider in SplashModule carries it.
 */
@Scope
@Retention( RetentionPolicy.CLASS)
    @interface SplashScope {
    }
