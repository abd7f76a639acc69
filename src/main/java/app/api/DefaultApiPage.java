/*
 * Declares a page type that adds nothing to StyleAttributes and inherits all its behaviour.
 */
package app.api;

public class DefaultApiPage extends StyleAttributes {
}
