/*
 * Combines app-wide card bindings with common activity bindings under the PerActivity scope.
 */
package com.syrotra.cards.di

import com.syrotra.common.di.CommonActivityComponent
import com.syrotra.common.di.scopes.PerActivity

@PerActivity
interface CardsActivityComponent :
    CardsSyrotraComponent,
    CommonActivityComponent
