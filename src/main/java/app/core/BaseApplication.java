/*
 * Builds the dependency component when the process starts, injects the application into it, forces
 * the light theme, and starts a NetworkMonitor on the application context. The component is held
 * in a field behind an accessor pair that throws if it is read before onCreate sets it.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import app.splash.di.AppModule;

import di.AppComponent;
import di.AppComponentImpl;

import kotlin.jvm.internal.Intrinsics;

import network.monitor.NetworkMonitor;

public abstract class BaseApplication extends Application {

    public AppComponent applicationComponent;

    private NetworkMonitor appInitializer;

    private void initComponent() {
        AppComponent appComponent = AppComponentImpl.builder()
            .appModule(new AppModule(this))
            .build();
        // Intrinsics throws a NullPointerException naming the builder expression if build()
        // returned null, so the field is never set to null here.
        Intrinsics.checkNotNullExpressionValue(appComponent, "builder()\n            .a\u2026is))\n            .build()");
        setApplicationComponent(appComponent);
        getApplicationComponent().injectApplication(this);
    }
    
    public final AppComponent getApplicationComponent() {
        AppComponent appComponent = this.applicationComponent;
        if (appComponent != null) {
            return appComponent;
        }
        // Throws UninitializedPropertyAccessException if the field is read before initComponent
        // has run; this call does not return.
        Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
        return null;
    }

    public final void setApplicationComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "<set-?>");
        this.applicationComponent = appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initComponent runs right after super.onCreate, so injected members are set before the
        // theme and network steps.
        initComponent();
        // 1 is AppCompatDelegate.MODE_NIGHT_NO, which fixes the light theme for the whole app.
        AppCompatDelegate.setDefaultNightMode(1);
        NetworkMonitor.Companion companion = NetworkMonitor.Companion;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        NetworkMonitor networkMonitor = new NetworkMonitor(applicationContext);
        this.appInitializer = networkMonitor;
        networkMonitor.checkNetworkState();
        NetworkMonitor registeredMonitor = this.appInitializer;
        if (registeredMonitor != null) {
            registeredMonitor.registerCallback();
        }
    }
}
