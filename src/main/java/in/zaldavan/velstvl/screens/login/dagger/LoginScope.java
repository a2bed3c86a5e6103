/*
 * Scope that ties login bindings to a single LoginComponent instance.
 */
package in.zaldavan.velstvl.screens.login.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface LoginScope {
}
