/*
 * Starts the app. On create it records whether the package has no signers or is debuggable, then
 * builds the singleton component. It also registers lifecycle callbacks that run before each
 * activity's onCreate: they fill the activity's @Inject fields and point a ComponentActivity's
 * default view-model factory at the component. The component exists before any activity asks for
 * it because Application.onCreate runs first.
 */
package com.zaldetra.iptv.app

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.iptv.StreamingHttpClient
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application: creates the component and hands each activity its @Inject fields and view
 * models, as Hilt's generated code does.
 */
class BmcIptvApp : Application(), GeneratedComponentManager<Any> {

    companion object {
        /** True when the installed app is not the one that was built: unsigned, or debuggable. */
        var isTampered = false
            private set
    }

    /**
     * SingletonCImpl implements this, wrapping the streaming OkHttpClient singleton.
     */
    interface StreamingEntryPoint {
        fun streamingOkHttpClient(): StreamingHttpClient
    }

    /**
     * Reading it before onCreate has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var component: DaggerBmcIptvApp_HiltComponents_SingletonC.SingletonCImpl
        private set

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        isTampered = checkTampered()
        component = DaggerBmcIptvApp_HiltComponents_SingletonC.SingletonCImpl(ApplicationContextModule(this))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                component.inject(activity)
                // The activity's view models come from the component when it asks for them.
                if (activity is ComponentActivity) {
                    // Overwrites the backing field of ComponentActivity's lazy default factory
                    // with an already-resolved lazy of the component's factory, so default-factory
                    // ViewModelProvider lookups build through the component; if the field is not
                    // there, NoSuchFieldException is thrown.
                    ComponentActivity::class.java.getDeclaredField("defaultViewModelProviderFactory\$delegate")
                        .apply { isAccessible = true }
                        .set(activity, lazyOf(component.viewModelFactory))
                }
            }

            // The remaining callbacks have no work to do.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun checkTampered(): Boolean {
        // API 28 and up read the APK content signers and older versions the deprecated signature
        // list; a package that is not found gives null.
        val signers = try {
            if (Build.VERSION.SDK_INT >= 28) {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // Null or empty signers, or the debuggable bit in flags, gives true; for example, flags
        // with FLAG_DEBUGGABLE set give a non-zero result, so true.
        return signers.isNullOrEmpty() || (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
