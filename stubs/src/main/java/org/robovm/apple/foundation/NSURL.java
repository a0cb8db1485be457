/*
 * Unlike Foundation's NSURL, getQuery here also keeps any fragment.
 */
package org.robovm.apple.foundation;

/** Stands in for RoboVM's NSURL. */
public class NSURL {

    private final String string;

    public NSURL(final String string) {
        this.string = string;
    }

    public String getAbsoluteString() {
        return string;
    }

    public String getQuery() {
        final int start = string.indexOf('?');
        return start < 0 ? null : string.substring(start + 1);
    }
}
