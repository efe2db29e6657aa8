package dt.ote.poc.data.exception;

/**
 * If there is a problem with the webview.
 */
public final class WebViewException extends Exception {}
