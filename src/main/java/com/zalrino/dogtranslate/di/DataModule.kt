/*
 * Hilt module that supplies one AppSharedPreferences instance per component, built from the
 * application context so it is not tied to any activity.
 */
package com.zalrino.dogtranslate.di

import android.content.Context
import com.zalrino.dogtranslate.data.local.AppSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DataModule {

    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext context: Context): AppSharedPreferences {
        return AppSharedPreferences(context)
    }
}
