/*
 * Declares a Dagger module with no bindings, so including it adds nothing.
 */
package com.syrotra.cards.di

import dagger.Module

@Module
class SyrotraViewModule
