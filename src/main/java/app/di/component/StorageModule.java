/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package app.di.component;

public final class StorageModule {
}
