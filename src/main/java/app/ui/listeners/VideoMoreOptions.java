package app.ui.listeners;

/** The "more options" control of a video; ClickHandler kind 0 lets its clicks pass without action. */
public class VideoMoreOptions {
}
