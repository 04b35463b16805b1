/*
 * Marker declares no members; it is an empty interface.
 */
package com.ralsatec.global.marker;

public interface Marker {
}
