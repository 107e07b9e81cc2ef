/*
 * Declares a marker annotation, ActivityContext, kept at runtime for reflection.
 */
package com.syrotra.common.di.qualifier

@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
