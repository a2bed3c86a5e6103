/*
 * Scope annotation meaning one instance per component; class retention keeps it out of runtime
 * reflection.
 */
package in.zaldavan.velstvl.application.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface AppScope {
}
