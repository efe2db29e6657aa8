package encoding;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * State of one Data Matrix encoding pass, as a {@link SymbolEncoder} uses it: the message, the
 * offset of the next character to read, the codewords written so far, the encodation to switch to
 * next ({@code end}, -1 while none is chosen) and the symbol picked for the codeword count.
 */
public final class AccessInfo {

    /** The symbol chosen for the codewords written so far; capacity = its data codewords. */
    public static final class Symbol {
        public final int capacity;

        public Symbol(int capacity) {
            this.capacity = capacity;
        }
    }

    public final String message;
    public final StringBuilder output;
    public int offset;
    public int end = -1;
    public Symbol buffer;

    public AccessInfo(String message) {
        this.message = message;
        this.output = new StringBuilder(message.length());
    }

    public boolean hasMore() {
        return offset < message.length();
    }

    /** The character at the offset; the encoder moves the offset itself. */
    public int readChar() {
        return message.charAt(offset);
    }

    /** Codewords written so far. */
    public int position() {
        return output.length();
    }

    /** Characters of the message not read yet. */
    public int bits() {
        return message.length() - offset;
    }

    /** Picks the symbol for the codewords written so far. */
    public void align() {
        seek(position());
    }

    /** Picks the smallest symbol that holds the given number of codewords, if the current one does not. */
    public void seek(int codewords) {
        if (buffer == null || codewords > buffer.capacity) {
            buffer = new Symbol(SymbolInfo.lookup(codewords).getDataCapacity());
        }
    }
}
