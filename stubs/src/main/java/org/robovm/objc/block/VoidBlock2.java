package org.robovm.objc.block;

/** Stands in for RoboVM's VoidBlock2. */
public interface VoidBlock2<A, B> {

    void invoke(A a, B b);
}
