package encoding;

/**
 * One Data Matrix encodation (app.navigation2.ServiceFactory encodes EDIFACT groups): it reads
 * characters of the message in {@link AccessInfo} and appends the codewords they make.
 */
public interface SymbolEncoder {

    void decodeAlphanumeric(AccessInfo accessInfo);
}
