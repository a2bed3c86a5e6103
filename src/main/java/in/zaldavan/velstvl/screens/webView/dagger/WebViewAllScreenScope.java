/*
 * Declares a scope annotation that is kept in class files but cannot be read through reflection at
 * runtime.
 */
package in.zaldavan.velstvl.screens.webView.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface WebViewAllScreenScope {
}
