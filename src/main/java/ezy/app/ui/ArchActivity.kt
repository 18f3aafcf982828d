package ezy.app.ui

import android.support.v7.app.AppCompatActivity

/**
 * Base of the app's screens: an AppCompatActivity, so also the LifecycleOwner that LiveData and
 * lifecycle(owner) bind to.
 */
open class ArchActivity : AppCompatActivity()
