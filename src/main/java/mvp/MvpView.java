package mvp;

/**
 * A view that a presenter drives; screens' view contracts extend it.
 */
public interface MvpView {
}
