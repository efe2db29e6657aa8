package app.measurement;

/** The flag set behind DescriptorProvider. */
public final class DescriptorSupplier implements Descriptor {
}
