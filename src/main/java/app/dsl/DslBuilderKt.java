/*
 * A one-call helper that produces Firebase Remote Config settings from a caller-supplied
 * configuration function.
 */
package app.dsl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Builds settings by applying the given initializer to a new builder.
 */
public abstract class DslBuilderKt {
   public static final FirebaseRemoteConfigSettings build(Function1 init) {
		// A null init throws here, before any builder is created.
		Intrinsics.checkNotNullParameter(init, "init");
		FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
		// The function's return value is ignored; only its changes to the builder take effect.
		init.invoke(builder);
		FirebaseRemoteConfigSettings settings = builder.build();
		Intrinsics.checkNotNullExpressionValue(settings, "builder.build()");
		return settings;
	}
}
