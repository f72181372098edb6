/*
 * The app's main screen: a NavHostFragment with the four tabs of nav_graph, switched by the
 * bottom navigation. On start it asks once for the notification permission; a refusal is stored
 * and the question is not asked again.
 */
package com.privifen.eyemanager.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.privifen.eyemanager.R
import com.privifen.eyemanager.permission.StewardPermissionGatePrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate; calling selectTab before then throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomNav: BottomNavigationView
    /**
     * One-shot signal from openChecklistHabitSegment to the checklist tab; it is cleared by
     * consumeOpenHabitFlag.
     */
    private var openHabitFlag = false

    /**
     * Registered in a field initializer, which places registration before the activity starts, as
     * the Activity Result API requires. Only a denial is acted on.
     */
    private val notificationRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) refuseNotifications()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        bottomNav = findViewById(R.id.bottomNav)
        // Bottom navigation items now drive the nav controller, so setting selectedItemId in
        // selectTab switches the destination.
        NavigationUI.setupWithNavController(bottomNav, host.navController)
        // Runs only on a first creation, so a rotation does not bring the dialog back.
        if (savedInstanceState == null) askNotificationsOnce()
    }

    fun selectTab(id: Int) {
        bottomNav.selectedItemId = id
    }

    fun openChecklistHabitSegment() {
        // The flag is set before the tab switch, so it is already true when the switch happens.
        openHabitFlag = true
        selectTab(R.id.taskBoardFragment)
    }

    fun consumeOpenHabitFlag(): Boolean {
        // Read-and-clear: the flag is true for one call only, and later calls return false until
        // it is set again.
        val open = openHabitFlag
        openHabitFlag = false
        return open
    }

    private fun askNotificationsOnce() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, or when it is
        // already granted, nothing is asked.
        if (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) return
        lifecycleScope.launch {
            // A stored refusal ends here without showing the dialog.
            if (StewardPermissionGatePrefs.wasRefused(this@MainActivity).first()) return@launch
            // Confirm passes on to the system request. Cancel stores a refusal, just as a system
            // denial does through the result callback.
            MaterialAlertDialogBuilder(this@MainActivity, R.style.ThemeOverlay_EyeManager_Dialog)
                .setTitle(R.string.permission_notification_title)
                .setMessage(R.string.permission_notification_message)
                .setPositiveButton(R.string.permission_notification_confirm) { _, _ -> notificationRequest.launch(Manifest.permission.POST_NOTIFICATIONS) }
                .setNegativeButton(R.string.permission_notification_cancel) { _, _ -> refuseNotifications() }
                .show()
        }
    }

    private fun refuseNotifications() {
        lifecycleScope.launch { StewardPermissionGatePrefs.markRefused(this@MainActivity, true) }
    }
}
