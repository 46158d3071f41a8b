package app.zip;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Builds a single ViewModel type by calling the supplied function.
 */
public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Function0<? extends ViewModel> factory;
    private final KClass<? extends ViewModel> viewModelClass;

    public ViewModelFactory(KClass<? extends ViewModel> kClass, Function0<? extends ViewModel> noArgAction) {
        this.viewModelClass = kClass;
        this.factory = noArgAction;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // The requested class must be the Java class of viewModelClass, or a supertype of
        // it. Any other class throws. Each call invokes factory again, so no instance is cached
        // here.
        if (cls.isAssignableFrom(JvmClassMappingKt.getJavaClass(this.viewModelClass))) {
            return (T) this.factory.invoke();
        }
        throw new IllegalArgumentException("Unknown class fenceName");
    }
}
