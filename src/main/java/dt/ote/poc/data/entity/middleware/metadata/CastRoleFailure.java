package dt.ote.poc.data.entity.middleware.metadata;

/**
 * Unchecked marker exception with no fields, messages or constructors of its own.
 */
public class CastRoleFailure extends RuntimeException {
}
