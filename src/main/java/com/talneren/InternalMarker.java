/*
 * Annotation with no members, retained under Java's default class-file policy.
 */
package com.talneren;

public @interface InternalMarker {
}
