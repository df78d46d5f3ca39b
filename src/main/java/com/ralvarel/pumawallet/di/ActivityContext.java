/*
 * Dagger qualifier that tags a Context binding as the activity-level one.
 */
package com.ralvarel.pumawallet.di;

import javax.inject.Qualifier;

@Qualifier
public @interface ActivityContext {
}
