package app.splash.di;

import io.reactivex.disposables.CompositeDisposable;

public abstract class CompositeDisposableProvider implements io.b_2 {
  /**
   * Returns a new CompositeDisposable on each call, never a shared one.
   */
  public static CompositeDisposable provideCompositeDisposable(AppModule instance) {
    return (CompositeDisposable) io.d_2.e(instance.provideCompositeDisposable());
  }
}
