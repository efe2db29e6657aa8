package dt.ote.poc.data.entity.middleware.metadata;

/**
 * Unchecked exception that toOfflineCastMember catches and turns into a null result.
 */
public class CastMemberKtFailure extends RuntimeException {
}
