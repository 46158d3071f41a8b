/*
 * Static entry point that asks the module for a new CompositeDisposable and checks it with
 * checkNotNullProvides.
 */
package app.splash.di;

import io.reactivex.disposables.CompositeDisposable;

public abstract class CompositeDisposableProvider implements app.inject.ProviderHandle {
  public static CompositeDisposable provideCompositeDisposable(AppModule instance) {
    return app.inject.Preconditions.checkNotNullProvides(instance.provideCompositeDisposable());
  }
}
