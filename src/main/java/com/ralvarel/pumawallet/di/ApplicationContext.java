/*
 * Dagger qualifier that separates the application-wide Context binding from the activity one.
 */
package com.ralvarel.pumawallet.di;

import javax.inject.Qualifier;

@Qualifier
public @interface ApplicationContext {

}
