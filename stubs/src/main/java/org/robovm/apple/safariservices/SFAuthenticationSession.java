/*
 * Unlike iOS, start shows no sign-in page and never calls the handler.
 */
package org.robovm.apple.safariservices;

import org.robovm.apple.foundation.*;
import org.robovm.objc.block.VoidBlock2;

/** Stands in for RoboVM's SFAuthenticationSession; start() only records it. */
public class SFAuthenticationSession {

    public static SFAuthenticationSession started;

    public final NSURL url;
    public final String scheme;
    public final VoidBlock2<NSURL, NSError> handler;

    public SFAuthenticationSession(final NSURL url, final String scheme, final VoidBlock2<NSURL, NSError> handler) {
        this.url = url;
        this.scheme = scheme;
        this.handler = handler;
    }

    public boolean start() {
        started = this;
        return true;
    }
}
