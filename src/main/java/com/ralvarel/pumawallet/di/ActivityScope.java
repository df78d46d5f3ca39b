/*
 * Dagger scope, kept at runtime, that caches a binding once per activity-level component instance.
 */
package com.ralvarel.pumawallet.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
