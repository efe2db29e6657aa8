package app.measurement;

/** The measurement flag set that DescriptorProvider hands out (DescriptorSupplier is its value). */
public interface Descriptor {
}
