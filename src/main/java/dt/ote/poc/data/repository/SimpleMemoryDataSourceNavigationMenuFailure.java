/*
 * Unchecked marker exception with no fields, messages or constructors of its own.
 */
package dt.ote.poc.data.repository;

public class SimpleMemoryDataSourceNavigationMenuFailure extends RuntimeException {
}
