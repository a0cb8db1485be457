package org.brisato.async.core.api.promise;

import java.util.function.Consumer;

/** Stands in for the maker's async library. */
public interface Promise<T, E> {

    void then(Consumer<T> onResolve, Consumer<E> onReject);
}
