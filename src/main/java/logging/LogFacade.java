package logging;

/**
 * Holds the shared log router.
 */
public abstract class LogFacade {

	/**
	 * One router shared by all callers. It is public and not final, so it can be replaced at
	 * runtime.
	 */
	public static LogRouter router = new LogRouter();

}
