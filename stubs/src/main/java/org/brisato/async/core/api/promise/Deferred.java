/*
 * Keeps the first settlement and ignores later ones; then queues callbacks until settled.
 */
package org.brisato.async.core.api.promise;

import java.util.*;
import java.util.function.Consumer;

/** Stands in for the maker's async library. */
public class Deferred<T, E> implements Promise<T, E> {

    private final List<Runnable> waiting = new ArrayList<>();
    private Promise<T, E> outcome;

    public static <T, E> Deferred<T, E> defer() {
        return new Deferred<>();
    }

    public void resolve(final T value) {
        settle((onResolve, onReject) -> onResolve.accept(value));
    }

    public void reject(final E error) {
        settle((onResolve, onReject) -> onReject.accept(error));
    }

    public Promise<T, E> promise() {
        return this;
    }

    @Override
    public void then(final Consumer<T> onResolve, final Consumer<E> onReject) {
        if (outcome == null) {
            waiting.add(() -> outcome.then(onResolve, onReject));
        } else {
            outcome.then(onResolve, onReject);
        }
    }

    private void settle(final Promise<T, E> result) {
        if (outcome == null) {
            outcome = result;
            waiting.forEach(Runnable::run);
        }
    }
}
