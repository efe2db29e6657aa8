/*
 * Consumer of one value whose accept may throw checked exceptions.
 */
package app.function;

public interface ThrowingConsumer<T> {
	void accept(T t) throws Exception;
}
