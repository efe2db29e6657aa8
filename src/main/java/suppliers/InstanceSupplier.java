package suppliers;

/**
 * A supertype app.navigation2.ServiceFactory declares; no caller uses a member of it, and the
 * library type it stood for could not be told from the code, so it declares none.
 */
public interface InstanceSupplier {
}
