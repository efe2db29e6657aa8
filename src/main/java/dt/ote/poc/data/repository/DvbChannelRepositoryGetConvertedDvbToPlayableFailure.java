/*
 * Unchecked marker exception; callers need not declare it, since it extends RuntimeException.
 */
package dt.ote.poc.data.repository;

public class DvbChannelRepositoryGetConvertedDvbToPlayableFailure extends RuntimeException {
}
