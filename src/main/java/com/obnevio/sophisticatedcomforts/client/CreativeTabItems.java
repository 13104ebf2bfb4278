/*
 * Holds nothing but a private constructor, so it cannot be instantiated.
 */
package com.obnevio.sophisticatedcomforts.client;

public final class CreativeTabItems {
    private CreativeTabItems() {
    }
}
