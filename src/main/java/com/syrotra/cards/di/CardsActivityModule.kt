/*
 * Hands the activity to CommonActivityModule and keeps it as a public property.
 */
package com.syrotra.cards.di

import androidx.appcompat.app.AppCompatActivity
import com.syrotra.common.di.CommonActivityModule

class CardsActivityModule(val activity: AppCompatActivity) : CommonActivityModule(activity)
