package app.galdalin;

import androidx.lifecycle.Observer;

import jp.l_2;

import kp.j_2;
import kp.o;

import wo.c_2;

/**
 * Adapts a function into a LiveData Observer. Two wrappers are equal when they wrap equal
 * functions, and the hash follows the function.
 */
final class LambdaObserver implements Observer, j_2 {
    private final l_2 function;

    LambdaObserver(l_2 function2) {
        o.g(function2, "function");
        this.function = function2;
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof j_2)) {
            return o.b(a(), ((j_2) other).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
