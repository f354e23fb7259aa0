package ui.base;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.t_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Raises the pending flag each time a value is set through i.
 */
public final class SingleLiveEvent<T> extends a0_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void d(t_2 owner, b0_2<? super T> observer) {
        throw null;
    }

    @Override
    public final void i(T value) {
        // The flag is raised before the base class receives the value.
        this.pending.set(true);
        super.i(value);
    }
}
