package voddetails;

/**
 * The VOD details screen (VodDetailsFragment) as the metadata and header rows hold it; the rows'
 * click listeners cast it back to the fragment.
 */
public interface VodDetailsListener {
}
