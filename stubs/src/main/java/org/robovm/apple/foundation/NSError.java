/*
 * Keeps only a description, unlike NSError's domain and code.
 */
package org.robovm.apple.foundation;

/** Stands in for RoboVM's NSError. */
public class NSError {

    private final String description;

    public NSError(final String description) {
        this.description = description;
    }

    public String getLocalizedDescription() {
        return description;
    }
}
