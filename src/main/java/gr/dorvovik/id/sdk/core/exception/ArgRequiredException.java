/*
 * Unchecked exception carrying no message or cause; callers need not declare it.
 */
package gr.dorvovik.id.sdk.core.exception;

public class ArgRequiredException extends RuntimeException
{

    public ArgRequiredException()
    {
    }
}
