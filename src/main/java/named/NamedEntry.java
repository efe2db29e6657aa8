package named;

/** An entry handed out by a {@link NamedFactory} under a tag. */
public interface NamedEntry {
}
