/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.welvotix.adapter.viewholder;

public final class CreditorDetailsPlaceholder {}
