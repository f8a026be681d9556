package com.galnelix.common;

/**
 * Lifecycle events that the managers pass on to their providers.
 */
public enum ProviderUpdateAction {
    RESUME,
    DESTROY
}
