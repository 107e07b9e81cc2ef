/*
 * Declares PerModule, a marker annotation that stays available at runtime via reflection.
 */
package com.syrotra.common.di.scopes

@Retention(AnnotationRetention.RUNTIME)
annotation class PerModule
