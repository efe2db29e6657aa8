package player.ui;

/**
 * Abstract and empty. All behaviour comes from bc.a_2.
 */
public abstract class BaseScreenHost extends bc.a_2 {
}
