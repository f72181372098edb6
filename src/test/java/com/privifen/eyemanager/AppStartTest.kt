package com.privifen.eyemanager

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.privifen.eyemanager.onboarding.FeatureOnboardingStore
import com.privifen.eyemanager.ui.main.MainActivity
import com.privifen.eyemanager.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashGoesStraightToMainOnceOnboarded() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { FeatureOnboardingStore.markCompleted(app) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNotNull(splash.findViewById<TextView>(R.id.tvCountdown).text)
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }
}
